/*
 * Holds the phone sign-up screen's views from activity_phone_sign_up: a horizontal scroll view
 * around a steps layout, inputs for the phone, account number and SMS code, two next buttons, a
 * progress bar, an error text and two connection containers. inflate finds each view once by id
 * under the root, and getRoot hands that root to the activity.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldeno.venues.exservosclub.R;

public final class SignUpBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final HorizontalScrollView scrollView;
    public final LinearLayout stepsLayout;
    public final EditText phoneInput;
    public final Button phoneNextButton;
    public final EditText accountNumberInput;
    public final Button accountNextButton;
    public final EditText smsCodeInput;
    public final ProgressBar progressBar;
    public final TextView errorText;
    public final RelativeLayout connectionTopContainer;
    public final RelativeLayout connectionMiddleContainer;

    /**
     * Stores the views exactly as passed and does no checking, so a null only shows up when that
     * field is used.
     */
    public SignUpBinding(RelativeLayout rootLayout, HorizontalScrollView scrollView, LinearLayout stepsLayout, EditText phoneInput, Button phoneNextButton, EditText accountNumberInput, Button accountNextButton, EditText smsCodeInput, ProgressBar progressBar, TextView errorText, RelativeLayout connectionTopContainer, RelativeLayout connectionMiddleContainer) {
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.stepsLayout = stepsLayout;
        this.phoneInput = phoneInput;
        this.phoneNextButton = phoneNextButton;
        this.accountNumberInput = accountNumberInput;
        this.accountNextButton = accountNextButton;
        this.smsCodeInput = smsCodeInput;
        this.progressBar = progressBar;
        this.errorText = errorText;
        this.connectionTopContainer = connectionTopContainer;
        this.connectionMiddleContainer = connectionMiddleContainer;
    }

    public static SignUpBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent or attachment, and the root is cast to RelativeLayout, so the
        // layout's top element must be one.
        View root = inflater.inflate(R.layout.activity_phone_sign_up, null, false);
        // The arguments follow the constructor's order. Each lookup is generic, so Java infers
        // each field's view type, and a layout view of another type throws ClassCastException
        // during inflate. An id the layout lacks yields null.
        return new SignUpBinding((RelativeLayout) root, ViewBindings.findChildViewById(root, R.id.scrollView), ViewBindings.findChildViewById(root, R.id.stepsLayout), ViewBindings.findChildViewById(root, R.id.phoneInput), ViewBindings.findChildViewById(root, R.id.phoneNextButton), ViewBindings.findChildViewById(root, R.id.accountNumberInput), ViewBindings.findChildViewById(root, R.id.accountNextButton), ViewBindings.findChildViewById(root, R.id.smsCodeInput), ViewBindings.findChildViewById(root, R.id.progressBar), ViewBindings.findChildViewById(root, R.id.errorText), ViewBindings.findChildViewById(root, R.id.connectionTopContainer), ViewBindings.findChildViewById(root, R.id.connectionMiddleContainer));
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
