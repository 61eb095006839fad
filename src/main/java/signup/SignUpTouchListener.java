/*
 * Touch listener whose stored mode does not change its result; returning true means the attached
 * view's own onTouchEvent is not called.
 */
package signup;

import android.view.MotionEvent;
import android.view.View;

public final class SignUpTouchListener implements View.OnTouchListener {
    public final int mode;

    public SignUpTouchListener(int mode) {
        this.mode = mode;
    }

    // Consumes every touch event in both modes.
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (this.mode != 0) {
            return true;
        }
        return true;
    }
}
