package com.selsavan.pushnotify;

/**
 * Control actions that a push message can carry.
 */
public enum MsgEnum {
    ACT_UPDATE_CONFIGURATION,
    ACT_UPDATE_Chat_Room,
    ACT_UPDATE_PERMISSION,
    ACT_FORCE_LOGOUT,
    ACT_DEVICE_UNINSTALL_CHECK,
    ACT_ASK_QUESTION_DTO
}
