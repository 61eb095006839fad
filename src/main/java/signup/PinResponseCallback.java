/*
 * Handles a Retrofit response from a PIN step in one of two modes, chosen by which constructor
 * builds it: mode 1 reads a LoginResponse and mode 0 reads a CompleteSmsSignUpResponse. On HTTP
 * 200 with a user in the body, both paths write the auth token, the entered PIN and the member
 * profile into UserPref inside one begin/commit edit, then move the activity on. Other outcomes
 * show an error and reset the PIN entry. invoke is the Function1 entry point and passes the
 * response to handleResponse, and any failure propagates to the caller.
 */
package signup;

import android.os.Build;
import android.view.View;
import android.widget.Toast;

import app.ui.PinBinding;

import com.taldeno.venues.activities.signup.PinActivity;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.preferences.VenueConfigPref;
import com.taldeno.venues.rest.model.User;
import com.taldeno.venues.rest.response.CompleteSmsSignUpResponse;
import com.taldeno.venues.rest.response.LoginResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import retrofit2.Response;

public final class PinResponseCallback
extends Lambda
implements Function1 {
    /**
     * 0 selects the sign-up completion path and 1 the login path; only the constructors set it.
     */
    public final int mode;
    public final PinActivity activity;
    /**
     * PIN the member typed; it is saved to UserPref on success, and a null value fails the
     * not-null check made just before that write.
     */
    public final String pin;
    public final PinBinding binding;

    /**
     * Builds a mode 0 callback for completing SMS sign-up. It takes the same three types as the
     * other constructor, so the order of the first two arguments is what picks the mode.
     */
    public PinResponseCallback(PinBinding pinBinding, PinActivity pinActivity, String string) {
        super(1);
        this.mode = 0;
        this.binding = pinBinding;
        this.activity = pinActivity;
        this.pin = string;
    }

    /**
     * Builds a mode 1 callback for PIN login; passing the activity first, before the binding,
     * selects this constructor.
     */
    public PinResponseCallback(PinActivity pinActivity, PinBinding pinBinding, String string) {
        super(1);
        this.mode = 1;
        this.activity = pinActivity;
        this.binding = pinBinding;
        this.pin = string;
    }

    /**
     * For each mode it checks the status, then the body, then the user before it touches stored
     * state, so a rejected PIN never starts a UserPref edit.
     */
    public final void handleResponse(Response response) {
        try {
            if (this.mode != 0) {
                // Any status other than 200, including other 2xx codes, is reported as a wrong PIN
                // and clears the entry.
                if (response.code() != 200) {
                    Toast.makeText(this.activity.getApplicationContext(), "Incorrect PIN , Please try again", Toast.LENGTH_LONG).show();
                    this.activity.resetPin();
                    return;
                }
                Object body = response.body();
                // A 200 with an empty body throws here, before any edit begins.
                Intrinsics.checkNotNull(body);
                LoginResponse loginResponse = (LoginResponse) body;
                if (response.isSuccessful() && loginResponse.getUser() != null) {
                    StringBuilder builder = new StringBuilder("LoginDebug: userId: ");
                    User debugUser = loginResponse.getUser();
                    // Writes the returned user id to standard output.
                    System.out.println(builder.append(debugUser != null ? debugUser.getUserId() : null).toString());
                    User user = loginResponse.getUser();
                    Intrinsics.checkNotNull(user);
                    UserPref userPref = UserPref.INSTANCE;
                    // Every write below sits between beginEdit and commitEdit; if any of them
                    // throws, cancelEdit runs instead of commitEdit and the exception is rethrown.
                    userPref.beginEdit();
                    try {
                        KProperty[] properties = UserPref.properties;
                        // Each delegate is passed the KProperty at a fixed index of
                        // UserPref.properties, following Kotlin's setValue(thisRef, property,
                        // value) convention for delegates; these indices have to stay in step with
                        // the properties declared in UserPref.
                        UserPref.loggedInDelegate.setValue(userPref, properties[21], Boolean.TRUE);
                        Intrinsics.checkNotNullParameter(this.pin, "<set-?>");
                        UserPref.pinDelegate.setValue(userPref, properties[20], this.pin);
                        Object tokenBody = response.body();
                        Intrinsics.checkNotNull(tokenBody);
                        String token = ((LoginResponse) tokenBody).getAuthToken();
                        // Each checkNotNull on a token or profile field throws when the server
                        // leaves that field out, which cancels the whole edit. Only the image file
                        // name and the two membership timestamps may be absent.
                        Intrinsics.checkNotNull(token);
                        UserPref.authTokenDelegate.setValue(userPref, properties[22], token);
                        String userId = user.getUserId();
                        Intrinsics.checkNotNull(userId);
                        userPref.setUserId(userId);
                        String memberNumber = user.getPlayerAccountNum();
                        Intrinsics.checkNotNull(memberNumber);
                        UserPref.playerAccountNumDelegate.setValue(userPref, properties[1], memberNumber);
                        String digitalMemberCard = user.getDigitalMemberCard();
                        Intrinsics.checkNotNull(digitalMemberCard);
                        userPref.setDigitalMemberCard(digitalMemberCard);
                        String cmsplayerId = user.getCmsplayerId();
                        Intrinsics.checkNotNull(cmsplayerId);
                        UserPref.cmsplayerIdDelegate.setValue(userPref, properties[2], cmsplayerId);
                        String firstName = user.getFirstName();
                        Intrinsics.checkNotNull(firstName);
                        UserPref.firstNameDelegate.setValue(userPref, properties[3], firstName);
                        String lastName = user.getLastName();
                        Intrinsics.checkNotNull(lastName);
                        UserPref.lastNameDelegate.setValue(userPref, properties[4], lastName);
                        Integer points = user.getTotalPoints();
                        Intrinsics.checkNotNull(points);
                        UserPref.totalPointsDelegate.setValue(userPref, properties[5], points);
                        Integer pointsToQualify = user.getPointsToQualify();
                        Intrinsics.checkNotNull(pointsToQualify);
                        UserPref.pointsToQualifyDelegate.setValue(userPref, properties[8], pointsToQualify);
                        Integer nextTierPointLevel = user.getNextTierPointLevel();
                        Intrinsics.checkNotNull(nextTierPointLevel);
                        UserPref.nextTierPointLevelDelegate.setValue(userPref, properties[9], nextTierPointLevel);
                        Integer tierLevel = user.getTierLevel();
                        Intrinsics.checkNotNull(tierLevel);
                        UserPref.tierLevelDelegate.setValue(userPref, properties[10], tierLevel);
                        String tierLevelText = user.getTierLevelText();
                        Intrinsics.checkNotNull(tierLevelText);
                        userPref.setTierLevelText(tierLevelText);
                        Integer nextTierLevel = user.getNextTierLevel();
                        Intrinsics.checkNotNull(nextTierLevel);
                        UserPref.nextTierLevelDelegate.setValue(userPref, properties[12], nextTierLevel);
                        String nextTierLevelText = user.getNextTierLevelText();
                        Intrinsics.checkNotNull(nextTierLevelText);
                        userPref.setNextTierLevelText(nextTierLevelText);
                        Double pointsBalance = user.getCurrentPointBalance();
                        Intrinsics.checkNotNull(pointsBalance);
                        // Balances arrive as Double and are stored as float, which keeps about
                        // seven significant digits: 250.5 is kept exactly, but 16777217.0 becomes
                        // 16777216.0f.
                        float pointsBalanceValue = (float) pointsBalance.doubleValue();
                        UserPref.currentPointBalanceDelegate.setValue(userPref, properties[6], pointsBalanceValue);
                        Double cashBalance = user.getCurrentPointBalanceDollars();
                        Intrinsics.checkNotNull(cashBalance);
                        float cashBalanceValue = (float) cashBalance.doubleValue();
                        UserPref.currentPointBalanceDollarsDelegate.setValue(userPref, properties[7], cashBalanceValue);
                        Long timeLastUpdated = user.getTimeLastUpdated();
                        Intrinsics.checkNotNull(timeLastUpdated);
                        UserPref.timeLastUpdatedDelegate.setValue(userPref, properties[15], timeLastUpdated);
                        String imageFileName = user.getMemberS3ImageFileName();
                        // The image file name gets no null check, so a missing name reaches the
                        // delegate as null.
                        UserPref.memberS3ImageFileNameDelegate.setValue(userPref, properties[18], imageFileName);
                        long expiryDateValue;
                        // A missing expiry time is written as 0, so it overwrites whatever expiry
                        // was stored before rather than keeping it.
                        if (user.getMemberExpirationTimeMillis() == null) {
                            expiryDateValue = 0L;
                        } else {
                            Long expiryDate = user.getMemberExpirationTimeMillis();
                            Intrinsics.checkNotNull(expiryDate);
                            expiryDateValue = expiryDate;
                        }
                        UserPref.memberExpirationTimeDelegate.setValue(userPref, properties[16], expiryDateValue);
                        // The member-since time follows the same rule: null is stored as 0.
                        long memberSinceValue = 0L;
                        if (user.getMemberSinceTimeMillis() != null) {
                            Long memberSince = user.getMemberSinceTimeMillis();
                            Intrinsics.checkNotNull(memberSince);
                            memberSinceValue = memberSince;
                        }
                        UserPref.memberSinceTimeDelegate.setValue(userPref, properties[17], memberSinceValue);
                    }
                    catch (Exception exception) {
                        userPref.cancelEdit();
                        throw exception;
                    }
                    // The commit is reached only when every write succeeded, because the catch
                    // above always leaves by rethrowing.
                    userPref.commitEdit();
                    if (response.code() == 200) {
                        this.binding.progressBar.setVisibility(View.GONE);
                        // Hides the progress bar, has the activity record the saved login, then
                        // opens the home screen, in that order.
                        PinActivity.onLoginSaved(this.activity);
                        this.activity.openHome();
                    } else {
                        this.activity.resetPin();
                        Toast.makeText(this.activity.getApplicationContext(), "Incorrect PIN Code, Please try again", Toast.LENGTH_LONG).show();
                    }
                } else {
                    // A successful status with no user in the body is handled like a wrong PIN,
                    // with the inline error text shown as well.
                    this.binding.progressBar.setVisibility(View.GONE);
                    this.binding.errorText.setVisibility(View.VISIBLE);
                    Toast.makeText(this.activity.getApplicationContext(), "Incorrect PIN , Please try again", Toast.LENGTH_LONG).show();
                    this.activity.resetPin();
                }
                return;
            }
            // Sign-up path: a non-200 status shows the inline error and clears the PIN, without
            // the toast that the login path shows.
            if (response.code() != 200) {
                this.binding.progressBar.setVisibility(View.GONE);
                this.binding.errorText.setVisibility(View.VISIBLE);
                this.activity.resetPin();
                return;
            }
            Object body = response.body();
            Intrinsics.checkNotNull(body);
            CompleteSmsSignUpResponse signUpResponse = (CompleteSmsSignUpResponse) body;
            // Unlike on the login path, a missing user here is an error. The bare Exception is
            // thrown before beginEdit, so there is no edit to cancel, and the outer catch passes
            // it on to the caller.
            if (!response.isSuccessful() || signUpResponse.getUser() == null) {
                this.binding.progressBar.setVisibility(View.GONE);
                this.binding.errorText.setVisibility(View.VISIBLE);
                throw new Exception();
            }
            Object userBody = response.body();
            Intrinsics.checkNotNull(userBody);
            User user = ((CompleteSmsSignUpResponse) userBody).getUser();
            Intrinsics.checkNotNull(user);
            UserPref userPref = UserPref.INSTANCE;
            // Same UserPref writes, property indices and null rules as the login path; a field
            // added to one block belongs in the other too.
            userPref.beginEdit();
            try {
                KProperty[] properties = UserPref.properties;
                UserPref.loggedInDelegate.setValue(userPref, properties[21], Boolean.TRUE);
                Intrinsics.checkNotNullParameter(this.pin, "<set-?>");
                UserPref.pinDelegate.setValue(userPref, properties[20], this.pin);
                Object tokenBody = response.body();
                Intrinsics.checkNotNull(tokenBody);
                String token = ((CompleteSmsSignUpResponse) tokenBody).getAuthToken();
                Intrinsics.checkNotNull(token);
                UserPref.authTokenDelegate.setValue(userPref, properties[22], token);
                String userId = user.getUserId();
                Intrinsics.checkNotNull(userId);
                userPref.setUserId(userId);
                String memberNumber = user.getPlayerAccountNum();
                Intrinsics.checkNotNull(memberNumber);
                UserPref.playerAccountNumDelegate.setValue(userPref, properties[1], memberNumber);
                String digitalMemberCard = user.getDigitalMemberCard();
                Intrinsics.checkNotNull(digitalMemberCard);
                userPref.setDigitalMemberCard(digitalMemberCard);
                String cmsplayerId = user.getCmsplayerId();
                Intrinsics.checkNotNull(cmsplayerId);
                UserPref.cmsplayerIdDelegate.setValue(userPref, properties[2], cmsplayerId);
                String firstName = user.getFirstName();
                Intrinsics.checkNotNull(firstName);
                UserPref.firstNameDelegate.setValue(userPref, properties[3], firstName);
                String lastName = user.getLastName();
                Intrinsics.checkNotNull(lastName);
                UserPref.lastNameDelegate.setValue(userPref, properties[4], lastName);
                Integer points = user.getTotalPoints();
                Intrinsics.checkNotNull(points);
                UserPref.totalPointsDelegate.setValue(userPref, properties[5], points);
                Integer pointsToQualify = user.getPointsToQualify();
                Intrinsics.checkNotNull(pointsToQualify);
                UserPref.pointsToQualifyDelegate.setValue(userPref, properties[8], pointsToQualify);
                Integer nextTierPointLevel = user.getNextTierPointLevel();
                Intrinsics.checkNotNull(nextTierPointLevel);
                UserPref.nextTierPointLevelDelegate.setValue(userPref, properties[9], nextTierPointLevel);
                Integer tierLevel = user.getTierLevel();
                Intrinsics.checkNotNull(tierLevel);
                UserPref.tierLevelDelegate.setValue(userPref, properties[10], tierLevel);
                String tierLevelText = user.getTierLevelText();
                Intrinsics.checkNotNull(tierLevelText);
                userPref.setTierLevelText(tierLevelText);
                Integer nextTierLevel = user.getNextTierLevel();
                Intrinsics.checkNotNull(nextTierLevel);
                UserPref.nextTierLevelDelegate.setValue(userPref, properties[12], nextTierLevel);
                String nextTierLevelText = user.getNextTierLevelText();
                Intrinsics.checkNotNull(nextTierLevelText);
                userPref.setNextTierLevelText(nextTierLevelText);
                Double pointsBalance = user.getCurrentPointBalance();
                Intrinsics.checkNotNull(pointsBalance);
                float pointsBalanceValue = (float) pointsBalance.doubleValue();
                UserPref.currentPointBalanceDelegate.setValue(userPref, properties[6], pointsBalanceValue);
                Double cashBalance = user.getCurrentPointBalanceDollars();
                Intrinsics.checkNotNull(cashBalance);
                float cashBalanceValue = (float) cashBalance.doubleValue();
                UserPref.currentPointBalanceDollarsDelegate.setValue(userPref, properties[7], cashBalanceValue);
                Long timeLastUpdated = user.getTimeLastUpdated();
                Intrinsics.checkNotNull(timeLastUpdated);
                UserPref.timeLastUpdatedDelegate.setValue(userPref, properties[15], timeLastUpdated);
                String imageFileName = user.getMemberS3ImageFileName();
                UserPref.memberS3ImageFileNameDelegate.setValue(userPref, properties[18], imageFileName);
                long expiryDateValue;
                if (user.getMemberExpirationTimeMillis() == null) {
                    expiryDateValue = 0L;
                } else {
                    Long expiryDate = user.getMemberExpirationTimeMillis();
                    Intrinsics.checkNotNull(expiryDate);
                    expiryDateValue = expiryDate;
                }
                UserPref.memberExpirationTimeDelegate.setValue(userPref, properties[16], expiryDateValue);
                long memberSinceValue = 0L;
                if (user.getMemberSinceTimeMillis() != null) {
                    Long memberSince = user.getMemberSinceTimeMillis();
                    Intrinsics.checkNotNull(memberSince);
                    memberSinceValue = memberSince;
                }
                UserPref.memberSinceTimeDelegate.setValue(userPref, properties[17], memberSinceValue);
            }
            catch (Exception exception) {
                userPref.cancelEdit();
                throw exception;
            }
            userPref.commitEdit();
            // After saving, the biometric prompt takes the place of the direct jump home only on
            // Android 11 (API 30) or later and only when the venue config enables biometrics; on
            // API 29, for example, home opens at once.
            PinActivity.onLoginSaved(this.activity);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && VenueConfigPref.INSTANCE.getEnableBiometrics()) {
                PinActivity.showBiometricPrompt(this.activity);
            } else {
                this.activity.openHome();
            }
        } catch (Throwable thrown) {
            // Rethrows the same object that was caught, so the inner rethrows and the bare
            // Exception both leave handleResponse even though it declares no checked exceptions.
            // sneakyThrow never returns; the throw keyword here only satisfies the compiler.
            throw sneakyThrow(thrown);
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

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased at runtime, so
        // the original throwable, checked or not, is thrown unchanged.
        throw (T) thrown;
    }
}
