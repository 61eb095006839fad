/*
 * Handles two sign-up responses, chosen by mode. In mode 0 it receives the phone-number lookup and
 * the string field holds the phone number: a found number is saved, then leads to the activity's
 * verified step, or to the account-number step when it is not unique. Any other mode receives the
 * SMS code verification and the string is the code: a 200 saves the returned user and verification
 * ids, opens PinActivity with the code and finishes the sign-up screen.
 */
package signup;

import android.content.Intent;

import app.ui.SignUpBinding;

import com.taldeno.venues.activities.signup.PhoneSignUpActivity;
import com.taldeno.venues.activities.signup.PinActivity;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.rest.response.VerifyPhoneNumberResponseBody;
import com.taldeno.venues.rest.response.VerifySmsSignUpResponseBody;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import retrofit2.Response;

public final class VerifyPhoneCallback
extends Lambda
implements Function1 {
    public final int mode;
    public final PhoneSignUpActivity activity;
    public final String code;

    public VerifyPhoneCallback(PhoneSignUpActivity phoneSignUpActivity, String code, int mode) {
        super(1);
        this.mode = mode;
        this.activity = phoneSignUpActivity;
        this.code = code;
    }

    public final void handleResponse(Response response) {
        if (this.mode != 0) {
            if (response.isSuccessful()) {
                int statusCode = response.code();
                // Among successful statuses only 200 and 204 are handled; any other code passes
                // with no message.
                if (statusCode == 200) {
                    UserPref userPref = UserPref.INSTANCE;
                    userPref.beginEdit();
                    // Both ids are written in one UserPref edit; a missing id throws, cancels the
                    // edit and propagates before PinActivity is started.
                    try {
                        Object body = response.body();
                        Intrinsics.checkNotNull(body);
                        String userId = ((VerifySmsSignUpResponseBody)body).getUserId();
                        Intrinsics.checkNotNull(userId);
                        userPref.setUserId(userId);
                        body = response.body();
                        Intrinsics.checkNotNull(body);
                        Integer verificationId = ((VerifySmsSignUpResponseBody)body).getVerificationId();
                        Intrinsics.checkNotNull(verificationId);
                        UserPref.verificationIdDelegate.setValue(userPref, UserPref.properties[23], verificationId);
                    }
                    catch (Exception exception) {
                        userPref.cancelEdit();
                        throw exception;
                    }
                    userPref.commitEdit();
                    Intent intent = new Intent(this.activity, PinActivity.class);
                    // The extras carry true under "101" and the verified SMS code under "102";
                    // these key strings have to match the ones the receiving activity reads.
                    intent.putExtra("101", true);
                    intent.putExtra("102", this.code);
                    this.activity.startActivity(intent);
                    // Finishing the sign-up screen after starting PinActivity removes it from the
                    // back stack, so Back does not return to it.
                    this.activity.finish();
                } else if (statusCode == 204) {
                    PhoneSignUpActivity.showError(this.activity, this.activity.invalidSmsCodeMessage);
                }
            } else {
                PhoneSignUpActivity.showError(this.activity, "Error... Can't connect to server, please try again later");
            }
            return;
        }
        if (response.isSuccessful()) {
            // Prints the found and unique flags to standard output; a null body prints null for
            // both.
            StringBuilder builder = new StringBuilder().append("XXX found: ");
            VerifyPhoneNumberResponseBody foundBody = (VerifyPhoneNumberResponseBody)response.body();
            builder = builder.append(foundBody != null ? foundBody.getFound() : null).append(" unique: ");
            VerifyPhoneNumberResponseBody verifyPhoneNumberResponseBody = (VerifyPhoneNumberResponseBody)response.body();
            String message = builder.append(verifyPhoneNumberResponseBody != null ? verifyPhoneNumberResponseBody.getUnique() : null).toString();
            System.out.println(message);
            VerifyPhoneNumberResponseBody checkBody = (VerifyPhoneNumberResponseBody)response.body();
            // found counts only when it is exactly TRUE: a null body, a null flag and false all
            // lead to the not-found message, and the loading indicator is hidden only on the found
            // path.
            if (checkBody != null ? Intrinsics.areEqual(checkBody.getFound(), Boolean.TRUE) : false) {
                activity.hideLoading();
                UserPref userPref = UserPref.INSTANCE;
                String phoneNumber = this.code;
                Intrinsics.checkNotNullParameter(phoneNumber, "<set-?>");
                UserPref.phoneNumberDelegate.setValue(userPref, UserPref.properties[28], phoneNumber);
                VerifyPhoneNumberResponseBody uniqueBody = (VerifyPhoneNumberResponseBody)response.body();
                // The same rule applies to unique: found=true with unique=null goes to the
                // account-number step, not to onPhoneVerified.
                if (uniqueBody != null ? Intrinsics.areEqual(uniqueBody.getUnique(), Boolean.TRUE) : false) {
                    activity.onPhoneVerified();
                } else {
                    activity.step = SignUpStep.ACCOUNT_NUMBER;
                    SignUpBinding signUpBinding = activity.getBinding();
                    // Scrolls to the second page, one screen width in; with a 1080-pixel width
                    // that is x=1080.
                    signUpBinding.scrollView.smoothScrollTo(userPref.getScreenWidth() * 1, 0);
                }
            } else {
                PhoneSignUpActivity.showError(activity, activity.phoneNotFoundMessage);
            }
        } else {
            PhoneSignUpActivity.showError(activity, "Error... Can't connect to server, please try again later");
        }
    }

    @Override
    public final Object invoke(Object response) {
        if (this.mode != 0) {
            this.handleResponse((Response)response);
            return Unit.INSTANCE;
        }
        this.handleResponse((Response)response);
        return Unit.INSTANCE;
    }
}
