/*
 * Attaches the connection indicator to a screen's top and middle containers once that screen has
 * been laid out. The integer type picks the screen: 0 pairs a FlipCardBinding with MainActivity, 1
 * pairs a SignUpBinding with PhoneSignUpActivity, and any other value pairs a PinBinding with
 * PinActivity. The binding and activity passed in must therefore match the type, or the casts
 * throw ClassCastException. Each branch unregisters the listener first, reads the activity's
 * connectionIndicator and hands it, with both containers, to ConnectionIndicator.attach.
 */
package app.ui.screens;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import connection.ConnectionIndicator;
import app.ui.FlipCardBinding;
import app.ui.PinBinding;
import app.ui.SignUpBinding;

import com.taldeno.venues.activities.MainActivity;
import com.taldeno.venues.activities.signup.PhoneSignUpActivity;
import com.taldeno.venues.activities.signup.PinActivity;

public final class ConnectionLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Screen selector read by onGlobalLayout; only 0 and 1 are named cases, and every other value
     * takes the PIN branch.
     */
    public final int type;
    public final BaseActivity activity;
    public final ViewBinding binding;

    public ConnectionLayoutListener(int type, ViewBinding layoutBinding, BaseActivity activity) {
        this.type = type;
        this.activity = activity;
        this.binding = layoutBinding;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.type) {
            case 0: {
                FlipCardBinding flipCardBinding = (FlipCardBinding) this.binding;
                // Removing the listener before anything else makes this run for a single layout
                // pass; without it every later relayout would attach the indicator again.
                flipCardBinding.backCard.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                MainActivity mainActivity = (MainActivity) this.activity;
                ConnectionIndicator indicator = mainActivity.connectionIndicator;
                // On this screen the top container is backView cast to RelativeLayout; each
                // non-null check throws NullPointerException naming the container if the binding
                // holds null.
                RelativeLayout topContainer = (RelativeLayout) flipCardBinding.backView;
                Intrinsics.checkNotNullExpressionValue(topContainer, "connectionTopContainer");
                RelativeLayout middleContainer = flipCardBinding.headerLayout;
                Intrinsics.checkNotNullExpressionValue(middleContainer, "connectionMiddleContainer");
                ConnectionIndicator.attach(mainActivity, indicator, topContainer, middleContainer);
                return;
            }
            case 1: {
                ViewBinding layoutBinding = this.binding;
                ((SignUpBinding) layoutBinding).rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                PhoneSignUpActivity phoneSignUpActivity = (PhoneSignUpActivity) this.activity;
                ConnectionIndicator indicator = phoneSignUpActivity.connectionIndicator;
                RelativeLayout topContainer = ((SignUpBinding) layoutBinding).connectionTopContainer;
                Intrinsics.checkNotNullExpressionValue(topContainer, "connectionTopContainer");
                RelativeLayout middleContainer = ((SignUpBinding) layoutBinding).connectionMiddleContainer;
                Intrinsics.checkNotNullExpressionValue(middleContainer, "connectionMiddleContainer");
                ConnectionIndicator.attach(phoneSignUpActivity, indicator, topContainer, middleContainer);
                return;
            }
            default: {
                ViewBinding layoutBinding = this.binding;
                ((PinBinding) layoutBinding).pinPanel.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                PinActivity pinActivity = (PinActivity) this.activity;
                ConnectionIndicator indicator = pinActivity.connectionIndicator;
                RelativeLayout topContainer = ((PinBinding) layoutBinding).connectionTopContainer;
                Intrinsics.checkNotNullExpressionValue(topContainer, "connectionTopContainer");
                RelativeLayout middleContainer = ((PinBinding) layoutBinding).connectionMiddleContainer;
                Intrinsics.checkNotNullExpressionValue(middleContainer, "connectionMiddleContainer");
                ConnectionIndicator.attach(pinActivity, indicator, topContainer, middleContainer);
                View view = ((PinBinding) layoutBinding).pinPanel;
                // Starts the panel shifted up by 30 percent of its current y, so y 400 gives
                // translationY -120; it then slides back to 0 while its alpha fades in over 300
                // ms.
                view.setTranslationY((-view.getY()) * 0.3f);
                view.animate().alpha(1.0f).setDuration(300L).start();
                // This translation and the header and footer fades after it have no start() call;
                // ViewPropertyAnimator starts them by itself, with the slide taking 1000 ms, the
                // header 2000 ms and the footer 1000 ms.
                view.animate().translationY(0.0f).setDuration(1000L);
                ((PinBinding) layoutBinding).headerView.animate().alpha(1.0f).setDuration(2000L);
                ((PinBinding) layoutBinding).footerView.animate().alpha(1.0f).setDuration(1000L);
                return;
            }
        }
    }
}
