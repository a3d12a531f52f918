package net.selsavan.eisdigital.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

/**
 * One dialog at a time: a loading message or a message with an OK button. Showing one replaces the
 * dialog shown before.
 */
public class CustomDialogWithMsg {

    private final Context context;
    private final boolean cancelable;
    private AlertDialog dialog;

    public CustomDialogWithMsg(Context context, boolean cancelable) {
        this.context = context;
        this.cancelable = cancelable;
    }

    public void showLoading(String message) {
        show(new AlertDialog.Builder(context).setMessage(message));
    }

    /**
     * With finishOnOk, the OK button also closes the screen that shows the dialog.
     */
    public void showDialogMessage(String title, String message, boolean finishOnOk) {
        show(new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton("OK", (d, which) -> {
                    if (finishOnOk && context instanceof Activity) {
                        ((Activity) context).finish();
                    }
                }));
    }

    public void showFailMessage(String message, boolean finishOnOk) {
        showDialogMessage("Failed", message, finishOnOk);
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    private void show(AlertDialog.Builder builder) {
        dismiss();
        dialog = builder.setCancelable(cancelable).show();
    }
}
