/*
 * Runs one of two refreshes, chosen by jobType: type 0 fetches the signed-in user and copies the
 * profile, tier and points fields into UserPref inside one edit session, and any other type
 * fetches the venue theme and writes its settings into VenueConfigPref. Each branch throws when
 * the response is unsuccessful or its body is null, and posts UserUpdatedEvent or
 * VenueThemeUpdatedEvent only after its writes finish. The theme branch uses the auth token when
 * the user is logged in and the guest endpoint otherwise.
 */
package app.jobs;

import com.birbit.android.jobqueue.Params;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.preferences.VenueConfigPref;
import com.taldeno.venues.rest.model.User;
import com.taldeno.venues.rest.response.GetUserResponse;
import com.taldeno.venues.rest.response.VenueThemeResponse;

import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;

import events.UserUpdatedEvent;
import events.VenueThemeUpdatedEvent;

import java.util.Locale;

import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

public final class GetUserOrThemeJob extends BaseJob {

    @Override
    public final void onCancel(int cancelReason, Throwable throwable) {}

    /**
     * Set once in the constructor; 0 selects the user refresh in onRun and any other value selects
     * the theme refresh.
     */
    public final int jobType;

    /**
     * Static because the constructor must call it before jobType is assigned. Only 1 gets the
     * theme group, with no singleInstanceBy, so every theme request runs; every other value, 0
     * included, gets the single-instance get-user params.
     */
    private static Params createParams(int jobType) {
        if (jobType == 1) {
            return new Params(1000).requireNetwork().groupBy("get-venue-theme");
        }

        return new Params(1000).requireNetwork().singleInstanceBy("get-user").groupBy("get-user");
    }

    @Override
    public final void onAdded() {}

    @Override
    public final void onRun() throws Exception {
        // The user branch ends in the return below, so the theme code is never reached for type 0.
        if (this.jobType == 0) {
            UserPref userPref = UserPref.INSTANCE;
            Response<GetUserResponse> response = getService().getUser(userPref.getAuthToken()).execute();

            GetUserResponse body = response.body();
            Intrinsics.checkNotNull(body);
            // A missing user object is treated like an HTTP failure: nothing is written and
            // BaseJob's retry policy decides the next step.
            if (!response.isSuccessful() || body.getUser() == null) {
                throw new Exception();
            }
            User user = body.getUser();
            Intrinsics.checkNotNull(user);
            // Every setter below runs between beginEdit and either cancelEdit on an exception or
            // commitEdit after the last field, so each exit path ends the session opened here.
            userPref.beginEdit();

            try {
                // userId
                String userId = user.getUserId();
                // Each required field goes through checkNotNull; a null one throws
                // NullPointerException, which the catch below handles like any other Exception.
                Intrinsics.checkNotNull(userId);
                userPref.setUserId(userId);

                // playerAccountNum
                String playerAccountNum = user.getPlayerAccountNum();
                Intrinsics.checkNotNull(playerAccountNum);
                // Fields that have no setter on UserPref are written through their property
                // delegate, passing the matching entry of UserPref.properties as the property
                // argument.
                UserPref.playerAccountNumDelegate.setValue(userPref, UserPref.properties[1], playerAccountNum);

                // digitalMemberCard
                String digitalMemberCard = user.getDigitalMemberCard();
                Intrinsics.checkNotNull(digitalMemberCard);
                userPref.setDigitalMemberCard(digitalMemberCard);

                String cmsplayerId = user.getCmsplayerId();
                Intrinsics.checkNotNull(cmsplayerId);
                UserPref.cmsplayerIdDelegate.setValue(userPref, UserPref.properties[2], cmsplayerId);

                String firstName = user.getFirstName();
                Intrinsics.checkNotNull(firstName);
                UserPref.firstNameDelegate.setValue(userPref, UserPref.properties[3], firstName);

                String lastName = user.getLastName();
                Intrinsics.checkNotNull(lastName);
                UserPref.lastNameDelegate.setValue(userPref, UserPref.properties[4], lastName);

                Integer totalPoints = user.getTotalPoints();
                Intrinsics.checkNotNull(totalPoints);
                UserPref.totalPointsDelegate.setValue(userPref, UserPref.properties[5], totalPoints);

                Integer pointsToQualify = user.getPointsToQualify();
                Intrinsics.checkNotNull(pointsToQualify);
                UserPref.pointsToQualifyDelegate.setValue(userPref, UserPref.properties[8], pointsToQualify);

                Integer nextTierPointLevel = user.getNextTierPointLevel();
                Intrinsics.checkNotNull(nextTierPointLevel);
                UserPref.nextTierPointLevelDelegate.setValue(userPref, UserPref.properties[9], nextTierPointLevel);

                Integer tierLevel = user.getTierLevel();
                Intrinsics.checkNotNull(tierLevel);
                UserPref.tierLevelDelegate.setValue(userPref, UserPref.properties[10], tierLevel);

                String tierLevelText = user.getTierLevelText();
                Intrinsics.checkNotNull(tierLevelText);
                userPref.setTierLevelText(tierLevelText);

                Integer nextTierLevel = user.getNextTierLevel();
                Intrinsics.checkNotNull(nextTierLevel);
                UserPref.nextTierLevelDelegate.setValue(userPref, UserPref.properties[12], nextTierLevel);

                String nextTierLevelText = user.getNextTierLevelText();
                Intrinsics.checkNotNull(nextTierLevelText);
                userPref.setNextTierLevelText(nextTierLevelText);

                Double currentPointBalance = user.getCurrentPointBalance();
                Intrinsics.checkNotNull(currentPointBalance);
                // The balance arrives as a Double and is stored as a float, so precision narrows:
                // for example 1234.56 is kept as the nearest float, about 1234.5600586.
                UserPref.currentPointBalanceDelegate.setValue(userPref, UserPref.properties[6], (float) currentPointBalance.doubleValue());

                Double currentPointBalanceDollars = user.getCurrentPointBalanceDollars();
                Intrinsics.checkNotNull(currentPointBalanceDollars);
                UserPref.currentPointBalanceDollarsDelegate.setValue(userPref, UserPref.properties[7], (float) currentPointBalanceDollars.doubleValue());

                Long timeLastUpdated = user.getTimeLastUpdated();
                Intrinsics.checkNotNull(timeLastUpdated);
                UserPref.timeLastUpdatedDelegate.setValue(userPref, UserPref.properties[15], timeLastUpdated);

                // The image file name is written without a null check, so a null from the server
                // is passed straight to the delegate.
                String memberS3ImageFileName = user.getMemberS3ImageFileName();
                UserPref.memberS3ImageFileNameDelegate.setValue(userPref, UserPref.properties[18], memberS3ImageFileName);

                // Expiration defaults to 0 when the server omits it, so a missing value is stored
                // as 0 rather than failing the edit.
                Long expirationTime = Long.valueOf(0L);
                if (user.getMemberExpirationTimeMillis() != null) {
                    Long memberExpirationTimeMillis = user.getMemberExpirationTimeMillis();
                    Intrinsics.checkNotNull(memberExpirationTimeMillis);
                    expirationTime = memberExpirationTimeMillis;
                }
                UserPref.memberExpirationTimeDelegate.setValue(userPref, UserPref.properties[16], expirationTime);

                // Member-since follows the same rule: null becomes 0.
                Long memberSinceTime = Long.valueOf(0L);
                if (user.getMemberSinceTimeMillis() != null) {
                    Long memberSinceTimeMillis = user.getMemberSinceTimeMillis();
                    Intrinsics.checkNotNull(memberSinceTimeMillis);
                    memberSinceTime = memberSinceTimeMillis;
                }
                UserPref.memberSinceTimeDelegate.setValue(userPref, UserPref.properties[17], memberSinceTime);
            } catch (Exception e) {
                userPref.cancelEdit();
                throw e;
            }

            // Reached only when every field was written; the event follows the commit so listeners
            // read the new values.
            userPref.commitEdit();
            EventBus.getDefault().post(new UserUpdatedEvent());
            return;
        }

        UserPref userPref = UserPref.INSTANCE;
        // Logged-in users get their venue's theme through the auth token; guests call the guest
        // endpoint with the fixed argument 76.
        Response<VenueThemeResponse> response = (userPref.isLoggedIn() ? getService().getVenueTheme(userPref.getAuthToken()) : getService().getGuestVenueTheme(76)).execute();

        VenueThemeResponse venueThemeResponse = response.body();
        // As in the user branch, a null body fails the run before the success test.
        Intrinsics.checkNotNull(venueThemeResponse);
        if (!response.isSuccessful()) {
            System.out.println("YYYY Get Venue Theme Job NOT SUCCESSFUL");
            throw new Exception();
        }

        // assign values to preferences
        VenueConfigPref venueConfigPref = VenueConfigPref.INSTANCE;
        int androidMinBuildCode = venueThemeResponse.getAndroidMinBuildCode();
        // Both integers are written unconditionally; the string fields below are written only when
        // present, so a null keeps whatever value was stored before.
        VenueConfigPref.minimumBuildCode.setValue(venueConfigPref, VenueConfigPref.properties[0], androidMinBuildCode);

        int appBannerUpdateIntervalSecs = venueThemeResponse.getAppBannerUpdateIntervalSecs();
        VenueConfigPref.appBannerUpdateIntervalSecs.setValue(venueConfigPref, VenueConfigPref.properties[1], appBannerUpdateIntervalSecs);

        String statusPointsText = venueThemeResponse.getStatusPointsText();
        if (statusPointsText != null) {
            VenueConfigPref.statusPointsText.setValue(venueConfigPref, VenueConfigPref.properties[2], statusPointsText);
        }

        String availablePointsSpendText = venueThemeResponse.getAvailablePointsSpendText();
        if (availablePointsSpendText != null) {
            VenueConfigPref.availablePointsSpendText.setValue(venueConfigPref, VenueConfigPref.properties[4], availablePointsSpendText);
        }

        String loginPageBottomText = venueThemeResponse.getLoginPageBottomText();
        if (loginPageBottomText != null) {
            // Turns each literal backslash-n pair sent by the server into a real line break,
            // case-sensitively, so a text of Welcome, backslash, n, Back is stored as Welcome and
            // Back on two lines.
            String loginBottomTextStripped = StringsKt.replace(venueThemeResponse.getLoginPageBottomText(), "\\n", "\n", false);
            VenueConfigPref.loginPageBottomText.setValue(venueConfigPref, VenueConfigPref.properties[5], loginBottomTextStripped);
        }

        // Membership Card Theme, set default value if null
        String membershipCardTheme = venueThemeResponse.getMembershipCardTheme();
        if (membershipCardTheme != null) {
            // Locale.ROOT keeps the upper-casing independent of the device language, so white
            // becomes WHITE even on locales such as Turkish where i maps differently.
            String upperCase = membershipCardTheme.toUpperCase(Locale.ROOT);
            VenueConfigPref.membershipCardTheme.setValue(venueConfigPref, VenueConfigPref.properties[3], upperCase);
        } else {
            VenueConfigPref.membershipCardTheme.setValue(venueConfigPref, VenueConfigPref.properties[3], "WHITE"); // default value
        }

        // boolean values
        if (venueThemeResponse.getVenueAppFeatures().getEnableBiometrics() != null) {
            // A null flag skips its write and keeps the earlier stored value; the features object
            // itself is read without a null check, so a missing one throws NullPointerException
            // and fails the run.
            VenueConfigPref.enableBiometrics.setValue(venueConfigPref, VenueConfigPref.properties[6], venueThemeResponse.getVenueAppFeatures().getEnableBiometrics().booleanValue());
        }
        if (venueThemeResponse.getVenueAppFeatures().getEnableMembershipCard() != null) {
            VenueConfigPref.enableMembershipCard.setValue(venueConfigPref, VenueConfigPref.properties[7], venueThemeResponse.getVenueAppFeatures().getEnableMembershipCard().booleanValue());
        }
        if (venueThemeResponse.getVenueAppFeatures().getEnableDigitalCardDownload() != null) {
            VenueConfigPref.enableDigitalCardDownload.setValue(venueConfigPref, VenueConfigPref.properties[8], venueThemeResponse.getVenueAppFeatures().getEnableDigitalCardDownload().booleanValue());
        }

        // network connection config
        if (venueThemeResponse.getNetworkConnectionConfig().getTopBannerMessage() != null) {
            // The banner config follows the same pattern: each field is written only when present,
            // and a missing config object throws.
            String topBannerMessage = venueThemeResponse.getNetworkConnectionConfig().getTopBannerMessage();
            VenueConfigPref.topBannerMessage.setValue(venueConfigPref, VenueConfigPref.properties[9], topBannerMessage);
        }
        if (venueThemeResponse.getNetworkConnectionConfig().getMiddleBannerHeader() != null) {
            String middleBannerHeader = venueThemeResponse.getNetworkConnectionConfig().getMiddleBannerHeader();
            VenueConfigPref.middleBannerHeader.setValue(venueConfigPref, VenueConfigPref.properties[10], middleBannerHeader);
        }
        if (venueThemeResponse.getNetworkConnectionConfig().getMiddleBannerMessage() != null) {
            String middleBannerMessage = venueThemeResponse.getNetworkConnectionConfig().getMiddleBannerMessage();
            VenueConfigPref.middleBannerMessage.setValue(venueConfigPref, VenueConfigPref.properties[11], middleBannerMessage);
        }
        if (venueThemeResponse.getNetworkConnectionConfig().getMiddleBannerDuration() != null) {
            long middleBannerDuration = venueThemeResponse.getNetworkConnectionConfig().getMiddleBannerDuration();
            VenueConfigPref.middleBannerDuration.setValue(venueConfigPref, VenueConfigPref.properties[12], middleBannerDuration);
        }

        // Posted only after all theme writes; any exception above skips it.
        EventBus.getDefault().post(new VenueThemeUpdatedEvent());

    }

    /**
     * Java requires the super call first, so the params are built from the argument, and the type
     * is stored for onRun afterwards.
     */
    public GetUserOrThemeJob(int jobType) {
        super(createParams(jobType));

        this.jobType = jobType;
    }

}
