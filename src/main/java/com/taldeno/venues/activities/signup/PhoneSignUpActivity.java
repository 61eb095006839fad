/*
 * Drives phone sign-up as a row of pages in one scroll view, each one screen wide, with step
 * holding the current one. Each server call is built on the main thread, run on an io thread
 * through RequestCallable and answered on the main thread. There the success and failure callbacks
 * move to the next step or call showError. showLoading and showError keep the progress bar and the
 * error text from showing together. The SMS code reaches smsCode either from typing or from the
 * SMS consent result.
 */
package com.taldeno.venues.activities.signup;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import api.PeService;

import app.ui.SignUpBinding;
import app.ui.screens.BaseActivity;
import app.ui.screens.ConnectionLayoutListener;
import app.ui.screens.RequestCallable;
import app.ui.screens.ResultCallback;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.taldeno.venues.exservosclub.R;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.rest.request.SendSmsUserRequestBody;
import com.taldeno.venues.rest.request.VerifyPhoneNumberRequestBody;
import com.taldeno.venues.rest.response.SendSmsUserResponseBody;
import com.taldeno.venues.rest.response.VerifyPhoneNumberResponseBody;

import connection.ConnectionIndicator;

import core.AppAccess;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;

import signup.SignUpCallback;
import signup.SignUpStep;
import signup.SignUpTouchListener;
import signup.VerifyPhoneCallback;

/**
 * Sign-up by phone: the member's number, then (when several accounts share it) the account number,
 * then the 6-digit code the server sends by SMS; a verified code leads to the PIN screen.
 */
public final class PhoneSignUpActivity extends BaseActivity {
    /**
     * Request code of the SMS consent screen; onActivityResult ignores results with any other
     * code.
     */
    public static final int SMS_CONSENT_REQUEST = 200;

    public SignUpBinding binding;
    public PeService peService;
    public final ConnectionIndicator connectionIndicator = new ConnectionIndicator();
    public SignUpStep step = SignUpStep.PHONE_NUMBER;
    public String smsCode = "";
    public String phoneNotFoundMessage;
    public String sendSmsFailedMessage;
    public String invalidSmsCodeMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = SignUpBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        this.peService = AppAccess.container().getPeService();
        this.phoneNotFoundMessage = getString(R.string.signup_phone_not_found);
        this.sendSmsFailedMessage = getString(R.string.signup_send_sms_failed);
        this.invalidSmsCodeMessage = getString(R.string.signup_invalid_sms_code);
        // Every step is one screen wide; the steps move only by code.
        for (int i = 0; i < this.binding.stepsLayout.getChildCount(); i++) {
            View page = this.binding.stepsLayout.getChildAt(i);
            ViewGroup.LayoutParams params = page.getLayoutParams();
            // Each page is sized to the screen width saved by VenuesApplication at start, so a
            // scroll of one width brings the next step into view.
            params.width = UserPref.INSTANCE.getScreenWidth();
            page.setLayoutParams(params);
        }
        this.binding.scrollView.setOnTouchListener(new SignUpTouchListener(0));
        this.binding.phoneNextButton.setOnClickListener(view -> verifyPhoneNumber());
        // The typed account number is trimmed and goes into the SMS request.
        this.binding.accountNextButton.setOnClickListener(view -> sendSmsUser(this.binding.accountNumberInput.getText().toString().trim()));
        this.binding.smsCodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the field, updates smsCode before SignUpCallback
                // case 4 sees it.
                smsCode = s.toString();
                new SignUpCallback(PhoneSignUpActivity.this, 4).invoke(s);
            }
        });
        this.binding.rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ConnectionLayoutListener(1, this.binding, this));
    }

    public final SignUpBinding getBinding() {
        return this.binding;
    }

    public final PeService getApi() {
        return this.peService;
    }

    public final void showLoading() {
        // The previous error is hidden so it never shows next to the progress bar.
        this.binding.errorText.setVisibility(View.GONE);
        this.binding.progressBar.setVisibility(View.VISIBLE);
    }

    public final void hideLoading() {
        this.binding.progressBar.setVisibility(View.GONE);
    }

    public static void showError(PhoneSignUpActivity activity, String message) {
        // Hides the progress bar first, so a failed request never leaves it spinning.
        activity.hideLoading();
        activity.binding.errorText.setText(message);
        activity.binding.errorText.setVisibility(View.VISIBLE);
    }

    public final void verifyPhoneNumber() {
        String phoneNumber = this.binding.phoneInput.getText().toString().trim();
        showLoading();
        Call<VerifyPhoneNumberResponseBody> call = getApi().verifyPhoneNumber(new VerifyPhoneNumberRequestBody(phoneNumber));
        // Success goes to VerifyPhoneCallback with the trimmed number, and failure goes to
        // SignUpCallback case 1.
        Single.fromCallable(new RequestCallable(call, 1)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultCallback(new VerifyPhoneCallback(this, phoneNumber, 0), 2), new ResultCallback(new SignUpCallback(this, 1), 3));
    }

    // The number belongs to one member: send the SMS code straight away.
    public final void onPhoneVerified() {
        sendSmsUser(null);
    }

    public final void sendSmsUser(String accountNumber) {
        showLoading();
        // The number is the one stored in UserPref, not the field's current text. accountNumber is
        // null when the number belongs to one member.
        Call<SendSmsUserResponseBody> call = getApi().sendSmsUser(new SendSmsUserRequestBody(UserPref.INSTANCE.getPhoneNumber(), accountNumber));
        // Success goes to SignUpCallback case 0, and failure to case 2.
        Single.fromCallable(new RequestCallable(call, 2)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultCallback(new SignUpCallback(this, 0), 4), new ResultCallback(new SignUpCallback(this, 2), 5));
    }

    // The member allowed the app to read the SMS: type its code in.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed consent result that carries data is used.
        if (requestCode != SMS_CONSENT_REQUEST || resultCode != RESULT_OK || data == null) {
            return;
        }
        String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
        // The first run of six digits is taken: for "Code 123456 expires" the field gets "123456".
        // A missing message becomes an empty string, which matches nothing.
        Matcher matcher = Pattern.compile("\\d{6}").matcher(message == null ? "" : message);
        if (matcher.find()) {
            // Setting the text fires the watcher, so smsCode and the code step update as if the
            // code had been typed.
            this.binding.smsCodeInput.setText(matcher.group());
        }
    }

    // Back from a later step returns to the phone number.
    @Override
    public void onBackPressed() {
        if (this.step == SignUpStep.PHONE_NUMBER) {
            super.onBackPressed();
            return;
        }
        // From any later step, back returns to the first page. The code is cleared, which runs the
        // watcher with an empty code, and the view scrolls back to x 0.
        this.step = SignUpStep.PHONE_NUMBER;
        this.binding.smsCodeInput.setText("");
        this.binding.scrollView.smoothScrollTo(0, 0);
    }
}
