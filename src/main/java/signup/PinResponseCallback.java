package signup;

import android.os.Build;
import android.widget.Toast;

import app.ui.PinBinding;

import com.taldeno.venues.activities.signup.PinActivity;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.preferences.VenueConfigPref;
import com.taldeno.venues.rest.model.User;
import com.taldeno.venues.rest.response.CompleteSmsSignUpResponse;
import com.taldeno.venues.rest.response.LoginResponse;

import retrofit2.Response;

public final class PinResponseCallback
extends wa.h_2
implements va.l_2 {
    public final int mode;
    public final PinActivity activity;
    public final String pin;
    public final PinBinding binding;

    public PinResponseCallback(PinBinding pinBinding, PinActivity pinActivity, String string) {
        this.mode = 0;
        this.binding = pinBinding;
        this.activity = pinActivity;
        this.pin = string;
        super(1);
    }

    public PinResponseCallback(PinActivity pinActivity, PinBinding pinBinding, String string) {
        this.mode = 1;
        this.activity = pinActivity;
        this.binding = pinBinding;
        this.pin = string;
        super(1);
    }

    public final void handleResponse(Response response) {
        try {
            if (this.mode != 0) {
                if (response.code() != 200) {
                    Toast.makeText(this.activity.getApplicationContext(), "Incorrect PIN , Please try again", 1).show();
                    this.activity.resetPin();
                    return;
                }
                Object object = response.body();
                ta.a_2.g(object);
                LoginResponse loginResponse = (LoginResponse) object;
                if (response.isSuccessful() && loginResponse.getUser() != null) {
                    StringBuilder builder = new StringBuilder("LoginDebug: userId: ");
                    User debugUser = loginResponse.getUser();
                    System.out.println((Object) builder.append(debugUser != null ? debugUser.getUserId() : null).toString());
                    User user = loginResponse.getUser();
                    ta.a_2.g(user);
                    UserPref userPref = UserPref.INSTANCE;
                    userPref.beginEdit();
                    try {
                        ab.g_2[] properties = UserPref.properties;
                        UserPref.loggedInPref.h(userPref, properties[21], Boolean.TRUE);
                        ta.a_2.k(this.pin, "<set-?>");
                        UserPref.pinPref.h(userPref, properties[20], this.pin);
                        Object tokenBody = response.body();
                        ta.a_2.g(tokenBody);
                        String token = ((LoginResponse) tokenBody).getToken();
                        ta.a_2.g(token);
                        UserPref.tokenPref.h(userPref, properties[22], token);
                        String userId = user.getUserId();
                        ta.a_2.g(userId);
                        userPref.setUserId(userId);
                        String memberNumber = user.getMemberNumber();
                        ta.a_2.g(memberNumber);
                        UserPref.memberNumberPref.h(userPref, properties[1], memberNumber);
                        String firstName = user.getFirstName();
                        ta.a_2.g(firstName);
                        userPref.setFirstName(firstName);
                        String lastName = user.getLastName();
                        ta.a_2.g(lastName);
                        UserPref.lastNamePref.h(userPref, properties[2], lastName);
                        String email = user.getEmail();
                        ta.a_2.g(email);
                        UserPref.emailPref.h(userPref, properties[3], email);
                        String mobile = user.getMobile();
                        ta.a_2.g(mobile);
                        UserPref.mobilePref.h(userPref, properties[4], mobile);
                        Integer points = user.getPoints();
                        ta.a_2.g(points);
                        int pointsValue = points;
                        UserPref.pointsPref.h(userPref, properties[5], pointsValue);
                        Integer tierId = user.getTierId();
                        ta.a_2.g(tierId);
                        int tierIdValue = tierId;
                        UserPref.tierIdPref.h(userPref, properties[8], tierIdValue);
                        Integer statusCredits = user.getStatusCredits();
                        ta.a_2.g(statusCredits);
                        int statusCreditsValue = statusCredits;
                        UserPref.statusCreditsPref.h(userPref, properties[9], statusCreditsValue);
                        Integer venueId = user.getVenueId();
                        ta.a_2.g(venueId);
                        int venueIdValue = venueId;
                        UserPref.venueIdPref.h(userPref, properties[10], venueIdValue);
                        String birthDate = user.getBirthDate();
                        ta.a_2.g(birthDate);
                        userPref.setBirthDate(birthDate);
                        Integer gender = user.getGender();
                        ta.a_2.g(gender);
                        int genderValue = gender;
                        UserPref.genderPref.h(userPref, properties[12], genderValue);
                        String cardNumber = user.getCardNumber();
                        ta.a_2.g(cardNumber);
                        userPref.setCardNumber(cardNumber);
                        Double pointsBalance = user.getPointsBalance();
                        ta.a_2.g(pointsBalance);
                        float pointsBalanceValue = (float) pointsBalance.doubleValue();
                        UserPref.pointsBalancePref.h(userPref, properties[6], pointsBalanceValue);
                        Double cashBalance = user.getCashBalance();
                        ta.a_2.g(cashBalance);
                        float cashBalanceValue = (float) cashBalance.doubleValue();
                        UserPref.cashBalancePref.h(userPref, properties[7], cashBalanceValue);
                        Long memberSince = user.getMemberSince();
                        ta.a_2.g(memberSince);
                        long memberSinceValue = memberSince;
                        UserPref.memberSincePref.h(userPref, properties[15], memberSinceValue);
                        String photoUrl = user.getPhotoUrl();
                        UserPref.photoUrlPref.h(userPref, properties[18], photoUrl);
                        long expiryDateValue;
                        if (user.getExpiryDate() == null) {
                            expiryDateValue = 0L;
                        } else {
                            Long expiryDate = user.getExpiryDate();
                            ta.a_2.g(expiryDate);
                            expiryDateValue = expiryDate;
                        }
                        UserPref.expiryDatePref.h(userPref, properties[16], expiryDateValue);
                        long lastVisitValue = 0L;
                        if (user.getLastVisit() != null) {
                            Long lastVisit = user.getLastVisit();
                            ta.a_2.g(lastVisit);
                            lastVisitValue = lastVisit;
                        }
                        UserPref.lastVisitPref.h(userPref, properties[17], lastVisitValue);
                    }
                    catch (Exception exception) {
                        userPref.cancelEdit();
                        throw exception;
                    }
                    userPref.commitEdit();
                    if (response.code() == 200) {
                        this.binding.progressBar.setVisibility(8);
                        PinActivity.onLoginSaved(this.activity);
                        this.activity.openHome();
                    } else {
                        this.activity.resetPin();
                        Toast.makeText(this.activity.getApplicationContext(), "Incorrect PIN Code, Please try again", 1).show();
                    }
                } else {
                    this.binding.progressBar.setVisibility(8);
                    this.binding.errorText.setVisibility(0);
                    Toast.makeText(this.activity.getApplicationContext(), "Incorrect PIN , Please try again", 1).show();
                    this.activity.resetPin();
                }
                return;
            }
            if (response.code() != 200) {
                this.binding.progressBar.setVisibility(8);
                this.binding.errorText.setVisibility(0);
                this.activity.resetPin();
                return;
            }
            Object object = response.body();
            ta.a_2.g(object);
            CompleteSmsSignUpResponse signUpResponse = (CompleteSmsSignUpResponse) object;
            if (!response.isSuccessful() || signUpResponse.getUser() == null) {
                this.binding.progressBar.setVisibility(8);
                this.binding.errorText.setVisibility(0);
                throw new Exception();
            }
            Object userBody = response.body();
            ta.a_2.g(userBody);
            User user = ((CompleteSmsSignUpResponse) userBody).getUser();
            ta.a_2.g(user);
            UserPref userPref = UserPref.INSTANCE;
            userPref.beginEdit();
            try {
                ab.g_2[] properties = UserPref.properties;
                UserPref.loggedInPref.h(userPref, properties[21], Boolean.TRUE);
                ta.a_2.k(this.pin, "<set-?>");
                UserPref.pinPref.h(userPref, properties[20], this.pin);
                Object tokenBody = response.body();
                ta.a_2.g(tokenBody);
                String token = ((CompleteSmsSignUpResponse) tokenBody).getToken();
                ta.a_2.g(token);
                UserPref.tokenPref.h(userPref, properties[22], token);
                String userId = user.getUserId();
                ta.a_2.g(userId);
                userPref.setUserId(userId);
                String memberNumber = user.getMemberNumber();
                ta.a_2.g(memberNumber);
                UserPref.memberNumberPref.h(userPref, properties[1], memberNumber);
                String firstName = user.getFirstName();
                ta.a_2.g(firstName);
                userPref.setFirstName(firstName);
                String lastName = user.getLastName();
                ta.a_2.g(lastName);
                UserPref.lastNamePref.h(userPref, properties[2], lastName);
                String email = user.getEmail();
                ta.a_2.g(email);
                UserPref.emailPref.h(userPref, properties[3], email);
                String mobile = user.getMobile();
                ta.a_2.g(mobile);
                UserPref.mobilePref.h(userPref, properties[4], mobile);
                Integer points = user.getPoints();
                ta.a_2.g(points);
                int pointsValue = points;
                UserPref.pointsPref.h(userPref, properties[5], pointsValue);
                Integer tierId = user.getTierId();
                ta.a_2.g(tierId);
                int tierIdValue = tierId;
                UserPref.tierIdPref.h(userPref, properties[8], tierIdValue);
                Integer statusCredits = user.getStatusCredits();
                ta.a_2.g(statusCredits);
                int statusCreditsValue = statusCredits;
                UserPref.statusCreditsPref.h(userPref, properties[9], statusCreditsValue);
                Integer venueId = user.getVenueId();
                ta.a_2.g(venueId);
                int venueIdValue = venueId;
                UserPref.venueIdPref.h(userPref, properties[10], venueIdValue);
                String birthDate = user.getBirthDate();
                ta.a_2.g(birthDate);
                userPref.setBirthDate(birthDate);
                Integer gender = user.getGender();
                ta.a_2.g(gender);
                int genderValue = gender;
                UserPref.genderPref.h(userPref, properties[12], genderValue);
                String cardNumber = user.getCardNumber();
                ta.a_2.g(cardNumber);
                userPref.setCardNumber(cardNumber);
                Double pointsBalance = user.getPointsBalance();
                ta.a_2.g(pointsBalance);
                float pointsBalanceValue = (float) pointsBalance.doubleValue();
                UserPref.pointsBalancePref.h(userPref, properties[6], pointsBalanceValue);
                Double cashBalance = user.getCashBalance();
                ta.a_2.g(cashBalance);
                float cashBalanceValue = (float) cashBalance.doubleValue();
                UserPref.cashBalancePref.h(userPref, properties[7], cashBalanceValue);
                Long memberSince = user.getMemberSince();
                ta.a_2.g(memberSince);
                long memberSinceValue = memberSince;
                UserPref.memberSincePref.h(userPref, properties[15], memberSinceValue);
                String photoUrl = user.getPhotoUrl();
                UserPref.photoUrlPref.h(userPref, properties[18], photoUrl);
                long expiryDateValue;
                if (user.getExpiryDate() == null) {
                    expiryDateValue = 0L;
                } else {
                    Long expiryDate = user.getExpiryDate();
                    ta.a_2.g(expiryDate);
                    expiryDateValue = expiryDate;
                }
                UserPref.expiryDatePref.h(userPref, properties[16], expiryDateValue);
                long lastVisitValue = 0L;
                if (user.getLastVisit() != null) {
                    Long lastVisit = user.getLastVisit();
                    ta.a_2.g(lastVisit);
                    lastVisitValue = lastVisit;
                }
                UserPref.lastVisitPref.h(userPref, properties[17], lastVisitValue);
            }
            catch (Exception exception) {
                userPref.cancelEdit();
                throw exception;
            }
            userPref.commitEdit();
            PinActivity.onLoginSaved(this.activity);
            if (Build.VERSION.SDK_INT >= 30 && VenueConfigPref.INSTANCE.getEnableBiometrics2()) {
                PinActivity.showBiometricPrompt(this.activity);
            } else {
                this.activity.openHome();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object object) {
        if (this.mode != 0) {
            this.handleResponse((Response)object);
            return ja.k_2.a;
        }
        this.handleResponse((Response)object);
        return ja.k_2.a;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
