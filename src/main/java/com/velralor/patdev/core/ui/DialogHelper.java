/*
 * Shows AlertDialogs for an Activity: a quit confirmation, messages with one button, and a
 * two-button dialog with a red positive button. Public show methods hop to the UI thread with
 * runOnUiThread, passing either a lambda or a small Runnable task, and the builders assemble and
 * show the dialog there. The helper's own Context is used only to resolve strings and a color; the
 * dialogs themselves are built on the Activity passed in.
 */
package com.velralor.patdev.core.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

import com.velralor.patdev.R;

public class DialogHelper {

    private Context context;

    public DialogHelper(Context context) {
        this.context = context;
    }

    /**
     * Has the OnClickListener shape so it can serve as a button callback; the dialog and button
     * index are ignored.
     */
    static void finishActivity(Activity activity, DialogInterface dialog, int whichButton) {
        activity.finish();
    }

    public void showQuitDialog(Activity activity) {
        // Dialogs must be built on the UI thread, so callers may invoke this from any thread.
        activity.runOnUiThread(() -> buildQuitDialog(activity));
    }

    private static void buildQuitDialog(Activity activity) {
        // The negative button carries the yes label and closes the activity; the positive button
        // carries the no label and only dismisses the dialog.
        new AlertDialog.Builder(activity).setTitle(R.string.quit_title).setMessage(R.string.quit_content)
                .setNegativeButton(R.string.alert_yes, (dialog, which) -> finishActivity(activity, dialog, which))
                .setPositiveButton(R.string.alert_not, (dialog, which) -> dismissNegative(dialog, which)).create().show();
    }

    /**
     * Title and content are string resource ids; the single OK button runs the caller's listener.
     */
    private static void buildResourceDialog(Activity activity, int title, int content,
                                            DialogInterface.OnClickListener onClickListener) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(content)
                .setPositiveButton(R.string.alert_ok, onClickListener).create()
                .show();
    }

    /**
     * Same as buildResourceDialog but with literal strings for title and message.
     */
    private static void buildMessageDialog(Activity activity, String title, String message,
                                           DialogInterface.OnClickListener onClickListener) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(R.string.alert_ok, onClickListener).create()
                .show();
    }

    /**
     * The button label is a resource id while title and message are strings; ShowAlertTask calls
     * this.
     */
    static void buildMessageDialogWithButton(Activity activity, String title, String message, int button,
                                            DialogInterface.OnClickListener onClickListener) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(button, onClickListener).create()
                .show();
    }

    void buildDialog(Activity activity, int title, String message, int negativeButton,
                             DialogInterface.OnClickListener negativeListener, int positiveButton, DialogInterface.OnClickListener positiveListener) {
         // setCancelable(false) means back presses and outside taps do not close the dialog, so
         // one of its two buttons must be used; the negativeButton label goes on the neutral slot.
         AlertDialog alertDialog = new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(false)
                 .setNeutralButton(negativeButton, negativeListener)
                .setPositiveButton(positiveButton, positiveListener).create();
        alertDialog.show();
        // The button is looked up only after show, because AlertDialog makes its buttons available
        // once the dialog is shown.
        Button b = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        b.setTextColor(context.getResources().getColor(android.R.color.holo_red_light));
    }

    /**
     * Like dismissNeutral and dismissPositive, it only dismisses the dialog and ignores the button
     * index.
     */
    static void dismissNegative(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    static void dismissNeutral(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private static void dismissPositive(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    public void showMessage(Activity activity, int title, int message) {
        // Both ids are resolved through the helper's context before delegating, so the string
        // overload receives the final text.
        showMessage(activity, this.context.getResources().getString(title), this.context.getResources().getString(message));
    }

    public void showMessage(Activity activity, String title, String content) {
        // The OK button only dismisses the dialog.
        showMessageWithListener(activity, title, content, (dialogInterface, i) -> dismissPositive(dialogInterface, i));
    }

    public void showMessageWithListener(Activity activity, int title, int content,
                                        DialogInterface.OnClickListener onClickListener) {
        // The ids are handed to the AlertDialog builder on the UI thread rather than resolved
        // here.
        activity.runOnUiThread(() -> buildResourceDialog(activity, title, content, onClickListener));
    }

    public void showMessageWithListener(Activity activity, String title, String message,
                                        DialogInterface.OnClickListener onClickListener) {
        activity.runOnUiThread(() -> buildMessageDialog(activity, title, message, onClickListener));
    }

    public void showMessageWithButton(Activity activity, String title, String message, int button,
                                        DialogInterface.OnClickListener onClickListener) {
        // Uses ShowAlertTask instead of a lambda; the result is the same deferred build on the UI
        // thread.
        activity.runOnUiThread(ShowAlertTask.create(activity, title, message, button, onClickListener));
    }

    public void showDialog(Activity activity, int title, String message, int positiveButton, int negativeButton,
                                          DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        // Arguments are reordered into ShowDialogTask.create, so this method's positiveButton and
        // positiveListener end up on buildDialog's neutral button, and its negativeButton and
        // negativeListener on the red positive one.
        activity.runOnUiThread(ShowDialogTask.create(this, activity, title, message, positiveButton, positiveListener, negativeButton, negativeListener));
    }

    public void showDialogWithButton(Activity activity, int title, String message, int negativeButton,
                               int positiveButton, DialogInterface.OnClickListener positiveListener) {
        // Trace: its negativeButton is passed as showDialog's positiveButton and so lands on the
        // neutral button with dismissNeutral, while its positiveButton and positiveListener land
        // on the red positive button.
        showDialog(activity, title, message, negativeButton, positiveButton, (dialogInterface, i) -> dismissNeutral(dialogInterface, i), positiveListener);
    }

    /**
     * Holds the arguments until it runs on the UI thread, and keeps the DialogHelper because
     * buildDialog is an instance method that needs its context for the button color.
     */
    private static class ShowDialogTask implements Runnable{

        private Activity activity;
        private int title;
        private String message;
        private int negativeButton;
        private DialogInterface.OnClickListener negativeListener;
        private int positiveButton;
        private DialogInterface.OnClickListener positiveListener;
        private DialogHelper dialogHelper;

        public static ShowDialogTask create(DialogHelper dialogHelper, Activity activity, int title, String message, int negativeButton, DialogInterface.OnClickListener negativeListener,
                          int positiveButton, DialogInterface.OnClickListener positiveListener){
            ShowDialogTask task = new ShowDialogTask();
            task.activity = activity;
            task.title = title;
            task.message = message;
            task.negativeButton = negativeButton;
            task.negativeListener = negativeListener;
            task.positiveButton = positiveButton;
            task.positiveListener = positiveListener;
            task.dialogHelper = dialogHelper;
            return task;
        }

        @Override
        public void run() {
            dialogHelper.buildDialog(activity, title, message, negativeButton, negativeListener,
                    positiveButton, positiveListener);
        }

    }

    /**
     * Carries the arguments for buildMessageDialogWithButton; it needs no DialogHelper since that
     * builder is static.
     */
    private static class ShowAlertTask implements Runnable{

        private Activity activity;
        private String title;
        private String message;
        private DialogInterface.OnClickListener positiveListener;
        private int button;

        public static ShowAlertTask create(Activity activity, String title, String message, int button, DialogInterface.OnClickListener positiveListener){
            ShowAlertTask task = new ShowAlertTask();
            task.activity = activity;
            task.button = button;
            task.title = title;
            task.message = message;
            task.positiveListener = positiveListener;
            return task;
        }

        @Override
        public void run() {
            buildMessageDialogWithButton(activity, title, message, button, positiveListener);
        }

    }
}
