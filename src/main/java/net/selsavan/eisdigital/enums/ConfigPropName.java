/*
 * Names the setting properties. InstFormConfigDao compares each constant's name() with the stored
 * prop_name text, so every constant must match the server's spelling exactly, including letter
 * case.
 */
package net.selsavan.eisdigital.enums;

/**
 * Properties of the institute settings, as the server names them.
 */
public enum ConfigPropName {
    allow_chat,
    allow_invite_and_earn,
    assignment_label,
    coin_referral_setting_status,
    course_details_filepath,
    hide_apply_leave_in_app,
    hide_logout_button_in_app,
    hide_payment_details,
    hide_video_library_in_app,
    live_streaming_setting_status,
    scholership_details_filepath,
    show_course_details_pdf,
    show_lms_module,
    show_offline_assignment,
    show_scholership_details_pdf
}
