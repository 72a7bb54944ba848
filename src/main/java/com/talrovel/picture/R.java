package com.talrovel.picture;

public final class R {
  private R() {}

  public static final class color {
    public static final int black = 0x7f050032;

    public static final int color_252525 = 0x7f05007e;

    public static final int picture_black = 0x7f050450;

    public static final int purple_200 = 0x7f050489;

    public static final int purple_500 = 0x7f05048a;

    public static final int purple_700 = 0x7f05048b;

    public static final int teal_200 = 0x7f0504c0;

    public static final int teal_700 = 0x7f0504c1;

    public static final int white = 0x7f0504f2;

    private color() {}
  }

  public static final class drawable {
    public static final int pc_shape_radius_top_white_20 = 0x7f0702ce;

    public static final int picture_shape_gradient_save = 0x7f0702d4;

    public static final int picture_shape_radius_white_8 = 0x7f0702d5;

    public static final int picture_sudoku_12 = 0x7f0702d6;

    public static final int picture_sudoku_2 = 0x7f0702d7;

    public static final int picture_sudoku_3 = 0x7f0702d8;

    public static final int picture_sudoku_4 = 0x7f0702d9;

    public static final int picture_sudoku_6 = 0x7f0702da;

    public static final int picture_sudoku_9 = 0x7f0702db;

    private drawable() {}
  }

  public static final class id {
    public static final int back = 0x7f080080;

    public static final int bdp_div_2 = 0x7f080083;

    public static final int bdp_sv_content_container = 0x7f080084;

    public static final int bdp_tv_cancel = 0x7f080085;

    public static final int bdp_tv_confirm = 0x7f080086;

    public static final int bdp_tv_content = 0x7f080087;

    public static final int bdp_tv_title = 0x7f080088;

    public static final int border = 0x7f08008f;

    public static final int borderRound = 0x7f080090;

    public static final int borderWidth = 0x7f080091;

    public static final int bottomLayout = 0x7f080093;

    public static final int colorList = 0x7f08010d;

    public static final int compose = 0x7f08010e;

    public static final int grid = 0x7f0801a6;

    public static final int image = 0x7f0801c8;

    public static final int iv_preview = 0x7f08029f;

    public static final int list = 0x7f0802e5;

    public static final int palette = 0x7f080466;

    public static final int replace = 0x7f0804a7;

    public static final int rv_sudoku = 0x7f080533;

    public static final int save = 0x7f080539;

    public static final int sudoku = 0x7f0805b9;

    public static final int tabLayout = 0x7f0805bf;

    public static final int text = 0x7f0805d4;

    public static final int textSize = 0x7f0805dc;

    public static final int viewPager = 0x7f0807f5;

    private id() {}
  }

  public static final class layout {
    public static final int picture_activity_main = 0x7f0b00e8;

    public static final int picture_activity_main1 = 0x7f0b00e9;

    public static final int picture_activity_save = 0x7f0b00ea;

    public static final int picture_dialog_layout = 0x7f0b00eb;

    public static final int picture_dialog_loading = 0x7f0b00ec;

    public static final int picture_fragment_cell_count = 0x7f0b00ed;

    public static final int picture_fragment_number = 0x7f0b00ee;

    public static final int picture_fragment_ratio = 0x7f0b00ef;

    public static final int picture_fragment_stroke = 0x7f0b00f0;

    public static final int picture_fragment_text = 0x7f0b00f1;

    public static final int picture_item_color = 0x7f0b00f2;

    public static final int picture_item_func = 0x7f0b00f3;

    public static final int picture_item_segment_image = 0x7f0b00f4;

    public static final int picture_item_sudoku = 0x7f0b00f5;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f0e00a3;

    public static final int picture_back = 0x7f0e0144;

    public static final int picture_del = 0x7f0e0145;

    public static final int picture_free = 0x7f0e0146;

    public static final int picture_moments = 0x7f0e0147;

    public static final int picture_none = 0x7f0e0148;

    public static final int picture_palette = 0x7f0e0149;

    public static final int picture_replace = 0x7f0e014a;

    public static final int picture_save = 0x7f0e014b;

    public static final int picture_sudoku_12 = 0x7f0e014c;

    public static final int picture_sudoku_12_sel = 0x7f0e014d;

    public static final int picture_sudoku_3 = 0x7f0e014e;

    public static final int picture_sudoku_3_sel = 0x7f0e014f;

    public static final int picture_sudoku_4 = 0x7f0e0150;

    public static final int picture_sudoku_4_sel = 0x7f0e0151;

    public static final int picture_sudoku_6 = 0x7f0e0152;

    public static final int picture_sudoku_6_sel = 0x7f0e0153;

    public static final int picture_sudoku_9 = 0x7f0e0154;

    public static final int picture_sudoku_9_sel = 0x7f0e0155;

    public static final int picture_text_horizontal = 0x7f0e0156;

    public static final int picture_text_vertical = 0x7f0e0157;

    public static final int picture_tiktok = 0x7f0e0158;

    private mipmap() {}
  }

  public static final class string {
    public static final int app_name = 0x7f11001c;

    private string() {}
  }

  public static final class style {
    public static final int Theme_MicroPuzzlemaster = 0x7f1202b2;

    private style() {}
  }
}
