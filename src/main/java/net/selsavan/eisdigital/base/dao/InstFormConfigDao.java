/*
 * Looks up one institute setting by institute, form and property, and returns the stored text or
 * reads it as a flag.
 */
package net.selsavan.eisdigital.base.dao;

import android.content.Context;
import android.database.Cursor;

import net.selsavan.eisdigital.enums.ConfigFormName;
import net.selsavan.eisdigital.enums.ConfigPropName;

/**
 * Reads the institute settings that the settings sync stores.
 */
public class InstFormConfigDao {

    private final DbHelper dbHelper;

    public InstFormConfigDao(Context context) {
        dbHelper = new DbHelper(context);
    }

    public boolean getConfigBoolean(ConfigPropName propName, ConfigFormName formName, Integer instId) {
        // Only the text "true", in any letter case, yields true. "TRUE" gives true, while "1" or a
        // missing row (null) gives false.
        return "true".equalsIgnoreCase(getConfigString(propName, formName, instId));
    }

    public String getConfigString(ConfigPropName propName, ConfigFormName formName, Integer instId) {
        // Enum constants are matched by name(). A null instId becomes the text "null", which no
        // stored integer id equals.
        try (Cursor cursor = dbHelper.getReadableDatabase().rawQuery("SELECT prop_value FROM inst_form_config"
                        + " WHERE inst_id = ? AND form_name = ? AND prop_name = ?",
                new String[]{String.valueOf(instId), formName.name(), propName.name()})) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
