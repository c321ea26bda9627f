// Stand-in for MobTech's SecVerify UiSettings, written from the app's callers.
package com.mob.secverify.datatype;

/**
 * 授权页样式；授权页不会显示，设置只被接收
 */
public class UiSettings {

    /**
     * Each setter here ignores its argument and build returns an empty UiSettings, unlike
     * SecVerify's builder, which keeps the values.
     */
    public static class Builder {

        public Builder setCheckboxDefaultState(boolean checked) {
            return this;
        }

        public Builder setLoginBtnImgId(int resId) {
            return this;
        }

        public Builder setCheckboxImgId(int resId) {
            return this;
        }

        public Builder setCheckboxOffsetY(int offsetY) {
            return this;
        }

        public Builder setAgreementColorId(int color) {
            return this;
        }

        public Builder setLoginBtnTextSize(int size) {
            return this;
        }

        public Builder setLoginBtnHeight(int height) {
            return this;
        }

        public UiSettings build() {
            return new UiSettings();
        }
    }
}
