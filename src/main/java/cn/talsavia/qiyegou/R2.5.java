package cn.talsavia.qiyegou;

/**
 * Every field in this class is a static final int initialised with a literal, so it is a
 * compile-time constant. That makes it usable in switch case labels and annotation element values,
 * where a plain static field would not compile. The cost is that the compiler copies the value
 * into every class that reads it. If a value here changes, each referring class must be
 * recompiled, or it keeps the old number.
 */
public final class R2 {

    /**
     * Attribute IDs live in their own nested class, so short, common names such as color, height,
     * layout or menu are always read as R2.attr.color and so on. They cannot clash with fields of
     * the same name in sibling nested classes. The nested class is static, so no R2 instance is
     * needed to reach these fields.
     */
    public static final class attr {
        /**
         * The AttrRes annotation on each field marks the int as an attribute resource ID. Lint
         * checks can then flag it when it is passed where another kind of resource ID is expected,
         * or the reverse. Passing a bare literal in place of the field loses that check.
         */
        @android.support.annotation.AttrRes
        public static final int actionModeCloseDrawable = 0x7f04001f;
        @android.support.annotation.AttrRes
        public static final int actionModeCopyDrawable = 0x7f040020;
        @android.support.annotation.AttrRes
        public static final int actionModeCutDrawable = 0x7f040021;
        @android.support.annotation.AttrRes
        public static final int actionModeFindDrawable = 0x7f040022;
        @android.support.annotation.AttrRes
        public static final int actionModePasteDrawable = 0x7f040023;
        @android.support.annotation.AttrRes
        public static final int actionModePopupWindowStyle = 0x7f040024;
        @android.support.annotation.AttrRes
        public static final int actionModeSelectAllDrawable = 0x7f040025;
        @android.support.annotation.AttrRes
        public static final int actionModeShareDrawable = 0x7f040026;
        @android.support.annotation.AttrRes
        public static final int actionModeSplitBackground = 0x7f040027;
        @android.support.annotation.AttrRes
        public static final int actionModeStyle = 0x7f040028;
        @android.support.annotation.AttrRes
        public static final int actionModeWebSearchDrawable = 0x7f040029;
        @android.support.annotation.AttrRes
        public static final int actionOverflowButtonStyle = 0x7f04002a;
        @android.support.annotation.AttrRes
        public static final int actionOverflowMenuStyle = 0x7f04002b;
        @android.support.annotation.AttrRes
        public static final int actionProviderClass = 0x7f04002c;
        @android.support.annotation.AttrRes
        public static final int actionViewClass = 0x7f04002d;
        @android.support.annotation.AttrRes
        public static final int activityChooserViewStyle = 0x7f04002e;
        @android.support.annotation.AttrRes
        public static final int alertDialogButtonGroupStyle = 0x7f04002f;
        @android.support.annotation.AttrRes
        public static final int alertDialogCenterButtons = 0x7f040030;
        @android.support.annotation.AttrRes
        public static final int alertDialogStyle = 0x7f040031;
        @android.support.annotation.AttrRes
        public static final int alertDialogTheme = 0x7f040032;
        @android.support.annotation.AttrRes
        public static final int allowStacking = 0x7f040033;
        /**
         * Fields named alpha, color, height, icon, logo, font and the like are plain ints like the
         * rest. They carry no value of that kind, only the ID that identifies the attribute.
         * Reading a colour or size needs a lookup through this ID.
         */
        @android.support.annotation.AttrRes
        public static final int alpha = 0x7f040034;
        @android.support.annotation.AttrRes
        public static final int alphabeticModifiers = 0x7f040035;
        @android.support.annotation.AttrRes
        public static final int animAlphaStart = 0x7f040036;
        @android.support.annotation.AttrRes
        public static final int animDuration = 0x7f040037;
        /**
         * animDuration and animDuration1 are separate attributes with adjacent but different IDs,
         * 0x7f040037 and 0x7f040038. Code that handles one does not handle the other.
         */
        @android.support.annotation.AttrRes
        public static final int animDuration1 = 0x7f040038;
        @android.support.annotation.AttrRes
        public static final int arc_cropDirection = 0x7f040039;
        @android.support.annotation.AttrRes
        public static final int arc_height = 0x7f04003a;
        @android.support.annotation.AttrRes
        public static final int arc_position = 0x7f04003b;
        @android.support.annotation.AttrRes
        public static final int arrowHeadLength = 0x7f04003c;
        @android.support.annotation.AttrRes
        public static final int arrowShaftLength = 0x7f04003d;
        @android.support.annotation.AttrRes
        public static final int autoCompleteTextViewStyle = 0x7f04003e;
        @android.support.annotation.AttrRes
        public static final int autoSizeMaxTextSize = 0x7f04003f;
        @android.support.annotation.AttrRes
        public static final int autoSizeMinTextSize = 0x7f040040;
        @android.support.annotation.AttrRes
        public static final int autoSizePresetSizes = 0x7f040041;
        @android.support.annotation.AttrRes
        public static final int autoSizeStepGranularity = 0x7f040042;
        @android.support.annotation.AttrRes
        public static final int autoSizeTextType = 0x7f040043;
        @android.support.annotation.AttrRes
        public static final int background = 0x7f040044;
        @android.support.annotation.AttrRes
        public static final int backgroundSplit = 0x7f040045;
        @android.support.annotation.AttrRes
        public static final int backgroundStacked = 0x7f040046;
        @android.support.annotation.AttrRes
        public static final int backgroundTint = 0x7f040047;
        @android.support.annotation.AttrRes
        public static final int backgroundTintMode = 0x7f040048;
        @android.support.annotation.AttrRes
        public static final int banner_default_image = 0x7f040049;
        @android.support.annotation.AttrRes
        public static final int banner_layout = 0x7f04004a;
        @android.support.annotation.AttrRes
        public static final int barLength = 0x7f04004b;
        @android.support.annotation.AttrRes
        public static final int behavior_autoHide = 0x7f04004c;
        @android.support.annotation.AttrRes
        public static final int behavior_hideable = 0x7f04004d;
        @android.support.annotation.AttrRes
        public static final int behavior_overlapTop = 0x7f04004e;
        @android.support.annotation.AttrRes
        public static final int behavior_peekHeight = 0x7f04004f;
        @android.support.annotation.AttrRes
        public static final int behavior_skipCollapsed = 0x7f040050;
        @android.support.annotation.AttrRes
        public static final int borderWidth = 0x7f040051;
        @android.support.annotation.AttrRes
        public static final int borderlessButtonStyle = 0x7f040052;
        @android.support.annotation.AttrRes
        public static final int bottomSheetDialogTheme = 0x7f040053;
        @android.support.annotation.AttrRes
        public static final int bottomSheetStyle = 0x7f040054;
        @android.support.annotation.AttrRes
        public static final int bubble_angle = 0x7f040055;
        @android.support.annotation.AttrRes
        public static final int bubble_arrowHeight = 0x7f040056;
        @android.support.annotation.AttrRes
        public static final int bubble_arrowLocation = 0x7f040057;
        @android.support.annotation.AttrRes
        public static final int bubble_arrowOffset = 0x7f040058;
        @android.support.annotation.AttrRes
        public static final int bubble_arrowTop = 0x7f040059;
        @android.support.annotation.AttrRes
        public static final int bubble_arrowWidth = 0x7f04005a;
        @android.support.annotation.AttrRes
        public static final int buttonBarButtonStyle = 0x7f04005b;
        @android.support.annotation.AttrRes
        public static final int buttonBarNegativeButtonStyle = 0x7f04005c;
        @android.support.annotation.AttrRes
        public static final int buttonBarNeutralButtonStyle = 0x7f04005d;
        @android.support.annotation.AttrRes
        public static final int buttonBarPositiveButtonStyle = 0x7f04005e;
        @android.support.annotation.AttrRes
        public static final int buttonBarStyle = 0x7f04005f;
        @android.support.annotation.AttrRes
        public static final int buttonGravity = 0x7f040060;
        @android.support.annotation.AttrRes
        public static final int buttonPanelSideLayout = 0x7f040061;
        @android.support.annotation.AttrRes
        public static final int buttonStyle = 0x7f040062;
        @android.support.annotation.AttrRes
        public static final int buttonStyleSmall = 0x7f040063;
        @android.support.annotation.AttrRes
        public static final int buttonTint = 0x7f040064;
        @android.support.annotation.AttrRes
        public static final int buttonTintMode = 0x7f040065;
        @android.support.annotation.AttrRes
        public static final int checkboxStyle = 0x7f040066;
        @android.support.annotation.AttrRes
        public static final int checkedTextViewStyle = 0x7f040067;
        @android.support.annotation.AttrRes
        public static final int closeIcon = 0x7f040068;
        @android.support.annotation.AttrRes
        public static final int closeItemLayout = 0x7f040069;
        @android.support.annotation.AttrRes
        public static final int collapseContentDescription = 0x7f04006a;
        @android.support.annotation.AttrRes
        public static final int collapseDrawable = 0x7f04006b;
        @android.support.annotation.AttrRes
        public static final int collapseIcon = 0x7f04006c;
        @android.support.annotation.AttrRes
        public static final int collapsedTitleGravity = 0x7f04006d;
        @android.support.annotation.AttrRes
        public static final int collapsedTitleTextAppearance = 0x7f04006e;
        @android.support.annotation.AttrRes
        public static final int color = 0x7f04006f;
        @android.support.annotation.AttrRes
        public static final int colorAccent = 0x7f040070;
        @android.support.annotation.AttrRes
        public static final int colorBackgroundFloating = 0x7f040071;
        @android.support.annotation.AttrRes
        public static final int colorButtonNormal = 0x7f040072;
        @android.support.annotation.AttrRes
        public static final int colorControlActivated = 0x7f040073;
        @android.support.annotation.AttrRes
        public static final int colorControlHighlight = 0x7f040074;
        @android.support.annotation.AttrRes
        public static final int colorControlNormal = 0x7f040075;
        @android.support.annotation.AttrRes
        public static final int colorError = 0x7f040076;
        @android.support.annotation.AttrRes
        public static final int colorPrimary = 0x7f040077;
        @android.support.annotation.AttrRes
        public static final int colorPrimaryDark = 0x7f040078;
        @android.support.annotation.AttrRes
        public static final int colorSwitchThumbNormal = 0x7f040079;
        @android.support.annotation.AttrRes
        public static final int color_checked = 0x7f04007a;
        @android.support.annotation.AttrRes
        public static final int color_tick = 0x7f04007b;
        @android.support.annotation.AttrRes
        public static final int color_unchecked = 0x7f04007c;
        @android.support.annotation.AttrRes
        public static final int color_unchecked_stroke = 0x7f04007d;
        @android.support.annotation.AttrRes
        public static final int commitIcon = 0x7f04007e;
        /**
         * This contentDescription field is an ID of its own, 0x7f04007f, inside this class. It is
         * not interchangeable with an attribute of the same name defined elsewhere, so code must
         * pick the one it means by its qualified name.
         */
        @android.support.annotation.AttrRes
        public static final int contentDescription = 0x7f04007f;
        @android.support.annotation.AttrRes
        public static final int contentInsetEnd = 0x7f040080;
        @android.support.annotation.AttrRes
        public static final int contentInsetEndWithActions = 0x7f040081;
        @android.support.annotation.AttrRes
        public static final int contentInsetLeft = 0x7f040082;
        @android.support.annotation.AttrRes
        public static final int contentInsetRight = 0x7f040083;
        @android.support.annotation.AttrRes
        public static final int contentInsetStart = 0x7f040084;
        @android.support.annotation.AttrRes
        public static final int contentInsetStartWithNavigation = 0x7f040085;
        @android.support.annotation.AttrRes
        public static final int contentScrim = 0x7f040086;
        @android.support.annotation.AttrRes
        public static final int controlBackground = 0x7f040087;
        @android.support.annotation.AttrRes
        public static final int counterEnabled = 0x7f040088;
        @android.support.annotation.AttrRes
        public static final int counterMaxLength = 0x7f040089;
        @android.support.annotation.AttrRes
        public static final int counterOverflowTextAppearance = 0x7f04008a;
        @android.support.annotation.AttrRes
        public static final int counterTextAppearance = 0x7f04008b;
        @android.support.annotation.AttrRes
        public static final int ctl_defaultTabImageColor = 0x7f04008c;
        @android.support.annotation.AttrRes
        public static final int ctl_defaultTabTextColor = 0x7f04008d;
        @android.support.annotation.AttrRes
        public static final int ctl_defaultTabTextSize = 0x7f04008e;
        @android.support.annotation.AttrRes
        public static final int ctl_indicatorColor = 0x7f04008f;
        @android.support.annotation.AttrRes
        public static final int ctl_indicatorPadding = 0x7f040090;
        @android.support.annotation.AttrRes
        public static final int ctl_leftBorderColor = 0x7f040091;
        @android.support.annotation.AttrRes
        public static final int ctl_leftBorderThickness = 0x7f040092;
        @android.support.annotation.AttrRes
        public static final int ctl_selectedTabImageColor = 0x7f040093;
        @android.support.annotation.AttrRes
        public static final int ctl_selectedTabTextColor = 0x7f040094;
        @android.support.annotation.AttrRes
        public static final int ctl_tabImageHeight = 0x7f040095;
        @android.support.annotation.AttrRes
        public static final int ctl_tabViewColor = 0x7f040096;
        @android.support.annotation.AttrRes
        public static final int ctl_tabViewHeight = 0x7f040097;
        @android.support.annotation.AttrRes
        public static final int ctl_tabViewShadowColor = 0x7f040098;
        @android.support.annotation.AttrRes
        public static final int customNavigationLayout = 0x7f040099;
        @android.support.annotation.AttrRes
        public static final int defaultQueryHint = 0x7f04009a;
        @android.support.annotation.AttrRes
        public static final int delay_time = 0x7f04009b;
        @android.support.annotation.AttrRes
        public static final int dialogPreferredPadding = 0x7f04009c;
        @android.support.annotation.AttrRes
        public static final int dialogTheme = 0x7f04009d;
        @android.support.annotation.AttrRes
        public static final int displayOptions = 0x7f04009e;
        @android.support.annotation.AttrRes
        public static final int divider = 0x7f04009f;
        @android.support.annotation.AttrRes
        public static final int dividerHorizontal = 0x7f0400a0;
        @android.support.annotation.AttrRes
        public static final int dividerPadding = 0x7f0400a1;
        @android.support.annotation.AttrRes
        public static final int dividerVertical = 0x7f0400a2;
        @android.support.annotation.AttrRes
        public static final int drawableSize = 0x7f0400a3;
        @android.support.annotation.AttrRes
        public static final int drawerArrowStyle = 0x7f0400a4;
        @android.support.annotation.AttrRes
        public static final int dropDownListViewStyle = 0x7f0400a5;
        @android.support.annotation.AttrRes
        public static final int dropdownListPreferredItemHeight = 0x7f0400a6;
        @android.support.annotation.AttrRes
        public static final int duration = 0x7f0400a7;
        @android.support.annotation.AttrRes
        public static final int easySidebarBackground = 0x7f0400a8;
        @android.support.annotation.AttrRes
        public static final int easySidebarFontColor = 0x7f0400a9;
        @android.support.annotation.AttrRes
        public static final int easySidebarTouchWrapArea = 0x7f0400aa;
        @android.support.annotation.AttrRes
        public static final int editTextBackground = 0x7f0400ab;
        @android.support.annotation.AttrRes
        public static final int editTextColor = 0x7f0400ac;
        @android.support.annotation.AttrRes
        public static final int editTextStyle = 0x7f0400ad;
        @android.support.annotation.AttrRes
        public static final int elevation = 0x7f0400ae;
        @android.support.annotation.AttrRes
        public static final int errorEnabled = 0x7f0400af;
        @android.support.annotation.AttrRes
        public static final int errorTextAppearance = 0x7f0400b0;
        @android.support.annotation.AttrRes
        public static final int expandActivityOverflowButtonDrawable = 0x7f0400b1;
        @android.support.annotation.AttrRes
        public static final int expandDrawable = 0x7f0400b2;
        @android.support.annotation.AttrRes
        public static final int expanded = 0x7f0400b3;
        @android.support.annotation.AttrRes
        public static final int expandedTitleGravity = 0x7f0400b4;
        @android.support.annotation.AttrRes
        public static final int expandedTitleMargin = 0x7f0400b5;
        @android.support.annotation.AttrRes
        public static final int expandedTitleMarginBottom = 0x7f0400b6;
        @android.support.annotation.AttrRes
        public static final int expandedTitleMarginEnd = 0x7f0400b7;
        @android.support.annotation.AttrRes
        public static final int expandedTitleMarginStart = 0x7f0400b8;
        @android.support.annotation.AttrRes
        public static final int expandedTitleMarginTop = 0x7f0400b9;
        @android.support.annotation.AttrRes
        public static final int expandedTitleTextAppearance = 0x7f0400ba;
        @android.support.annotation.AttrRes
        public static final int fabSize = 0x7f0400bb;
        @android.support.annotation.AttrRes
        public static final int fastScrollEnabled = 0x7f0400bc;
        @android.support.annotation.AttrRes
        public static final int fastScrollHorizontalThumbDrawable = 0x7f0400bd;
        @android.support.annotation.AttrRes
        public static final int fastScrollHorizontalTrackDrawable = 0x7f0400be;
        @android.support.annotation.AttrRes
        public static final int fastScrollVerticalThumbDrawable = 0x7f0400bf;
        @android.support.annotation.AttrRes
        public static final int fastScrollVerticalTrackDrawable = 0x7f0400c0;
        @android.support.annotation.AttrRes
        public static final int font = 0x7f0400c1;
        @android.support.annotation.AttrRes
        public static final int fontFamily = 0x7f0400c2;
        @android.support.annotation.AttrRes
        public static final int fontProviderAuthority = 0x7f0400c3;
        @android.support.annotation.AttrRes
        public static final int fontProviderCerts = 0x7f0400c4;
        @android.support.annotation.AttrRes
        public static final int fontProviderFetchStrategy = 0x7f0400c5;
        @android.support.annotation.AttrRes
        public static final int fontProviderFetchTimeout = 0x7f0400c6;
        @android.support.annotation.AttrRes
        public static final int fontProviderPackage = 0x7f0400c7;
        @android.support.annotation.AttrRes
        public static final int fontProviderQuery = 0x7f0400c8;
        @android.support.annotation.AttrRes
        public static final int fontStyle = 0x7f0400c9;
        @android.support.annotation.AttrRes
        public static final int fontWeight = 0x7f0400ca;
        @android.support.annotation.AttrRes
        public static final int foregroundInsidePadding = 0x7f0400cb;
        @android.support.annotation.AttrRes
        public static final int gapBetweenBars = 0x7f0400cc;
        @android.support.annotation.AttrRes
        public static final int goIcon = 0x7f0400cd;
        @android.support.annotation.AttrRes
        public static final int hdBigEmojiconRows = 0x7f0400ce;
        @android.support.annotation.AttrRes
        public static final int hdEmojiconColumns = 0x7f0400cf;
        @android.support.annotation.AttrRes
        public static final int headerLayout = 0x7f0400d0;
        @android.support.annotation.AttrRes
        public static final int height = 0x7f0400d1;
        @android.support.annotation.AttrRes
        public static final int hideOnContentScroll = 0x7f0400d2;
        @android.support.annotation.AttrRes
        public static final int hintAnimationEnabled = 0x7f0400d3;
        @android.support.annotation.AttrRes
        public static final int hintEnabled = 0x7f0400d4;
        @android.support.annotation.AttrRes
        public static final int hintTextAppearance = 0x7f0400d5;
        @android.support.annotation.AttrRes
        public static final int homeAsUpIndicator = 0x7f0400d6;
        @android.support.annotation.AttrRes
        public static final int homeLayout = 0x7f0400d7;
        @android.support.annotation.AttrRes
        public static final int icon = 0x7f0400d8;
        @android.support.annotation.AttrRes
        public static final int iconTint = 0x7f0400d9;
        @android.support.annotation.AttrRes
        public static final int iconTintMode = 0x7f0400da;
        @android.support.annotation.AttrRes
        public static final int iconifiedByDefault = 0x7f0400db;
        @android.support.annotation.AttrRes
        public static final int imageButtonStyle = 0x7f0400dc;
        @android.support.annotation.AttrRes
        public static final int image_scale_type = 0x7f0400dd;
        @android.support.annotation.AttrRes
        public static final int indeterminateProgressStyle = 0x7f0400de;
        @android.support.annotation.AttrRes
        public static final int indicator_color = 0x7f0400df;
        @android.support.annotation.AttrRes
        public static final int indicator_drawable_selected = 0x7f0400e0;
        @android.support.annotation.AttrRes
        public static final int indicator_drawable_unselected = 0x7f0400e1;
        @android.support.annotation.AttrRes
        public static final int indicator_height = 0x7f0400e2;
        @android.support.annotation.AttrRes
        public static final int indicator_margin = 0x7f0400e3;
        @android.support.annotation.AttrRes
        public static final int indicator_width = 0x7f0400e4;
        @android.support.annotation.AttrRes
        public static final int initialActivityCount = 0x7f0400e5;
        @android.support.annotation.AttrRes
        public static final int insetForeground = 0x7f0400e6;
        @android.support.annotation.AttrRes
        public static final int interval = 0x7f0400e7;
        /**
         * isConvertDaysToHours through isTimeTextBold form an unbroken run of IDs, 0x7f0400e8 to
         * 0x7f0400f4. That is 0xf4 - 0xe8 = 12 steps, so thirteen fields. Their names alone do not
         * tie them to one view; nothing in this class groups them beyond their sorted position.
         */
        @android.support.annotation.AttrRes
        public static final int isConvertDaysToHours = 0x7f0400e8;
        @android.support.annotation.AttrRes
        public static final int isHideTimeBackground = 0x7f0400e9;
        @android.support.annotation.AttrRes
        public static final int isLightTheme = 0x7f0400ea;
        @android.support.annotation.AttrRes
        public static final int isSetAlphaAnim = 0x7f0400eb;
        @android.support.annotation.AttrRes
        public static final int isShowDay = 0x7f0400ec;
        @android.support.annotation.AttrRes
        public static final int isShowHour = 0x7f0400ed;
        @android.support.annotation.AttrRes
        public static final int isShowMillisecond = 0x7f0400ee;
        @android.support.annotation.AttrRes
        public static final int isShowMinute = 0x7f0400ef;
        @android.support.annotation.AttrRes
        public static final int isShowSecond = 0x7f0400f0;
        @android.support.annotation.AttrRes
        public static final int isShowTimeBgBorder = 0x7f0400f1;
        @android.support.annotation.AttrRes
        public static final int isShowTimeBgDivisionLine = 0x7f0400f2;
        @android.support.annotation.AttrRes
        public static final int isSuffixTextBold = 0x7f0400f3;
        @android.support.annotation.AttrRes
        public static final int isTimeTextBold = 0x7f0400f4;
        /**
         * is_auto_play sorts after isTimeTextBold because the underscore follows the lowercase
         * letters here, giving 0x7f0400f5. Names that mix underscores and camel case therefore
         * land in spots that can look out of order when scanning by eye.
         */
        @android.support.annotation.AttrRes
        public static final int is_auto_play = 0x7f0400f5;
        @android.support.annotation.AttrRes
        public static final int itemBackground = 0x7f0400f6;
        @android.support.annotation.AttrRes
        public static final int itemIconTint = 0x7f0400f7;
        @android.support.annotation.AttrRes
        public static final int itemPadding = 0x7f0400f8;
        @android.support.annotation.AttrRes
        public static final int itemTextAppearance = 0x7f0400f9;
        @android.support.annotation.AttrRes
        public static final int itemTextColor = 0x7f0400fa;
        @android.support.annotation.AttrRes
        public static final int keylines = 0x7f0400fb;
        @android.support.annotation.AttrRes
        public static final int layout = 0x7f0400fc;
        @android.support.annotation.AttrRes
        public static final int layoutManager = 0x7f0400fd;
        @android.support.annotation.AttrRes
        public static final int layout_anchor = 0x7f0400fe;
        @android.support.annotation.AttrRes
        public static final int layout_anchorGravity = 0x7f0400ff;
        @android.support.annotation.AttrRes
        public static final int layout_behavior = 0x7f040100;
        @android.support.annotation.AttrRes
        public static final int layout_collapseMode = 0x7f040101;
        @android.support.annotation.AttrRes
        public static final int layout_collapseParallaxMultiplier = 0x7f040102;
        @android.support.annotation.AttrRes
        public static final int layout_dodgeInsetEdges = 0x7f040103;
        @android.support.annotation.AttrRes
        public static final int layout_insetEdge = 0x7f040104;
        @android.support.annotation.AttrRes
        public static final int layout_keyline = 0x7f040105;
        @android.support.annotation.AttrRes
        public static final int layout_scrollFlags = 0x7f040106;
        @android.support.annotation.AttrRes
        public static final int layout_scrollInterpolator = 0x7f040107;
        @android.support.annotation.AttrRes
        public static final int listChoiceBackgroundIndicator = 0x7f040108;
        @android.support.annotation.AttrRes
        public static final int listDividerAlertDialog = 0x7f040109;
        @android.support.annotation.AttrRes
        public static final int listItemLayout = 0x7f04010a;
        @android.support.annotation.AttrRes
        public static final int listLayout = 0x7f04010b;
        @android.support.annotation.AttrRes
        public static final int listMenuViewStyle = 0x7f04010c;
        @android.support.annotation.AttrRes
        public static final int listPopupWindowStyle = 0x7f04010d;
        @android.support.annotation.AttrRes
        public static final int listPreferredItemHeight = 0x7f04010e;
        @android.support.annotation.AttrRes
        public static final int listPreferredItemHeightLarge = 0x7f04010f;
        @android.support.annotation.AttrRes
        public static final int listPreferredItemHeightSmall = 0x7f040110;
        @android.support.annotation.AttrRes
        public static final int listPreferredItemPaddingLeft = 0x7f040111;
        @android.support.annotation.AttrRes
        public static final int listPreferredItemPaddingRight = 0x7f040112;
        @android.support.annotation.AttrRes
        public static final int logo = 0x7f040113;
        @android.support.annotation.AttrRes
        public static final int logoDescription = 0x7f040114;
        @android.support.annotation.AttrRes
        public static final int maxActionInlineWidth = 0x7f040115;
        @android.support.annotation.AttrRes
        public static final int maxButtonHeight = 0x7f040116;
        @android.support.annotation.AttrRes
        public static final int maxCollapsedLines = 0x7f040117;
        @android.support.annotation.AttrRes
        public static final int measureWithLargestChild = 0x7f040118;
        @android.support.annotation.AttrRes
        public static final int menu = 0x7f040119;
        @android.support.annotation.AttrRes
        public static final int msgListMyBubbleBackground = 0x7f04011a;
        @android.support.annotation.AttrRes
        public static final int msgListOtherBubbleBackground = 0x7f04011b;
        @android.support.annotation.AttrRes
        public static final int msgListShowUserAvatar = 0x7f04011c;
        @android.support.annotation.AttrRes
        public static final int msgListShowUserNick = 0x7f04011d;
        @android.support.annotation.AttrRes
        public static final int multiChoiceItemLayout = 0x7f04011e;
        @android.support.annotation.AttrRes
        public static final int navigationContentDescription = 0x7f04011f;
        @android.support.annotation.AttrRes
        public static final int navigationIcon = 0x7f040120;
        @android.support.annotation.AttrRes
        public static final int navigationMode = 0x7f040121;
        @android.support.annotation.AttrRes
        public static final int numColumns = 0x7f040122;
        @android.support.annotation.AttrRes
        public static final int numericModifiers = 0x7f040123;
        @android.support.annotation.AttrRes
        public static final int overlapAnchor = 0x7f040124;
        @android.support.annotation.AttrRes
        public static final int paddingBottomNoButtons = 0x7f040125;
        @android.support.annotation.AttrRes
        public static final int paddingEnd = 0x7f040126;
        @android.support.annotation.AttrRes
        public static final int paddingStart = 0x7f040127;
        @android.support.annotation.AttrRes
        public static final int paddingTopNoTitle = 0x7f040128;
        @android.support.annotation.AttrRes
        public static final int panelBackground = 0x7f040129;
        @android.support.annotation.AttrRes
        public static final int panelMenuListTheme = 0x7f04012a;
        @android.support.annotation.AttrRes
        public static final int panelMenuListWidth = 0x7f04012b;
        @android.support.annotation.AttrRes
        public static final int passwordToggleContentDescription = 0x7f04012c;
        @android.support.annotation.AttrRes
        public static final int passwordToggleDrawable = 0x7f04012d;
        @android.support.annotation.AttrRes
        public static final int passwordToggleEnabled = 0x7f04012e;
        @android.support.annotation.AttrRes
        public static final int passwordToggleTint = 0x7f04012f;
        @android.support.annotation.AttrRes
        public static final int passwordToggleTintMode = 0x7f040130;
        @android.support.annotation.AttrRes
        public static final int popupMenuStyle = 0x7f040131;
        @android.support.annotation.AttrRes
        public static final int popupTheme = 0x7f040132;
        @android.support.annotation.AttrRes
        public static final int popupWindowStyle = 0x7f040133;
        @android.support.annotation.AttrRes
        public static final int preserveIconSpacing = 0x7f040134;
        @android.support.annotation.AttrRes
        public static final int pressedTranslationZ = 0x7f040135;
        @android.support.annotation.AttrRes
        public static final int progressBarPadding = 0x7f040136;
        @android.support.annotation.AttrRes
        public static final int progressBarStyle = 0x7f040137;
        @android.support.annotation.AttrRes
        public static final int qmui_accessory_type = 0x7f040138;
        @android.support.annotation.AttrRes
        public static final int qmui_alpha_disabled = 0x7f040139;
        @android.support.annotation.AttrRes
        public static final int qmui_alpha_pressed = 0x7f04013a;
        @android.support.annotation.AttrRes
        public static final int qmui_auto_calculate_refresh_end_offset = 0x7f04013b;
        @android.support.annotation.AttrRes
        public static final int qmui_auto_calculate_refresh_init_offset = 0x7f04013c;
        /**
         * qmui_backgroundColor (0x7f04013d) and qmui_background_color (0x7f04013e) differ only in
         * naming style, but they are distinct IDs. A switch or comparison against one of them
         * never matches the other, so each must be handled on its own where both may appear.
         */
        @android.support.annotation.AttrRes
        public static final int qmui_backgroundColor = 0x7f04013d;
        @android.support.annotation.AttrRes
        public static final int qmui_background_color = 0x7f04013e;
        /**
         * The same holds for qmui_borderColor (0x7f04013f) versus qmui_border_color (0x7f040141).
         * Their values are not adjacent because qmui_borderWidth sorts between them.
         */
        @android.support.annotation.AttrRes
        public static final int qmui_borderColor = 0x7f04013f;
        /**
         * Likewise, qmui_borderWidth (0x7f040140) and qmui_border_width (0x7f040142) are two
         * separate IDs, two apart because qmui_border_color sorts between them.
         */
        @android.support.annotation.AttrRes
        public static final int qmui_borderWidth = 0x7f040140;
        @android.support.annotation.AttrRes
        public static final int qmui_border_color = 0x7f040141;
        @android.support.annotation.AttrRes
        public static final int qmui_border_width = 0x7f040142;
        @android.support.annotation.AttrRes
        public static final int qmui_bottom_sheet_button_height = 0x7f040143;
        @android.support.annotation.AttrRes
        public static final int qmui_bottom_sheet_button_text_background = 0x7f040144;
        @android.support.annotation.AttrRes
        public static final int qmui_bottom_sheet_button_text_color = 0x7f040145;
        @android.support.annotation.AttrRes
        public static final int qmui_bottom_sheet_button_text_size = 0x7f040146;
        @android.support.annotation.AttrRes
        public static final int qmui_bottom_sheet_grid_item_icon_size = 0x7f040147;
        @android.support.annotation.AttrRes
        public static final int qmui_bottom_sheet_grid_item_mini_width = 0x7f040148;
        @android.support.annotation.AttrRes
        public static final int qmui_bottom_sheet_grid_item_text_appearance = 0x7f040149;
        /**
         * This is the last attribute field, 0x7f04014a. Counting from the first field, 0x7f04001f,
         * the class holds 0x14a - 0x1f + 1 = 300 attribute IDs.
         */
        @android.support.annotation.AttrRes
        public static final int qmui_bottom_sheet_grid_line_padding_horizontal = 0x7f04014a;
    }
}
