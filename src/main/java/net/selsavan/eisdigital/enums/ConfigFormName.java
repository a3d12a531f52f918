package net.selsavan.eisdigital.enums;

/**
 * Forms of the institute settings, as the server names them.
 */
public enum ConfigFormName {
    chat_setting,
    coin_referral_setting,
    common_setting,
    default_setting,
    extra_module_setting,
    live_streaming_setting,
    lms_module_setting,
    student_app_setting
}
