/*
 * Robolectric tests that walk the sign-up and PIN login screens against the local venue server
 * from VenueServerFixture, from SplashActivity through PhoneSignUpActivity and PinActivity to
 * MainActivity. Each screen's Intent is captured with awaitNextActivity and fed into the next
 * activity's builder, so the screens are chained the way the app launches them. The server work
 * runs off the main thread, so every wait goes through await, which keeps idling the main looper
 * until the UI or UserPref shows the result. Tests share the UserPref.INSTANCE singleton and the
 * server, so setUp resets both before each one.
 */
package com.taldeno.venues.activities.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.Status;
import com.taldeno.venues.activities.MainActivity;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.preferences.VenueConfigPref;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import signup.SignUpStep;
import support.VenueServerFixture;

@RunWith(RobolectricTestRunner.class)
public class SignUpFlowTest {

    @Before
    public void setUp() {
        // Restores every seeded member and item and installs a fresh EventBus, so SMS codes,
        // redemptions and bus messages from an earlier test cannot leak into this one.
        VenueServerFixture.reset();
        // Logged out with an empty token and PIN, SplashActivity sends the user to sign-up unless
        // a test sets these first.
        UserPref.INSTANCE.setLoggedIn(false);
        UserPref.INSTANCE.setAuthToken("");
        UserPref.INSTANCE.setPin("");
    }

    /** Idles the main looper until the condition holds (the requests run on Rx io threads). */
    private static void await(BooleanSupplier condition) {
        // The 15-second deadline is checked before each pass; each pass idles the main looper and
        // then sleeps 20 ms, so background threads can finish and post their results.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private static Intent awaitNextActivity(Activity from, Class<?> expected) {
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the Intent it polled, because
        // getNextStartedActivity takes the Intent off the shadow's queue and a second call would
        // not return it.
        await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    private static PhoneSignUpActivity signUpUntilSmsCode(String phone) {
        // setup() takes the activity through create, start and resume, so its binding and
        // listeners exist before the test types into it.
        PhoneSignUpActivity activity = Robolectric.buildActivity(PhoneSignUpActivity.class).setup().get();
        activity.binding.phoneInput.setText(phone);
        activity.binding.phoneNextButton.performClick();
        // Reaching the SMS_CODE step shows that the server accepted the number and sent a code.
        await(() -> activity.step == SignUpStep.SMS_CODE);
        return activity;
    }

    @Test
    public void newMemberSignsUpToHome() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        awaitNextActivity(splash, PhoneSignUpActivity.class);

        PhoneSignUpActivity signUp = signUpUntilSmsCode(VenueServerFixture.NEW_MEMBER_PHONE);
        // The code is read back from the server that issued it; only text is set here, with no
        // button click, so the test expects a full code to submit itself.
        signUp.binding.smsCodeInput.setText(VenueServerFixture.lastSmsCode(VenueServerFixture.NEW_MEMBER_PHONE));
        Intent pinIntent = awaitNextActivity(signUp, PinActivity.class);
        // A fresh sign-up must carry true under the extra keyed "101" on the Intent that opens
        // PinActivity.
        assertTrue(pinIntent.getBooleanExtra("101", false));

        // PinActivity is built with the captured Intent, so it sees the same extras it would get
        // when launched from sign-up.
        PinActivity pin = Robolectric.buildActivity(PinActivity.class, pinIntent).setup().get();
        // As with the SMS code, four digits typed into the field are enough to trigger the check.
        pin.binding.pinInput.setText("4321");
        awaitNextActivity(pin, MainActivity.class);
        UserPref user = UserPref.INSTANCE;
        assertTrue(user.isLoggedIn());
        assertEquals(VenueServerFixture.NEW_MEMBER_USER_ID, user.getUserId());
        assertEquals("4321", user.getPin());
        assertFalse(user.getAuthToken().isEmpty());
        assertFalse(user.getFirstName().isEmpty());
    }

    @Test
    public void returningMemberLogsInWithPin() {
        // A stored login and valid token make SplashActivity route straight to PinActivity instead
        // of sign-up.
        UserPref.INSTANCE.setLoggedIn(true);
        UserPref.INSTANCE.setAuthToken(VenueServerFixture.MEMBER_TOKEN);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent pinIntent = awaitNextActivity(splash, PinActivity.class);

        PinActivity pin = Robolectric.buildActivity(PinActivity.class, pinIntent).setup().get();
        pin.binding.pinInput.setText(VenueServerFixture.MEMBER_PIN);
        awaitNextActivity(pin, MainActivity.class);
        assertEquals(VenueServerFixture.MEMBER_USER_ID, UserPref.INSTANCE.getUserId());
    }

    @Test
    public void wrongPinIsRefusedAndReset() {
        UserPref.INSTANCE.setAuthToken(VenueServerFixture.MEMBER_TOKEN);
        // PinActivity is built without an Intent and depends only on the token stored on the line
        // above.
        PinActivity pin = Robolectric.buildActivity(PinActivity.class).setup().get();
        pin.binding.pinInput.setText("0000");
        // The wait matches the toast's exact text, so any wording change in the activity breaks
        // this test.
        await(() -> "Incorrect PIN , Please try again".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", pin.binding.pinInput.getText().toString());
        assertTrue(shadowOf(pin).getNextStartedActivity() == null);
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        PhoneSignUpActivity signUp = signUpUntilSmsCode(VenueServerFixture.NEW_MEMBER_PHONE);
        String code = VenueServerFixture.lastSmsCode(VenueServerFixture.NEW_MEMBER_PHONE);
        // The wrong code always differs from the real one: if the server issued 000000, 111111 is
        // entered, otherwise 000000.
        signUp.binding.smsCodeInput.setText(code.equals("000000") ? "111111" : "000000");
        await(() -> signUp.binding.errorText.getVisibility() == View.VISIBLE);
        assertEquals(signUp.invalidSmsCodeMessage, signUp.binding.errorText.getText().toString());
        assertTrue(shadowOf(signUp).getNextStartedActivity() == null);
    }

    @Test
    public void smsConsentIsTakenFromPlayServicesOnly() {
        PhoneSignUpActivity signUp = signUpUntilSmsCode(VenueServerFixture.NEW_MEMBER_PHONE);
        Intent retrieved = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, Status.RESULT_SUCCESS)
                .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, new Intent("consent.ACTION"));
        // The app does not yet hold SmsRetriever.SEND_PERMISSION here, and the test expects this
        // broadcast to start no consent screen.
        RuntimeEnvironment.getApplication().sendBroadcast(retrieved); // another app, without Play services' permission
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(signUp).getNextStartedActivity());

        // Once the sender permission is granted, the same broadcast must reach the activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SmsRetriever.SEND_PERMISSION);
        RuntimeEnvironment.getApplication().sendBroadcast(retrieved);
        shadowOf(Looper.getMainLooper()).idle();
        // The activity started is the consent Intent passed in EXTRA_CONSENT_INTENT, identified by
        // its action.
        assertEquals("consent.ACTION", shadowOf(signUp).getNextStartedActivity().getAction());
    }

    @Test
    public void unknownNumberIsNotFoundAndSharedNumberAsksForAccountNumber() {
        PhoneSignUpActivity signUp = Robolectric.buildActivity(PhoneSignUpActivity.class).setup().get();
        signUp.binding.phoneInput.setText(VenueServerFixture.UNKNOWN_PHONE);
        signUp.binding.phoneNextButton.performClick();
        await(() -> signUp.binding.errorText.getVisibility() == View.VISIBLE);
        // An unknown number shows the error text and leaves the step unchanged, so the same
        // activity is reused for the next number.
        assertEquals(signUp.phoneNotFoundMessage, signUp.binding.errorText.getText().toString());

        signUp.binding.phoneInput.setText(VenueServerFixture.SHARED_PHONE);
        signUp.binding.phoneNextButton.performClick();
        // A number that has two accounts moves to the ACCOUNT_NUMBER step instead of sending a
        // code.
        await(() -> signUp.step == SignUpStep.ACCOUNT_NUMBER);
        signUp.binding.accountNumberInput.setText(VenueServerFixture.SHARED_ACCOUNT_NUMBER);
        signUp.binding.accountNextButton.performClick();
        await(() -> signUp.step == SignUpStep.SMS_CODE);
        // The account number 700104 selects the second account on the shared number, u-1004, which
        // is then stored as the user id.
        assertEquals("u-1004", UserPref.INSTANCE.getUserId());
    }

    @Test
    public void offlineBannerShowsWhileConnectionIsDown() {
        PinActivity pin = Robolectric.buildActivity(PinActivity.class).setup().get();
        // The indicator's online value stays null until it has received its first connectivity
        // state, so the banner is checked only after that.
        await(() -> pin.connectionIndicator.online != null);
        assertEquals(View.GONE, pin.binding.connectionTopContainer.getVisibility());

        setConnected(false);
        assertEquals(View.VISIBLE, pin.binding.connectionTopContainer.getVisibility());
        assertEquals(View.VISIBLE, pin.binding.connectionMiddleContainer.getVisibility());
        // The offline banner text comes from VenueConfigPref, not from a fixed string.
        assertEquals(VenueConfigPref.INSTANCE.getTopBannerMessage(), pin.connectionIndicator.topMessage.getText().toString());

        setConnected(true);
        assertEquals(View.GONE, pin.binding.connectionTopContainer.getVisibility());
        assertEquals(View.GONE, pin.binding.connectionMiddleContainer.getVisibility());
    }

    /**
     * Changes the shadow ConnectivityManager's active network and then broadcasts
     * CONNECTIVITY_ACTION so listeners read it again; idling the main looper makes the banner
     * change visible before the caller asserts.
     */
    private static void setConnected(boolean connected) {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The arguments are a Wi-Fi network, subtype 0 and available, in a connected or
        // disconnected state depending on the flag.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
