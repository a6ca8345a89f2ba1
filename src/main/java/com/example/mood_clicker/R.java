package com.example.mood_clicker;

public final class R {

  private R() {}

  public static final class color {
    public static int splash_background = 2131034254;
    public static int widget_ground = 2131034263;
    public static int widget_ink = 2131034264;
    public static int widget_line = 2131034265;

    private color() {}
  }

  public static final class drawable {
    public static int ic_launcher_background = 2131165337;
    public static int ic_launcher_foreground = 2131165338;
    public static int launch_background = 2131165339;
    public static int shortcut_angry = 2131165373;
    public static int shortcut_anxious = 2131165374;
    public static int shortcut_excited = 2131165375;
    public static int shortcut_happy = 2131165376;
    public static int shortcut_sad = 2131165377;
    public static int widget_background = 2131165380;

    private drawable() {}
  }

  public static final class id {
    public static int widget_count = 2131231569;
    public static int widget_face = 2131231570;
    public static int widget_root = 2131231571;

    private id() {}
  }

  public static final class layout {
    public static int mood_widget = 2131427957;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131492864;

    private mipmap() {}
  }

  public static final class raw {
    public static int keep = 2131558401;

    private raw() {}
  }

  public static final class string {
    public static int app_name = 2131623964;
    public static int widget_description = 2131624019;

    private string() {}
  }

  public static final class style {
    public static int LaunchTheme = 2131689666;
    public static int NormalTheme = 2131689667;

    private style() {}
  }

  public static final class xml {
    public static int locales_config = 2131820546;
    public static int mood_widget_info = 2131820547;

    private xml() {}
  }
}
