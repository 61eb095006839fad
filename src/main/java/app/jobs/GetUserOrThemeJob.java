package app.jobs;

import api.PeService;

import com.birbit.android.jobqueue.Params;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.preferences.VenueConfigPref;
import com.taldeno.venues.rest.model.User;
import com.taldeno.venues.rest.response.GetUserResponse;
import com.taldeno.venues.rest.response.VenueThemeResponse;

import kotlin.text.StringsKt;

import theme.CardThemeConfig;

import org.greenrobot.eventbus.EventBus;

import events.UserUpdatedEvent;
import events.VenueThemeUpdatedEvent;

import java.util.Locale;

import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

public final class GetUserOrThemeJob extends BaseJob {

    @Override
    public final void onCancel(int i, Throwable th) {}

    public final int jobType;

    private static Params createParams(int i) {
        if (i == 1) {
            Params groupBy = new Params(1000).requireNetwork().groupBy("get-venue-theme");
            return groupBy;
        }

        Params groupBy2 = new Params(1000).requireNetwork().singleInstanceBy("get-user").groupBy("get-user");
        return groupBy2;
    }

    @Override
    public final void onAdded() {}

    @Override
    public final void onRun() throws Exception {
        int i = this.jobType;
        if (i == 0) {
            PeService service = getService();
            UserPref userPref = UserPref.INSTANCE;
            Response<GetUserResponse> execute = service.getUser(userPref.getAuthToken()).execute();

            GetUserResponse body = execute.body();
            Intrinsics.checkNotNull(body);
            GetUserResponse getUserResponse = body;
            if (!execute.isSuccessful() || getUserResponse.getUser() == null) {
                throw new Exception();
            }
            User user = getUserResponse.getUser();
            Intrinsics.checkNotNull(user);
            userPref.beginEdit();

            try {
                // userId
                String userId = user.getUserId();
                Intrinsics.checkNotNull(userId);
                userPref.setUserId(userId);

                // playerAccountNum
                String playerAccountNum = user.getPlayerAccountNum();
                Intrinsics.checkNotNull(playerAccountNum);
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

                Integer valueOf = user.getPointsToQualify();
                Intrinsics.checkNotNull(valueOf);
                UserPref.pointsToQualifyDelegate.setValue(userPref, UserPref.properties[8], valueOf);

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
                UserPref.currentPointBalanceDelegate.setValue(userPref, UserPref.properties[6], (float) currentPointBalance.doubleValue());

                Double currentPointBalanceDollars = user.getCurrentPointBalanceDollars();
                Intrinsics.checkNotNull(currentPointBalanceDollars);
                UserPref.currentPointBalanceDollarsDelegate.setValue(userPref, UserPref.properties[7], (float) currentPointBalanceDollars.doubleValue());

                Long timeLastUpdated = user.getTimeLastUpdated();
                Intrinsics.checkNotNull(timeLastUpdated);
                UserPref.timeLastUpdatedDelegate.setValue(userPref, UserPref.properties[15], timeLastUpdated);

                String memberS3ImageFileName = user.getMemberS3ImageFileName();
                UserPref.memberS3ImageFileNameDelegate.setValue(userPref, UserPref.properties[18], memberS3ImageFileName);

                Long expirationtime = Long.valueOf(0L);
                if (user.getMemberExpirationTimeMillis() != null) {
                    Long memberExpirationTimeMillis = user.getMemberExpirationTimeMillis();
                    Intrinsics.checkNotNull(memberExpirationTimeMillis);
                    expirationtime = memberExpirationTimeMillis;
                }
                UserPref.memberExpirationTimeDelegate.setValue(userPref, UserPref.properties[16], expirationtime);

                Long membersinceTime = Long.valueOf(0L);
                if (user.getMemberSinceTimeMillis() != null) {
                    Long memberSinceTimeMillis = user.getMemberSinceTimeMillis();
                    Intrinsics.checkNotNull(memberSinceTimeMillis);
                    membersinceTime = memberSinceTimeMillis;
                }
                UserPref.memberSinceTimeDelegate.setValue(userPref, UserPref.properties[17], membersinceTime);
            } catch (Exception e) {
                userPref.cancelEdit();
                throw e;
            }

            userPref.commitEdit();
            EventBus.getDefault().post(new UserUpdatedEvent());
            return;
        }

        UserPref userPref2 = UserPref.INSTANCE;
        Response<VenueThemeResponse> execute2 = (userPref2.isLoggedIn() ? getService().getVenueTheme(userPref2.getAuthToken()) : getService().getGuestVenueTheme(76)).execute();

        VenueThemeResponse venueThemeResponse = execute2.body();
        Intrinsics.checkNotNull(venueThemeResponse);
        VenueThemeResponse venueThemeResponse2 = venueThemeResponse;
        if (!execute2.isSuccessful()) {
            System.out.println("YYYY Get Venue Theme Job NOT SUCCESSFUL");
            throw new Exception();
        }

        // assign values to preferences
        VenueConfigPref venueConfigPref = VenueConfigPref.INSTANCE;
        int androidminbuildcode = venueThemeResponse2.getAndroidMinBuildCode();
        VenueConfigPref.minimumBuildCode.setValue(venueConfigPref, VenueConfigPref.properties[0], androidminbuildcode);

        int appbannerupdateintervalsecs = venueThemeResponse2.getAppBannerUpdateIntervalSecs();
        VenueConfigPref.appBannerUpdateIntervalSecs.setValue(venueConfigPref, VenueConfigPref.properties[1], appbannerupdateintervalsecs);

        String statuspointstext = venueThemeResponse2.getStatusPointsText();
        if (statuspointstext != null) {
            VenueConfigPref.statusPointsText.setValue(venueConfigPref, VenueConfigPref.properties[2], statuspointstext);
        }

        String availablepointspendtext = venueThemeResponse2.getAvailablePointsSpendText();
        if (availablepointspendtext != null) {
            VenueConfigPref.availablePointsSpendText.setValue(venueConfigPref, VenueConfigPref.properties[4], availablepointspendtext);
        }

        String loginpagebottomtext = venueThemeResponse2.getLoginPageBottomText();
        if (loginpagebottomtext != null) {
            String loginBottomTextStripped = StringsKt.replace(venueThemeResponse2.getLoginPageBottomText(), "\\n", "\n", false);
            VenueConfigPref.loginPageBottomText.setValue(venueConfigPref, VenueConfigPref.properties[5], loginBottomTextStripped);
        }

        // Membership Card Theme, set default value if null
        String membershipCardTheme = venueThemeResponse2.getMembershipCardTheme();
        if (membershipCardTheme != null) {
            String upperCase = membershipCardTheme.toUpperCase(Locale.ROOT);
            VenueConfigPref.membershipCardTheme.setValue(venueConfigPref, VenueConfigPref.properties[3], upperCase);
        } else {
            int defaultTheme = CardThemeConfig.defaultId;
            VenueConfigPref.membershipCardTheme.setValue(venueConfigPref, VenueConfigPref.properties[3], "WHITE"); // default value
        }

        // boolean values
        if (venueThemeResponse2.getVenueAppFeatures().getEnableBiometrics() != null) {
            VenueConfigPref.enableBiometrics.setValue(venueConfigPref, VenueConfigPref.properties[6], venueThemeResponse2.getVenueAppFeatures().getEnableBiometrics().booleanValue());
        }
        if (venueThemeResponse2.getVenueAppFeatures().getEnableMembershipCard() != null) {
            VenueConfigPref.enableMembershipCard.setValue(venueConfigPref, VenueConfigPref.properties[7], venueThemeResponse2.getVenueAppFeatures().getEnableMembershipCard().booleanValue());
        }
        if (venueThemeResponse2.getVenueAppFeatures().getEnableDigitalCardDownload() != null) {
            VenueConfigPref.enableDigitalCardDownload.setValue(venueConfigPref, VenueConfigPref.properties[8], venueThemeResponse2.getVenueAppFeatures().getEnableDigitalCardDownload().booleanValue());
        }

        // network connection config
        if (venueThemeResponse2.getNetworkConnectionConfig().getTopBannerMessage() != null) {
            String topBannerMessage2 = venueThemeResponse2.getNetworkConnectionConfig().getTopBannerMessage();
            VenueConfigPref.topBannerMessage.setValue(venueConfigPref, VenueConfigPref.properties[9], topBannerMessage2);
        }
        if (venueThemeResponse2.getNetworkConnectionConfig().getMiddleBannerHeader() != null) {
            String middleBannerHeader2 = venueThemeResponse2.getNetworkConnectionConfig().getMiddleBannerHeader();
            VenueConfigPref.middleBannerHeader.setValue(venueConfigPref, VenueConfigPref.properties[10], middleBannerHeader2);
        }
        if (venueThemeResponse2.getNetworkConnectionConfig().getMiddleBannerMessage() != null) {
            String middleBannerMessage2 = venueThemeResponse2.getNetworkConnectionConfig().getMiddleBannerMessage();
            VenueConfigPref.middleBannerMessage.setValue(venueConfigPref, VenueConfigPref.properties[11], middleBannerMessage2);
        }
        if (venueThemeResponse2.getNetworkConnectionConfig().getMiddleBannerDuration() != null) {
            long middleBannerDuration2 = venueThemeResponse2.getNetworkConnectionConfig().getMiddleBannerDuration();
            VenueConfigPref.middleBannerDuration.setValue(venueConfigPref, VenueConfigPref.properties[12], middleBannerDuration2);
        }

        EventBus.getDefault().post(new VenueThemeUpdatedEvent());

    }

    public GetUserOrThemeJob(int i) {
        super(createParams(i));

        this.jobType = i;
    }

}
