/*
 * Feeds an ExpandableListView from a list of Menu objects. Group rows and child rows use the same
 * inflated row layout, each showing a name and, when the icon is positive, an icon. Only child
 * rows get a click listener, which hands the sub-menu's rest action string to
 * MenuManager.openSelectedActivity and then closes the DrawerLayout's drawers. convertView is
 * never reused, so each view request inflates a new row.
 */
package net.selsavan.eisdigital.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.selsavan.mobile.menu.Menu;
import com.selsavan.mobile.menu.SubMenu;

import java.util.List;

import net.selsavan.eisdigital.R;

/**
 * The drawer's expandable list: one group a menu, one child a sub-menu. A tapped sub-menu runs
 * its action through the menu manager and closes the drawer.
 */
public class MenuAdapter extends BaseExpandableListAdapter {

    private final Context context;
    private final List<Menu> menus;
    private final MenuManager menuManager;
    private final DrawerLayout drawerLayout;

    public MenuAdapter(Context context, List<Menu> menus, MenuManager menuManager, DrawerLayout drawerLayout) {
        this.context = context;
        this.menus = menus;
        this.menuManager = menuManager;
        this.drawerLayout = drawerLayout;
    }

    @Override
    public int getGroupCount() {
        return menus.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A menu whose sub-menu list is null shows as a group with no children. The list then
        // never asks getChild for it, since getChild does not check for null.
        List<SubMenu> subMenus = menus.get(groupPosition).getSubMenus();
        return subMenus == null ? 0 : subMenus.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return menus.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return menus.get(groupPosition).getSubMenus().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so they change if the list changes; hasStableIds therefore
        // reports false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at 0 in each group, so they are unique only within their group.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        Menu menu = menus.get(groupPosition);
        return row(menu.getName(), menu.getIcon(), parent);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        SubMenu subMenu = (SubMenu) getChild(groupPosition, childPosition);
        View view = row(subMenu.getName(), subMenu.getIcon(), parent);
        // The listener goes on the inner layoutMenuItem view. A click there runs the action
        // immediately instead of going through the list's own child-click handling.
        view.findViewById(R.id.layoutMenuItem).setOnClickListener(v -> {
            menuManager.openSelectedActivity(subMenu.getRestAction());
            drawerLayout.closeDrawers();
        });
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private View row(String name, int icon, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_childview, parent, false);
        ((TextView) view.findViewById(R.id.tv_name)).setText(name);
        // With an icon of 0 or less, the layout's own image stays in place.
        if (icon > 0) {
            ((ImageView) view.findViewById(R.id.ivMenu)).setImageResource(icon);
        }
        return view;
    }
}
