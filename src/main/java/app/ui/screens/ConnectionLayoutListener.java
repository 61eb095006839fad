package app.ui.screens;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.LayoutBinding;
import checks.NullChecks;
import connection.ConnectionIndicator;
import app.ui.FlipCardBinding;
import app.ui.PinBinding;
import app.ui.SignUpBinding;

import com.facebook.imagepipeline.nativecode.b_2;
import com.taldeno.venues.activities.MainActivity;
import com.taldeno.venues.activities.signup.PhoneSignUpActivity;
import com.taldeno.venues.activities.signup.PinActivity;

public final class ConnectionLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int type;
    public final BaseActivity activity;
    public final LayoutBinding binding;

    public ConnectionLayoutListener(int i, LayoutBinding layoutBinding, BaseActivity baseActivity) {
        this.type = i;
        this.activity = baseActivity;
        this.binding = layoutBinding;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.type) {
            case 0: {
                BaseActivity owner = this.activity;
                FlipCardBinding flipCardBinding = (FlipCardBinding) this.binding;
                ((ConstraintLayout) flipCardBinding.backCard).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                MainActivity mainActivity = (MainActivity) owner;
                ConnectionIndicator indicator = mainActivity.connectionIndicator;
                RelativeLayout topContainer = (RelativeLayout) flipCardBinding.backView;
                NullChecks.checkValue(topContainer, "connectionTopContainer");
                RelativeLayout middleContainer = flipCardBinding.headerLayout;
                NullChecks.checkValue(middleContainer, "connectionMiddleContainer");
                b_2.R(mainActivity, indicator, topContainer, middleContainer);
                return;
            }
            case 1: {
                BaseActivity owner = this.activity;
                LayoutBinding layoutBinding = this.binding;
                ((SignUpBinding) layoutBinding).rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                PhoneSignUpActivity phoneSignUpActivity = (PhoneSignUpActivity) owner;
                ConnectionIndicator indicator = phoneSignUpActivity.connectionIndicator;
                RelativeLayout topContainer = ((SignUpBinding) layoutBinding).connectionTopContainer;
                NullChecks.checkValue(topContainer, "connectionTopContainer");
                RelativeLayout middleContainer = ((SignUpBinding) layoutBinding).connectionMiddleContainer;
                NullChecks.checkValue(middleContainer, "connectionMiddleContainer");
                b_2.R(phoneSignUpActivity, indicator, topContainer, middleContainer);
                return;
            }
            default: {
                BaseActivity owner = this.activity;
                LayoutBinding layoutBinding = this.binding;
                ((PinBinding) layoutBinding).pinPanel.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                PinActivity pinActivity = (PinActivity) owner;
                ConnectionIndicator indicator = pinActivity.connectionIndicator;
                RelativeLayout topContainer = ((PinBinding) layoutBinding).connectionTopContainer;
                NullChecks.checkValue(topContainer, "connectionTopContainer");
                RelativeLayout middleContainer = ((PinBinding) layoutBinding).connectionMiddleContainer;
                NullChecks.checkValue(middleContainer, "connectionMiddleContainer");
                b_2.R(pinActivity, indicator, topContainer, middleContainer);
                View view = ((PinBinding) layoutBinding).pinPanel;
                view.setTranslationY((-view.getY()) * 0.3f);
                view.animate().alpha(1.0f).setDuration(300L);
                view.animate().translationY(0.0f).setDuration(1000L);
                ((PinBinding) layoutBinding).headerView.animate().alpha(1.0f).setDuration(2000L);
                ((PinBinding) layoutBinding).footerView.animate().alpha(1.0f).setDuration(1000L);
                return;
            }
        }
    }
}
