package com.talrovel.basic;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int black = 0x7f050032;

    public static final int purple_200 = 0x7f050489;

    public static final int purple_500 = 0x7f05048a;

    public static final int purple_700 = 0x7f05048b;

    public static final int teal_200 = 0x7f0504c0;

    public static final int teal_700 = 0x7f0504c1;

    public static final int white = 0x7f0504f2;
  }

  public static final class drawable {
    private drawable() {}

    public static final int dialog_loading_bg = 0x7f0700b9;

    public static final int ic_launcher_background = 0x7f0700e3;

    public static final int shape_radius_white_16 = 0x7f07037a;
  }

  public static final class id {
    private id() {}

    public static final int iv_right = 0x7f0802a7;

    public static final int tool_bar = 0x7f0805fc;

    public static final int tv_msg = 0x7f080756;

    public static final int tv_permission_description_message = 0x7f080767;

    public static final int tv_permission_goto_setting_page = 0x7f080768;

    public static final int tv_right = 0x7f08077f;

    public static final int tv_title = 0x7f08079e;
  }

  public static final class layout {
    private layout() {}

    public static final int permission_description_popup = 0x7f0b00e4;

    public static final int permission_description_tip = 0x7f0b00e5;

    public static final int picture_dialog_loading = 0x7f0b00ec;

    public static final int toolbar = 0x7f0b0123;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f0e00a3;

    public static final int ic_launcher_round = 0x7f0e00a4;
  }

  public static final class string {
    private string() {}

    public static final int app_name = 0x7f11001c;

    public static final int common_permission_access_media_location = 0x7f110038;

    public static final int common_permission_activity_recognition_api29 = 0x7f110039;

    public static final int common_permission_activity_recognition_api30 = 0x7f11003a;

    public static final int common_permission_alarms_reminders = 0x7f11003b;

    public static final int common_permission_alert = 0x7f11003c;

    public static final int common_permission_all_file_access = 0x7f11003d;

    public static final int common_permission_allow_notifications = 0x7f11003e;

    public static final int common_permission_allow_notifications_access = 0x7f11003f;

    public static final int common_permission_apps_with_usage_access = 0x7f110040;

    public static final int common_permission_background_default_option_label = 0x7f110041;

    public static final int common_permission_background_location_fail_hint = 0x7f110042;

    public static final int common_permission_background_sensors_fail_hint = 0x7f110043;

    public static final int common_permission_body_sensors = 0x7f110044;

    public static final int common_permission_body_sensors_background = 0x7f110045;

    public static final int common_permission_calendar = 0x7f110046;

    public static final int common_permission_call_logs = 0x7f110047;

    public static final int common_permission_camera = 0x7f110048;

    public static final int common_permission_colon = 0x7f110049;

    public static final int common_permission_comma = 0x7f11004a;

    public static final int common_permission_contacts = 0x7f11004b;

    public static final int common_permission_denied = 0x7f11004c;

    public static final int common_permission_description_des = 0x7f11004d;

    public static final int common_permission_description_des1 = 0x7f11004e;

    public static final int common_permission_description_des2 = 0x7f11004f;

    public static final int common_permission_description_title = 0x7f110053;

    public static final int common_permission_display_over_other_apps = 0x7f110054;

    public static final int common_permission_do_not_disturb_access = 0x7f110055;

    public static final int common_permission_fail_assign_hint = 0x7f110056;

    public static final int common_permission_fail_hint = 0x7f110057;

    public static final int common_permission_get_installed_apps = 0x7f110058;

    public static final int common_permission_goto_setting_page = 0x7f110059;

    public static final int common_permission_granted = 0x7f11005a;

    public static final int common_permission_ignore_battery_optimize = 0x7f11005b;

    public static final int common_permission_image_and_video = 0x7f11005c;

    public static final int common_permission_install_unknown_apps = 0x7f11005d;

    public static final int common_permission_location = 0x7f11005e;

    public static final int common_permission_location_background = 0x7f11005f;

    public static final int common_permission_manual_assign_fail_background_location_hint = 0x7f110060;

    public static final int common_permission_manual_assign_fail_background_sensors_hint = 0x7f110061;

    public static final int common_permission_manual_assign_fail_hint = 0x7f110062;

    public static final int common_permission_manual_fail_hint = 0x7f110063;

    public static final int common_permission_media_location_hint_fail = 0x7f110064;

    public static final int common_permission_microphone = 0x7f110065;

    public static final int common_permission_modify_system_settings = 0x7f110066;

    public static final int common_permission_music_and_audio = 0x7f110067;

    public static final int common_permission_nearby_devices = 0x7f110068;

    public static final int common_permission_phone = 0x7f110069;

    public static final int common_permission_picture_in_picture = 0x7f11006a;

    public static final int common_permission_post_notifications = 0x7f11006b;

    public static final int common_permission_sms = 0x7f11006c;

    public static final int common_permission_storage = 0x7f11006d;

    public static final int common_permission_unknown = 0x7f11006e;

    public static final int common_permission_vpn = 0x7f11006f;

    public static final int demo_obtain_permission_success_hint = 0x7f110072;
  }

  public static final class style {
    private style() {}

    public static final int CustomAlertDialog = 0x7f120132;

    public static final int LoadingDialog = 0x7f12014d;

    public static final int Theme_MicroPuzzlemaster = 0x7f1202b2;

    public static final int ToolbarTheme = 0x7f120325;
  }
}
