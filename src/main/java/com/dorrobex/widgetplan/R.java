package com.dorrobex.widgetplan;

public final class R {
    public static final class attr {
        public static final int font = 2130771975;
        public static final int fontProviderAuthority = 2130771968;
        public static final int fontProviderCerts = 2130771971;
        public static final int fontProviderFetchStrategy = 2130771972;
        public static final int fontProviderFetchTimeout = 2130771973;
        public static final int fontProviderPackage = 2130771969;
        public static final int fontProviderQuery = 2130771970;
        public static final int fontStyle = 2130771974;
        public static final int fontWeight = 2130771976;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131296256;
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131427328;
        public static final int notification_icon_bg_color = 2131427329;
        public static final int notification_material_background_media_default_color = 2131427330;
        public static final int primary_text_default_material_dark = 2131427332;
        public static final int ripple_material_light = 2131427333;
        public static final int secondary_text_default_material_dark = 2131427334;
        public static final int secondary_text_default_material_light = 2131427335;
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131361796;
        public static final int compat_button_inset_vertical_material = 2131361797;
        public static final int compat_button_padding_horizontal_material = 2131361798;
        public static final int compat_button_padding_vertical_material = 2131361799;
        public static final int compat_control_corner_material = 2131361800;
        public static final int date_item_margin = 2131361801;
        public static final int height_datelayout = 2131361802;
        public static final int height_top = 2131361803;
        public static final int notification_action_icon_size = 2131361804;
        public static final int notification_action_text_size = 2131361805;
        public static final int notification_big_circle_margin = 2131361806;
        public static final int notification_content_margin_start = 2131361793;
        public static final int notification_large_icon_height = 2131361807;
        public static final int notification_large_icon_width = 2131361808;
        public static final int notification_main_column_padding_top = 2131361794;
        public static final int notification_media_narrow_margin = 2131361795;
        public static final int notification_right_icon_size = 2131361809;
        public static final int notification_right_side_padding_top = 2131361792;
        public static final int notification_small_icon_background_padding = 2131361810;
        public static final int notification_small_icon_size_as_large = 2131361811;
        public static final int notification_subtext_size = 2131361812;
        public static final int notification_top_pad = 2131361813;
        public static final int notification_top_pad_large_text = 2131361814;
        public static final int widget_margin = 2131361818;
    }

    public static final class drawable {
        public static final int bg = 2130837511;
        public static final int bg_red = 2130837512;
        public static final int bg_yellow = 2130837513;
        public static final int calendar = 2130837514;
        public static final int example_appwidget_preview = 2130837527;
        public static final int left = 2130837530;
        public static final int notification_action_background = 2130837540;
        public static final int notification_bg = 2130837541;
        public static final int notification_bg_low = 2130837542;
        public static final int notification_bg_low_normal = 2130837543;
        public static final int notification_bg_low_pressed = 2130837544;
        public static final int notification_bg_normal = 2130837545;
        public static final int notification_bg_normal_pressed = 2130837546;
        public static final int notification_icon_background = 2130837547;
        public static final int notification_template_icon_bg = 2130837619;
        public static final int notification_template_icon_low_bg = 2130837620;
        public static final int notification_tile_bg = 2130837548;
        public static final int notify_panel_notification_icon_bg = 2130837549;
        public static final int phonet = 2130837551;
        public static final int right = 2130837552;
        public static final int top = 2130837583;
        public static final int widgetplan_blue_add = 2130837588;
        public static final int widgetplan_blue_ok = 2130837589;
        public static final int widgetplan_green_add = 2130837590;
        public static final int widgetplan_green_ok = 2130837591;
        public static final int widgetplan_lightblue_add = 2130837592;
        public static final int widgetplan_lightblue_ok = 2130837593;
        public static final int widgetplan_lightgreen_add = 2130837594;
        public static final int widgetplan_lightgreen_ok = 2130837595;
        public static final int widgetplan_nook = 2130837596;
        public static final int widgetplan_orange_add = 2130837597;
        public static final int widgetplan_orange_ok = 2130837598;
        public static final int widgetplan_peach_add = 2130837599;
        public static final int widgetplan_peach_ok = 2130837600;
        public static final int widgetplan_pink_add = 2130837601;
        public static final int widgetplan_pink_ok = 2130837602;
        public static final int widgetplan_red_add = 2130837603;
        public static final int widgetplan_red_ok = 2130837604;
        public static final int widgetplan_tag_blue = 2130837605;
        public static final int widgetplan_tag_green = 2130837606;
        public static final int widgetplan_tag_lightblue = 2130837607;
        public static final int widgetplan_tag_lightgreen = 2130837608;
        public static final int widgetplan_tag_orange = 2130837609;
        public static final int widgetplan_tag_peach = 2130837610;
        public static final int widgetplan_tag_pink = 2130837611;
        public static final int widgetplan_tag_red = 2130837612;
        public static final int widgetplan_tag_violet = 2130837613;
        public static final int widgetplan_tag_yellow = 2130837614;
        public static final int widgetplan_violet_add = 2130837615;
        public static final int widgetplan_violet_ok = 2130837616;
        public static final int widgetplan_yellow_add = 2130837617;
        public static final int widgetplan_yellow_ok = 2130837618;
    }

    public static final class id {
        public static final int action0 = 2131558483;
        public static final int action_container = 2131558480;
        public static final int action_divider = 2131558487;
        public static final int action_image = 2131558481;
        public static final int action_text = 2131558482;
        public static final int actions = 2131558495;
        public static final int async = 2131558444;
        public static final int blocking = 2131558445;
        public static final int cancel_action = 2131558484;
        public static final int chronometer = 2131558492;
        public static final int end_padder = 2131558498;
        public static final int forever = 2131558446;
        public static final int icon = 2131558451;
        public static final int icon_group = 2131558496;
        public static final int info = 2131558493;
        public static final int italic = 2131558447;
        public static final int iv_calendar = 2131558464;
        public static final int iv_item_state = 2131558468;
        public static final int iv_left = 2131558457;
        public static final int iv_line = 2131558462;
        public static final int iv_right = 2131558461;
        public static final int iv_top = 2131558455;
        public static final int layout_date = 2131558458;
        public static final int layout_date_control = 2131558456;
        public static final int layout_item_content = 2131558467;
        public static final int layout_item_tag = 2131558465;
        public static final int layout_widget = 2131558454;
        public static final int line1 = 2131558415;
        public static final int line3 = 2131558416;
        public static final int listview_widget = 2131558463;
        public static final int media_actions = 2131558486;
        public static final int normal = 2131558448;
        public static final int notification_background = 2131558494;
        public static final int notification_main_column = 2131558489;
        public static final int notification_main_column_container = 2131558488;
        public static final int right_icon = 2131558497;
        public static final int right_side = 2131558490;
        public static final int status_bar_latest_event_content = 2131558485;
        public static final int text = 2131558424;
        public static final int text2 = 2131558425;
        public static final int time = 2131558491;
        public static final int title = 2131558426;
        public static final int tv_date = 2131558459;
        public static final int tv_item_committime = 2131558470;
        public static final int tv_item_content = 2131558469;
        public static final int tv_item_tag = 2131558466;
        public static final int tv_wekend = 2131558460;
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131623936;
        public static final int status_bar_notification_info_maxnum = 2131623937;
    }

    public static final class layout {
        public static final int calendar_widget = 2130968578;
        public static final int item_plan = 2130968580;
        public static final int notification_action = 2130968589;
        public static final int notification_action_tombstone = 2130968590;
        public static final int notification_media_action = 2130968591;
        public static final int notification_media_cancel_action = 2130968592;
        public static final int notification_template_big_media = 2130968593;
        public static final int notification_template_big_media_custom = 2130968594;
        public static final int notification_template_big_media_narrow = 2130968595;
        public static final int notification_template_big_media_narrow_custom = 2130968596;
        public static final int notification_template_custom_big = 2130968597;
        public static final int notification_template_icon_group = 2130968598;
        public static final int notification_template_lines_media = 2130968599;
        public static final int notification_template_media = 2130968600;
        public static final int notification_template_media_custom = 2130968601;
        public static final int notification_template_part_chronometer = 2130968602;
        public static final int notification_template_part_time = 2130968603;
    }

    public static final class string {
        public static final int add_widget = 2131165391;
        public static final int app_name = 2131165185;
        public static final int appwidget_text = 2131165392;
        public static final int status_bar_notification_info_overflow = 2131165184;
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131492864;
        public static final int TextAppearance_Compat_Notification_Info = 2131492865;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131492866;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131492878;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131492879;
        public static final int TextAppearance_Compat_Notification_Media = 2131492867;
        public static final int TextAppearance_Compat_Notification_Time = 2131492868;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131492869;
        public static final int TextAppearance_Compat_Notification_Title = 2131492870;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131492871;
        public static final int Widget_Compat_NotificationActionContainer = 2131492872;
        public static final int Widget_Compat_NotificationActionText = 2131492873;
    }

    public static final class styleable {
        public static final int[] FontFamily = new int[]{attr.fontProviderAuthority, attr.fontProviderPackage, attr.fontProviderQuery, attr.fontProviderCerts, attr.fontProviderFetchStrategy, attr.fontProviderFetchTimeout};
        public static final int FontFamilyFont_font = 1;
        public static final int[] FontFamilyFont;
        public static final int FontFamilyFont_fontStyle = 0;
        public static final int FontFamilyFont_fontWeight = 2;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 3;
        public static final int FontFamily_fontProviderFetchStrategy = 4;
        public static final int FontFamily_fontProviderFetchTimeout = 5;
        public static final int FontFamily_fontProviderPackage = 1;
        public static final int FontFamily_fontProviderQuery = 2;

        static {
            FontFamilyFont = new int[]{attr.fontStyle, attr.font, attr.fontWeight};
        }
    }

    public static final class xml {
        public static final int calendar_widget_info = 2131034112;
    }
}
