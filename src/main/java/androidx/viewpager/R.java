package androidx.viewpager;

public final class R {

  private R() {}

  public static final class attr {
    public static int alpha = 2130903085;
    public static int font = 2130903199;
    public static int fontProviderAuthority = 2130903201;
    public static int fontProviderCerts = 2130903202;
    public static int fontProviderFetchStrategy = 2130903204;
    public static int fontProviderFetchTimeout = 2130903205;
    public static int fontProviderPackage = 2130903206;
    public static int fontProviderQuery = 2130903207;
    public static int fontStyle = 2130903209;
    public static int fontVariationSettings = 2130903210;
    public static int fontWeight = 2130903211;
    public static int ttcIndex = 2130903518;

    private attr() {}
  }

  public static final class color {
    public static int notification_action_color_filter = 2131034236;
    public static int notification_icon_bg_color = 2131034237;
    public static int ripple_material_light = 2131034249;
    public static int secondary_text_default_material_light = 2131034251;

    private color() {}
  }

  public static final class dimen {
    public static int compat_button_inset_horizontal_material = 2131099728;
    public static int compat_button_inset_vertical_material = 2131099729;
    public static int compat_button_padding_horizontal_material = 2131099730;
    public static int compat_button_padding_vertical_material = 2131099731;
    public static int compat_control_corner_material = 2131099732;
    public static int compat_notification_large_icon_max_height = 2131099733;
    public static int compat_notification_large_icon_max_width = 2131099734;
    public static int notification_action_icon_size = 2131099774;
    public static int notification_action_text_size = 2131099775;
    public static int notification_big_circle_margin = 2131099776;
    public static int notification_content_margin_start = 2131099777;
    public static int notification_large_icon_height = 2131099778;
    public static int notification_large_icon_width = 2131099779;
    public static int notification_main_column_padding_top = 2131099780;
    public static int notification_media_narrow_margin = 2131099781;
    public static int notification_right_icon_size = 2131099782;
    public static int notification_right_side_padding_top = 2131099783;
    public static int notification_small_icon_background_padding = 2131099784;
    public static int notification_small_icon_size_as_large = 2131099785;
    public static int notification_subtext_size = 2131099786;
    public static int notification_top_pad = 2131099787;
    public static int notification_top_pad_large_text = 2131099788;

    private dimen() {}
  }

  public static final class drawable {
    public static int notification_action_background = 2131165359;
    public static int notification_bg = 2131165360;
    public static int notification_bg_low = 2131165361;
    public static int notification_bg_low_normal = 2131165362;
    public static int notification_bg_low_pressed = 2131165363;
    public static int notification_bg_normal = 2131165364;
    public static int notification_bg_normal_pressed = 2131165365;
    public static int notification_icon_background = 2131165366;
    public static int notification_template_icon_bg = 2131165368;
    public static int notification_template_icon_low_bg = 2131165369;
    public static int notification_tile_bg = 2131165370;
    public static int notify_panel_notification_icon_bg = 2131165371;

    private drawable() {}
  }

  public static final class id {
    public static int action_container = 2131230767;
    public static int action_divider = 2131230769;
    public static int action_image = 2131230770;
    public static int action_text = 2131230776;
    public static int actions = 2131230777;
    public static int async = 2131230789;
    public static int blocking = 2131230792;
    public static int chronometer = 2131230900;
    public static int forever = 2131230924;
    public static int icon = 2131231434;
    public static int icon_group = 2131231436;
    public static int info = 2131231440;
    public static int italic = 2131231443;
    public static int line1 = 2131231447;
    public static int line3 = 2131231448;
    public static int normal = 2131231460;
    public static int notification_background = 2131231461;
    public static int notification_main_column = 2131231462;
    public static int notification_main_column_container = 2131231463;
    public static int right_icon = 2131231480;
    public static int right_side = 2131231481;
    public static int tag_transition_group = 2131231538;
    public static int tag_unhandled_key_event_manager = 2131231539;
    public static int tag_unhandled_key_listeners = 2131231540;
    public static int text = 2131231542;
    public static int text2 = 2131231543;
    public static int time = 2131231546;
    public static int title = 2131231547;

    private id() {}
  }

  public static final class integer {
    public static int status_bar_notification_info_maxnum = 2131296263;

    private integer() {}
  }

  public static final class layout {
    public static int notification_action = 2131427958;
    public static int notification_action_tombstone = 2131427959;
    public static int notification_template_custom_big = 2131427966;
    public static int notification_template_icon_group = 2131427967;
    public static int notification_template_part_chronometer = 2131427971;
    public static int notification_template_part_time = 2131427972;

    private layout() {}
  }

  public static final class string {
    public static int status_bar_notification_info_overflow = 2131624015;

    private string() {}
  }

  public static final class style {
    public static int TextAppearance_Compat_Notification = 2131689774;
    public static int TextAppearance_Compat_Notification_Info = 2131689775;
    public static int TextAppearance_Compat_Notification_Line2 = 2131689777;
    public static int TextAppearance_Compat_Notification_Time = 2131689780;
    public static int TextAppearance_Compat_Notification_Title = 2131689782;
    public static int Widget_Compat_NotificationActionContainer = 2131689890;
    public static int Widget_Compat_NotificationActionText = 2131689891;

    private style() {}
  }

  public static final class styleable {
    public static int ColorStateListItem_alpha = 0x00000003;
    public static int ColorStateListItem_android_alpha = 0x00000001;
    public static int ColorStateListItem_android_color = 0x00000000;
    public static int ColorStateListItem_android_lStar = 0x00000002;
    public static int ColorStateListItem_lStar = 0x00000004;
    public static int FontFamilyFont_android_font = 0x00000000;
    public static int FontFamilyFont_android_fontStyle = 0x00000002;
    public static int FontFamilyFont_android_fontVariationSettings = 0x00000004;
    public static int FontFamilyFont_android_fontWeight = 0x00000001;
    public static int FontFamilyFont_android_ttcIndex = 0x00000003;
    public static int FontFamilyFont_font = 0x00000005;
    public static int FontFamilyFont_fontStyle = 0x00000006;
    public static int FontFamilyFont_fontVariationSettings = 0x00000007;
    public static int FontFamilyFont_fontWeight = 0x00000008;
    public static int FontFamilyFont_ttcIndex = 0x00000009;
    public static int FontFamily_fontProviderAuthority = 0x00000000;
    public static int FontFamily_fontProviderCerts = 0x00000001;
    public static int FontFamily_fontProviderFallbackQuery = 0x00000002;
    public static int FontFamily_fontProviderFetchStrategy = 0x00000003;
    public static int FontFamily_fontProviderFetchTimeout = 0x00000004;
    public static int FontFamily_fontProviderPackage = 0x00000005;
    public static int FontFamily_fontProviderQuery = 0x00000006;
    public static int FontFamily_fontProviderSystemFontFamily = 0x00000007;
    public static int GradientColorItem_android_color = 0x00000000;
    public static int GradientColorItem_android_offset = 0x00000001;
    public static int GradientColor_android_centerColor = 0x00000007;
    public static int GradientColor_android_centerX = 0x00000003;
    public static int GradientColor_android_centerY = 0x00000004;
    public static int GradientColor_android_endColor = 0x00000001;
    public static int GradientColor_android_endX = 0x0000000a;
    public static int GradientColor_android_endY = 0x0000000b;
    public static int GradientColor_android_gradientRadius = 0x00000005;
    public static int GradientColor_android_startColor = 0x00000000;
    public static int GradientColor_android_startX = 0x00000008;
    public static int GradientColor_android_startY = 0x00000009;
    public static int GradientColor_android_tileMode = 0x00000006;
    public static int GradientColor_android_type = 0x00000002;
    public static int[] ColorStateListItem = {
      16843173,
      16843551,
      16844359,
      2130903085,
      2130903236
    };
    public static int[] FontFamily = {
      2130903201,
      2130903202,
      2130903203,
      2130903204,
      2130903205,
      2130903206,
      2130903207,
      2130903208
    };
    public static int[] FontFamilyFont = {
      16844082,
      16844083,
      16844095,
      16844143,
      16844144,
      2130903199,
      2130903209,
      2130903210,
      2130903211,
      2130903518
    };
    public static int[] GradientColor = {
      16843165,
      16843166,
      16843169,
      16843170,
      16843171,
      16843172,
      16843265,
      16843275,
      16844048,
      16844049,
      16844050,
      16844051
    };
    public static int[] GradientColorItem = {16843173, 16844052};

    private styleable() {}
  }
}
