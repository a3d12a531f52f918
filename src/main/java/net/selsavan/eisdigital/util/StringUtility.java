/*
 * Blank checks in which null and whitespace-only strings, such as "  ", both count as empty.
 */
package net.selsavan.eisdigital.util;

public class StringUtility {

    public static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static boolean isNotEmpty(String value) {
        return !isEmpty(value);
    }
}
