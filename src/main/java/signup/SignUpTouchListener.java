package signup;

import android.view.MotionEvent;
import android.view.View;

import com.taldeno.venues.activities.signup.PhoneSignUpActivity;

public final class SignUpTouchListener implements View.OnTouchListener {
    public final int mode;

    public SignUpTouchListener(int n) {
        this.mode = n;
    }

    // Consumes every touch event in both modes.
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (this.mode != 0) {
            int n2 = PhoneSignUpActivity.CLASS_INIT;
            return true;
        }
        int n2 = PhoneSignUpActivity.CLASS_INIT;
        return true;
    }
}
