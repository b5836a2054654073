// Stand-in for the one-tap sign-in SDK's auth page theme (not served): there is no auth page here, so the builder only accepts the settings.
package com.geetest.onelogin.config;

public class OneLoginThemeConfig {

    /**
     * Every setter here drops its arguments and build() yields an empty config; the sign-in SDK
     * keeps these settings and lays out its auth page from them.
     */
    public static class Builder {
        public Builder setAuthBGImgPath(String path) { return this; }
        public Builder setDialogTheme(boolean dialog, int width, int height, int x, int y, boolean bottom, boolean webDialog) { return this; }
        public Builder setStatusBar(int color, int navigationColor, boolean lightColor) { return this; }
        public Builder setAuthNavLayout(int color, int height, boolean hidden, boolean transparent) { return this; }
        public Builder setAuthNavTextView(String text, int color, int size, boolean hidden, String webText, int webColor, int webSize) { return this; }
        public Builder setAuthNavReturnImgView(String path, int width, int height, boolean hidden, int offsetX) { return this; }
        public Builder setLogoImgView(String path, int width, int height, boolean hidden, int offsetY, int offsetBottomY, int offsetX) { return this; }
        public Builder setNumberView(int color, int size, int offsetY, int offsetBottomY, int offsetX) { return this; }
        public Builder setSloganView(int color, int size, int offsetY, int offsetBottomY, int offsetX) { return this; }
        public Builder setSwitchView(String text, int color, int size, boolean hidden, int offsetY, int offsetBottomY, int offsetX) { return this; }
        public Builder setLogBtnLayout(String path, int width, int height, int offsetY, int offsetBottomY, int offsetX) { return this; }
        public Builder setLogBtnTextView(String text, int color, int size) { return this; }
        public Builder setLogBtnLoadingView(String path, int width, int height, int offsetRightX) { return this; }
        public Builder setPrivacyCheckBox(String unchecked, String checked, boolean defaultState, int width, int height) { return this; }
        public Builder setPrivacyClauseText(String name1, String url1, String name2, String url2, String name3, String url3) { return this; }
        public Builder setPrivacyLayout(int width, int offsetY, int offsetBottomY, int offsetX, boolean withCheckBox) { return this; }
        public Builder setPrivacyClauseView(int baseColor, int clauseColor, int size) { return this; }
        public Builder setPrivacyTextView(String launch, String and1, String and2, String end) { return this; }

        public OneLoginThemeConfig build() {
            return new OneLoginThemeConfig();
        }
    }
}
