package signup;

import com.taldeno.venues.activities.signup.PhoneSignUpActivity;

public final class SmsReceiverActivityRef {
    public final PhoneSignUpActivity activity;

    public SmsReceiverActivityRef(PhoneSignUpActivity phoneSignUpActivity) {
        this.activity = phoneSignUpActivity;
    }
}
