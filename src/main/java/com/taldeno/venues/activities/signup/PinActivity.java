/*
 * Runs the PIN screen in one of two modes taken from the intent. A fourth typed digit submits the
 * PIN. In sign-up mode it is sent with the stored phone number, the verification id and the SMS
 * code; otherwise it is sent as a login with the stored auth token. Both requests run on an io
 * thread and answer on the main thread through PinResponseCallback or failure. In login mode with
 * biometrics offered, a dialog lets the member use them instead, and loggedIn, set by
 * onLoginSaved, decides whether a finished or cancelled biometric prompt goes home.
 */
package com.taldeno.venues.activities.signup;

import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import api.PeService;

import app.ui.PinBinding;
import app.ui.screens.BaseActivity;
import app.ui.screens.ConnectionLayoutListener;
import app.ui.screens.RequestCallable;
import app.ui.screens.ResultCallback;

import com.taldeno.venues.activities.MainActivity;
import com.taldeno.venues.exservosclub.R;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.preferences.VenueConfigPref;
import com.taldeno.venues.rest.request.CompleteSignUpRequestBody;
import com.taldeno.venues.rest.request.LoginBody;
import com.taldeno.venues.rest.response.CompleteSmsSignUpResponse;
import com.taldeno.venues.rest.response.LoginResponse;

import connection.ConnectionIndicator;

import core.AppAccess;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import retrofit2.Call;

import signup.PinDialogClickListener;
import signup.PinResponseCallback;

/**
 * The PIN screen. Sign-up mode (extra "101" true, "102" the verified SMS code): the member chooses a PIN and
 * the sign-up is completed. Login mode: the member's PIN logs them in.
 */
public final class PinActivity extends BaseActivity {
    public static final int PIN_LENGTH = 4;

    public PinBinding binding;
    public PeService peService;
    public final ConnectionIndicator connectionIndicator = new ConnectionIndicator();
    public boolean signUp;
    public String smsCode;
    public boolean loggedIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = PinBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        this.peService = AppAccess.container().getPeService();
        // Without the extra the screen is in login mode, and smsCode stays null.
        this.signUp = getIntent().getBooleanExtra("101", false);
        this.smsCode = getIntent().getStringExtra("102");
        this.binding.headerView.setText(this.signUp ? R.string.pin_title_signup : R.string.pin_title_login);
        this.binding.footerView.setText((String) VenueConfigPref.loginPageBottomText.getValue(VenueConfigPref.INSTANCE, VenueConfigPref.properties[5]));
        this.binding.pinInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Submits exactly when the length reaches four, for example on typing the fourth
                // digit of "1234". Clearing the field to zero does not submit.
                if (s.length() == PIN_LENGTH) {
                    submitPin(s.toString());
                }
            }
        });
        this.binding.pinPanel.getViewTreeObserver().addOnGlobalLayoutListener(new ConnectionLayoutListener(2, this.binding, this));
        if (!this.signUp && biometricsOffered()) {
            showBiometricPrompt(this);
        }
    }

    public final void submitPin(String pin) {
        // Hides any earlier error and shows progress before either request starts.
        this.binding.errorText.setVisibility(View.GONE);
        this.binding.progressBar.setVisibility(View.VISIBLE);
        if (this.signUp) {
            UserPref userPref = UserPref.INSTANCE;
            Call<CompleteSmsSignUpResponse> request = this.peService.completeSmsSignUp(new CompleteSignUpRequestBody(userPref.getPhoneNumber(), userPref.getVerificationId(), this.smsCode, pin));
            // PinResponseCallback receives the chosen PIN along with the reply, and a failure goes
            // to the shared failure handler.
            Single.fromCallable(new RequestCallable(request, 5)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultCallback(new PinResponseCallback(this.binding, this, pin), 10), new ResultCallback(failure(), 11));
        } else {
            login(pin);
        }
    }

    public final void login(String pin) {
        // Used both for the typed PIN and for biometrics, which send the PIN stored in UserPref.
        Call<LoginResponse> loginRequest = this.peService.login(UserPref.INSTANCE.getAuthToken(), new LoginBody(pin));
        Single.fromCallable(new RequestCallable(loginRequest, 4)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultCallback(new PinResponseCallback(this, this.binding, pin), 8), new ResultCallback(failure(), 9));
    }

    // The server could not be reached: say so and let the member type the PIN again.
    private Function1<Object, Unit> failure() {
        return throwable -> {
            this.binding.progressBar.setVisibility(View.GONE);
            // errorText is shown with whatever text it holds; resetPin then hides the progress bar
            // again and empties the input.
            this.binding.errorText.setVisibility(View.VISIBLE);
            resetPin();
            return Unit.INSTANCE;
        };
    }

    public final void resetPin() {
        this.binding.progressBar.setVisibility(View.GONE);
        // Emptying the input runs the watcher with length 0, which submits nothing.
        this.binding.pinInput.setText("");
    }

    // The member is stored: from now on a cancelled biometric prompt leads home.
    public static void onLoginSaved(PinActivity activity) {
        // Once the login is stored, this makes the biometric prompt's cancel, error and success
        // all lead home.
        activity.loggedIn = true;
    }

    public final void openHome() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the PIN screen, so back from home does not return to it.
        finish();
    }

    private boolean biometricsOffered() {
        // Needs API 30 or later, biometrics enabled by the venue and a stored PIN; an empty or
        // null PIN turns biometrics off.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && VenueConfigPref.INSTANCE.getEnableBiometrics() && !TextUtils.isEmpty(UserPref.INSTANCE.getPin());
    }

    public static void showBiometricPrompt(PinActivity activity) {
        // Not cancelable, so the member must pick yes (PinDialogClickListener case 1) or no (case
        // 0).
        new AlertDialog.Builder(activity)
                .setTitle(R.string.pin_biometric_title)
                .setMessage(R.string.pin_biometric_message)
                .setPositiveButton(R.string.pin_biometric_yes, new PinDialogClickListener(activity, 1))
                .setNegativeButton(R.string.pin_biometric_no, new PinDialogClickListener(activity, 0))
                .setCancelable(false)
                .show();
    }

    // The member chose biometrics: once they are recognised, go home (signed up) or log in with the stored PIN.
    public final void onDialogAction() {
        // BiometricPrompt.Builder.setAllowedAuthenticators needs API 30, so older versions do
        // nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return;
        }
        BiometricPrompt prompt = new BiometricPrompt.Builder(this)
                .setTitle(getString(R.string.pin_biometric_title))
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK)
                .setNegativeButton(getString(R.string.pin_biometric_no), getMainExecutor(), (dialog, which) -> {
                    // Cancelling leads home only after the login is stored; otherwise the PIN
                    // screen stays open for typing.
                    if (loggedIn) {
                        openHome();
                    }
                })
                .build();
        prompt.authenticate(new CancellationSignal(), getMainExecutor(), new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                // If already logged in, go home; if not yet, log in with the stored PIN, just as
                // typing it would.
                if (loggedIn) {
                    openHome();
                } else {
                    login(UserPref.INSTANCE.getPin());
                }
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                // An error, such as too many attempts, leads home only after login; before that
                // the member can still type the PIN.
                if (loggedIn) {
                    openHome();
                }
            }
        });
    }
}
