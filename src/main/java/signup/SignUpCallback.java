/*
 * Callback for the phone sign-up screen, with its meaning set by mode. Mode 0 handles the send-SMS
 * response; modes 1 to 3 turn a Throwable into the connection error message; any other mode treats
 * its argument as the typed SMS code text. A successful send stores the user id, moves the screen
 * to the SMS code step and starts listening for the SMS. A six-character code triggers the verify
 * request, whose result goes to VerifyPhoneCallback in mode 1 and whose error comes back here in
 * mode 3.
 */
package signup;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import app.ui.SignUpBinding;
import app.ui.screens.RequestCallable;
import app.ui.screens.ResultCallback;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.taldeno.venues.activities.signup.PhoneSignUpActivity;
import com.taldeno.venues.bootservice.SmsBroadcastReceiver;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.rest.request.VerifySmsSignUpRequestBody;
import com.taldeno.venues.rest.response.SendSmsUserResponseBody;
import com.taldeno.venues.rest.response.VerifySmsSignUpResponseBody;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import retrofit2.Call;
import retrofit2.Response;

public final class SignUpCallback
extends Lambda
implements Function1 {
    public final int mode;
    public final PhoneSignUpActivity activity;

    public SignUpCallback(PhoneSignUpActivity phoneSignUpActivity, int mode) {
        super(1);
        this.mode = mode;
        this.activity = phoneSignUpActivity;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.mode) {
            case 0: {
                Response<SendSmsUserResponseBody> response = (Response<SendSmsUserResponseBody>)object;
                // Only a successful response calls hideLoading; the failure branch goes straight
                // to the error message.
                if (response.isSuccessful()) {
                    this.activity.hideLoading();
                    // Among successful statuses only 200 and 204 are acted on; any other 2xx only
                    // hides the loading indicator.
                    if (response.code() == 200) {
                        UserPref userPref = UserPref.INSTANCE;
                        userPref.beginEdit();
                        try {
                            SendSmsUserResponseBody body = response.body();
                            Intrinsics.checkNotNull(body);
                            userPref.setUserId(body.getUserId());
                        }
                        catch (Exception exception) {
                            userPref.cancelEdit();
                            throw exception;
                        }
                        userPref.commitEdit();
                        this.activity.step = SignUpStep.SMS_CODE;
                        // Each step is one screen width further along the scroll view.
                        SignUpBinding binding = this.activity.getBinding();
                        // The instant jump to two widths, followed by a smooth scroll to three,
                        // animates the move into the SMS code page over exactly one page; with a
                        // 1080-pixel screen it runs from 2160 to 3240.
                        binding.scrollView.scrollTo(userPref.getScreenWidth() * 2, 0);
                        binding = this.activity.getBinding();
                        binding.scrollView.smoothScrollTo(userPref.getScreenWidth() * 3, 0);
                        SmsRetrieverClient client = SmsRetriever.getClient(this.activity);
                        Intrinsics.checkNotNullExpressionValue(client, "getClient(...)");
                        // A null sender lets the consent request match a message from any number.
                        client.startSmsUserConsent(null);
                        SmsBroadcastReceiver broadcastReceiver = new SmsBroadcastReceiver();
                        // The wrapper's onSuccess starts the consent intent from this activity
                        // with the request code SMS_CONSENT_REQUEST.
                        broadcastReceiver.listener = new SmsReceiverActivityRef(this.activity);
                        IntentFilter intentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
                        // The overload that takes an export flag exists from Android 13 (API 33);
                        // older versions use the one without it. In both, SEND_PERMISSION limits
                        // which senders can deliver this broadcast.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            this.activity.registerReceiver(broadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
                        } else {
                            this.activity.registerReceiver(broadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null);
                        }
                    } else if (response.code() == 204) {
                        // A 204 shows the activity's send-failed message instead of moving to the
                        // code step.
                        PhoneSignUpActivity.showError(this.activity, this.activity.sendSmsFailedMessage);
                    }
                } else {
                    System.out.println("YYY response not success");
                    PhoneSignUpActivity.showError(this.activity, "Error... Can't connect to server, please try again later");
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Modes 1 to 3 receive a Throwable from an Rx error consumer, and each shows the
                // same connection error through invoke(Throwable).
                this.invoke((Throwable)object);
                return Unit.INSTANCE;
            }
            case 2: {
                this.invoke((Throwable)object);
                return Unit.INSTANCE;
            }
            case 3: {
                this.invoke((Throwable)object);
                return Unit.INSTANCE;
            }
        }
        CharSequence charSequence = (CharSequence)object;
        Intrinsics.checkNotNullParameter(charSequence, "it");
        // Only a length of exactly 6 sends the request: "12345" and "1234567" both do nothing. The
        // code sent is the activity's smsCode field, not this text, so the field has to hold the
        // digits by the time the length reaches 6.
        if (charSequence.length() == 6) {
            String code = this.activity.smsCode;
            Intrinsics.checkNotNullParameter(code, "code");
            UserPref userPref = UserPref.INSTANCE;
            // The request pairs the phone number and user id stored earlier in UserPref with the
            // code.
            Call<VerifySmsSignUpResponseBody> call = this.activity.getApi().verifySmsSignUp(new VerifySmsSignUpRequestBody(userPref.getPhoneNumber(), userPref.getUserId(), code));
            // The blocking call runs on an io thread and its result is delivered on the main
            // thread, where the UI callbacks run. Success goes to VerifyPhoneCallback in mode 1;
            // failure comes back to this class in mode 3.
            Single.fromCallable(new RequestCallable(call, 3)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultCallback(new VerifyPhoneCallback(this.activity, code, 1), 6), new ResultCallback(new SignUpCallback(this.activity, 3), 7));
        }
        return Unit.INSTANCE;
    }

    /**
     * Every mode shows the same connection error: mode 1 returns early, and the others reach the
     * shared call after the switch.
     */
    public final void invoke(Throwable throwable) {
        switch (this.mode) {
            case 1: {
                PhoneSignUpActivity.showError(this.activity, "Error... Can't connect to server, please try again later");
                return;
            }
            case 2: 
        }
        PhoneSignUpActivity.showError(this.activity, "Error... Can't connect to server, please try again later");
    }
}
