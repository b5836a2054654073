package com.qu.preview;

public final class R {

    public final static class style {
        public static int Widget_AppCompat_Spinner = com.aliyun.qupai.qusdk.R.style.Widget_AppCompat_Spinner;

        public static int Widget_AppCompat_Spinner_DropDown = com.aliyun.qupai.qusdk.R.style.Widget_AppCompat_Spinner_DropDown;

        public static int Widget_AppCompat_Spinner_Underlined = com.aliyun.qupai.qusdk.R.style.Widget_AppCompat_Spinner_Underlined;

        public static int Widget_AppCompat_SeekBar_Discrete = com.aliyun.qupai.qusdk.R.style.Widget_AppCompat_SeekBar_Discrete;

        public static int Widget_AppCompat_TextView_SpinnerItem = com.aliyun.qupai.qusdk.R.style.Widget_AppCompat_TextView_SpinnerItem;

        public static int Widget_AppCompat_SearchView_ActionBar = com.aliyun.qupai.qusdk.R.style.Widget_AppCompat_SearchView_ActionBar;
        public static int Widget_AppCompat_SeekBar = com.aliyun.qupai.qusdk.R.style.Widget_AppCompat_SeekBar;
        public static int Widget_AppCompat_Spinner_DropDown_ActionBar = com.aliyun.qupai.qusdk.R.style.Widget_AppCompat_Spinner_DropDown_ActionBar;

        public static int Widget_AppCompat_Toolbar_Button_Navigation = com.aliyun.qupai.qusdk.R.style.Widget_AppCompat_Toolbar_Button_Navigation;
        public static int Widget_AppCompat_Toolbar = com.aliyun.qupai.qusdk.R.style.Widget_AppCompat_Toolbar;
    }

    public final static class string {
        public static int abc_action_bar_home_description = com.aliyun.qupai.qusdk.R.string.abc_action_bar_home_description;
        public static int abc_action_bar_home_description_format = com.aliyun.qupai.qusdk.R.string.abc_action_bar_home_description_format;
        public static int abc_action_bar_home_subtitle_description_format = com.aliyun.qupai.qusdk.R.string.abc_action_bar_home_subtitle_description_format;
        public static int abc_action_bar_up_description = com.aliyun.qupai.qusdk.R.string.abc_action_bar_up_description;
        public static int abc_action_menu_overflow_description = com.aliyun.qupai.qusdk.R.string.abc_action_menu_overflow_description;
        public static int abc_action_mode_done = com.aliyun.qupai.qusdk.R.string.abc_action_mode_done;
        public static int abc_activity_chooser_view_see_all = com.aliyun.qupai.qusdk.R.string.abc_activity_chooser_view_see_all;
        public static int abc_activitychooserview_choose_application = com.aliyun.qupai.qusdk.R.string.abc_activitychooserview_choose_application;
        public static int abc_capital_off = com.aliyun.qupai.qusdk.R.string.abc_capital_off;
        public static int abc_capital_on = com.aliyun.qupai.qusdk.R.string.abc_capital_on;
        public static int abc_font_family_body_1_material = com.aliyun.qupai.qusdk.R.string.abc_font_family_body_1_material;
        public static int abc_font_family_body_2_material = com.aliyun.qupai.qusdk.R.string.abc_font_family_body_2_material;
        public static int abc_font_family_button_material = com.aliyun.qupai.qusdk.R.string.abc_font_family_button_material;
        public static int abc_font_family_caption_material = com.aliyun.qupai.qusdk.R.string.abc_font_family_caption_material;
        public static int abc_font_family_display_1_material = com.aliyun.qupai.qusdk.R.string.abc_font_family_display_1_material;
        public static int abc_font_family_display_2_material = com.aliyun.qupai.qusdk.R.string.abc_font_family_display_2_material;
        public static int abc_font_family_display_3_material = com.aliyun.qupai.qusdk.R.string.abc_font_family_display_3_material;
        public static int abc_font_family_display_4_material = com.aliyun.qupai.qusdk.R.string.abc_font_family_display_4_material;
        public static int abc_font_family_headline_material = com.aliyun.qupai.qusdk.R.string.abc_font_family_headline_material;
        public static int abc_font_family_menu_material = com.aliyun.qupai.qusdk.R.string.abc_font_family_menu_material;
        public static int abc_font_family_subhead_material = com.aliyun.qupai.qusdk.R.string.abc_font_family_subhead_material;
        public static int abc_font_family_title_material = com.aliyun.qupai.qusdk.R.string.abc_font_family_title_material;
        public static int abc_search_hint = com.aliyun.qupai.qusdk.R.string.abc_search_hint;
        public static int abc_searchview_description_clear = com.aliyun.qupai.qusdk.R.string.abc_searchview_description_clear;
        public static int abc_searchview_description_query = com.aliyun.qupai.qusdk.R.string.abc_searchview_description_query;
        public static int abc_searchview_description_search = com.aliyun.qupai.qusdk.R.string.abc_searchview_description_search;
        public static int abc_searchview_description_submit = com.aliyun.qupai.qusdk.R.string.abc_searchview_description_submit;
        public static int abc_searchview_description_voice = com.aliyun.qupai.qusdk.R.string.abc_searchview_description_voice;
        public static int abc_shareactionprovider_share_with = com.aliyun.qupai.qusdk.R.string.abc_shareactionprovider_share_with;
        public static int abc_shareactionprovider_share_with_application = com.aliyun.qupai.qusdk.R.string.abc_shareactionprovider_share_with_application;
        public static int abc_toolbar_collapse_description = com.aliyun.qupai.qusdk.R.string.abc_toolbar_collapse_description;
        public static int app_name = com.aliyun.qupai.qusdk.R.string.app_name;
        public static int qupai_color = com.aliyun.qupai.qusdk.R.string.qupai_color;
        public static int qupai_effect_text_color = com.aliyun.qupai.qusdk.R.string.qupai_effect_text_color;
        public static int qupai_effect_text_stroke = com.aliyun.qupai.qusdk.R.string.qupai_effect_text_stroke;
        public static int qupai_keyboard = com.aliyun.qupai.qusdk.R.string.qupai_keyboard;
        public static int qupai_not_have_enough_space = com.aliyun.qupai.qusdk.R.string.qupai_not_have_enough_space;
        public static int qupai_slow_network_check = com.aliyun.qupai.qusdk.R.string.qupai_slow_network_check;
        public static int qupai_text_edit_completed = com.aliyun.qupai.qusdk.R.string.qupai_text_edit_completed;
        public static int qupai_typeface = com.aliyun.qupai.qusdk.R.string.qupai_typeface;
        public static int search_menu_title = com.aliyun.qupai.qusdk.R.string.search_menu_title;
        public static int status_bar_notification_info_overflow = com.aliyun.qupai.qusdk.R.string.status_bar_notification_info_overflow;
    }

    public static final class layout {
        public static int abc_action_bar_title_item = com.aliyun.qupai.qusdk.R.layout.abc_action_bar_title_item;
        public static int abc_action_bar_up_container = com.aliyun.qupai.qusdk.R.layout.abc_action_bar_up_container;
        public static int abc_action_bar_view_list_nav_layout = com.aliyun.qupai.qusdk.R.layout.abc_action_bar_view_list_nav_layout;
        public static int abc_action_menu_item_layout = com.aliyun.qupai.qusdk.R.layout.abc_action_menu_item_layout;
        public static int abc_action_menu_layout = com.aliyun.qupai.qusdk.R.layout.abc_action_menu_layout;
        public static int abc_action_mode_bar = com.aliyun.qupai.qusdk.R.layout.abc_action_mode_bar;
        public static int abc_action_mode_close_item_material = com.aliyun.qupai.qusdk.R.layout.abc_action_mode_close_item_material;
        public static int abc_activity_chooser_view = com.aliyun.qupai.qusdk.R.layout.abc_activity_chooser_view;
        public static int abc_activity_chooser_view_list_item = com.aliyun.qupai.qusdk.R.layout.abc_activity_chooser_view_list_item;
        public static int abc_alert_dialog_button_bar_material = com.aliyun.qupai.qusdk.R.layout.abc_alert_dialog_button_bar_material;
        public static int abc_alert_dialog_material = com.aliyun.qupai.qusdk.R.layout.abc_alert_dialog_material;
        public static int abc_dialog_title_material = com.aliyun.qupai.qusdk.R.layout.abc_dialog_title_material;
        public static int abc_expanded_menu_layout = com.aliyun.qupai.qusdk.R.layout.abc_expanded_menu_layout;
        public static int abc_list_menu_item_checkbox = com.aliyun.qupai.qusdk.R.layout.abc_list_menu_item_checkbox;
        public static int abc_list_menu_item_icon = com.aliyun.qupai.qusdk.R.layout.abc_list_menu_item_icon;
        public static int abc_list_menu_item_layout = com.aliyun.qupai.qusdk.R.layout.abc_list_menu_item_layout;
        public static int abc_list_menu_item_radio = com.aliyun.qupai.qusdk.R.layout.abc_list_menu_item_radio;
        public static int abc_popup_menu_header_item_layout = com.aliyun.qupai.qusdk.R.layout.abc_popup_menu_header_item_layout;
        public static int abc_popup_menu_item_layout = com.aliyun.qupai.qusdk.R.layout.abc_popup_menu_item_layout;
        public static int abc_screen_content_include = com.aliyun.qupai.qusdk.R.layout.abc_screen_content_include;
        public static int abc_screen_simple = com.aliyun.qupai.qusdk.R.layout.abc_screen_simple;
        public static int abc_screen_simple_overlay_action_mode = com.aliyun.qupai.qusdk.R.layout.abc_screen_simple_overlay_action_mode;
        public static int abc_screen_toolbar = com.aliyun.qupai.qusdk.R.layout.abc_screen_toolbar;
        public static int abc_search_dropdown_item_icons_2line = com.aliyun.qupai.qusdk.R.layout.abc_search_dropdown_item_icons_2line;
        public static int abc_search_view = com.aliyun.qupai.qusdk.R.layout.abc_search_view;
        public static int abc_select_dialog_material = com.aliyun.qupai.qusdk.R.layout.abc_select_dialog_material;
        public static int notification_media_action = com.aliyun.qupai.qusdk.R.layout.notification_media_action;
        public static int notification_media_cancel_action = com.aliyun.qupai.qusdk.R.layout.notification_media_cancel_action;
        public static int notification_template_big_media = com.aliyun.qupai.qusdk.R.layout.notification_template_big_media;
        public static int notification_template_big_media_narrow = com.aliyun.qupai.qusdk.R.layout.notification_template_big_media_narrow;
        public static int notification_template_lines = com.aliyun.qupai.qusdk.R.layout.notification_template_lines;
        public static int notification_template_media = com.aliyun.qupai.qusdk.R.layout.notification_template_media;
        public static int notification_template_part_chronometer = com.aliyun.qupai.qusdk.R.layout.notification_template_part_chronometer;
        public static int notification_template_part_time = com.aliyun.qupai.qusdk.R.layout.notification_template_part_time;
        public static int select_dialog_item_material = com.aliyun.qupai.qusdk.R.layout.select_dialog_item_material;
        public static int select_dialog_multichoice_material = com.aliyun.qupai.qusdk.R.layout.select_dialog_multichoice_material;
        public static int select_dialog_singlechoice_material = com.aliyun.qupai.qusdk.R.layout.select_dialog_singlechoice_material;

        public static int support_simple_spinner_dropdown_item = com.aliyun.qupai.qusdk.R.layout.support_simple_spinner_dropdown_item;
    }

    public static final class integer {

        public static int abc_config_activityDefaultDur = com.aliyun.qupai.qusdk.R.integer.abc_config_activityDefaultDur;
        public static int abc_config_activityShortDur = com.aliyun.qupai.qusdk.R.integer.abc_config_activityShortDur;

        public static int cancel_button_image_alpha = com.aliyun.qupai.qusdk.R.integer.cancel_button_image_alpha;

        public static int status_bar_notification_info_maxnum = com.aliyun.qupai.qusdk.R.integer.status_bar_notification_info_maxnum;
    }

    public static final class id_2 {
        public static int action0 = com.aliyun.qupai.qusdk.R.id_2.action0;
        public static int action_bar = com.aliyun.qupai.qusdk.R.id_2.action_bar;
        public static int action_bar_activity_content = com.aliyun.qupai.qusdk.R.id_2.action_bar_activity_content;
        public static int action_bar_container = com.aliyun.qupai.qusdk.R.id_2.action_bar_container;
        public static int action_bar_root = com.aliyun.qupai.qusdk.R.id_2.action_bar_root;
        public static int action_bar_spinner = com.aliyun.qupai.qusdk.R.id_2.action_bar_spinner;
        public static int action_bar_subtitle = com.aliyun.qupai.qusdk.R.id_2.action_bar_subtitle;
        public static int action_bar_title = com.aliyun.qupai.qusdk.R.id_2.action_bar_title;
        public static int action_context_bar = com.aliyun.qupai.qusdk.R.id_2.action_context_bar;
        public static int action_divider = com.aliyun.qupai.qusdk.R.id_2.action_divider;
        public static int action_menu_divider = com.aliyun.qupai.qusdk.R.id_2.action_menu_divider;
        public static int action_menu_presenter = com.aliyun.qupai.qusdk.R.id_2.action_menu_presenter;
        public static int action_mode_bar = com.aliyun.qupai.qusdk.R.id_2.action_mode_bar;
        public static int action_mode_bar_stub = com.aliyun.qupai.qusdk.R.id_2.action_mode_bar_stub;
        public static int action_mode_close_button = com.aliyun.qupai.qusdk.R.id_2.action_mode_close_button;
        public static int activity_chooser_view_content = com.aliyun.qupai.qusdk.R.id_2.activity_chooser_view_content;
        public static int add = com.aliyun.qupai.qusdk.R.id_2.add;
        public static int alertTitle = com.aliyun.qupai.qusdk.R.id_2.alertTitle;
        public static int always = com.aliyun.qupai.qusdk.R.id_2.always;
        public static int beginning = com.aliyun.qupai.qusdk.R.id_2.beginning;
        public static int bottom = com.aliyun.qupai.qusdk.R.id_2.bottom;
        public static int buttonPanel = com.aliyun.qupai.qusdk.R.id_2.buttonPanel;
        public static int cancel_action = com.aliyun.qupai.qusdk.R.id_2.cancel_action;
        public static int checkbox = com.aliyun.qupai.qusdk.R.id_2.checkbox;
        public static int chronometer = com.aliyun.qupai.qusdk.R.id_2.chronometer;
        public static int collapseActionView = com.aliyun.qupai.qusdk.R.id_2.collapseActionView;
        public static int contentPanel = com.aliyun.qupai.qusdk.R.id_2.contentPanel;
        public static int custom = com.aliyun.qupai.qusdk.R.id_2.custom;
        public static int customPanel = com.aliyun.qupai.qusdk.R.id_2.customPanel;
        public static int decor_content_parent = com.aliyun.qupai.qusdk.R.id_2.decor_content_parent;
        public static int default_activity_button = com.aliyun.qupai.qusdk.R.id_2.default_activity_button;
        public static int disableHome = com.aliyun.qupai.qusdk.R.id_2.disableHome;
        public static int edit_query = com.aliyun.qupai.qusdk.R.id_2.edit_query;
        public static int end = com.aliyun.qupai.qusdk.R.id_2.end;
        public static int end_padder = com.aliyun.qupai.qusdk.R.id_2.end_padder;
        public static int expand_activities_button = com.aliyun.qupai.qusdk.R.id_2.expand_activities_button;
        public static int expanded_menu = com.aliyun.qupai.qusdk.R.id_2.expanded_menu;
        public static int home = com.aliyun.qupai.qusdk.R.id_2.home;
        public static int homeAsUp = com.aliyun.qupai.qusdk.R.id_2.homeAsUp;
        public static int icon = com.aliyun.qupai.qusdk.R.id_2.icon;
        public static int ifRoom = com.aliyun.qupai.qusdk.R.id_2.ifRoom;
        public static int image = com.aliyun.qupai.qusdk.R.id_2.image;
        public static int info = com.aliyun.qupai.qusdk.R.id_2.info;
        public static int line1 = com.aliyun.qupai.qusdk.R.id_2.line1;
        public static int line3 = com.aliyun.qupai.qusdk.R.id_2.line3;
        public static int listMode = com.aliyun.qupai.qusdk.R.id_2.listMode;
        public static int list_item = com.aliyun.qupai.qusdk.R.id_2.list_item;
        public static int media_actions = com.aliyun.qupai.qusdk.R.id_2.media_actions;
        public static int middle = com.aliyun.qupai.qusdk.R.id_2.middle;
        public static int multiply = com.aliyun.qupai.qusdk.R.id_2.multiply;
        public static int never = com.aliyun.qupai.qusdk.R.id_2.never;
        public static int none = com.aliyun.qupai.qusdk.R.id_2.none;
        public static int normal = com.aliyun.qupai.qusdk.R.id_2.normal;
        public static int parentPanel = com.aliyun.qupai.qusdk.R.id_2.parentPanel;
        public static int progress_circular = com.aliyun.qupai.qusdk.R.id_2.progress_circular;
        public static int progress_horizontal = com.aliyun.qupai.qusdk.R.id_2.progress_horizontal;
        public static int radio = com.aliyun.qupai.qusdk.R.id_2.radio;
        public static int screen = com.aliyun.qupai.qusdk.R.id_2.screen;
        public static int scrollIndicatorDown = com.aliyun.qupai.qusdk.R.id_2.scrollIndicatorDown;
        public static int scrollIndicatorUp = com.aliyun.qupai.qusdk.R.id_2.scrollIndicatorUp;
        public static int scrollView = com.aliyun.qupai.qusdk.R.id_2.scrollView;
        public static int search_badge = com.aliyun.qupai.qusdk.R.id_2.search_badge;
        public static int search_bar = com.aliyun.qupai.qusdk.R.id_2.search_bar;
        public static int search_button = com.aliyun.qupai.qusdk.R.id_2.search_button;
        public static int search_close_btn = com.aliyun.qupai.qusdk.R.id_2.search_close_btn;
        public static int search_edit_frame = com.aliyun.qupai.qusdk.R.id_2.search_edit_frame;
        public static int search_go_btn = com.aliyun.qupai.qusdk.R.id_2.search_go_btn;
        public static int search_mag_icon = com.aliyun.qupai.qusdk.R.id_2.search_mag_icon;
        public static int search_plate = com.aliyun.qupai.qusdk.R.id_2.search_plate;
        public static int search_src_text = com.aliyun.qupai.qusdk.R.id_2.search_src_text;
        public static int search_voice_btn = com.aliyun.qupai.qusdk.R.id_2.search_voice_btn;
        public static int select_dialog_listview = com.aliyun.qupai.qusdk.R.id_2.select_dialog_listview;
        public static int shortcut = com.aliyun.qupai.qusdk.R.id_2.shortcut;
        public static int showCustom = com.aliyun.qupai.qusdk.R.id_2.showCustom;
        public static int showHome = com.aliyun.qupai.qusdk.R.id_2.showHome;
        public static int showTitle = com.aliyun.qupai.qusdk.R.id_2.showTitle;
        public static int spacer = com.aliyun.qupai.qusdk.R.id_2.spacer;
        public static int split_action_bar = com.aliyun.qupai.qusdk.R.id_2.split_action_bar;
        public static int src_atop = com.aliyun.qupai.qusdk.R.id_2.src_atop;
        public static int src_in = com.aliyun.qupai.qusdk.R.id_2.src_in;
        public static int src_over = com.aliyun.qupai.qusdk.R.id_2.src_over;
        public static int status_bar_latest_event_content = com.aliyun.qupai.qusdk.R.id_2.status_bar_latest_event_content;
        public static int submenuarrow = com.aliyun.qupai.qusdk.R.id_2.submenuarrow;
        public static int submit_area = com.aliyun.qupai.qusdk.R.id_2.submit_area;
        public static int tabMode = com.aliyun.qupai.qusdk.R.id_2.tabMode;
        public static int text = com.aliyun.qupai.qusdk.R.id_2.text;
        public static int text2 = com.aliyun.qupai.qusdk.R.id_2.text2;
        public static int textSpacerNoButtons = com.aliyun.qupai.qusdk.R.id_2.textSpacerNoButtons;
        public static int time = com.aliyun.qupai.qusdk.R.id_2.time;
        public static int title = com.aliyun.qupai.qusdk.R.id_2.title;
        public static int title_template = com.aliyun.qupai.qusdk.R.id_2.title_template;
        public static int top = com.aliyun.qupai.qusdk.R.id_2.top;
        public static int topPanel = com.aliyun.qupai.qusdk.R.id_2.topPanel;
        public static int up = com.aliyun.qupai.qusdk.R.id_2.up;
        public static int useLogo = com.aliyun.qupai.qusdk.R.id_2.useLogo;
        public static int withText = com.aliyun.qupai.qusdk.R.id_2.withText;
        public static int wrap_content = com.aliyun.qupai.qusdk.R.id_2.wrap_content;
    }
}
