/*
 * Groups navigation that is not a plain AppNavigator helper. Rating and sharing go to other apps
 * through standard actions, and aboutEIS goes through AppNavigator.open. The nested Stud holds the
 * student screens and is shared as one static instance.
 */
package net.selsavan.eisdigital.base.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import net.selsavan.eisdigital.base.AppNavigator;

/**
 * Opens the student screens and hands over to the system for rating, sharing and PDFs.
 */
public class AppNavigatorLib {

    /**
     * The single Stud instance, which AppNavigator.stud also points to.
     */
    public static final Stud stud = new Stud();

    public static void openPlayStoreForRateApp(Context context) {
        // An installed store app answers the market: scheme. If there is none, startActivity
        // throws ActivityNotFoundException.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
    }

    public static void shareApp(Context context) {
        // Shares the store link for this package as plain text.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "market://details?id=" + context.getPackageName());
        // A chooser with a null title shows the system picker every time instead of using a
        // remembered default app.
        context.startActivity(Intent.createChooser(intent, null));
    }

    public static void aboutEIS(Context context, boolean showVersion) {
        AppNavigator.open(context, "aboutEIS", "showVersion", showVersion);
    }

    /**
     * Stud keeps no state. Several of its methods open a screen name that differs from the method
     * name; for example, bookmarkListActivity opens "bookmarkList".
     */
    public static class Stud {

        public void bookmarkListActivity(Context context) {
            AppNavigator.open(context, "bookmarkList");
        }

        public void paymentInfo(Context context) {
            AppNavigator.open(context, "paymentInfo");
        }

        public void openRewards(Context context) {
            AppNavigator.open(context, "rewards");
        }

        public void selfProfileView(Context context) {
            AppNavigator.open(context, "selfProfileView");
        }

        public void myCoursesSubs(Context context) {
            AppNavigator.open(context, "myCoursesSubs");
        }

        public void study(Context context, Integer courseId) {
            AppNavigator.open(context, "study", "courseId", courseId);
        }

        public void openDownloads(Context context, Integer folderId, String folderName) {
            AppNavigator.open(context, "downloads", "folderId", folderId, "folderName", folderName);
        }

        public void assignedTestList(Context context, Integer batchId, Integer courseId) {
            AppNavigator.open(context, "assignedTestList", "batchId", batchId, "courseId", courseId);
        }

        public void openTestResultList(Context context) {
            AppNavigator.open(context, "testResultList");
        }

        public void openLiveStreamList(Context context) {
            AppNavigator.open(context, "liveStreamList");
        }

        public void openMyLiveStreamList(Context context) {
            AppNavigator.open(context, "myLiveStreamList");
        }

        public void newsEvent(Context context) {
            AppNavigator.open(context, "newsEvent");
        }

        public void showPdf(Context context, String url) {
            // Hands the parsed URL, typed as application/pdf, to whichever app views PDFs.
            context.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "application/pdf"));
        }
    }
}
