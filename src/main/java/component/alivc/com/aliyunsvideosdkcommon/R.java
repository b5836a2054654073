package component.alivc.com.aliyunsvideosdkcommon;

/**
 * Styleable and style resource ids that mirror the matching constants of
 * com.aliyun.qupai.qusdk.R.
 */
public final class R {
    public final static class style {
        public static int AlertDialog_AppCompat                                                          = com.aliyun.qupai.qusdk.R.style.AlertDialog_AppCompat;
        public static int AlertDialog_AppCompat_Light                                                    = com.aliyun.qupai.qusdk.R.style.AlertDialog_AppCompat_Light;
        public static int Animation_AppCompat_Dialog                                                     = com.aliyun.qupai.qusdk.R.style.Animation_AppCompat_Dialog;
        public static int Animation_AppCompat_DropDownUp                                                 = com.aliyun.qupai.qusdk.R.style.Animation_AppCompat_DropDownUp;
        public static int Base_AlertDialog_AppCompat                                                     = com.aliyun.qupai.qusdk.R.style.Base_AlertDialog_AppCompat;
        public static int Base_AlertDialog_AppCompat_Light                                               = com.aliyun.qupai.qusdk.R.style.Base_AlertDialog_AppCompat_Light;
        public static int Base_Animation_AppCompat_Dialog                                                = com.aliyun.qupai.qusdk.R.style.Base_Animation_AppCompat_Dialog;
        public static int Base_Animation_AppCompat_DropDownUp                                            = com.aliyun.qupai.qusdk.R.style.Base_Animation_AppCompat_DropDownUp;


        public static int Base_DialogWindowTitle_AppCompat                                               = com.aliyun.qupai.qusdk.R.style.Base_DialogWindowTitle_AppCompat;
        public static int Base_DialogWindowTitleBackground_AppCompat                                     = com.aliyun.qupai.qusdk.R.style.Base_DialogWindowTitleBackground_AppCompat;
        public static int Base_TextAppearance_AppCompat                                                  = com.aliyun.qupai.qusdk.R.style.Base_TextAppearance_AppCompat;
        public static int Base_TextAppearance_AppCompat_Body1                                            = com.aliyun.qupai.qusdk.R.style.Base_TextAppearance_AppCompat_Body1;
        public static int Base_TextAppearance_AppCompat_Body2                                            = com.aliyun.qupai.qusdk.R.style.Base_TextAppearance_AppCompat_Body2;
        public static int Base_TextAppearance_AppCompat_Button                                           = com.aliyun.qupai.qusdk.R.style.Base_TextAppearance_AppCompat_Button;
        public static int Base_TextAppearance_AppCompat_Caption                                          = com.aliyun.qupai.qusdk.R.style.Base_TextAppearance_AppCompat_Caption;
        public static int Base_TextAppearance_AppCompat_Display1                                         = com.aliyun.qupai.qusdk.R.style.Base_TextAppearance_AppCompat_Display1;
        public static int Base_TextAppearance_AppCompat_Display2                                         = com.aliyun.qupai.qusdk.R.style.Base_TextAppearance_AppCompat_Display2;
        public static int Base_TextAppearance_AppCompat_Display3                                         = com.aliyun.qupai.qusdk.R.style.Base_TextAppearance_AppCompat_Display3;
        public static int Base_TextAppearance_AppCompat_Display4                                         = com.aliyun.qupai.qusdk.R.style.Base_TextAppearance_AppCompat_Display4;
        public static int Base_TextAppearance_AppCompat_Headline                                         = com.aliyun.qupai.qusdk.R.style.Base_TextAppearance_AppCompat_Headline;
        public static int Base_TextAppearance_AppCompat_Inverse                                          = com.aliyun.qupai.qusdk.R.style.Base_TextAppearance_AppCompat_Inverse;
        public static int Base_TextAppearance_AppCompat_Large                                            = com.aliyun.qupai.qusdk.R.style.Base_TextAppearance_AppCompat_Large;
        public static int Base_TextAppearance_AppCompat_Large_Inverse                                    = com.aliyun.qupai.qusdk.R.style.Base_TextAppearance_AppCompat_Large_Inverse;
        public static int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large                     = com.aliyun.qupai.qusdk.R.style.Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large;
        public static int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small                     = com.aliyun.qupai.qusdk.R.style.Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small;
        public static int Base_TextAppearance_AppCompat_Medium                                           = com.aliyun.qupai.qusdk.R.style.Base_TextAppearance_AppCompat_Medium;
        public static int Base_TextAppearance_AppCompat_Medium_Inverse                                   = com.aliyun.qupai.qusdk.R.style.Base_TextAppearance_AppCompat_Medium_Inverse;
        public static int Base_TextAppearance_AppCompat_Menu                                             = com.aliyun.qupai.qusdk.R.style.Base_TextAppearance_AppCompat_Menu;
        public static int Base_TextAppearance_AppCompat_SearchResult                                     = com.aliyun.qupai.qusdk.R.style.Base_TextAppearance_AppCompat_SearchResult;
        public static int Base_TextAppearance_AppCompat_SearchResult_Subtitle                            = com.aliyun.qupai.qusdk.R.style.Base_TextAppearance_AppCompat_SearchResult_Subtitle;
        public static int Base_TextAppearance_AppCompat_SearchResult_Title                               = com.aliyun.qupai.qusdk.R.style.Base_TextAppearance_AppCompat_SearchResult_Title;
        public static int Base_TextAppearance_AppCompat_Small                                            = com.aliyun.qupai.qusdk.R.style.Base_TextAppearance_AppCompat_Small;
        public static int Base_TextAppearance_AppCompat_Small_Inverse                                    = com.aliyun.qupai.qusdk.R.style.Base_TextAppearance_AppCompat_Small_Inverse;
        public static int Base_TextAppearance_AppCompat_Subhead                                          = com.aliyun.qupai.qusdk.R.style.Base_TextAppearance_AppCompat_Subhead;
        public static int Base_TextAppearance_AppCompat_Subhead_Inverse                                  = com.aliyun.qupai.qusdk.R.style.Base_TextAppearance_AppCompat_Subhead_Inverse;
        public static int Base_TextAppearance_AppCompat_Title                                            = com.aliyun.qupai.qusdk.R.style.Base_TextAppearance_AppCompat_Title;
        public static int Base_TextAppearance_AppCompat_Title_Inverse                                    = com.aliyun.qupai.qusdk.R.style.Base_TextAppearance_AppCompat_Title_Inverse;
        public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu                            = com.aliyun.qupai.qusdk.R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Menu;
        public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle                        = com.aliyun.qupai.qusdk.R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle;
        public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse                = com.aliyun.qupai.qusdk.R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse;
        public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Title                           = com.aliyun.qupai.qusdk.R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Title;
        public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse                   = com.aliyun.qupai.qusdk.R.style.Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse;
        public static int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle                       = com.aliyun.qupai.qusdk.R.style.Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle;
        public static int Base_TextAppearance_AppCompat_Widget_ActionMode_Title                          = com.aliyun.qupai.qusdk.R.style.Base_TextAppearance_AppCompat_Widget_ActionMode_Title;
        public static int Base_TextAppearance_AppCompat_Widget_Button                                    = com.aliyun.qupai.qusdk.R.style.Base_TextAppearance_AppCompat_Widget_Button;
        public static int Base_TextAppearance_AppCompat_Widget_Button_Inverse                            = com.aliyun.qupai.qusdk.R.style.Base_TextAppearance_AppCompat_Widget_Button_Inverse;
        public static int Base_TextAppearance_AppCompat_Widget_DropDownItem                              = com.aliyun.qupai.qusdk.R.style.Base_TextAppearance_AppCompat_Widget_DropDownItem;
        public static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header                          = com.aliyun.qupai.qusdk.R.style.Base_TextAppearance_AppCompat_Widget_PopupMenu_Header;
        public static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large                           = com.aliyun.qupai.qusdk.R.style.Base_TextAppearance_AppCompat_Widget_PopupMenu_Large;
        public static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small                           = com.aliyun.qupai.qusdk.R.style.Base_TextAppearance_AppCompat_Widget_PopupMenu_Small;
        public static int Base_TextAppearance_AppCompat_Widget_Switch                                    = com.aliyun.qupai.qusdk.R.style.Base_TextAppearance_AppCompat_Widget_Switch;
        public static int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem                      = com.aliyun.qupai.qusdk.R.style.Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem;




        public static int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item                         = com.aliyun.qupai.qusdk.R.style.Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item;
        public static int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle                          = com.aliyun.qupai.qusdk.R.style.Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle;
        public static int Base_TextAppearance_Widget_AppCompat_Toolbar_Title                             = com.aliyun.qupai.qusdk.R.style.Base_TextAppearance_Widget_AppCompat_Toolbar_Title;
        public static int Base_Theme_AppCompat                                                           = com.aliyun.qupai.qusdk.R.style.Base_Theme_AppCompat;
        public static int Base_Theme_AppCompat_CompactMenu                                               = com.aliyun.qupai.qusdk.R.style.Base_Theme_AppCompat_CompactMenu;
        public static int Base_Theme_AppCompat_Dialog                                                    = com.aliyun.qupai.qusdk.R.style.Base_Theme_AppCompat_Dialog;
        public static int Base_Theme_AppCompat_Dialog_Alert                                              = com.aliyun.qupai.qusdk.R.style.Base_Theme_AppCompat_Dialog_Alert;
        public static int Base_Theme_AppCompat_Dialog_FixedSize                                          = com.aliyun.qupai.qusdk.R.style.Base_Theme_AppCompat_Dialog_FixedSize;
        public static int Base_Theme_AppCompat_Dialog_MinWidth                                           = com.aliyun.qupai.qusdk.R.style.Base_Theme_AppCompat_Dialog_MinWidth;
        public static int Base_Theme_AppCompat_DialogWhenLarge                                           = com.aliyun.qupai.qusdk.R.style.Base_Theme_AppCompat_DialogWhenLarge;
        public static int Base_Theme_AppCompat_Light                                                     = com.aliyun.qupai.qusdk.R.style.Base_Theme_AppCompat_Light;
        public static int Base_Theme_AppCompat_Light_DarkActionBar                                       = com.aliyun.qupai.qusdk.R.style.Base_Theme_AppCompat_Light_DarkActionBar;
        public static int Base_Theme_AppCompat_Light_Dialog                                              = com.aliyun.qupai.qusdk.R.style.Base_Theme_AppCompat_Light_Dialog;
        public static int Base_Theme_AppCompat_Light_Dialog_Alert                                        = com.aliyun.qupai.qusdk.R.style.Base_Theme_AppCompat_Light_Dialog_Alert;
        public static int Base_Theme_AppCompat_Light_Dialog_FixedSize                                    = com.aliyun.qupai.qusdk.R.style.Base_Theme_AppCompat_Light_Dialog_FixedSize;
        public static int Base_Theme_AppCompat_Light_Dialog_MinWidth                                     = com.aliyun.qupai.qusdk.R.style.Base_Theme_AppCompat_Light_Dialog_MinWidth;
        public static int Base_Theme_AppCompat_Light_DialogWhenLarge                                     = com.aliyun.qupai.qusdk.R.style.Base_Theme_AppCompat_Light_DialogWhenLarge;


    }

    public final static class styleable {
        public static int[] TextAppearance                                                               = com.aliyun.qupai.qusdk.R.styleable.TextAppearance;
        public static int TextAppearance_android_shadowColor                                             = com.aliyun.qupai.qusdk.R.styleable.TextAppearance_android_shadowColor;
        public static int TextAppearance_android_shadowDx                                                = com.aliyun.qupai.qusdk.R.styleable.TextAppearance_android_shadowDx;
        public static int TextAppearance_android_shadowDy                                                = com.aliyun.qupai.qusdk.R.styleable.TextAppearance_android_shadowDy;
        public static int TextAppearance_android_shadowRadius                                            = com.aliyun.qupai.qusdk.R.styleable.TextAppearance_android_shadowRadius;
        public static int TextAppearance_android_textColor                                               = com.aliyun.qupai.qusdk.R.styleable.TextAppearance_android_textColor;
        public static int TextAppearance_android_textSize                                                = com.aliyun.qupai.qusdk.R.styleable.TextAppearance_android_textSize;
        public static int TextAppearance_android_textStyle                                               = com.aliyun.qupai.qusdk.R.styleable.TextAppearance_android_textStyle;
        public static int TextAppearance_android_typeface                                                = com.aliyun.qupai.qusdk.R.styleable.TextAppearance_android_typeface;
        public static int TextAppearance_textAllCaps                                                     = com.aliyun.qupai.qusdk.R.styleable.TextAppearance_textAllCaps;
        public static int[] Toolbar                                                                      = com.aliyun.qupai.qusdk.R.styleable.Toolbar;

        public static int Toolbar_android_gravity                                                        = com.aliyun.qupai.qusdk.R.styleable.Toolbar_android_gravity;

        public static int Toolbar_android_minHeight                                                      = com.aliyun.qupai.qusdk.R.styleable.Toolbar_android_minHeight;
        public static int Toolbar_buttonGravity                                                          = com.aliyun.qupai.qusdk.R.styleable.Toolbar_buttonGravity;
        public static int Toolbar_collapseContentDescription                                             = com.aliyun.qupai.qusdk.R.styleable.Toolbar_collapseContentDescription;
        public static int Toolbar_collapseIcon                                                           = com.aliyun.qupai.qusdk.R.styleable.Toolbar_collapseIcon;
        public static int Toolbar_contentInsetEnd                                                        = com.aliyun.qupai.qusdk.R.styleable.Toolbar_contentInsetEnd;
        public static int Toolbar_contentInsetEndWithActions                                             = com.aliyun.qupai.qusdk.R.styleable.Toolbar_contentInsetEndWithActions;
        public static int Toolbar_contentInsetLeft                                                       = com.aliyun.qupai.qusdk.R.styleable.Toolbar_contentInsetLeft;
        public static int Toolbar_contentInsetRight                                                      = com.aliyun.qupai.qusdk.R.styleable.Toolbar_contentInsetRight;
        public static int Toolbar_contentInsetStart                                                      = com.aliyun.qupai.qusdk.R.styleable.Toolbar_contentInsetStart;
        public static int Toolbar_contentInsetStartWithNavigation                                        = com.aliyun.qupai.qusdk.R.styleable.Toolbar_contentInsetStartWithNavigation;
        public static int Toolbar_logo                                                                   = com.aliyun.qupai.qusdk.R.styleable.Toolbar_logo;
        public static int Toolbar_logoDescription                                                        = com.aliyun.qupai.qusdk.R.styleable.Toolbar_logoDescription;
        public static int Toolbar_maxButtonHeight                                                        = com.aliyun.qupai.qusdk.R.styleable.Toolbar_maxButtonHeight;
        public static int Toolbar_navigationContentDescription                                           = com.aliyun.qupai.qusdk.R.styleable.Toolbar_navigationContentDescription;
        public static int Toolbar_navigationIcon                                                         = com.aliyun.qupai.qusdk.R.styleable.Toolbar_navigationIcon;
        public static int Toolbar_popupTheme                                                             = com.aliyun.qupai.qusdk.R.styleable.Toolbar_popupTheme;
        public static int Toolbar_subtitle                                                               = com.aliyun.qupai.qusdk.R.styleable.Toolbar_subtitle;
        public static int Toolbar_subtitleTextAppearance                                                 = com.aliyun.qupai.qusdk.R.styleable.Toolbar_subtitleTextAppearance;
        public static int Toolbar_subtitleTextColor                                                      = com.aliyun.qupai.qusdk.R.styleable.Toolbar_subtitleTextColor;
        public static int Toolbar_title                                                                  = com.aliyun.qupai.qusdk.R.styleable.Toolbar_title;
        public static int Toolbar_titleMargin                                                            = com.aliyun.qupai.qusdk.R.styleable.Toolbar_titleMargin;
        public static int Toolbar_titleMarginBottom                                                      = com.aliyun.qupai.qusdk.R.styleable.Toolbar_titleMarginBottom;
        public static int Toolbar_titleMarginEnd                                                         = com.aliyun.qupai.qusdk.R.styleable.Toolbar_titleMarginEnd;
        public static int Toolbar_titleMarginStart                                                       = com.aliyun.qupai.qusdk.R.styleable.Toolbar_titleMarginStart;
        public static int Toolbar_titleMarginTop                                                         = com.aliyun.qupai.qusdk.R.styleable.Toolbar_titleMarginTop;
        public static int Toolbar_titleMargins                                                           = com.aliyun.qupai.qusdk.R.styleable.Toolbar_titleMargins;
        public static int Toolbar_titleTextAppearance                                                    = com.aliyun.qupai.qusdk.R.styleable.Toolbar_titleTextAppearance;
        public static int Toolbar_titleTextColor                                                         = com.aliyun.qupai.qusdk.R.styleable.Toolbar_titleTextColor;
        public static int[] View                                                                         = com.aliyun.qupai.qusdk.R.styleable.View;
        public static int View_android_focusable                                                         = com.aliyun.qupai.qusdk.R.styleable.View_android_focusable;
        public static int View_android_theme                                                             = com.aliyun.qupai.qusdk.R.styleable.View_android_theme;
        public static int View_paddingEnd                                                                = com.aliyun.qupai.qusdk.R.styleable.View_paddingEnd;
        public static int View_paddingStart                                                              = com.aliyun.qupai.qusdk.R.styleable.View_paddingStart;
        public static int View_theme                                                                     = com.aliyun.qupai.qusdk.R.styleable.View_theme;
        public static int[] ViewBackgroundHelper                                                         = com.aliyun.qupai.qusdk.R.styleable.ViewBackgroundHelper;
        public static int ViewBackgroundHelper_android_background                                        = com.aliyun.qupai.qusdk.R.styleable.ViewBackgroundHelper_android_background;
        public static int ViewBackgroundHelper_backgroundTint                                            = com.aliyun.qupai.qusdk.R.styleable.ViewBackgroundHelper_backgroundTint;
        public static int ViewBackgroundHelper_backgroundTintMode                                        = com.aliyun.qupai.qusdk.R.styleable.ViewBackgroundHelper_backgroundTintMode;
        public static int[] ViewStubCompat                                                               = com.aliyun.qupai.qusdk.R.styleable.ViewStubCompat;
        public static int ViewStubCompat_android_id                                                      = com.aliyun.qupai.qusdk.R.styleable.ViewStubCompat_android_id;
        public static int ViewStubCompat_android_inflatedId                                              = com.aliyun.qupai.qusdk.R.styleable.ViewStubCompat_android_inflatedId;
        public static int ViewStubCompat_android_layout                                                  = com.aliyun.qupai.qusdk.R.styleable.ViewStubCompat_android_layout;


        public static int SwitchCompat_android_textOff                                                   = com.aliyun.qupai.qusdk.R.styleable.SwitchCompat_android_textOff;
        public static int SwitchCompat_android_textOn                                                    = com.aliyun.qupai.qusdk.R.styleable.SwitchCompat_android_textOn;
        public static int SwitchCompat_android_thumb                                                     = com.aliyun.qupai.qusdk.R.styleable.SwitchCompat_android_thumb;
        public static int SwitchCompat_showText                                                          = com.aliyun.qupai.qusdk.R.styleable.SwitchCompat_showText;
        public static int SwitchCompat_splitTrack                                                        = com.aliyun.qupai.qusdk.R.styleable.SwitchCompat_splitTrack;
        public static int SwitchCompat_switchMinWidth                                                    = com.aliyun.qupai.qusdk.R.styleable.SwitchCompat_switchMinWidth;
        public static int SwitchCompat_switchPadding                                                     = com.aliyun.qupai.qusdk.R.styleable.SwitchCompat_switchPadding;
        public static int SwitchCompat_switchTextAppearance                                              = com.aliyun.qupai.qusdk.R.styleable.SwitchCompat_switchTextAppearance;
        public static int SwitchCompat_thumbTextPadding                                                  = com.aliyun.qupai.qusdk.R.styleable.SwitchCompat_thumbTextPadding;
        public static int SwitchCompat_thumbTint                                                         = com.aliyun.qupai.qusdk.R.styleable.SwitchCompat_thumbTint;
        public static int SwitchCompat_thumbTintMode                                                     = com.aliyun.qupai.qusdk.R.styleable.SwitchCompat_thumbTintMode;
        public static int SwitchCompat_track                                                             = com.aliyun.qupai.qusdk.R.styleable.SwitchCompat_track;
        public static int SwitchCompat_trackTint                                                         = com.aliyun.qupai.qusdk.R.styleable.SwitchCompat_trackTint;
        public static int SwitchCompat_trackTintMode                                                     = com.aliyun.qupai.qusdk.R.styleable.SwitchCompat_trackTintMode;
    }
}
