package com.selsavan.mobile.menu;

import java.util.List;

/**
 * A drawer menu: a row like a sub-menu, with its own sub-menus when it has any.
 */
public class Menu extends SubMenu {

    private List<SubMenu> subMenus;

    public List<SubMenu> getSubMenus() {
        return subMenus;
    }

    public void setSubMenus(List<SubMenu> subMenus) {
        this.subMenus = subMenus;
    }
}
