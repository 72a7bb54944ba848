/*
 * Turns a list of Android permission strings into one readable string of localized group names for
 * display. getPermissionNames runs permissionsToNames, which maps each permission through a switch
 * to a string resource and skips duplicate labels. It then hands the names to listToString, which
 * joins them with '、', or returns an 'unknown' resource string when nothing was mapped. Several
 * permissions share one label, some labels depend on the running SDK level, and a few depend on
 * which other permissions appear in the same input list, so each result is computed from the whole
 * list.
 */
package com.talrovel.basic.utils.permission;

import android.Manifest;
import android.content.Context;
import android.os.Build;

import com.talrovel.basic.R;

import java.util.ArrayList;
import java.util.List;

/***********************
 * 权限名称转换类
 ***********************/
public class PermissionNameConvert {

    /**
     * Composes the two steps below, so an input with no recognised permissions comes back as the
     * 'unknown' label, not as an empty string. Example: [CAMERA, RECORD_AUDIO] gives the camera
     * name, then '、', then the microphone name.
     */
    public static String getPermissionNames(Context mContext , List<String> permissions){
        return PermissionNameConvert.listToString(mContext  , PermissionNameConvert.permissionsToNames(mContext  ,permissions));
    }

    /**
     * Joins names in list order. The first element is appended bare and each later one gets a '、'
     * prefix, so there is no leading or trailing separator. Example: [A, B, C] becomes 'A、B、C',
     * and a one-element list comes back as that element.
     */
    public static String listToString(Context mContext , List<String> list) {
        // Null or empty input yields the 'unknown' label, which is read from resources through
        // mContext.
        if (list == null || list.isEmpty()) {
            return mContext.getString(R.string.common_permission_unknown);
        }
        StringBuilder result = new StringBuilder();
        for (String permission : list) {
            if (result.length() == 0) {
                result.append(permission);
            } else {
                result.append("、").append(permission);
            }
        }
        return result.toString();
    }

    /**
     * Returns a fresh list with one entry per distinct label rather than one per permission; a
     * null context or a null list gives an empty list. Every branch checks result.contains before
     * adding, so READ_CALENDAR plus WRITE_CALENDAR, for example, yields a single calendar entry.
     */
    public static List<String> permissionsToNames(Context mContext , List<String> permissions) {
        List<String> result = new ArrayList<>();
        if( mContext == null ){
            return result;
        }
        if (permissions == null) {
            return result;
        }
        for (String permission : permissions) {
            // Each element must be non-null, because a switch on a null String throws
            // NullPointerException; strings that match no case fall to default and add nothing.
            switch (permission) {
                case Manifest.permission.READ_CALENDAR:
                case Manifest.permission.WRITE_CALENDAR:
                    String calendar = mContext.getString(R.string.common_permission_calendar);
                    if( !result.contains(calendar) ){
                        result.add(calendar);
                    }
                    break;
                case Manifest.permission.CAMERA:
                    // Camera and the other single-permission cases map one to one, but the
                    // contains check still keeps a permission listed twice in the input from
                    // producing two entries.
                    String camera = mContext.getString(R.string.common_permission_camera);
                    if( !result.contains(camera) ){
                        result.add(camera);
                    }
                    break;
                case Manifest.permission.READ_CONTACTS:
                case Manifest.permission.WRITE_CONTACTS:
                case Manifest.permission.GET_ACCOUNTS:
                    String contacts = mContext.getString(R.string.common_permission_contacts);
                    if( !result.contains(contacts) ){
                        result.add(contacts);
                    }
                    break;
                case Manifest.permission.READ_CALL_LOG:
                case Manifest.permission.WRITE_CALL_LOG:
                case Manifest.permission.PROCESS_OUTGOING_CALLS:
                    String callLogs;
                    // From Android Q the call-log permissions get their own label. On older
                    // versions they use the phone label, which the phone group below also uses, so
                    // READ_CALL_LOG with CALL_PHONE on API 28 produce a single phone entry.
                    if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        callLogs = mContext.getString(R.string.common_permission_call_logs);
                    } else {
                        callLogs = mContext.getString(R.string.common_permission_phone);
                    }
                    if( !result.contains(callLogs) ){
                        result.add(callLogs);
                    }
                    break;
                case Manifest.permission.READ_EXTERNAL_STORAGE:
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                    String storage = mContext.getString(R.string.common_permission_storage);
                    if( !result.contains(storage) ){
                        result.add(storage);
                    }
                    break;
                case Manifest.permission.ACCESS_FINE_LOCATION:
                case Manifest.permission.ACCESS_COARSE_LOCATION:
                case Manifest.permission.ACCESS_BACKGROUND_LOCATION:
                    String location;
                    // The background-location label is chosen only on Q and above, and only when
                    // the whole request holds neither fine nor coarse location. The check reads
                    // the full permissions list, not the current element, so
                    // [ACCESS_FINE_LOCATION, ACCESS_BACKGROUND_LOCATION] yields just the plain
                    // location label, while [ACCESS_BACKGROUND_LOCATION] alone on API 30 yields
                    // the background label.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION) && !permissions.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                        location = mContext.getString(R.string.common_permission_location_background);
                    } else {
                        location = mContext.getString(R.string.common_permission_location);
                    }
                    if( !result.contains(location) ){
                        result.add(location);
                    }
                    break;
                case Manifest.permission.READ_MEDIA_AUDIO:
                    String audio;
                    // Below TIRAMISU this permission contributes no name at all, so an input of
                    // only READ_MEDIA_AUDIO on an older device ends up as the 'unknown' label.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        audio = mContext.getString(R.string.common_permission_music_and_audio);
                        if( !result.contains(audio) ){
                            result.add(audio);
                        }
                    }
                    break;
                case Manifest.permission.ACCESS_MEDIA_LOCATION:
                    String mediaLocation;
                    // Media location is named only on Q and above; on earlier versions it is
                    // skipped without a name.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        mediaLocation = mContext.getString(R.string.common_permission_access_media_location);
                        if( !result.contains(mediaLocation) ){
                            result.add(mediaLocation);
                        }
                    }
                    break;
                case Manifest.permission.READ_MEDIA_IMAGES:
                case Manifest.permission.READ_MEDIA_VIDEO:
                case Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED:
                    String images;
                    // Images, video and user-selected visual media share one label, which is added
                    // only on TIRAMISU and above.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        images = mContext.getString(R.string.common_permission_image_and_video);
                        if( !result.contains(images) ){
                            result.add(images);
                        }
                    }
                    break;
                case Manifest.permission.READ_PHONE_STATE:
                case Manifest.permission.CALL_PHONE:
                case Manifest.permission.ADD_VOICEMAIL:
                case Manifest.permission.USE_SIP:
                case Manifest.permission.READ_PHONE_NUMBERS:
                case Manifest.permission.ANSWER_PHONE_CALLS:
                    // This phone label is the same resource used for call logs below Q, so on
                    // older devices the contains check merges those two groups.
                    String phone = mContext.getString(R.string.common_permission_phone);
                    if( !result.contains(phone) ){
                        result.add(phone);
                    }
                    break;
                case Manifest.permission.RECORD_AUDIO:
                    String microphone = mContext.getString(R.string.common_permission_microphone);
                    if( !result.contains(microphone) ){
                        result.add(microphone);
                    }
                    break;
                case Manifest.permission.BODY_SENSORS:
                case Manifest.permission.BODY_SENSORS_BACKGROUND:
                    String sensors;
                    // Same pattern as location: the background label is used on TIRAMISU and above
                    // only when BODY_SENSORS itself is absent from the request. So [BODY_SENSORS,
                    // BODY_SENSORS_BACKGROUND] gives one ordinary sensors entry.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !permissions.contains(Manifest.permission.BODY_SENSORS)) {
                        sensors = mContext.getString(R.string.common_permission_body_sensors_background);
                    } else {
                        sensors = mContext.getString(R.string.common_permission_body_sensors);
                    }
                    if( !result.contains(sensors) ){
                        result.add(sensors);
                    }
                    break;
                case Manifest.permission.SEND_SMS:
                case Manifest.permission.RECEIVE_SMS:
                case Manifest.permission.READ_SMS:
                case Manifest.permission.RECEIVE_MMS:
                case Manifest.permission.RECEIVE_WAP_PUSH:
                    String sms = mContext.getString(R.string.common_permission_sms);
                    if( !result.contains(sms) ){
                        result.add(sms);
                    }
                    break;
                // Matched against a literal permission string rather than a Manifest constant, so
                // the input must carry exactly this text.
                case "com.android.permission.GET_INSTALLED_APPS":
                    String apps = mContext.getString(R.string.common_permission_get_installed_apps);
                    if( !result.contains(apps) ){
                        result.add(apps);
                    }
                    break;
                case Manifest.permission.ACTIVITY_RECOGNITION:
                    String activity;
                    // Activity recognition picks between two resources by SDK level, R and above
                    // versus lower; either way it adds one entry.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        activity = mContext.getString(R.string.common_permission_activity_recognition_api30);
                    } else {
                        activity = mContext.getString(R.string.common_permission_activity_recognition_api29);
                    }
                    if( !result.contains(activity) ){
                        result.add(activity);
                    }
                    break;
                case Manifest.permission.POST_NOTIFICATIONS:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        String notification = mContext.getString(R.string.common_permission_post_notifications);
                        if( !result.contains(notification) ){
                            result.add(notification);
                        }
                    }
                    break;
                case Manifest.permission.BLUETOOTH_SCAN:
                case Manifest.permission.BLUETOOTH_ADVERTISE:
                case Manifest.permission.BLUETOOTH_CONNECT:
                    // All three Bluetooth permissions map to the nearby-devices label on S and
                    // above and add nothing below S.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        String devices = mContext.getString(R.string.common_permission_nearby_devices);
                        if( !result.contains(devices) ){
                            result.add(devices);
                        }
                    }
                    break;
                case Manifest.permission.NEARBY_WIFI_DEVICES:
                    // NEARBY_WIFI_DEVICES reuses the nearby-devices resource, so together with any
                    // Bluetooth permission it still produces one entry; it is named only on
                    // TIRAMISU and above.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        String devices = mContext.getString(R.string.common_permission_nearby_devices);
                        if( !result.contains(devices) ){
                            result.add(devices);
                        }
                    }
                    break;
                case Manifest.permission.MANAGE_EXTERNAL_STORAGE:
                    // All-file access is named only on R and above.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        String fileAccess = mContext.getString(R.string.common_permission_all_file_access);
                        if( !result.contains(fileAccess) ){
                            result.add(fileAccess);
                        }
                    }
                    break;
                // From here to the default branch, each permission maps to its own label with no
                // SDK check.
                case Manifest.permission.REQUEST_INSTALL_PACKAGES:
                    String installPackages = mContext.getString(R.string.common_permission_install_unknown_apps);
                    if( !result.contains(installPackages) ){
                        result.add(installPackages);
                    }
                    break;
                case Manifest.permission.SYSTEM_ALERT_WINDOW:
                    String window = mContext.getString(R.string.common_permission_display_over_other_apps);
                    if( !result.contains(window) ){
                        result.add(window);
                    }
                    break;
                case Manifest.permission.WRITE_SETTINGS:
                    String settings = mContext.getString(R.string.common_permission_modify_system_settings);
                    if( !result.contains(settings) ){
                        result.add(settings);
                    }
                    break;
                case Manifest.permission.PACKAGE_USAGE_STATS:
                    String usageStats = mContext.getString(R.string.common_permission_apps_with_usage_access);
                    if( !result.contains(usageStats) ){
                        result.add(usageStats);
                    }
                    break;
                case Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE:
                    String listener = mContext.getString(R.string.common_permission_allow_notifications_access);
                    if( !result.contains(listener) ){
                        result.add(listener);
                    }
                    break;
                case Manifest.permission.BIND_VPN_SERVICE:
                    String service = mContext.getString(R.string.common_permission_vpn);
                    if( !result.contains(service) ){
                        result.add(service);
                    }
                    break;
                // Like the installed-apps case, these literal strings must match the caller's
                // permission text exactly.
                case "android.permission.NOTIFICATION_SERVICE":
                    String notifications = mContext.getString(R.string.common_permission_allow_notifications);
                    if( !result.contains(notifications) ){
                        result.add(notifications);
                    }
                    break;
                case "android.permission.PICTURE_IN_PICTURE":
                    String pictureInPicture = mContext.getString(R.string.common_permission_picture_in_picture);
                    if( !result.contains(pictureInPicture) ){
                        result.add(pictureInPicture);
                    }
                    break;
                case Manifest.permission.SCHEDULE_EXACT_ALARM:
                    String alarm = mContext.getString(R.string.common_permission_alarms_reminders);
                    if( !result.contains(alarm) ){
                        result.add(alarm);
                    }
                    break;
                case Manifest.permission.ACCESS_NOTIFICATION_POLICY:
                    String notificationPolicy = mContext.getString(R.string.common_permission_do_not_disturb_access);
                    if( !result.contains(notificationPolicy) ){
                        result.add(notificationPolicy);
                    }
                    break;
                case Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS:
                    String batteryOptimizations =  mContext.getString(R.string.common_permission_ignore_battery_optimize);
                    if( !result.contains(batteryOptimizations) ){
                        result.add(batteryOptimizations);
                    }
                    break;
                // Unrecognised permissions are dropped without error; if nothing matches at all,
                // the caller gets an empty list.
                default:
                    break;
            }
        }
        // Labels are only ever appended, so their order follows the first occurrence of each group
        // in the input.
        return result;
    }
}
