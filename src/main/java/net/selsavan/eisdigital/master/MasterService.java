/*
 * Reads one institute's permission rows in insertion order and folds them into a list of Menu
 * objects, each with an optional list of SubMenu objects. The menu name of each row is the
 * grouping key.
 */
package net.selsavan.eisdigital.master;

import android.content.Context;
import android.database.Cursor;

import com.selsavan.mobile.menu.Menu;
import com.selsavan.mobile.menu.SubMenu;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.selsavan.eisdigital.base.dao.DbHelper;

public class MasterService {

    Context context;

    public MasterService(Context context) {
        this.context = context;
    }

    /**
     * Builds the drawer menus from the institute's permission rows, in stored order. A row without a
     * sub-menu name is a menu of its own; the other rows are the sub-menus of the menu they name.
     */
    public List<Menu> findAllPermittedMenus(Integer instId) {
        // The LinkedHashMap keeps menus in the order their first row appears, and lets later rows
        // find the same Menu by name.
        Map<String, Menu> menus = new LinkedHashMap<>();
        try (Cursor cursor = new DbHelper(context).getReadableDatabase().rawQuery("SELECT action_name, menu_name,"
                + " sub_menu_name FROM permission WHERE inst_id = ? ORDER BY rowid", new String[]{String.valueOf(instId)})) {
            while (cursor.moveToNext()) {
                // The rows (a1, Fees, null), (a2, Fees, Pay) and (a3, Chat, null) give Fees with
                // action a1 and sub-menu Pay/a2, followed by Chat with action a3.
                Menu menu = menus.get(cursor.getString(1));
                // A sub-menu row that comes before its menu's own row still creates the menu. The
                // menu's action stays null until its own row arrives.
                if (menu == null) {
                    menu = new Menu();
                    menu.setName(cursor.getString(1));
                    menus.put(menu.getName(), menu);
                }
                if (cursor.isNull(2)) {
                    // A later top-level row for the same menu replaces the action set earlier.
                    menu.setRestAction(cursor.getString(0));
                } else {
                    SubMenu subMenu = new SubMenu();
                    subMenu.setName(cursor.getString(2));
                    subMenu.setRestAction(cursor.getString(0));
                    // A menu gets a list only when its first sub-menu arrives, so getSubMenus
                    // stays null for menus that have none.
                    if (menu.getSubMenus() == null) {
                        menu.setSubMenus(new ArrayList<>());
                    }
                    menu.getSubMenus().add(subMenu);
                }
            }
        }
        return new ArrayList<>(menus.values());
    }
}
