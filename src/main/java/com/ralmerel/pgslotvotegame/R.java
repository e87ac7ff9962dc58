package com.ralmerel.pgslotvotegame;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int black = 0x7f050021;

    public static final int ic_launcher_background = 0x7f05006d;

    public static final int purple_200 = 0x7f0502e7;

    public static final int purple_500 = 0x7f0502e8;

    public static final int purple_700 = 0x7f0502e9;

    public static final int teal_200 = 0x7f0502f6;

    public static final int teal_700 = 0x7f0502f7;

    public static final int white = 0x7f0502fa;

    public static final int yellow = 0x7f0502fb;
  }

  public static final class drawable {
    private drawable() {}

    public static final int bg_main = 0x7f07007c;

    public static final int cerclebackground_btn = 0x7f070085;

    public static final int ic_launcher_background = 0x7f0700a4;

    public static final int ic_launcher_foreground = 0x7f0700a5;

    public static final int logo = 0x7f0700ae;

    public static final int x_button = 0x7f0700f9;
  }

  public static final class id {
    private id() {}

    public static final int button01 = 0x7f080069;

    public static final int button02 = 0x7f08006a;

    public static final int button03 = 0x7f08006b;

    public static final int button04 = 0x7f08006c;

    public static final int button05 = 0x7f08006d;

    public static final int button3 = 0x7f08006e;

    public static final int dismiss = 0x7f0800ac;

    public static final int webView = 0x7f0801f6;

    public static final int webviewdialog = 0x7f0801f7;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_main = 0x7f0b001c;

    public static final int activity_web_view = 0x7f0b001d;

    public static final int popup = 0x7f0b006a;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f0d0000;

    public static final int ic_launcher_foreground = 0x7f0d0001;

    public static final int ic_launcher_round = 0x7f0d0002;
  }

  public static final class string {
    private string() {}

    public static final int app_name = 0x7f0f001c;
  }

  public static final class style {
    private style() {}

    public static final int Theme_Pgslot_votegame = 0x7f100269;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f120000;

    public static final int data_extraction_rules = 0x7f120001;
  }
}
