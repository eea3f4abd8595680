/*
 * Holds integer constants, one per named drawable, that other code reads by field name; beyond
 * them the class has only a constructor. No two fields share a value, so each can be told apart
 * from the rest.
 */
package com.google.android.gms;

public final class R$drawable {
    public static final int ic_plusone_small_off_client = 2130837699;
    public static final int ic_plusone_medium_off_client = 2130837698;
    public static final int ic_plusone_tall_off_client = 2130837701;

    /**
     * Every field is static, so an instance carries no state of its own.
     */
    public R$drawable() {
    }

    public static final int ic_plusone_standard_off_client = 2130837700;
    // Assigned in the static initializer, so these are not compile-time constants.
    public static final int common_signin_btn_icon_dark;
    public static final int common_signin_btn_icon_light;
    public static final int common_signin_btn_text_dark;
    public static final int common_signin_btn_text_light;
    /**
     * Fields with constant initializers like this one are copied into compiled callers, so
     * changing a value means recompiling those callers.
     */
    public static final int powered_by_google_light = 2130837726;
    public static final int powered_by_google_dark = 2130837725;
    public static final int common_signin_btn_text_disabled_focus_dark = 2130837644;
    public static final int common_signin_btn_text_disabled_focus_light = 2130837645;
    public static final int common_signin_btn_text_focus_light = 2130837648;
    public static final int common_signin_btn_icon_disabled_focus_light = 2130837633;
    public static final int common_signin_btn_text_focus_dark = 2130837647;
    public static final int common_signin_btn_icon_focus_light = 2130837636;
    public static final int common_signin_btn_icon_disabled_light = 2130837634;
    public static final int common_signin_btn_text_disabled_light = 2130837646;
    public static final int common_signin_btn_icon_disabled_dark = 2130837631;
    public static final int common_signin_btn_text_disabled_dark = 2130837643;
    public static final int common_signin_btn_icon_disabled_focus_dark = 2130837632;
    public static final int common_signin_btn_icon_focus_dark = 2130837635;
    public static final int common_signin_btn_icon_normal_dark = 2130837638;
    public static final int common_signin_btn_icon_normal_light = 2130837639;
    public static final int common_signin_btn_icon_pressed_dark = 2130837640;
    public static final int common_signin_btn_icon_pressed_light = 2130837641;
    public static final int common_signin_btn_text_normal_dark = 2130837650;
    public static final int common_signin_btn_text_normal_light = 2130837651;
    public static final int common_signin_btn_text_pressed_dark = 2130837652;
    public static final int common_signin_btn_text_pressed_light = 2130837653;

    static {
        // Each of the four blank finals must be assigned exactly once here; the block runs once,
        // when the class is first initialized, before any of them can be read.
        common_signin_btn_icon_dark = 2130837630;
        common_signin_btn_icon_light = 2130837637;
        common_signin_btn_text_dark = 2130837642;
        common_signin_btn_text_light = 2130837649;
    }
}
