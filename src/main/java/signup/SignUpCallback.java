package signup;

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

import retrofit2.Call;
import retrofit2.Response;

public final class SignUpCallback
extends wa.h_2
implements va.l_2 {
    public final int mode;
    public final PhoneSignUpActivity activity;

    public SignUpCallback(PhoneSignUpActivity phoneSignUpActivity, int n2) {
        this.mode = n2;
        this.activity = phoneSignUpActivity;
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.mode) {
            case 0: {
                Response<SendSmsUserResponseBody> response = (Response<SendSmsUserResponseBody>)object;
                if (response.isSuccessful()) {
                    this.activity.hideLoading();
                    if (response.code() == 200) {
                        UserPref userPref = UserPref.INSTANCE;
                        userPref.beginEdit();
                        try {
                            Object t = response.body();
                            ta.a_2.g(t);
                            userPref.setUserId(((SendSmsUserResponseBody)t).getUserId());
                        }
                        catch (Exception exception) {
                            userPref.cancelEdit();
                            throw exception;
                        }
                        userPref.commitEdit();
                        this.activity.step = SignUpStep.SMS_CODE;
                        // Each step is one screen width further along the scroll view.
                        SignUpBinding binding = this.activity.getBinding();
                        binding.scrollView.scrollTo(userPref.getScreenWidth() * 2, 0);
                        binding = this.activity.getBinding();
                        binding.scrollView.smoothScrollTo(userPref.getScreenWidth() * 3, 0);
                        SmsRetrieverClient client = SmsRetriever.getClient(this.activity);
                        ta.a_2.j(client, "getClient(...)");
                        client.startSmsUserConsent(null);
                        SmsBroadcastReceiver broadcastReceiver = new SmsBroadcastReceiver();
                        broadcastReceiver.listener = new SmsReceiverActivityRef(this.activity);
                        IntentFilter intentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
                        if (Build.VERSION.SDK_INT >= 33) {
                            h7.g_2.u(this.activity, broadcastReceiver, intentFilter);
                        } else {
                            h7.g_2.A(this.activity, broadcastReceiver, intentFilter);
                        }
                    } else if (response.code() == 204) {
                        PhoneSignUpActivity.showError(this.activity, this.activity.sendSmsFailedMessage);
                    }
                } else {
                    System.out.println((Object)"YYY response not success");
                    PhoneSignUpActivity.showError(this.activity, "Error... Can't connect to server, please try again later");
                }
                return ja.k_2.a;
            }
            case 1: {
                this.invoke((Throwable)object);
                return ja.k_2.a;
            }
            case 2: {
                this.invoke((Throwable)object);
                return ja.k_2.a;
            }
            case 3: {
                this.invoke((Throwable)object);
                return ja.k_2.a;
            }
        }
        CharSequence charSequence = (CharSequence)object;
        ta.a_2.k(charSequence, "it");
        if (charSequence.length() == 6) {
            String code = this.activity.smsCode;
            ta.a_2.k(code, "code");
            UserPref userPref = UserPref.INSTANCE;
            Call<VerifySmsSignUpResponseBody> call = this.activity.getApi().verifySmsSignUp(new VerifySmsSignUpRequestBody(userPref.getUserId(), userPref.getPhoneNumber(), code));
            t9.f_2.a(new RequestCallable(call, 3)).f(ha.e_2.a).b(u9.c_2.a()).d(new ResultCallback(new VerifyPhoneCallback(this.activity, code, 1), 6), new ResultCallback(new SignUpCallback(this.activity, 3), 7));
        }
        return ja.k_2.a;
    }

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
