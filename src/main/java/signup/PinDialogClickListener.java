package signup;

import android.content.DialogInterface;

import com.taldeno.venues.activities.signup.PinActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PinDialogClickListener
implements DialogInterface.OnClickListener {
    public final int mode;
    public final PinActivity activity;

    public PinDialogClickListener(PinActivity pinActivity, int n) {
        this.mode = n;
        this.activity = pinActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        if (this.mode != 0) {
            int n2 = PinActivity.CLASS_INIT;
            Intrinsics.checkNotNullParameter(this.activity, "this$0");
            this.activity.onDialogAction();
            return;
        }
        int n2 = PinActivity.CLASS_INIT;
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        if (this.activity.loggedIn) {
            this.activity.openHome();
            return;
        }
        dialogInterface.dismiss();
    }
}
