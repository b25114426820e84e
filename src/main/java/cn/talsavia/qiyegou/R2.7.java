package cn.talsavia.qiyegou;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;

/**
 * Holds Android resource ids as static final int constants. Java treats them as compile-time
 * constants, so they can appear where a constant expression is required, such as annotation
 * arguments and switch case labels. Because the compiler inlines them into every caller, changing
 * a value here only takes effect in classes that are recompiled.
 */
public final class R2 {
    /**
     * Attribute ids share the 0x7f04 prefix and rise by one per entry in name order. In the
     * standard 0xPPTTEEEE layout, 0x7f040251 means package 0x7f, type 0x04 and entry 0x0251. Every
     * value must equal the id the resource table assigns to the same name. A mismatch makes a
     * lookup resolve to a different attribute or fail at runtime.
     */
    public static final class attr {
      @AttrRes
      public static final int suffixHourLeftMargin=0x7f040251;
      @AttrRes
      public static final int suffixHourRightMargin=0x7f040252;
      @AttrRes
      public static final int suffixLRMargin=0x7f040253;
      @AttrRes
      public static final int suffixMillisecond=0x7f040254;
      @AttrRes
      public static final int suffixMillisecondLeftMargin=0x7f040255;
      @AttrRes
      public static final int suffixMinute=0x7f040256;
      @AttrRes
      public static final int suffixMinuteLeftMargin=0x7f040257;
      @AttrRes
      public static final int suffixMinuteRightMargin=0x7f040258;
      @AttrRes
      public static final int suffixSecond=0x7f040259;
      @AttrRes
      public static final int suffixSecondLeftMargin=0x7f04025a;
      @AttrRes
      public static final int suffixSecondRightMargin=0x7f04025b;
      @AttrRes
      public static final int suffixTextColor=0x7f04025c;
      @AttrRes
      public static final int suffixTextSize=0x7f04025d;
      @AttrRes
      public static final int suggestionRowLayout=0x7f04025e;
      @AttrRes
      public static final int switchMinWidth=0x7f04025f;
      @AttrRes
      public static final int switchPadding=0x7f040260;
      @AttrRes
      public static final int switchStyle=0x7f040261;
      @AttrRes
      public static final int switchTextAppearance=0x7f040262;
      @AttrRes
      public static final int tabBackground=0x7f040263;
      @AttrRes
      public static final int tabContentStart=0x7f040264;
      @AttrRes
      public static final int tabGravity=0x7f040265;
      @AttrRes
      public static final int tabIndicatorColor=0x7f040266;
      @AttrRes
      public static final int tabIndicatorHeight=0x7f040267;
      @AttrRes
      public static final int tabMaxWidth=0x7f040268;
      @AttrRes
      public static final int tabMinWidth=0x7f040269;
      @AttrRes
      public static final int tabMode=0x7f04026a;
      @AttrRes
      public static final int tabPadding=0x7f04026b;
      @AttrRes
      public static final int tabPaddingBottom=0x7f04026c;
      @AttrRes
      public static final int tabPaddingEnd=0x7f04026d;
      @AttrRes
      public static final int tabPaddingStart=0x7f04026e;
      @AttrRes
      public static final int tabPaddingTop=0x7f04026f;
      @AttrRes
      public static final int tabSelectedTextColor=0x7f040270;
      @AttrRes
      public static final int tabTextAppearance=0x7f040271;
      @AttrRes
      public static final int tabTextColor=0x7f040272;
      @AttrRes
      public static final int textAllCaps=0x7f040273;
      @AttrRes
      public static final int textAppearanceLargePopupMenu=0x7f040274;
      @AttrRes
      public static final int textAppearanceListItem=0x7f040275;
      @AttrRes
      public static final int textAppearanceListItemSecondary=0x7f040276;
      @AttrRes
      public static final int textAppearanceListItemSmall=0x7f040277;
      @AttrRes
      public static final int textAppearancePopupMenuHeader=0x7f040278;
      @AttrRes
      public static final int textAppearanceSearchResultSubtitle=0x7f040279;
      @AttrRes
      public static final int textAppearanceSearchResultTitle=0x7f04027a;
      @AttrRes
      public static final int textAppearanceSmallPopupMenu=0x7f04027b;
      @AttrRes
      public static final int textColorAlertDialogListItem=0x7f04027c;
      @AttrRes
      public static final int textColorError=0x7f04027d;
      @AttrRes
      public static final int textColorSearchUrl=0x7f04027e;
      /**
       * This theme attribute id is separate from any theme style resource. A lookup or assignment
       * that goes through this constant names the attribute, not a style.
       */
      @AttrRes
      public static final int theme=0x7f04027f;
      @AttrRes
      public static final int thickness=0x7f040280;
      @AttrRes
      public static final int thumbTextPadding=0x7f040281;
      @AttrRes
      public static final int thumbTint=0x7f040282;
      @AttrRes
      public static final int thumbTintMode=0x7f040283;
      @AttrRes
      public static final int tickMark=0x7f040284;
      @AttrRes
      public static final int tickMarkTint=0x7f040285;
      @AttrRes
      public static final int tickMarkTintMode=0x7f040286;
      @AttrRes
      public static final int timeBgBorderColor=0x7f040287;
      @AttrRes
      public static final int timeBgBorderRadius=0x7f040288;
      @AttrRes
      public static final int timeBgBorderSize=0x7f040289;
      @AttrRes
      public static final int timeBgColor=0x7f04028a;
      @AttrRes
      public static final int timeBgDivisionLineColor=0x7f04028b;
      @AttrRes
      public static final int timeBgDivisionLineSize=0x7f04028c;
      @AttrRes
      public static final int timeBgRadius=0x7f04028d;
      @AttrRes
      public static final int timeBgSize=0x7f04028e;
      @AttrRes
      public static final int timeTextColor=0x7f04028f;
      @AttrRes
      public static final int timeTextSize=0x7f040290;
      @AttrRes
      public static final int tint=0x7f040291;
      @AttrRes
      public static final int tintMode=0x7f040292;
      @AttrRes
      public static final int title=0x7f040293;
      @AttrRes
      public static final int titleBarBackground=0x7f040294;
      @AttrRes
      public static final int titleBarLeftImage=0x7f040295;
      @AttrRes
      public static final int titleBarRightImage=0x7f040296;
      @AttrRes
      public static final int titleBarTitle=0x7f040297;
      @AttrRes
      public static final int titleEnabled=0x7f040298;
      @AttrRes
      public static final int titleMargin=0x7f040299;
      @AttrRes
      public static final int titleMarginBottom=0x7f04029a;
      @AttrRes
      public static final int titleMarginEnd=0x7f04029b;
      @AttrRes
      public static final int titleMarginStart=0x7f04029c;
      @AttrRes
      public static final int titleMarginTop=0x7f04029d;
      @AttrRes
      public static final int titleMargins=0x7f04029e;
      @AttrRes
      public static final int titleTextAppearance=0x7f04029f;
      @AttrRes
      public static final int titleTextColor=0x7f0402a0;
      @AttrRes
      public static final int titleTextStyle=0x7f0402a1;
      /**
       * Underscore names such as title_background are distinct entries from camel-case ones like
       * titleBarBackground. Each keeps its own id, so renaming one would break lookups that use
       * the other spelling.
       */
      @AttrRes
      public static final int title_background=0x7f0402a2;
      @AttrRes
      public static final int title_height=0x7f0402a3;
      @AttrRes
      public static final int title_textcolor=0x7f0402a4;
      @AttrRes
      public static final int title_textsize=0x7f0402a5;
      @AttrRes
      public static final int toolbarId=0x7f0402a6;
      @AttrRes
      public static final int toolbarNavigationButtonStyle=0x7f0402a7;
      @AttrRes
      public static final int toolbarStyle=0x7f0402a8;
      @AttrRes
      public static final int tooltipForegroundColor=0x7f0402a9;
      @AttrRes
      public static final int tooltipFrameBackground=0x7f0402aa;
      @AttrRes
      public static final int tooltipText=0x7f0402ab;
      @AttrRes
      public static final int track=0x7f0402ac;
      @AttrRes
      public static final int trackTint=0x7f0402ad;
      @AttrRes
      public static final int trackTintMode=0x7f0402ae;
      @AttrRes
      public static final int useCompatPadding=0x7f0402af;
      @AttrRes
      public static final int voiceIcon=0x7f0402b0;
      @AttrRes
      public static final int windowActionBar=0x7f0402b1;
      @AttrRes
      public static final int windowActionBarOverlay=0x7f0402b2;
      @AttrRes
      public static final int windowActionModeOverlay=0x7f0402b3;
      @AttrRes
      public static final int windowFixedHeightMajor=0x7f0402b4;
      @AttrRes
      public static final int windowFixedHeightMinor=0x7f0402b5;
      @AttrRes
      public static final int windowFixedWidthMajor=0x7f0402b6;
      @AttrRes
      public static final int windowFixedWidthMinor=0x7f0402b7;
      @AttrRes
      public static final int windowMinWidthMajor=0x7f0402b8;
      @AttrRes
      public static final int windowMinWidthMinor=0x7f0402b9;
      @AttrRes
      public static final int windowNoTitle=0x7f0402ba;
    }
    /**
     * Array ids use type 0x03, so spingarr is 0x7f030001 and spingarr1 is the next entry. They
     * must stay aligned with the string or integer arrays declared under the same names.
     */
    public static final class array {
        @ArrayRes
        public static final int spingarr=0x7f030001;
        @ArrayRes
        public static final int spingarr1=0x7f030002;
    }
}
