/*
 * Shows a one-button alert from any thread: showSimpleDialog moves the work onto the activity's UI
 * thread, where showAlertDialog builds and displays the dialog.
 */
package com.torrenor.gratus.utils;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

/**
 * Dialog helper for showing simple non-cancelable dialogs with a single positive button
 */

public class DialogUtils {

    private static void showAlertDialog(@NonNull Activity activity,
                                        @NonNull String message,
                                        @NonNull String positiveButtonLabel,
                                        @NonNull DialogInterface.OnClickListener onClickListener) {

        // Because the dialog is not cancelable, back presses and touches outside it do not dismiss
        // it, which leaves the positive button as the user's way out.
        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        alertDialog.setCancelable(false);
        alertDialog.setMessage(message);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, positiveButtonLabel, onClickListener);
        alertDialog.show();
    }

    public static void showSimpleDialog(@NonNull Activity context,
                                        @NonNull String message,
                                        @NonNull String positiveButtonLabel,
                                        @NonNull DialogInterface.OnClickListener onClickListener) {

        // runOnUiThread runs the lambda at once when already on the UI thread and posts it
        // otherwise.
        context.runOnUiThread(() -> showAlertDialog(context, message, positiveButtonLabel, onClickListener));
    }
}
