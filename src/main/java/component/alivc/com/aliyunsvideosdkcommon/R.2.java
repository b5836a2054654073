package component.alivc.com.aliyunsvideosdkcommon;

/**
 * Resource ids for this package. The style constants are each mapped to their
 * counterpart in the com.aliyun.qupai.qusdk resource class.
 */
public final class R {

  public static final class style {

    public static int TextAppearance_AppCompat_Body1 =
        com.aliyun.qupai.qusdk.R.style.TextAppearance_AppCompat_Body1;

    public static int TextAppearance_AppCompat_Body2 =
        com.aliyun.qupai.qusdk.R.style.TextAppearance_AppCompat_Body2;

    public static int TextAppearance_AppCompat_Button =
        com.aliyun.qupai.qusdk.R.style.TextAppearance_AppCompat_Button;

    public static int TextAppearance_AppCompat_Caption =
        com.aliyun.qupai.qusdk.R.style.TextAppearance_AppCompat_Caption;

    public static int TextAppearance_AppCompat_Display1 =
        com.aliyun.qupai.qusdk.R.style.TextAppearance_AppCompat_Display1;

    public static int TextAppearance_AppCompat_Display2 =
        com.aliyun.qupai.qusdk.R.style.TextAppearance_AppCompat_Display2;

    public static int TextAppearance_AppCompat_Display3 =
        com.aliyun.qupai.qusdk.R.style.TextAppearance_AppCompat_Display3;

    public static int TextAppearance_AppCompat_Display4 =
        com.aliyun.qupai.qusdk.R.style.TextAppearance_AppCompat_Display4;

    public static int TextAppearance_AppCompat_Headline =
        com.aliyun.qupai.qusdk.R.style.TextAppearance_AppCompat_Headline;

    public static int TextAppearance_AppCompat_Inverse =
        com.aliyun.qupai.qusdk.R.style.TextAppearance_AppCompat_Inverse;

    public static int TextAppearance_AppCompat_Large =
        com.aliyun.qupai.qusdk.R.style.TextAppearance_AppCompat_Large;

    public static int TextAppearance_AppCompat_Large_Inverse =
        com.aliyun.qupai.qusdk.R.style.TextAppearance_AppCompat_Large_Inverse;

    public static int TextAppearance_AppCompat_Light_SearchResult_Subtitle =
        com.aliyun.qupai.qusdk.R.style.TextAppearance_AppCompat_Light_SearchResult_Subtitle;

    public static int TextAppearance_AppCompat_Light_SearchResult_Title =
        com.aliyun.qupai.qusdk.R.style.TextAppearance_AppCompat_Light_SearchResult_Title;

    public static int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large =
        com.aliyun.qupai.qusdk.R.style.TextAppearance_AppCompat_Light_Widget_PopupMenu_Large;

    public static int Base_ThemeOverlay_AppCompat = com.aliyun.qupai.qusdk.R.style.Base_ThemeOverlay_AppCompat;

    public static int Base_ThemeOverlay_AppCompat_ActionBar =
        com.aliyun.qupai.qusdk.R.style.Base_ThemeOverlay_AppCompat_ActionBar;

    public static int Base_ThemeOverlay_AppCompat_Dark =
        com.aliyun.qupai.qusdk.R.style.Base_ThemeOverlay_AppCompat_Dark;

    public static int Base_ThemeOverlay_AppCompat_Dark_ActionBar =
        com.aliyun.qupai.qusdk.R.style.Base_ThemeOverlay_AppCompat_Dark_ActionBar;

    public static int Base_ThemeOverlay_AppCompat_Dialog =
        com.aliyun.qupai.qusdk.R.style.Base_ThemeOverlay_AppCompat_Dialog;

    public static int Base_ThemeOverlay_AppCompat_Dialog_Alert =
        com.aliyun.qupai.qusdk.R.style.Base_ThemeOverlay_AppCompat_Dialog_Alert;

    public static int Base_ThemeOverlay_AppCompat_Light =
        com.aliyun.qupai.qusdk.R.style.Base_ThemeOverlay_AppCompat_Light;

    public static int Base_V11_Theme_AppCompat_Dialog =
        com.aliyun.qupai.qusdk.R.style.Base_V11_Theme_AppCompat_Dialog;

    public static int Base_V11_Theme_AppCompat_Light_Dialog =
        com.aliyun.qupai.qusdk.R.style.Base_V11_Theme_AppCompat_Light_Dialog;

    public static int Base_V11_ThemeOverlay_AppCompat_Dialog =
        com.aliyun.qupai.qusdk.R.style.Base_V11_ThemeOverlay_AppCompat_Dialog;

    public static int Base_V12_Widget_AppCompat_AutoCompleteTextView =
        com.aliyun.qupai.qusdk.R.style.Base_V12_Widget_AppCompat_AutoCompleteTextView;

    public static int Base_V12_Widget_AppCompat_EditText =
        com.aliyun.qupai.qusdk.R.style.Base_V12_Widget_AppCompat_EditText;

    public static int Base_V21_Theme_AppCompat = com.aliyun.qupai.qusdk.R.style.Base_V21_Theme_AppCompat;

    public static int Base_V21_Theme_AppCompat_Dialog =
        com.aliyun.qupai.qusdk.R.style.Base_V21_Theme_AppCompat_Dialog;

    public static int Base_V21_Theme_AppCompat_Light =
        com.aliyun.qupai.qusdk.R.style.Base_V21_Theme_AppCompat_Light;

    public static int Base_V21_Theme_AppCompat_Light_Dialog =
        com.aliyun.qupai.qusdk.R.style.Base_V21_Theme_AppCompat_Light_Dialog;

    public static int Base_V21_ThemeOverlay_AppCompat_Dialog =
        com.aliyun.qupai.qusdk.R.style.Base_V21_ThemeOverlay_AppCompat_Dialog;

    public static int Base_V22_Theme_AppCompat = com.aliyun.qupai.qusdk.R.style.Base_V22_Theme_AppCompat;

    public static int Base_V22_Theme_AppCompat_Light =
        com.aliyun.qupai.qusdk.R.style.Base_V22_Theme_AppCompat_Light;

    public static int Base_V23_Theme_AppCompat = com.aliyun.qupai.qusdk.R.style.Base_V23_Theme_AppCompat;

    public static int Base_V23_Theme_AppCompat_Light =
        com.aliyun.qupai.qusdk.R.style.Base_V23_Theme_AppCompat_Light;

    public static int Base_V7_Theme_AppCompat = com.aliyun.qupai.qusdk.R.style.Base_V7_Theme_AppCompat;

    public static int Base_V7_Theme_AppCompat_Dialog =
        com.aliyun.qupai.qusdk.R.style.Base_V7_Theme_AppCompat_Dialog;

    public static int Base_V7_Theme_AppCompat_Light =
        com.aliyun.qupai.qusdk.R.style.Base_V7_Theme_AppCompat_Light;

    public static int Base_V7_Theme_AppCompat_Light_Dialog =
        com.aliyun.qupai.qusdk.R.style.Base_V7_Theme_AppCompat_Light_Dialog;

    public static int Base_V7_ThemeOverlay_AppCompat_Dialog =
        com.aliyun.qupai.qusdk.R.style.Base_V7_ThemeOverlay_AppCompat_Dialog;

    public static int Base_V7_Widget_AppCompat_AutoCompleteTextView =
        com.aliyun.qupai.qusdk.R.style.Base_V7_Widget_AppCompat_AutoCompleteTextView;

    public static int Base_V7_Widget_AppCompat_EditText =
        com.aliyun.qupai.qusdk.R.style.Base_V7_Widget_AppCompat_EditText;

    public static int Base_Widget_AppCompat_ActionBar =
        com.aliyun.qupai.qusdk.R.style.Base_Widget_AppCompat_ActionBar;

    public static int Base_Widget_AppCompat_ActionBar_Solid =
        com.aliyun.qupai.qusdk.R.style.Base_Widget_AppCompat_ActionBar_Solid;

    public static int Base_Widget_AppCompat_ActionBar_TabBar =
        com.aliyun.qupai.qusdk.R.style.Base_Widget_AppCompat_ActionBar_TabBar;

    public static int Base_Widget_AppCompat_ActionBar_TabText =
        com.aliyun.qupai.qusdk.R.style.Base_Widget_AppCompat_ActionBar_TabText;

    public static int Base_Widget_AppCompat_ActionBar_TabView =
        com.aliyun.qupai.qusdk.R.style.Base_Widget_AppCompat_ActionBar_TabView;

    public static int Base_Widget_AppCompat_ActionButton =
        com.aliyun.qupai.qusdk.R.style.Base_Widget_AppCompat_ActionButton;

    public static int Base_Widget_AppCompat_ActionButton_CloseMode =
        com.aliyun.qupai.qusdk.R.style.Base_Widget_AppCompat_ActionButton_CloseMode;

    public static int Base_Widget_AppCompat_ActionButton_Overflow =
        com.aliyun.qupai.qusdk.R.style.Base_Widget_AppCompat_ActionButton_Overflow;

    public static int Base_Widget_AppCompat_ActionMode =
        com.aliyun.qupai.qusdk.R.style.Base_Widget_AppCompat_ActionMode;

    public static int Base_Widget_AppCompat_ActivityChooserView =
        com.aliyun.qupai.qusdk.R.style.Base_Widget_AppCompat_ActivityChooserView;

    public static int Base_Widget_AppCompat_AutoCompleteTextView =
        com.aliyun.qupai.qusdk.R.style.Base_Widget_AppCompat_AutoCompleteTextView;

    public static int Base_Widget_AppCompat_Button =
        com.aliyun.qupai.qusdk.R.style.Base_Widget_AppCompat_Button;

    public static int Base_Widget_AppCompat_Button_Borderless =
        com.aliyun.qupai.qusdk.R.style.Base_Widget_AppCompat_Button_Borderless;

    public static int Base_Widget_AppCompat_Button_Borderless_Colored =
        com.aliyun.qupai.qusdk.R.style.Base_Widget_AppCompat_Button_Borderless_Colored;

    public static int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog =
        com.aliyun.qupai.qusdk.R.style.Base_Widget_AppCompat_Button_ButtonBar_AlertDialog;

    public static int Base_Widget_AppCompat_Button_Colored =
        com.aliyun.qupai.qusdk.R.style.Base_Widget_AppCompat_Button_Colored;

    public static int Base_Widget_AppCompat_Button_Small =
        com.aliyun.qupai.qusdk.R.style.Base_Widget_AppCompat_Button_Small;

    public static int Base_Widget_AppCompat_ButtonBar =
        com.aliyun.qupai.qusdk.R.style.Base_Widget_AppCompat_ButtonBar;

    public static int Base_Widget_AppCompat_ButtonBar_AlertDialog =
        com.aliyun.qupai.qusdk.R.style.Base_Widget_AppCompat_ButtonBar_AlertDialog;

    public static int Base_Widget_AppCompat_CompoundButton_CheckBox =
        com.aliyun.qupai.qusdk.R.style.Base_Widget_AppCompat_CompoundButton_CheckBox;

    public static int Base_Widget_AppCompat_CompoundButton_RadioButton =
        com.aliyun.qupai.qusdk.R.style.Base_Widget_AppCompat_CompoundButton_RadioButton;

    public static int Base_Widget_AppCompat_CompoundButton_Switch =
        com.aliyun.qupai.qusdk.R.style.Base_Widget_AppCompat_CompoundButton_Switch;

    public static int Base_Widget_AppCompat_DrawerArrowToggle =
        com.aliyun.qupai.qusdk.R.style.Base_Widget_AppCompat_DrawerArrowToggle;

    public static int Base_Widget_AppCompat_DrawerArrowToggle_Common =
        com.aliyun.qupai.qusdk.R.style.Base_Widget_AppCompat_DrawerArrowToggle_Common;

    public static int Base_Widget_AppCompat_DropDownItem_Spinner =
        com.aliyun.qupai.qusdk.R.style.Base_Widget_AppCompat_DropDownItem_Spinner;

    public static int Base_Widget_AppCompat_EditText = com.aliyun.qupai.qusdk.R.style.Base_Widget_AppCompat_EditText;

    public static int Base_Widget_AppCompat_ImageButton =
        com.aliyun.qupai.qusdk.R.style.Base_Widget_AppCompat_ImageButton;

    public static int Base_Widget_AppCompat_Light_ActionBar =
        com.aliyun.qupai.qusdk.R.style.Base_Widget_AppCompat_Light_ActionBar;

    public static int Base_Widget_AppCompat_Light_ActionBar_Solid =
        com.aliyun.qupai.qusdk.R.style.Base_Widget_AppCompat_Light_ActionBar_Solid;

    public static int Base_Widget_AppCompat_Light_ActionBar_TabBar =
        com.aliyun.qupai.qusdk.R.style.Base_Widget_AppCompat_Light_ActionBar_TabBar;

    public static int Base_Widget_AppCompat_Light_ActionBar_TabText =
        com.aliyun.qupai.qusdk.R.style.Base_Widget_AppCompat_Light_ActionBar_TabText;

    public static int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse =
        com.aliyun.qupai.qusdk.R.style.Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse;

    public static int Base_Widget_AppCompat_Light_ActionBar_TabView =
        com.aliyun.qupai.qusdk.R.style.Base_Widget_AppCompat_Light_ActionBar_TabView;

    public static int Base_Widget_AppCompat_Light_PopupMenu =
        com.aliyun.qupai.qusdk.R.style.Base_Widget_AppCompat_Light_PopupMenu;

    public static int Base_Widget_AppCompat_Light_PopupMenu_Overflow =
        com.aliyun.qupai.qusdk.R.style.Base_Widget_AppCompat_Light_PopupMenu_Overflow;

    public static int Base_Widget_AppCompat_ListMenuView =
        com.aliyun.qupai.qusdk.R.style.Base_Widget_AppCompat_ListMenuView;

    public static int Base_Widget_AppCompat_ListPopupWindow =
        com.aliyun.qupai.qusdk.R.style.Base_Widget_AppCompat_ListPopupWindow;

    public static int Base_Widget_AppCompat_ListView = com.aliyun.qupai.qusdk.R.style.Base_Widget_AppCompat_ListView;

    public static int Base_Widget_AppCompat_ListView_DropDown =
        com.aliyun.qupai.qusdk.R.style.Base_Widget_AppCompat_ListView_DropDown;

    public static int Base_Widget_AppCompat_ListView_Menu =
        com.aliyun.qupai.qusdk.R.style.Base_Widget_AppCompat_ListView_Menu;

    public static int Base_Widget_AppCompat_PopupMenu =
        com.aliyun.qupai.qusdk.R.style.Base_Widget_AppCompat_PopupMenu;

    public static int Base_Widget_AppCompat_PopupMenu_Overflow =
        com.aliyun.qupai.qusdk.R.style.Base_Widget_AppCompat_PopupMenu_Overflow;

    public static int Base_Widget_AppCompat_PopupWindow =
        com.aliyun.qupai.qusdk.R.style.Base_Widget_AppCompat_PopupWindow;

    public static int Base_Widget_AppCompat_ProgressBar =
        com.aliyun.qupai.qusdk.R.style.Base_Widget_AppCompat_ProgressBar;

    public static int Base_Widget_AppCompat_ProgressBar_Horizontal =
        com.aliyun.qupai.qusdk.R.style.Base_Widget_AppCompat_ProgressBar_Horizontal;

    public static int Base_Widget_AppCompat_RatingBar =
        com.aliyun.qupai.qusdk.R.style.Base_Widget_AppCompat_RatingBar;

    public static int Base_Widget_AppCompat_RatingBar_Indicator =
        com.aliyun.qupai.qusdk.R.style.Base_Widget_AppCompat_RatingBar_Indicator;

    public static int Base_Widget_AppCompat_RatingBar_Small =
        com.aliyun.qupai.qusdk.R.style.Base_Widget_AppCompat_RatingBar_Small;

    public static int Base_Widget_AppCompat_SearchView =
        com.aliyun.qupai.qusdk.R.style.Base_Widget_AppCompat_SearchView;

    public static int Base_Widget_AppCompat_SearchView_ActionBar =
        com.aliyun.qupai.qusdk.R.style.Base_Widget_AppCompat_SearchView_ActionBar;

    public static int Base_Widget_AppCompat_SeekBar =
        com.aliyun.qupai.qusdk.R.style.Base_Widget_AppCompat_SeekBar;

    public static int Base_Widget_AppCompat_SeekBar_Discrete =
        com.aliyun.qupai.qusdk.R.style.Base_Widget_AppCompat_SeekBar_Discrete;

    public static int Base_Widget_AppCompat_Spinner = com.aliyun.qupai.qusdk.R.style.Base_Widget_AppCompat_Spinner;

    public static int Base_Widget_AppCompat_Spinner_Underlined =
        com.aliyun.qupai.qusdk.R.style.Base_Widget_AppCompat_Spinner_Underlined;

    public static int Base_Widget_AppCompat_TextView_SpinnerItem =
        com.aliyun.qupai.qusdk.R.style.Base_Widget_AppCompat_TextView_SpinnerItem;

    public static int Base_Widget_AppCompat_Toolbar =
        com.aliyun.qupai.qusdk.R.style.Base_Widget_AppCompat_Toolbar;

    public static int Base_Widget_AppCompat_Toolbar_Button_Navigation =
        com.aliyun.qupai.qusdk.R.style.Base_Widget_AppCompat_Toolbar_Button_Navigation;

    public static int Platform_AppCompat = com.aliyun.qupai.qusdk.R.style.Platform_AppCompat;

    public static int Platform_AppCompat_Light = com.aliyun.qupai.qusdk.R.style.Platform_AppCompat_Light;

    public static int Platform_ThemeOverlay_AppCompat =
        com.aliyun.qupai.qusdk.R.style.Platform_ThemeOverlay_AppCompat;

    public static int Platform_ThemeOverlay_AppCompat_Dark =
        com.aliyun.qupai.qusdk.R.style.Platform_ThemeOverlay_AppCompat_Dark;

    public static int Platform_ThemeOverlay_AppCompat_Light =
        com.aliyun.qupai.qusdk.R.style.Platform_ThemeOverlay_AppCompat_Light;

    public static int Platform_V11_AppCompat = com.aliyun.qupai.qusdk.R.style.Platform_V11_AppCompat;

    public static int Platform_V11_AppCompat_Light =
        com.aliyun.qupai.qusdk.R.style.Platform_V11_AppCompat_Light;

    public static int Platform_V14_AppCompat = com.aliyun.qupai.qusdk.R.style.Platform_V14_AppCompat;

    public static int Platform_V14_AppCompat_Light =
        com.aliyun.qupai.qusdk.R.style.Platform_V14_AppCompat_Light;

    public static int Platform_Widget_AppCompat_Spinner =
        com.aliyun.qupai.qusdk.R.style.Platform_Widget_AppCompat_Spinner;

    public static int RtlOverlay_DialogWindowTitle_AppCompat =
        com.aliyun.qupai.qusdk.R.style.RtlOverlay_DialogWindowTitle_AppCompat;

    public static int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem =
        com.aliyun.qupai.qusdk.R.style.RtlOverlay_Widget_AppCompat_ActionBar_TitleItem;

    public static int RtlOverlay_Widget_AppCompat_DialogTitle_Icon =
        com.aliyun.qupai.qusdk.R.style.RtlOverlay_Widget_AppCompat_DialogTitle_Icon;

    public static int RtlOverlay_Widget_AppCompat_PopupMenuItem =
        com.aliyun.qupai.qusdk.R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem;

    public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup =
        com.aliyun.qupai.qusdk.R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup;

    public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text =
        com.aliyun.qupai.qusdk.R.style.RtlOverlay_Widget_AppCompat_PopupMenuItem_Text;

    public static int RtlOverlay_Widget_AppCompat_Search_DropDown =
        com.aliyun.qupai.qusdk.R.style.RtlOverlay_Widget_AppCompat_Search_DropDown;

    public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 =
        com.aliyun.qupai.qusdk.R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1;

    public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 =
        com.aliyun.qupai.qusdk.R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2;

    public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Query =
        com.aliyun.qupai.qusdk.R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Query;

    public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Text =
        com.aliyun.qupai.qusdk.R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Text;

    public static int RtlOverlay_Widget_AppCompat_SearchView_MagIcon =
        com.aliyun.qupai.qusdk.R.style.RtlOverlay_Widget_AppCompat_SearchView_MagIcon;

    public static int RtlUnderlay_Widget_AppCompat_ActionButton =
        com.aliyun.qupai.qusdk.R.style.RtlUnderlay_Widget_AppCompat_ActionButton;

    public static int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow =
        com.aliyun.qupai.qusdk.R.style.RtlUnderlay_Widget_AppCompat_ActionButton_Overflow;

    public static int TextAppearance_AppCompat = com.aliyun.qupai.qusdk.R.style.TextAppearance_AppCompat;
  }
}
