package signup;

import android.content.Intent;

import com.taldeno.venues.activities.signup.PhoneSignUpActivity;

/**
 * Listener for SmsBroadcastReceiver. The activity receives the consent result under
 * SMS_CONSENT_REQUEST.
 */
public final class SmsReceiverActivityRef {
    public final PhoneSignUpActivity activity;

    public SmsReceiverActivityRef(PhoneSignUpActivity phoneSignUpActivity) {
        this.activity = phoneSignUpActivity;
    }

    // The SMS arrived: ask the member to let the app read it.
    public final void onSuccess(Intent consentIntent) {
        this.activity.startActivityForResult(consentIntent, PhoneSignUpActivity.SMS_CONSENT_REQUEST);
    }
}
