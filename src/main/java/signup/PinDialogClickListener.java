/*
 * Handles clicks on a PIN screen dialog according to mode. Any nonzero mode passes the click to
 * the activity's dialog action. Mode 0 opens the home screen when the member is already logged in,
 * and otherwise only dismisses the dialog.
 */
package signup;

import android.content.DialogInterface;

import com.taldeno.venues.activities.signup.PinActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PinDialogClickListener
implements DialogInterface.OnClickListener {
    public final int mode;
    public final PinActivity activity;

    public PinDialogClickListener(PinActivity pinActivity, int mode) {
        this.mode = mode;
        this.activity = pinActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (this.mode != 0) {
            Intrinsics.checkNotNullParameter(this.activity, "this$0");
            this.activity.onDialogAction();
            return;
        }
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        if (this.activity.loggedIn) {
            this.activity.openHome();
            return;
        }
        dialogInterface.dismiss();
    }
}
