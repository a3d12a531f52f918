package com.selsavan.base.enums;

/**
 * Actions that a permission row can grant, by their enum name.
 */
public enum RestActionEnum {
    chat
}
