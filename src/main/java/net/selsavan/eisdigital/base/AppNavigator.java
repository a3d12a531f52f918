/*
 * Starts screens by action name rather than by class. Each helper passes a screen name and
 * name/value pairs to open, which builds an implicit Intent and starts it with the given Context.
 * The target activity must declare an intent filter for the package name plus that screen name, or
 * no activity is found. Most helpers are static; the last six are instance methods that still take
 * the Context as an argument. The student screens are in AppNavigatorLib.Stud, which is reached
 * through stud.
 */
package net.selsavan.eisdigital.base;

import android.content.Context;
import android.content.Intent;

import com.selsavan.stud.command.StudentUploadCommand;
import com.selsavan.stud.dto.GetFeesScheduleParam;

import java.io.Serializable;
import java.util.ArrayList;

import net.selsavan.eisdigital.base.service.AppNavigatorLib;

/**
 * Opens the app's screens. Each screen is started by an Intent whose action is the package name
 * followed by the screen's name, with the arguments as extras.
 */
public class AppNavigator {

    /**
     * This is the same instance as AppNavigatorLib.stud, so AppNavigator.stud.study(context, id)
     * and AppNavigatorLib.stud.study(context, id) do the same thing.
     */
    public static final AppNavigatorLib.Stud stud = AppNavigatorLib.stud;

    Context context;

    /**
     * Builds a navigator with no Context. The instance methods below each receive a Context as a
     * parameter.
     */
    public AppNavigator() {
    }

    public AppNavigator(Context context) {
        this.context = context;
    }

    /**
     * Starts the named screen. The extras come as name and value pairs.
     */
    public static void open(Context context, String screen, Object... extras) {
        // With the package net.selsavan.eisdigital and the screen "inbox", the action is
        // "net.selsavan.eisdigital.inbox". Because the action is built from the installed
        // package's name, the intent filters must use that name.
        Intent intent = new Intent(context.getPackageName() + "." + screen);
        // Reads the extras two at a time, name first and then value. With an odd count, the last
        // element has no partner and is skipped, so ("a", 1, "b") puts only a=1.
        for (int i = 0; i + 1 < extras.length; i += 2) {
            // Each name must be a String and each value must be Serializable, or the casts throw
            // ClassCastException. A null value passes the cast. Boxed numbers, Strings, ArrayList
            // and the two command DTOs all qualify.
            intent.putExtra((String) extras[i], (Serializable) extras[i + 1]);
        }
        // If no activity matches the action, startActivity throws ActivityNotFoundException, and
        // nothing here catches it.
        context.startActivity(intent);
    }

    public static void enquiryForm(Context context, Integer enquiryId) {
        open(context, "enquiryForm", "enquiryId", enquiryId);
    }

    public static void enquiryList(Context context, String status, Integer userId) {
        // For status "open" and userId 7, the Intent carries two extras: status="open" and
        // userId=7. Either value may be null.
        open(context, "enquiryList", "status", status, "userId", userId);
    }

    public static void myEnquiryList(Context context) {
        open(context, "myEnquiryList");
    }

    public static void newFollowupList(Context context, Integer userId) {
        open(context, "newFollowupList", "userId", userId);
    }

    public static void myNewFollowupList(Context context, Integer userId) {
        open(context, "myNewFollowupList", "userId", userId);
    }

    public static void openUploadedList(Context context) {
        open(context, "openUploadedList");
    }

    public static void studentList(Context context, Integer batchId, Integer courseId) {
        open(context, "studentList", "batchId", batchId, "courseId", courseId);
    }

    public static void myLeadListActivity(Context context, Integer instId) {
        open(context, "myLeadListActivity", "instId", instId);
    }

    public static void leadListActivity(Context context, Integer instId) {
        open(context, "leadListActivity", "instId", instId);
    }

    public static void leadFollowupListActivity(Context context, Integer instId) {
        open(context, "leadFollowupListActivity", "instId", instId);
    }

    public static void myLeadFollowupListActivity(Context context, Integer instId) {
        open(context, "myLeadFollowupListActivity", "instId", instId);
    }

    public static void feedbackList(Context context, Integer studentId, Integer batchId) {
        open(context, "feedbackList", "studentId", studentId, "batchId", batchId);
    }

    public static void inboxAttendance(Context context) {
        open(context, "inboxAttendance");
    }

    public static void inbox(Context context) {
        open(context, "inbox");
    }

    public static void sendNotification(Context context, Integer userId) {
        open(context, "sendNotification", "userId", userId);
    }

    public static void feesSchedule(Context context, GetFeesScheduleParam feesScheduleParam) {
        // GetFeesScheduleParam implements Serializable, which lets the whole object pass the cast
        // in open as one extra.
        open(context, "feesSchedule", "feesScheduleParam", feesScheduleParam);
    }

    public static void uploadDataActivity(Context context, StudentUploadCommand uploadCommand) {
        // StudentUploadCommand is Serializable too, so the object travels in the uploadCommand
        // extra.
        open(context, "uploadDataActivity", "uploadCommand", uploadCommand);
    }

    public static void visitorForm(Context context) {
        open(context, "visitorForm");
    }

    public static void visitorList(Context context) {
        open(context, "visitorList");
    }

    public static void pdcList(Context context, Integer studentId, Integer instId) {
        open(context, "pdcList", "studentId", studentId, "instId", instId);
    }

    public static void openStudentFeedbackActivity(Context context) {
        open(context, "openStudentFeedbackActivity");
    }

    public static void todayMyScheduledBatch(Context context) {
        open(context, "todayMyScheduledBatch");
    }

    public static void todayAllScheduledBatch(Context context) {
        open(context, "todayAllScheduledBatch");
    }

    public static void openAddBatchSchedule(Context context) {
        open(context, "openAddBatchSchedule");
    }

    public static void openAddAttendanceActivity(Context context) {
        open(context, "openAddAttendanceActivity");
    }

    public static void openDepartmentList(Context context) {
        open(context, "openDepartmentList");
    }

    public static void openAttSummary(Context context, Integer studentId) {
        open(context, "openAttSummary", "studentId", studentId);
    }

    public static void studBatchSchedule(Context context) {
        open(context, "studBatchSchedule");
    }

    public static void myLeaves(Context context) {
        open(context, "myLeaves");
    }

    public static void leave(Context context) {
        open(context, "leave");
    }

    public static void libraryItemsAvailability(Context context) {
        open(context, "libraryItemsAvailability");
    }

    public static void issuedStoreItems(Context context) {
        open(context, "issuedStoreItems");
    }

    public static void issuedLibraryItems(Context context) {
        open(context, "issuedLibraryItems");
    }

    public static void employeeReviewReport(Context context) {
        open(context, "employeeReviewReport");
    }

    public static void videoLibrary(Context context, String folderName) {
        open(context, "videoLibrary", "folderName", folderName);
    }

    public static void openSMSDeliveryReportActivity(Context context) {
        open(context, "openSMSDeliveryReportActivity");
    }

    public static void syncMaster(Context context) {
        open(context, "syncMaster");
    }

    public static void openChangePwdActivity(Context context) {
        open(context, "openChangePwdActivity");
    }

    public static void searchUserForUpdateProfile(Context context, String userType) {
        open(context, "searchUserForUpdateProfile", "userType", userType);
    }

    public static void assignmentList(Context context, boolean myAssignments) {
        // The boolean is autoboxed to Boolean, which is Serializable, before it reaches open.
        open(context, "assignmentList", "myAssignments", myAssignments);
    }

    public static void dailyBusinessReport(Context context, Integer branchId, String date) {
        // The date goes through as the caller's String, unchanged, and branchId goes as a boxed
        // Integer.
        open(context, "dailyBusinessReport", "branchId", branchId, "date", date);
    }

    /**
     * The parameter is an ArrayList rather than a List because the value must be Serializable for
     * the cast in open. A List from BranchSwitchContext.getEmpBranches has to be wrapped in new
     * ArrayList<>(...) when it is not already one.
     */
    public static void multiBranchReportOptions(Context context, ArrayList<String> empBranches) {
        open(context, "multiBranchReportOptions", "empBranches", empBranches);
    }

    public static void dbManagerSampleActivity(Context context) {
        open(context, "dbManagerSampleActivity");
    }

    /**
     * This instance method does not use the navigator's fields and behaves like the static
     * helpers.
     */
    public void getStudRegCommandAndOpenForm(Context context) {
        open(context, "getStudRegCommandAndOpenForm");
    }

    public void genericList(Context context, String masterType) {
        open(context, "genericList", "masterType", masterType);
    }

    public void addExpense(Context context, Integer expenseId) {
        open(context, "addExpense", "expenseId", expenseId);
    }

    public void expenseList(Context context) {
        open(context, "expenseList");
    }

    public void inviteShareAndEarn(Context context) {
        open(context, "inviteShareAndEarn");
    }

    public void employeeFullview(Context context) {
        open(context, "employeeFullview");
    }
}
