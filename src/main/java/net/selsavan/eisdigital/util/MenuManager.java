/*
 * Builds the navigation drawer for a logged-in user and maps a tapped menu action string to the
 * matching screen. prepareLeftDrawerMenu collects Menu objects from the local permission store and
 * from bundled JSON assets, then hands them to init. init runs each entry through
 * getIconForRestAction, which assigns an icon and, for config-driven actions, sets visibility from
 * institute settings read through InstFormConfigDao. Visible entries are split into plain rows,
 * added directly to a LinearLayout, and groups with sub-menus, given to a MenuAdapter inside an
 * ExpandableListView whose height is computed by hand. Row clicks, group clicks and the header
 * icons all lead to openSelectedActivity or MyOnclickListener, which switch on the same action
 * strings used for icons.
 */
package net.selsavan.eisdigital.util;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import com.selsavan.base.enums.RestActionEnum;
import com.selsavan.mobile.menu.Menu;
import com.selsavan.mobile.menu.SubMenu;
import com.selsavan.multibranch.BranchSwitchContext;
import com.selsavan.stud.command.StudentUploadCommand;
import com.selsavan.stud.dto.GetFeesScheduleParam;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.selsavan.eisdigital.R;
import net.selsavan.eisdigital.base.AppNavigator;
import net.selsavan.eisdigital.base.dao.InstFormConfigDao;
import net.selsavan.eisdigital.base.dao.PermissionAppDao;
import net.selsavan.eisdigital.base.service.AppNavigatorLib;
import net.selsavan.eisdigital.base.service.LoginService;
import net.selsavan.eisdigital.base.service.LoginServiceNew;
import net.selsavan.eisdigital.base.service.PrefHelper;
import net.selsavan.eisdigital.base.service.UrlHelper;
import net.selsavan.eisdigital.enums.ConfigFormName;
import net.selsavan.eisdigital.enums.ConfigPropName;
import net.selsavan.eisdigital.master.MasterService;
import net.selsavan.eisdigital.master.MasterSyncService;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds one Context for every lookup, inflation and navigation call, so an instance belongs to the
 * screen it was built for. init passes this instance to MenuAdapter together with the menu list
 * and drawer layout.
 */
public class MenuManager {

    /**
     * Tag for the sub-menu parsing error log in addMenusFromJson.
     */
    final String LOG_TAG = "MenuManager";
    /**
     * Shared by every method and by the inner task and listener classes, which read it through the
     * enclosing instance.
     */
    Context context;
    /**
     * Supplies the permission-based menu list for non-student roles.
     */
    MasterService masterService;
    /**
     * Reads per-institute boolean and string settings keyed by ConfigPropName and ConfigFormName.
     * getIconForRestAction uses it to decide visibility and labels, and openSelectedActivity uses
     * it to find PDF paths.
     */
    InstFormConfigDao instFormConfigDao;
    CustomDialogWithMsg customDialogWithMsg;

    /**
     * Creates all helpers up front against the given context; no menu is loaded until
     * prepareLeftDrawerMenu is called.
     */
    public MenuManager(Context context) {
        this.context = context;
        masterService = new MasterService(context);
        instFormConfigDao = new InstFormConfigDao(context);
        customDialogWithMsg = new CustomDialogWithMsg(context, true);
    }

    /**
     * Entry point. The view must contain the drawer layout, the expandable list, the plain-row
     * layout and the header views that init looks up. Nothing happens for a logged-out user.
     * Students get only the bundled student menu. Other roles get the menus their permissions
     * allow, fall back to the bundled default menu when none are stored, and always have the
     * common menu merged on top.
     */
    public void prepareLeftDrawerMenu(View view) {
        if (!PrefHelper.isUserLoggedIn(context)) {
            return;
        }
        List<Menu> menus = null;
        // The role comparison ignores case, so "student" or "STUDENT" also takes the asset-only
        // path.
        if (PrefHelper.get(context).getRole().equalsIgnoreCase("Student")) {
            menus = new ArrayList<>(0);
            loadJSONFromAsset(menus, "student");
        } else {
            // The result can be null or empty, for example when no permissions are stored; both
            // cases fall through to the default asset.
            menus = masterService.findAllPermittedMenus(PrefHelper.get(context).getInstId());
            if (menus == null || menus.isEmpty()) {
                menus = new ArrayList<>(0);
                loadJSONFromAsset(menus, "default");
            }
            // Runs after either source. A common entry whose name matches an existing menu adds
            // its sub-menus to that menu instead of creating a second group with the same name.
            loadJSONFromAsset(menus, "common");
        }
        if (menus != null) {
            init(view, menus);
        }
    }

    /**
     * Order matters here. Icons and visibility are decided first, because
     * separateNonExpandableMenus and MenuAdapter only see what prepareNewMenusWithIcon kept.
     */
    private void init(View view, List<Menu> menus) {
        DrawerLayout mDrawerLayout = view.findViewById(R.id.drawer_layout);
        List<Menu> updatedMenus = prepareNewMenusWithIcon(menus);
        // This call rewrites updatedMenus in place so that it holds only menus with sub-menus. The
        // adapter therefore shows groups only. Menus without sub-menus appear solely as plain
        // rows, and only when canShowWithoutSubMenu accepts their action.
        List<Menu> nonExpandableMenus = separateNonExpandableMenus(updatedMenus);
        LinearLayout linearLayout = view.findViewById(R.id.linLayoutNonExpandableMenus);
        if (linearLayout != null && nonExpandableMenus != null) {
            // Clears rows from an earlier call, so building the drawer again does not duplicate
            // them.
            linearLayout.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            for (Menu menu : nonExpandableMenus) {
                // Inflated with a null parent, so the row receives default layout parameters from
                // the LinearLayout when it is added.
                View childView = inflater.inflate(R.layout.adapter_childview, null);
                TextView textView = childView.findViewById(R.id.tv_name);
                LinearLayout menuItemLayout = childView.findViewById(R.id.layoutMenuItem);
                ImageView ivMenuIcon = childView.findViewById(R.id.ivMenu);
                textView.setText(menu.getName());
                // Icons are drawable resource ids. A value of 0 or less clears the image.
                if (menu.getIcon() > 0) {
                    ivMenuIcon.setImageDrawable(context.getResources().getDrawable(menu.getIcon()));
                } else {
                    ivMenuIcon.setImageDrawable(null);
                }

                // The listener captures this iteration's menu, so each row opens its own action.
                menuItemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openSelectedActivity(menu.getRestAction());
                    }
                });
                linearLayout.addView(childView);
                // A one-pixel, full-width separator in the list_separator colour follows every
                // row, including the last one.
                View viewSep = new View(context);
                viewSep.setBackgroundColor(context.getResources().getColor(R.color.list_separator));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
                viewSep.setLayoutParams(params);
                linearLayout.addView(viewSep);
            }
        }
        final MenuAdapter menuAdapter = new MenuAdapter(context, updatedMenus, this, mDrawerLayout);

        final ExpandableListView exListView = view.findViewById(R.id.ev_menu);
        exListView.setAdapter(menuAdapter);
        // Any group named "Setting", compared without regard to case, starts expanded. This runs
        // before the height pass below, so that group's children are counted.
        int groupCount = menuAdapter.getGroupCount();
        for (int index = 0; index < groupCount; index++) {
            Menu menu = (Menu) menuAdapter.getGroup(index);
            if (menu.getName().equalsIgnoreCase("Setting")) {
                exListView.expandGroup(index);
            }
        }
        exListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
                int childrenCount = menuAdapter.getChildrenCount(groupPosition);
                if (childrenCount > 0) {
                    setListViewHeight(expandableListView, groupPosition);
                } else {
                    Menu menu = (Menu) menuAdapter.getGroup(groupPosition);
                    if (StringUtility.isNotEmpty(menu.getRestAction())) {
                        openSelectedActivity(menu.getRestAction());
                    } else {
                        Toast.makeText(context, "Permission not found", Toast.LENGTH_LONG).show();
                    }
                }
                // Returning false lets the ExpandableListView perform its normal expand or
                // collapse after the new height has been set.
                return false;
            }
        });
        // The list height is set explicitly from its content. This first pass must follow
        // setAdapter and the initial expandGroup calls.
        setExpandableListViewHeightBasedOnChildren(exListView);

        UtilityService.setDrawerTxt(view.findViewById(R.id.drawerHeading), context);

        RelativeLayout rlMenuClick = view.findViewById(R.id.rl_menu);
        if (rlMenuClick != null) {
            rlMenuClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the header menu area opens the drawer from the left edge.
                    mDrawerLayout.openDrawer(Gravity.LEFT);
                }
            });
        }
        ImageView ivInbox = view.findViewById(R.id.ivInbox);
        if (ivInbox != null) {
            // One MyOnclickListener class serves every header icon and tells them apart by view
            // id.
            ivInbox.setOnClickListener(new MyOnclickListener());
        }

        View chatView = view.findViewById(R.id.ivChat);
        if (chatView != null) {
            // The chat icon is shown only when a chat permission record exists for the saved
            // institute. Otherwise it is set to GONE and takes no space.
            if (!MenuManager.isPermitted(RestActionEnum.chat, context)) {
                chatView.setVisibility(View.GONE);
            } else {
                chatView.setVisibility(View.VISIBLE);
                chatView.setOnClickListener(new MyOnclickListener());
            }
        }

        ImageView ivShare = view.findViewById(R.id.ivShare);
        ivShare.setOnClickListener(new MyOnclickListener());

        ImageView ivAboutUs = view.findViewById(R.id.ivAboutUs);
        ivAboutUs.setOnClickListener(new MyOnclickListener());
        // The database viewer icon appears only when the debug-status string resource equals
        // "true", ignoring case.
        if (context.getResources().getString(R.string._eis_debug_status).equalsIgnoreCase("true")) {
            ImageView ivDB = view.findViewById(R.id.ivDB);
            ivDB.setVisibility(View.VISIBLE);
            ivDB.setOnClickListener(new MyOnclickListener());
        }
    }

    /**
     * Returns the plain menus and changes the caller's list. A menu with a null or empty sub-menu
     * list is returned only when canShowWithoutSubMenu accepts its action; otherwise it is left
     * out of both sets. The passed list is emptied and refilled with the menus that have
     * sub-menus. A null input returns an empty list.
     */
    private List<Menu> separateNonExpandableMenus(List<Menu> menus) {
        List<Menu> menuList = new ArrayList<>(0);
        List<Menu> expandableMenu = new ArrayList<>(0);
        if (menus != null) {
            for (Menu menu : menus) {
                if (menu.getSubMenus() == null || menu.getSubMenus().isEmpty()) {
                    if (canShowWithoutSubMenu(menu.getRestAction())) {
                        menuList.add(menu);
                    }
                } else {
                    expandableMenu.add(menu);
                }
            }
            // The same list object is emptied and refilled here. Because of this, the caller's
            // reference, which init later gives to MenuAdapter, holds only the expandable groups.
            menus.removeAll(menus);
            menus.clear();
            menus.addAll(expandableMenu);
        }
        return menuList;
    }

    /**
     * Returns a new list of the entries that should be shown. getIconForRestAction runs on every
     * menu or sub-menu first, because that call also sets visibility. A menu without sub-menus is
     * kept only if its own visibility is true. A menu with sub-menus is kept only if at least one
     * sub-menu is visible, and its list is replaced by just the visible ones. The parent's own
     * visibility flag is not checked in that case.
     */
    private List<Menu> prepareNewMenusWithIcon(List<Menu> menus) {
        List<Menu> menuList = new ArrayList<>(0);
        for (Menu menu : menus) {
            if (menu.getSubMenus() == null || menu.getSubMenus().isEmpty()) {
                // The sub-menu argument is null here, so any show or hide decision applies to the
                // menu itself.
                menu.setIcon(getIconForRestAction(menu.getRestAction(), null, menu));
                if (menu.isVisibility()) {
                    menuList.add(menu);
                }
            } else {
                List<SubMenu> visibleSubMenus = new ArrayList<>();
                for (SubMenu subMenu : menu.getSubMenus()) {
                    // The menu argument is null here, so visibility changes apply only to this
                    // sub-menu.
                    subMenu.setIcon(getIconForRestAction(subMenu.getRestAction(), subMenu, null));
                    if (subMenu.isVisibility()) {
                        visibleSubMenus.add(subMenu);
                    }
                }
                if (visibleSubMenus.size() > 0) {
                    menu.setSubMenus(visibleSubMenus);
                    menuList.add(menu);
                }
            }
        }
        return menuList;
    }

    /**
     * Decides which actions without sub-menus may appear as plain rows. Null or empty actions
     * never qualify. The test ignores case and wraps both sides in commas so that only whole
     * entries match. "LiveClasses" becomes ",liveclasses," and is found in
     * ",inbox,liveclasses,chat,downloadcenter,rewards,". "chatAsDepartment" becomes
     * ",chatasdepartment," and is not found, even though "chat" is listed.
     */
    private boolean canShowWithoutSubMenu(String restAction) {
        if (StringUtility.isEmpty(restAction)) {
            return false;
        }
        String menuText = "Inbox,liveClasses,chat,downloadCenter,rewards";
        menuText = "," + menuText + ",";
        return menuText.toLowerCase().contains("," + restAction.toLowerCase() + ",");
    }

    /**
     * Called from the group-click handler before the click toggles the group, so it computes the
     * height the list will need afterwards. Every group header is measured at the list's current
     * width with unbounded height. Children are measured the same way and added for the groups
     * that will be open after the toggle.
     */
    private void setListViewHeight(ExpandableListView listView,
                                   int group) {
        ExpandableListAdapter listAdapter = listView.getExpandableListAdapter();

        int totalHeight = 0;
        // The width spec is EXACTLY the list's current width, so rows are measured at the width
        // they will be laid out with.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(),
                View.MeasureSpec.EXACTLY);

        for (int i = 0; i < listAdapter.getGroupCount(); i++) {

            View groupItem = listAdapter.getGroupView(i, false, null, listView);

            groupItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += groupItem.getMeasuredHeight();
            // The clicked group is about to toggle, so count its children by its future state
            if (((listView.isGroupExpanded(i)) && (i != group))
                    || ((!listView.isGroupExpanded(i)) && (i == group))) {
                // For example, with groups 0 and 2 expanded and group 2 clicked, group 0's
                // children are counted and group 2's are not, because group 2 is about to
                // collapse.
                for (int j = 0; j < listAdapter.getChildrenCount(i); j++) {

                    View listItem = listAdapter.getChildView(i, j, false, null, listView);
                    listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
                    totalHeight += listItem.getMeasuredHeight();
                }
            }
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Adds one divider per gap between groups, so three groups add two divider heights. No
        // divider height is added for child rows.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter
                .getGroupCount() - 1));

        listView.setLayoutParams(params);
        // requestLayout makes the new height take effect on the next layout pass.
        listView.requestLayout();
    }

    /**
     * Appends menus parsed from a JSON object with a "menus" array. Each entry has a "name", an
     * "id" used as the action, an optional "defaultVisibility" and an optional "submenu" array.
     * Each sub-menu entry has "submenu_name" and "id". An entry named like a menu already in the
     * list adds its sub-menus after that menu's own instead of adding another menu.
     */
    private void addMenusFromJson(List<Menu> menus, String jsonString) {

        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            // A document without a "menus" array throws here, so nothing from that document is
            // added.
            JSONArray jsonArray = jsonObject.getJSONArray("menus");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject menuObject = jsonArray.getJSONObject(i);
                Menu menu = null;
                // The loop does not stop at a match, so if several listed menus share a name, the
                // last one is used. Names are compared case-sensitively.
                for (Menu listed : menus) {
                    if (menuObject.getString("name").equals(listed.getName())) {
                        menu = listed;
                    }
                }
                // Only a new menu takes its action and defaultVisibility from the JSON; a matched
                // menu keeps its own action and visibility. When defaultVisibility is absent or
                // null, the new menu's visibility stays at whatever Menu starts with.
                if (menu == null) {
                    menu = new Menu();
                    menu.setName(menuObject.getString("name"));
                    // This "id" becomes the action string that getIconForRestAction and
                    // openSelectedActivity switch on.
                    menu.setRestAction(menuObject.getString("id"));
                    if (!menuObject.isNull("defaultVisibility")) {
                        menu.setVisibility(menuObject.getBoolean("defaultVisibility"));
                    }
                }
                // Works on a copy of the existing sub-menus and appends to it, so a merged menu
                // keeps its earlier sub-menus first and gains the new ones after them.
                List<SubMenu> subMenus = menu.getSubMenus() == null ? new ArrayList<>() : new ArrayList<>(menu.getSubMenus());
                // A bad sub-menu entry stops the reading of that entry's remaining sub-menus.
                // Those already read are kept, and the menu is still attached.
                try {
                    if (!menuObject.isNull("submenu")) {
                        JSONArray subMenuArray = menuObject.getJSONArray("submenu");
                        for (int j = 0; j < subMenuArray.length(); j++) {
                            JSONObject subMenuObject = subMenuArray.getJSONObject(j);
                            SubMenu subMenu = new SubMenu();
                            subMenu.setName(subMenuObject.getString("submenu_name"));
                            subMenu.setRestAction(subMenuObject.getString("id"));
                            // A "rateUs" sub-menu, matched without regard to case, is kept only
                            // when the rating-enable string resource equals "true".
                            if (!subMenu.getRestAction().equalsIgnoreCase("rateUs")) {
                                subMenus.add(subMenu);
                            } else {
                                if (context.getResources().getString(R.string._eis_rating_enable).equalsIgnoreCase("true")) {
                                    subMenus.add(subMenu);
                                }
                            }
                            // Sub-menu visibility comes from the parent entry's defaultVisibility,
                            // so every sub-menu of one entry receives the same flag. A sub-menu
                            // dropped above is still updated but is not in the list.
                            if (!menuObject.isNull("defaultVisibility")) {
                                subMenu.setVisibility(menuObject.getBoolean("defaultVisibility"));
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e(LOG_TAG, "==addMenusFromJson==SubMenu==" + e.toString());
                }
                menu.setSubMenus(subMenus);
                // A merged menu was taken from this list, so contains finds it and it is not
                // appended twice. New menus go to the end, keeping the order of the asset file.
                if (!menus.contains(menu)) {
                    menus.add(menu);
                }
            }
        } catch (Exception e) {
            // Any failure outside the sub-menu block, such as a missing "name" or "id", ends
            // parsing for this document. Menus added before the failure stay in the list.
            Log.e("==addMenusFromJson==", e.toString());
        }
    }

    /**
     * Reads one bundled asset, chosen by type, as UTF-8 text and merges it into menus through
     * addMenusFromJson. An unknown type leaves the stream null, and nothing is added. A read error
     * is printed and also adds nothing. The stream is closed whenever it was opened.
     */
    private void loadJSONFromAsset(List<Menu> menus, String type) {
        String json = null;
        InputStream inputStream = null;
        try {
            // Type must be exactly "student", "common" or "default"; the match is case-sensitive.
            switch (type) {
                case "student":
                    inputStream = context.getAssets().open("menu_student.json");
                    break;
                case "common":
                    inputStream = context.getAssets().open("menu_common.json");
                    break;
                case "default":
                    inputStream = context.getAssets().open("menu_default.json");
                    break;
            }

            if (inputStream != null) {
                // The buffer is sized from available() and filled by a single read call.
                int size = inputStream.available();
                byte[] buffer = new byte[size];
                inputStream.read(buffer);
                // On releases below KitKat, json stays null and the asset is skipped.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    json = new String(buffer, StandardCharsets.UTF_8);
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Empty text is skipped as well, so addMenusFromJson only receives non-empty strings.
        if (StringUtility.isNotEmpty(json)) {
            addMenusFromJson(menus, json);
        }
    }

    /**
     * Sets the list's height to fit its top and bottom padding, its group headers, the children of
     * groups that are currently expanded, and one divider per gap between groups. Headers are
     * measured with measure(0, 0), which is an unspecified spec in both directions. Returns
     * without change when no adapter is set, and the cast requires the adapter to be a
     * MenuAdapter.
     */
    private static void setExpandableListViewHeightBasedOnChildren(ExpandableListView listView) {
        MenuAdapter menuAdapter = ((MenuAdapter) listView.getExpandableListAdapter());

        if (menuAdapter == null) {
            return;
        }

        int totalHeight = listView.getPaddingTop() + listView.getPaddingBottom();

        for (int groupPosition = 0; groupPosition < menuAdapter.getGroupCount(); groupPosition++) {
            View listItem = menuAdapter.getGroupView(groupPosition, false, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();

            // Check if group is expanded, if yes add children height
            if (listView.isGroupExpanded(groupPosition)) {
                for (int childPosition = 0; childPosition < menuAdapter.getChildrenCount(groupPosition); childPosition++) {
                    listItem = menuAdapter.getChildView(groupPosition, childPosition, false, null, listView);
                    // Child rows get zero-size layout params before being measured under
                    // unspecified specs, so the measured size comes from the row's content.
                    listItem.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
                    listItem.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

                    totalHeight += listItem.getMeasuredHeight();

                }
            }
        }

        ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
        int height = totalHeight + (listView.getDividerHeight() * (menuAdapter.getGroupCount() - 1));
        // Results under 10 pixels become 100. With an empty adapter and no padding, the sum is 0
        // minus one divider height, which is below 10, so the list gets 100.
        layoutParams.height = height < 10 ? 100 : height;

        listView.setLayoutParams(layoutParams);
        listView.requestLayout();
    }

    public static boolean isPermitted(RestActionEnum action, Context context) {
        // Checks against the institute id saved in preferences.
        return isPermitted(action, PrefHelper.get(context).getInstId(), context);
    }

    /**
     * Looks up the action's enum name for the given institute in the local permission store. A
     * found record means permitted. Any exception, including one raised while opening the store,
     * is logged and treated as not permitted.
     */
    @Deprecated
    public static boolean isPermitted(RestActionEnum action, Integer instId, Context context) {
        boolean result = false;
        try {
            PermissionAppDao permissionAppDao = new PermissionAppDao(context);
            permissionAppDao.open();
            result = permissionAppDao.getPermission(action.name(), instId) != null;
        } catch (Exception e) {
            Log.e("isPermitted('" + action + "')", e.getMessage());
        }
        return result;
    }

    /**
     * Returns the drawable id for an action. For actions governed by institute settings, it also
     * sets visibility on whichever of menu or subMenu is non-null; the calls in
     * prepareNewMenusWithIcon pass exactly one. Actions that return immediately get only an icon
     * and keep their current visibility. Unknown actions get the right-arrow icon, and a null
     * action returns it before any setting is read.
     */
    private int getIconForRestAction(String restAction, SubMenu subMenu, Menu menu) {
        int icon = R.drawable.ic_arrow_filled_right_24;
        if (restAction == null) {
            return icon;
        }
        switch (restAction) {
            case "enquiryList":
                return R.drawable.ic_list_24dp;
            case "myEnquiry":
                return R.drawable.ic_list_24dp;
            case "followupList":
                return R.drawable.ic_followup_24;
            case "myFollowupList":
                return R.drawable.ic_followup_24;
            case "uploadedList":
                return R.drawable.ic_list_24dp;
            case "studentList":
                return R.drawable.ic_list_24dp;
            case "myLead":
                return R.drawable.ic_list_24dp;
            case "leadList":
                return R.drawable.ic_list_24dp;
            case "leadFollowups":
                return R.drawable.ic_followup_24;
            case "myLeadFollowups":
                return R.drawable.ic_followup_24;
            case "feedbackList":
                return R.drawable.ic_feedback_24dp;
            case "attendanceInbox":
                return R.drawable.ic_email_24dp;
            case "inbox":
                return R.drawable.ic_email_24dp;
            case "bookmarkList":
                // Cases that assign icon and then break reach the final return, so they return
                // this icon after setting visibility. This entry is shown only when the LMS module
                // setting is on.
                icon = R.drawable.ic_bookmark_filled_24dp;
                if(instFormConfigDao.getConfigBoolean(ConfigPropName.show_lms_module
                        , ConfigFormName.lms_module_setting,PrefHelper.get(context).getInstId())){
                    showMenu(menu,subMenu);
                } else{
                    hideMenu(menu,subMenu);
                }
                break;

            case "sendNotification":
                return R.drawable.ic_notification_filled_24dp;
            case "payments":
                icon = R.drawable.ic_rupee_24dp;
                // Payments and the fee schedule are both hidden when the institute hides payment
                // details in the student app, whatever the user's role.
                if (instFormConfigDao.getConfigBoolean(ConfigPropName.hide_payment_details
                        , ConfigFormName.student_app_setting, PrefHelper.get(context).getInstId())) {
                    hideMenu(menu,subMenu);
                } else {
                    showMenu(menu,subMenu);
                }
                break;
            case "feesSchedule":
                icon = R.drawable.ic_money_24;
                if (instFormConfigDao.getConfigBoolean(ConfigPropName.hide_payment_details
                        , ConfigFormName.student_app_setting, PrefHelper.get(context).getInstId())) {
                    hideMenu(menu,subMenu);
                } else{
                    showMenu(menu,subMenu);
                }
                break;
            case "studentRegistration":
                return R.drawable.ic_user_add_24dp;
            case "addVisitor":
                return R.drawable.ic_user_add_24dp;
            case "visitorList":
                return R.drawable.ic_list_24dp;
            case "pdcList":
                return R.drawable.ic_list_24dp;
            case "addExpense":
                return R.drawable.ic_rupee_24dp;
            case "expenseList":
                return R.drawable.ic_list_24dp;
            case "addEnquiry":
                return R.drawable.ic_user_add_24dp;
            case "exam":
                return R.drawable.ic_graduation_cap_24;
            case "downloadCenter":
                return R.drawable.ic_download_file_24;
            case "rewards":
                icon = R.drawable.ic_coins_24;
                // Rewards needs both the coin referral switch and invite-and-earn to be on; if
                // either is off, the entry is hidden.
                boolean coin_referral_status = instFormConfigDao.getConfigBoolean(ConfigPropName.coin_referral_setting_status
                        , ConfigFormName.coin_referral_setting, PrefHelper.get(context).getInstId());
                boolean invite_earn_status = instFormConfigDao.getConfigBoolean(ConfigPropName.allow_invite_and_earn
                        , ConfigFormName.coin_referral_setting, PrefHelper.get(context).getInstId());
                if(coin_referral_status && invite_earn_status) {
                    showMenu(menu,subMenu);
                } else {
                    hideMenu(menu,subMenu);
                }
                break;
            case "result":
                return R.drawable.ic_pie_chart_24dp;
            case "logout":
                icon = R.drawable.ic_power_red_24dp;
                boolean hide_logout_button_in_app = instFormConfigDao.getConfigBoolean(ConfigPropName.hide_logout_button_in_app
                        , ConfigFormName.student_app_setting, PrefHelper.get(context).getInstId());
                // Only a student is affected by the hide-logout setting; every other role always
                // sees logout. The setting is still read for non-students.
                if (PrefHelper.get(context).getRole().equalsIgnoreCase("Student") &&
                        hide_logout_button_in_app) {
                    hideMenu(menu,subMenu);
                } else {
                    showMenu(menu,subMenu);
                }
                break;
            case "mySubscription":
                return R.drawable.ic_local_offer_24dp;

            case "batchSchedule":
                return R.drawable.ic_clock_24dp;

            case "attSummary":
                return R.drawable.ic_calendar_24dp;

            case "studyLinks":
                return R.drawable.ic_book_24dp;

            case "chatAsDepartment":
                icon = R.drawable.ic_chat_outline_24;
                // Both chat entries depend on the same allow_chat setting.
                if(instFormConfigDao.getConfigBoolean(ConfigPropName.allow_chat
                        , ConfigFormName.chat_setting, PrefHelper.get(context).getInstId())) {
                    showMenu(menu,subMenu);
                } else {
                    hideMenu(menu,subMenu);
                }
                break;

            case "chat":
                icon = R.drawable.ic_chat_outline_24;
                if(instFormConfigDao.getConfigBoolean(ConfigPropName.allow_chat
                        , ConfigFormName.chat_setting, PrefHelper.get(context).getInstId())) {
                    showMenu(menu,subMenu);
                } else {
                    hideMenu(menu,subMenu);
                }
                break;

            case "uploadData":
                return R.drawable.ic_cloud_upload_24dp;

            case "addBatchSchedule":
                return R.drawable.ic_clock_24dp;

            case "addAttendance":
                return R.drawable.ic_fingerprint_24dp;

            case "batchMaster":
                return R.drawable.ic_list_24dp;

            case "courseMaster":
                return R.drawable.ic_list_24dp;

            case "enquirySourceMaster":
                return R.drawable.ic_list_24dp;

            case "collegeMaster":
                return R.drawable.ic_list_24dp;

            case "myBatchSchedule":
                return R.drawable.ic_clock_24dp;

            case "addFeedback":
                return R.drawable.ic_followup_24;

            case "courseDetails":
                icon = R.drawable.ic_info_outline_24dp;
                // The course and scholarship entries show only when their PDF setting is on.
                // openSelectedActivity separately checks that a PDF path is configured.
                if(instFormConfigDao.getConfigBoolean(ConfigPropName.show_course_details_pdf
                        , ConfigFormName.common_setting, PrefHelper.get(context).getInstId())) {
                    showMenu(menu,subMenu);
                } else {
                    hideMenu(menu,subMenu);
                }
                break;

            case "scholarshipDetails":
                icon = R.drawable.ic_info_outline_24dp;
                if(instFormConfigDao.getConfigBoolean(ConfigPropName.show_scholership_details_pdf
                        , ConfigFormName.common_setting, PrefHelper.get(context).getInstId())) {
                    showMenu(menu,subMenu);
                } else {
                    hideMenu(menu,subMenu);
                }
                break;

            case "allBatchSchedule":
                return R.drawable.ic_all_batch_schedule_24dp;

            case "reports":
                return R.drawable.ic_rank_24dp;

            case "empReviewReports":
                return R.drawable.ic_emp_review_report_24dp;

            case "activityLogs":
                return R.drawable.ic_sms_24dp;

            case "smsDLR":
                return R.drawable.ic_sms_24dp;

            case "inviteAndEarn":
                icon = R.drawable.ic_user_add_24dp;
                boolean coin_referral_status1 = instFormConfigDao.getConfigBoolean(ConfigPropName.coin_referral_setting_status
                        , ConfigFormName.coin_referral_setting, PrefHelper.get(context).getInstId());
                boolean invite_earn_status1 = instFormConfigDao.getConfigBoolean(ConfigPropName.allow_invite_and_earn
                        , ConfigFormName.coin_referral_setting, PrefHelper.get(context).getInstId());
                if(coin_referral_status1 && invite_earn_status1) {
                    showMenu(menu,subMenu);
                } else {
                    hideMenu(menu,subMenu);
                }
                break;

            case "reConfigure":
                return R.drawable.ic_sync_24dp;

            case "profile":
                return R.drawable.ic_user_circle_24dp;

            case "myProfile":
                return R.drawable.ic_user_circle_24dp;
            case "setting":
                return R.drawable.ic_settings_24dp;

            case "changePassword":
                return R.drawable.ic_key_24dp;

            case "rateUs":
                return R.drawable.ic_star_24dp;

            case "share":
                return R.drawable.ic_share_24dp;

            case "about":
                return R.drawable.ic_info_outline_24dp;

            case "manageStudPic":
                return R.drawable.ic_camera_24dp;
            case "manageUserPic":
                return R.drawable.ic_camera_24dp;
            // The match is case-sensitive and expects "LiveClasses" with a capital L. The live
            // streaming status switch governs both live class entries.
            case "LiveClasses":
                icon = R.drawable.ic_videocam_24dp;
                if(instFormConfigDao.getConfigBoolean(ConfigPropName.live_streaming_setting_status
                        , ConfigFormName.live_streaming_setting, PrefHelper.get(context).getInstId())) {
                    showMenu(menu,subMenu);
                } else {
                    hideMenu(menu,subMenu);
                }
                break;
            case "myLiveClasses":
                icon = R.drawable.ic_videocam_24dp;
                if(instFormConfigDao.getConfigBoolean(ConfigPropName.live_streaming_setting_status
                        , ConfigFormName.live_streaming_setting, PrefHelper.get(context).getInstId())) {
                    showMenu(menu,subMenu);
                } else {
                    hideMenu(menu,subMenu);
                }
                break;
            // The setting applies only to a sub-menu. As a top-level menu, this action keeps its
            // visibility and gets the arrow icon. When shown, a non-empty assignment label
            // replaces the name after trimming, so " Homework " becomes "Homework". Students get a
            // distinct icon.
            case "offlineAssignmentList":
                if(subMenu != null) {
                    boolean showOfflineAssignment = instFormConfigDao.getConfigBoolean(ConfigPropName.show_offline_assignment
                            , ConfigFormName.extra_module_setting, PrefHelper.get(context).getInstId());
                    if(showOfflineAssignment) {
                        showMenu(menu,subMenu);
                        String assignmentLabel = instFormConfigDao.getConfigString(ConfigPropName.assignment_label
                                , ConfigFormName.default_setting,PrefHelper.get(context).getInstId());
                        if(StringUtility.isNotEmpty(assignmentLabel)) {
                            subMenu.setName(assignmentLabel.trim());
                        }
                        if(PrefHelper.get(context).getRole().equalsIgnoreCase("student")){
                            return R.drawable.ic_assignment_24;
                        }
                        return R.drawable.ic_list_24dp;
                    } else {
                        hideMenu(menu,subMenu);
                    }
                }
                break;
            case "myOfflineAssignmentList":
                // This entry's visibility is never changed. For a sub-menu, a non-empty label
                // gives a name such as "My Homework".
                if(subMenu != null) {
                    String assignmentLabel = instFormConfigDao.getConfigString(ConfigPropName.assignment_label
                            , ConfigFormName.default_setting,PrefHelper.get(context).getInstId());
                    if(StringUtility.isNotEmpty(assignmentLabel)) {
                        subMenu.setName("My "+assignmentLabel.trim());
                    }
                }
                return R.drawable.ic_list_24dp;
            case "videoLibrary":
                // When isEIS is false, the item is hidden and also keeps the arrow icon.
                if(PrefHelper.isEIS(context)){
                    icon = R.drawable.ic_video_library_24dp;
                    boolean hideVideoLibrary = instFormConfigDao.getConfigBoolean(ConfigPropName.hide_video_library_in_app
                            , ConfigFormName.student_app_setting,PrefHelper.get(context).getInstId());
                    // True hides the item. Outside EIS the item is always hidden.
                    if(hideVideoLibrary){
                        hideMenu(menu, subMenu);
                    }else{
                        showMenu(menu, subMenu);
                    }
                }else{
                    hideMenu(menu, subMenu);
                }
                break;
            case "newsAndEvents":
                // When isEIS is false, the item is hidden and falls through to the arrow icon.
                if(PrefHelper.isEIS(context)){
                    return R.drawable.ic_clock_24dp;
                }else{
                    hideMenu(menu, subMenu);
                }
                break;
            case "myLeaves":
                // Neither leave entry ever calls showMenu, so they can only be hidden. That
                // happens when isEIS is false or when hide_apply_leave_in_app is on; otherwise
                // they keep the visibility they already had.
                if(PrefHelper.isEIS(context)){
                    icon =  R.drawable.ic_list_24dp;
                }else{
                    hideMenu(menu, subMenu);
                }
                if(instFormConfigDao.getConfigBoolean(ConfigPropName.hide_apply_leave_in_app
                        , ConfigFormName.student_app_setting,PrefHelper.get(context).getInstId())){
                    hideMenu(menu, subMenu);
                }
                return icon;
            case "applyLeave":
                if(PrefHelper.isEIS(context)){
                    icon =  R.drawable.ic_holiday_24dp;
                }else{
                    hideMenu(menu, subMenu);
                }
                if(instFormConfigDao.getConfigBoolean(ConfigPropName.hide_apply_leave_in_app
                        , ConfigFormName.student_app_setting,PrefHelper.get(context).getInstId())){
                    hideMenu(menu, subMenu);
                }
                return icon;
            case "books":
            case "issuedStoreItems":
            case "issuedLibraryItems":
                // Three library and store actions share this check. When isEIS is false, they are
                // hidden and keep the arrow icon.
                if(PrefHelper.isEIS(context)){
                    return R.drawable.ic_list_24dp;
                }else{
                    hideMenu(menu, subMenu);
                }
                break;
        }
        return icon;
    }

    /**
     * Sets visibility to false on each non-null argument. Null arguments are skipped, so either
     * one may be omitted.
     */
    private void hideMenu(Menu menu, SubMenu subMenu) {
        if(menu!=null) {
            menu.setVisibility(false);
        }
        if(subMenu!=null) {
            subMenu.setVisibility(false);
        }
    }

    /**
     * Sets visibility to true on each non-null argument, skipping nulls in the same way as
     * hideMenu.
     */
    private void showMenu(Menu menu, SubMenu subMenu) {
        if(menu!=null) {
            menu.setVisibility(true);
        }
        if(subMenu!=null) {
            subMenu.setVisibility(true);
        }
    }

    /**
     * Opens the activity that belongs to the given rest action.
     *
     * @param restAction
     */
    public void openSelectedActivity(String restAction) {
        // A null action does nothing. Any string not listed below reaches the empty default, so
        // unknown actions are ignored without a message. Matching is case-sensitive and uses the
        // same action strings as getIconForRestAction.
        if (restAction == null) {
            return;
        }

        switch (restAction) {
            case "addEnquiry":
                AppNavigator.enquiryForm(context, null);
                break;
            case "enquiryList":
                AppNavigator.enquiryList(context, null, null);
                break;
            case "myEnquiry":
                AppNavigator.myEnquiryList(context);
                break;
            case "followupList":
                AppNavigator.newFollowupList(context, null);
                break;
            case "myFollowupList":
                AppNavigator.myNewFollowupList(context, null);
                break;
            case "uploadedList":
                AppNavigator.openUploadedList(context);
                break;
            case "studentList":
                AppNavigator.studentList(context, null, null);
                break;
            case "myLead":
                AppNavigator.myLeadListActivity(context, PrefHelper.get(context).getInstId());
                break;
            case "leadList":
                AppNavigator.leadListActivity(context, PrefHelper.get(context).getInstId());
                break;
            case "leadFollowups":
                AppNavigator.leadFollowupListActivity(context, PrefHelper.get(context).getInstId());
                break;
            case "myLeadFollowups":
                AppNavigator.myLeadFollowupListActivity(context, PrefHelper.get(context).getInstId());
                break;
            case "feedbackList":
                AppNavigator.feedbackList(context, null, null);
                break;
            case "bookmarkList":
                AppNavigatorLib.stud.bookmarkListActivity(context);
                break;
            case "attendanceInbox":
                AppNavigator.inboxAttendance(context);
                break;
            case "inbox":
                AppNavigator.inbox(context);
                break;
            case "sendNotification":
                AppNavigator.sendNotification(context, null);
                break;
            case "payments":
                AppNavigatorLib.stud.paymentInfo(context);
                break;
            case "feesSchedule":
                // A new GetFeesScheduleParam with no fields set is passed.
                GetFeesScheduleParam feesScheduleParam = new GetFeesScheduleParam();
                AppNavigator.feesSchedule(context, feesScheduleParam);
                break;
            case "studentRegistration":
                AppNavigator navigator = new AppNavigator(context);
                navigator.getStudRegCommandAndOpenForm(context);
                break;
            case "uploadData":
                AppNavigator.uploadDataActivity(context, new StudentUploadCommand());
                break;
            case "addVisitor":
                AppNavigator.visitorForm(context);
                break;
            case "visitorList":
                AppNavigator.visitorList(context);
                break;
            case "batchMaster":
                new AppNavigator(context).genericList(context, "batch");
                break;
            case "courseMaster":
                new AppNavigator(context).genericList(context, "course");
                break;
            case "enquirySourceMaster":
                new AppNavigator(context).genericList(context, "enquirysource");
                break;
            case "collegeMaster":
                new AppNavigator(context).genericList(context, "college");
                break;
            case "pdcList":
                AppNavigator.pdcList(context, null, PrefHelper.get(context).getInstId());
                break;
            case "addFeedback":
                AppNavigator.openStudentFeedbackActivity(context);
                break;
            case "logout":
                LoginServiceNew loginService = new LoginServiceNew();
                loginService.logoutFromApp(context);
                break;
            case "addExpense":
                // The appNavigator variable is declared here and reused by the expenseList and
                // myProfile cases, which share the switch block's scope.
                AppNavigator appNavigator = new AppNavigator();
                appNavigator.addExpense(context, null);
                break;
            case "expenseList":
                appNavigator = new AppNavigator();
                appNavigator.expenseList(context);
                break;
            case "myBatchSchedule":
                AppNavigator.todayMyScheduledBatch(context);
                break;
            case "allBatchSchedule":
                AppNavigator.todayAllScheduledBatch(context);
                break;
            case "addBatchSchedule":
                AppNavigator.openAddBatchSchedule(context);
                break;
            case "rewards":
                AppNavigatorLib.stud.openRewards(context);
                break;
            case "inviteAndEarn":
                AppNavigator appNav = new AppNavigator(context);
                appNav.inviteShareAndEarn(context);
                break;
            case "profile":
                AppNavigatorLib.stud.selfProfileView(context);
                break;
            case "mySubscription":
                AppNavigatorLib.stud.myCoursesSubs(context);
                break;
            case "addAttendance":
                AppNavigator.openAddAttendanceActivity(context);
                break;
            case "downloadCenter":
                AppNavigator.stud.openDownloads(context, null, null);
                break;
            case "exam":
                AppNavigator.stud.assignedTestList(context, null, null);
                break;
            case "result":
                AppNavigator.stud.openTestResultList(context);
                break;
            case "LiveClasses":
                AppNavigator.stud.openLiveStreamList(context);
                break;
            case "myLiveClasses":
                AppNavigator.stud.openMyLiveStreamList(context);
                break;
            case "chat":
                // Both chat paths in this class go through LoginService.addXmppAccount with 0 as
                // the second argument.
                LoginService.addXmppAccount(context, 0);
                break;
            case "chatAsDepartment":
                AppNavigator.openDepartmentList(context);
                break;
            case "studyLinks":
                AppNavigatorLib.stud.study(context, null);
                break;
            case "attSummary":
                AppNavigator.openAttSummary(context, null);
                break;
            case "myProfile":
                appNavigator = new AppNavigator();
                appNavigator.employeeFullview(context);
                break;
            case "batchSchedule":
                AppNavigator.studBatchSchedule(context);
                break;
            case "myLeaves":
                AppNavigator.myLeaves(context);
                break;
            case "applyLeave":
                AppNavigator.leave(context);
                break;
            case "books":
                AppNavigator.libraryItemsAvailability(context);
                break;
            case "issuedStoreItems":
                AppNavigator.issuedStoreItems(context);
                break;
            case "issuedLibraryItems":
                AppNavigator.issuedLibraryItems(context);
                break;
            case "empReviewReports":
                AppNavigator.employeeReviewReport(context);
                break;
            case "reports":
                // Reports first fetch branch data in a background task, then choose which report
                // screen to open.
                new checkBranchSwitchDataAndStartReportActivity().execute();
                break;
            case "videoLibrary":
                AppNavigator.videoLibrary(context, null);
                break;
            case "newsAndEvents":
                AppNavigator.stud.newsEvent(context);
                break;
            case "activityLogs":
            case "smsDLR":
                AppNavigator.openSMSDeliveryReportActivity(context);
                break;
            case "setting":
                AppNavigator.syncMaster(context);
                break;
            case "changePassword":
                AppNavigator.openChangePwdActivity(context);
                break;
            case "rateUs":
                AppNavigatorLib.openPlayStoreForRateApp(context);
                break;
            case "share":
                AppNavigatorLib.shareApp(context);
                break;
            case "about":
                AppNavigatorLib.aboutEIS(context, true);
                break;
            case "manageStudPic":
                AppNavigator.searchUserForUpdateProfile(context, "Student");
                break;
            case "manageUserPic":
                AppNavigator.searchUserForUpdateProfile(context, "BO");
                break;
            case "offlineAssignmentList":
                AppNavigator.assignmentList(context, false);
                break;
            case "myOfflineAssignmentList":
                AppNavigator.assignmentList(context, true);
                break;
            case "reConfigure":
                // Starts four syncs: video library URLs, student batches, institute form
                // configuration and room titles. The last two use the saved institute, role and
                // access token. The AsyncTasks return from execute at once, and the
                // MasterSyncService calls follow without waiting for them.
                new SyncVideoLibraryUrlAsyncTask(context).execute();
                new SyncStudentBatchAsyncTask(context, null).execute();
                new MasterSyncService(context,true).syncInstFormConfigProps(
                        PrefHelper.get(context).getInstId(), PrefHelper.get(context).getRole()
                        , PrefHelper.get(context).getAccessToken());
                new MasterSyncService(context,true).syncRoomsTitle(
                        PrefHelper.get(context).getInstId(), PrefHelper.get(context).getRole()
                        , PrefHelper.get(context).getAccessToken());
                break;
            case "courseDetails":
                String courseDetailsPath = instFormConfigDao.getConfigString(ConfigPropName.course_details_filepath,
                        ConfigFormName.common_setting, PrefHelper.get(context).getInstId());
                // The path must be non-empty and end in "pdf", ignoring case; otherwise the tap
                // does nothing. The URL is the upload access base, a slash and then the path, so
                // "docs/course.PDF" becomes the base followed by "/docs/course.PDF".
                if (StringUtility.isNotEmpty(courseDetailsPath) && courseDetailsPath.toLowerCase().endsWith("pdf")) {
                    String downloadURL = UrlHelper.getUploadAccessUrlWithIcode(context) + "/";
                    downloadURL += courseDetailsPath;
                    AppNavigator.stud.showPdf(context, downloadURL);
                }
                break;
            case "scholarshipDetails":
                String scholarshipDetails = instFormConfigDao.getConfigString(ConfigPropName.scholership_details_filepath,
                        ConfigFormName.common_setting, PrefHelper.get(context).getInstId());
                // The same rule and URL shape apply to the scholarship file.
                if (StringUtility.isNotEmpty(scholarshipDetails) && scholarshipDetails.toLowerCase().endsWith("pdf")) {
                    String downloadURL = UrlHelper.getUploadAccessUrlWithIcode(context) + "/";
                    downloadURL += scholarshipDetails;
                    AppNavigator.stud.showPdf(context, downloadURL);
                }
                break;
            default:
        }
    }

    /**
     * Shows a loading dialog, posts to the branch switch context endpoint with the saved access
     * token, then opens either the single daily business report or the multi-branch options. It
     * uses its own dialog rather than the MenuManager field. A new instance is created for each
     * tap, because an AsyncTask object can be executed only once.
     */
    public class checkBranchSwitchDataAndStartReportActivity extends AsyncTask<Void, Void, String> {

        CustomDialogWithMsg customDialogWithMsg = new CustomDialogWithMsg(context, true);

        @Override
        protected void onPreExecute() {
            customDialogWithMsg.showLoading("Processing...");
        }

        @Override
        protected String doInBackground(Void... params) {
            // Runs off the main thread. The request sends no body, only the access token.
            return HttpUtil.send(context, UrlHelper.getEisUrl(context) + "/rest/admin/getBranchSwitchContext", "post",
                    null, PrefHelper.get(context).getAccessToken());
        }

        @Override
        protected void onPostExecute(String jsonString) {
            try {
                // On an error response, the message dialog is shown and no report is opened.
                if (HttpUtil.hasError(jsonString)) {
                    customDialogWithMsg.showDialogMessage("", "Unable to process", false);
                    return;
                }
                BranchSwitchContext branchSwitchContext = (BranchSwitchContext) JsonUtil.jsonToObject(jsonString, BranchSwitchContext.class);
                customDialogWithMsg.dismiss();

                // A null result or an empty list of employee branches opens a single report with
                // no preset branch; otherwise the branch list is passed on.
                if (branchSwitchContext == null || branchSwitchContext.getEmpBranches() == null || branchSwitchContext.getEmpBranches().isEmpty()) {
                    AppNavigator.dailyBusinessReport(context, null, null);
                } else {
                    AppNavigator.multiBranchReportOptions(context, (ArrayList) branchSwitchContext.getEmpBranches());
                }
            } catch (Exception e) {
                // Parse or navigation failures are logged and shown to the user together with the
                // exception message.
                Log.e("startReportActivity()", "" + e);
                customDialogWithMsg.showDialogMessage(
                        "Unable to process",
                        "Unable to load data, please try again.\n ERROR: " + e.getMessage()
                        , false);
            }
        }
    }

    /**
     * Shared by the header icons. The clicked view's id selects the action, and ids not listed do
     * nothing. Inbox, chat, share and about make the same calls as the matching menu actions.
     */
    class MyOnclickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ivInbox:
                    AppNavigator.inbox(context);
                    break;
                case R.id.ivChat:
                    LoginService.addXmppAccount(context, 0);
                    break;
                case R.id.ivShare:
                    AppNavigatorLib.shareApp(context);
                    break;
                case R.id.ivAboutUs:
                    AppNavigatorLib.aboutEIS(context, true);
                    break;
                case R.id.ivDB:
                    // Reachable only when init has made the debug icon visible.
                    AppNavigator.dbManagerSampleActivity(context);
                    break;
            }
        }
    }

}
