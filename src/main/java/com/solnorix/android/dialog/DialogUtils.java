/*
 * Shows three full-screen, untitled prompt dialogs over an activity: a login prompt, a payment
 * prompt and a certification prompt. Each inflates a layout, wires its buttons to small listener
 * classes and finishes the activity on cancel. The shared layout parameters come from the
 * activity's own window, which is resized to the display as a side effect.
 */
package com.solnorix.android.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.solnorix.android.R;

public class DialogUtils {

    public static void showLoginPromptDialog(Activity activity) {
        WindowManager.LayoutParams lp = buildFullScreenParams(activity);
        Dialog dialog = new Dialog(activity, R.style.dialog_orderlist_promtp);
        // requestWindowFeature has to run before setContentView, or the platform throws an
        // exception.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.orderlist_dialog, null);
        // Login goes to LoginActivity and finishes this activity; check dismisses the dialog and
        // finishes.
        view.findViewById(R.id.login_now).setOnClickListener(new LoginClickListener(activity));
        view.findViewById(R.id.check).setOnClickListener(new LoginDialogConfirmListener(dialog, activity));

        dialog.setOnCancelListener(new LoginDialogCancelListener(activity));
        dialog.setContentView(view, lp);
        dialog.show();
    }

    public static void showPaymentPromptDialog(Activity activity) {
        WindowManager.LayoutParams lp = buildFullScreenParams(activity);
        Dialog dialog = new Dialog(activity, R.style.dialog_orderlist_promtp);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_payment, null);
        // Either button leaves the activity: one for the payment board, the other by dismissing
        // and finishing.
        view.findViewById(R.id.btn_pendingshift_dialog).setOnClickListener(new PaymentBoardNavListener(activity));
        view.findViewById(R.id.check).setOnClickListener(new PaymentDialogConfirmListener(dialog, activity));

        dialog.setOnCancelListener(new PaymentDialogCancelListener(activity));
        dialog.setContentView(view, lp);
        dialog.show();
    }

    public static void showCertificationDialog(Activity activity) {
        WindowManager.LayoutParams lp = buildFullScreenParams(activity);
        Dialog dialog = new Dialog(activity, R.style.dialog_orderlist_promtp);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_certification_prompt, null);
        // Only the cert button keeps this activity and the dialog open while the certification
        // screen starts.
        view.findViewById(R.id.cert).setOnClickListener(new AuthenticationNavListener(activity));
        view.findViewById(R.id.check).setOnClickListener(new CertificationDialogDismissListener(dialog, activity));
        view.findViewById(R.id.btn_pendingshift_dialog).setOnClickListener(new PaymentBoardDismissListener(activity,
                                                                                                           dialog));

        dialog.setOnCancelListener(new ExitOnCancelListener(activity));
        dialog.setContentView(view, lp);
        dialog.show();
    }

    private static WindowManager.LayoutParams buildFullScreenParams(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        // The attributes object is the activity window's own, so setting it back also applies the
        // full display size, full opacity and zero dim to the activity window.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.height = display.getHeight();
        lp.width = display.getWidth();
        lp.alpha = 1.0f;
        lp.dimAmount = 0.0f;

        activity.getWindow().setAttributes(lp);
        return lp;
    }
}
