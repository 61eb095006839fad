package app.jobs;

import api.PeService;

import com.birbit.android.jobqueue.Params;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.preferences.VenueConfigPref;
import com.taldeno.venues.rest.model.User;
import com.taldeno.venues.rest.response.GetUserResponse;
import com.taldeno.venues.rest.response.VenueThemeResponse;

import cb.i_2;

import config.ThemeDefaults;

import dc.e_2;

import events.UserUpdatedEvent;
import events.VenueThemeUpdatedEvent;

import java.util.Locale;

import retrofit2.Response;

import ta.a_2;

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
            a_2.g(body);
            GetUserResponse getUserResponse = body;
            if (!execute.isSuccessful() || getUserResponse.getUser() == null) {
                throw new Exception();
            }
            User user = getUserResponse.getUser();
            a_2.g(user);
            userPref.a();

            try {
                // userId
                String userId = user.getUserId();
                a_2.g(userId);
                userPref.setUserId(userId);

                // playerAccountNum
                String playerAccountNum = user.getPlayerAccountNum();
                a_2.g(playerAccountNum);
                UserPref.playerAccountNumDelegate.h(userPref, UserPref.delegatedProperties[1], playerAccountNum);

                // digitalMemberCard
                String digitalMemberCard = user.getDigitalMemberCard();
                a_2.g(digitalMemberCard);
                userPref.setDigitalMemberCard(digitalMemberCard);

                String cmsplayerId = user.getCmsplayerId();
                a_2.g(cmsplayerId);
                UserPref.cmsplayerIdDelegate.h(userPref, UserPref.delegatedProperties[2], cmsplayerId);

                String firstName = user.getFirstName();
                a_2.g(firstName);
                UserPref.firstNameDelegate.h(userPref, UserPref.delegatedProperties[3], firstName);

                String lastName = user.getLastName();
                a_2.g(lastName);
                UserPref.lastNameDelegate.h(userPref, UserPref.delegatedProperties[4], lastName);

                Integer totalPoints = user.getTotalPoints();
                a_2.g(totalPoints);
                UserPref.totalPointsDelegate.h(userPref, UserPref.delegatedProperties[5], totalPoints);

                Integer valueOf = user.getPointsToQualify();
                a_2.g(valueOf);
                UserPref.pointsToQualifyDelegate.h(userPref, UserPref.delegatedProperties[8], valueOf);

                Integer nextTierPointLevel = user.getNextTierPointLevel();
                a_2.g(nextTierPointLevel);
                UserPref.nextTierPointLevelDelegate.h(userPref, UserPref.delegatedProperties[9], nextTierPointLevel);

                Integer tierLevel = user.getTierLevel();
                a_2.g(tierLevel);
                UserPref.tierLevelDelegate.h(userPref, UserPref.delegatedProperties[10], tierLevel);

                String tierLevelText = user.getTierLevelText();
                a_2.g(tierLevelText);
                userPref.setTierLevelText(tierLevelText);

                Integer nextTierLevel = user.getNextTierLevel();
                a_2.g(nextTierLevel);
                UserPref.nextTierLevelDelegate.h(userPref, UserPref.delegatedProperties[12], nextTierLevel);

                String nextTierLevelText = user.getNextTierLevelText();
                a_2.g(nextTierLevelText);
                userPref.setNextTierLevelText(nextTierLevelText);

                Double currentPointBalance = user.getCurrentPointBalance();
                a_2.g(currentPointBalance);
                UserPref.currentPointBalanceDelegate.h(userPref, UserPref.delegatedProperties[6], (float) currentPointBalance.doubleValue());

                Double currentPointBalanceDollars = user.getCurrentPointBalanceDollars();
                a_2.g(currentPointBalanceDollars);
                UserPref.currentPointBalanceDollarsDelegate.h(userPref, UserPref.delegatedProperties[7], (float) currentPointBalanceDollars.doubleValue());

                Long timeLastUpdated = user.getTimeLastUpdated();
                a_2.g(timeLastUpdated);
                UserPref.timeLastUpdatedDelegate.h(userPref, UserPref.delegatedProperties[15], timeLastUpdated);

                String memberS3ImageFileName = user.getMemberS3ImageFileName();
                UserPref.memberS3ImageFileNameDelegate.h(userPref, UserPref.delegatedProperties[18], memberS3ImageFileName);

                Long expirationtime = Long.valueOf(0L);
                if (user.getMemberExpirationTimeMillis() != null) {
                    Long memberExpirationTimeMillis = user.getMemberExpirationTimeMillis();
                    a_2.g(memberExpirationTimeMillis);
                    expirationtime = memberExpirationTimeMillis;
                }
                UserPref.memberExpirationTimeDelegate.h(userPref, UserPref.delegatedProperties[16], expirationtime);

                Long membersinceTime = Long.valueOf(0L);
                if (user.getMemberSinceTimeMillis() != null) {
                    Long memberSinceTimeMillis = user.getMemberSinceTimeMillis();
                    a_2.g(memberSinceTimeMillis);
                    membersinceTime = memberSinceTimeMillis;
                }
                UserPref.memberSinceTimeDelegate.h(userPref, UserPref.delegatedProperties[17], membersinceTime);
            } catch (Exception e) {
                userPref.c();
                throw e;
            }

            userPref.d();
            e_2.b().e(new UserUpdatedEvent());
            return;
        }

        UserPref userPref2 = UserPref.INSTANCE;
        Response<VenueThemeResponse> execute2 = (userPref2.isLoggedIn() ? getService().getVenueTheme(userPref2.getAuthToken()) : getService().getGuestVenueTheme(76)).execute();

        VenueThemeResponse venueThemeResponse = execute2.body();
        a_2.g(venueThemeResponse);
        VenueThemeResponse venueThemeResponse2 = venueThemeResponse;
        if (!execute2.isSuccessful()) {
            System.out.println("YYYY Get Venue Theme Job NOT SUCCESSFUL");
            throw new Exception();
        }

        // assign values to preferences
        VenueConfigPref venueConfigPref = VenueConfigPref.INSTANCE;
        int androidminbuildcode = venueThemeResponse2.getAndroidMinBuildCode();
        VenueConfigPref.androidMinBuildCodeDelegate.h(venueConfigPref, VenueConfigPref.delegatedProperties[0], androidminbuildcode);

        int appbannerupdateintervalsecs = venueThemeResponse2.getAppBannerUpdateIntervalSecs();
        VenueConfigPref.appBannerUpdateIntervalSecsDelegate.h(venueConfigPref, VenueConfigPref.delegatedProperties[1], appbannerupdateintervalsecs);

        String statuspointstext = venueThemeResponse2.getStatusPointsText();
        if (statuspointstext != null) {
            VenueConfigPref.statusPointsTextDelegate.h(venueConfigPref, VenueConfigPref.delegatedProperties[2], statuspointstext);
        }

        String availablepointspendtext = venueThemeResponse2.getAvailablePointsSpendText();
        if (availablepointspendtext != null) {
            VenueConfigPref.availablePointsSpendTextDelegate.h(venueConfigPref, VenueConfigPref.delegatedProperties[4], availablepointspendtext);
        }

        String loginpagebottomtext = venueThemeResponse2.getLoginPageBottomText();
        if (loginpagebottomtext != null) {
            String loginBottomTextStripped = i_2.E(venueThemeResponse2.getLoginPageBottomText(), "\\n", "\n");
            VenueConfigPref.loginPageBottomTextDelegate.h(venueConfigPref, VenueConfigPref.delegatedProperties[5], loginBottomTextStripped);
        }

        // Membership Card Theme, set default value if null
        String membershipCardTheme = venueThemeResponse2.getMembershipCardTheme();
        if (membershipCardTheme != null) {
            String upperCase = membershipCardTheme.toUpperCase(Locale.ROOT);
            VenueConfigPref.membershipCardThemeDelegate.h(venueConfigPref, VenueConfigPref.delegatedProperties[3], upperCase);
        } else {
            int defaultTheme = ThemeDefaults.defaultTheme;
            VenueConfigPref.membershipCardThemeDelegate.h(venueConfigPref, VenueConfigPref.delegatedProperties[3], "WHITE"); // default value
        }

        // boolean values
        if (venueThemeResponse2.getVenueAppFeatures().getGamesEnabled() != null) {
            VenueConfigPref.gamesEnabledDelegate.h(venueConfigPref, VenueConfigPref.delegatedProperties[6], venueThemeResponse2.getVenueAppFeatures().getGamesEnabled().booleanValue());
        }
        if (venueThemeResponse2.getVenueAppFeatures().getPromotionsEnabled() != null) {
            VenueConfigPref.promotionsEnabledDelegate.h(venueConfigPref, VenueConfigPref.delegatedProperties[7], venueThemeResponse2.getVenueAppFeatures().getPromotionsEnabled().booleanValue());
        }
        if (venueThemeResponse2.getVenueAppFeatures().getOffersEnabled() != null) {
            VenueConfigPref.offersEnabledDelegate.h(venueConfigPref, VenueConfigPref.delegatedProperties[8], venueThemeResponse2.getVenueAppFeatures().getOffersEnabled().booleanValue());
        }

        // network connection config
        if (venueThemeResponse2.getNetworkConnectionConfig().getTopBannerMessage() != null) {
            String topBannerMessage2 = venueThemeResponse2.getNetworkConnectionConfig().getTopBannerMessage();
            VenueConfigPref.topBannerMessageDelegate.h(venueConfigPref, VenueConfigPref.delegatedProperties[9], topBannerMessage2);
        }
        if (venueThemeResponse2.getNetworkConnectionConfig().getMiddleBannerHeader() != null) {
            String middleBannerHeader2 = venueThemeResponse2.getNetworkConnectionConfig().getMiddleBannerHeader();
            VenueConfigPref.middleBannerHeaderDelegate.h(venueConfigPref, VenueConfigPref.delegatedProperties[10], middleBannerHeader2);
        }
        if (venueThemeResponse2.getNetworkConnectionConfig().getMiddleBannerMessage() != null) {
            String middleBannerMessage2 = venueThemeResponse2.getNetworkConnectionConfig().getMiddleBannerMessage();
            VenueConfigPref.middleBannerMessageDelegate.h(venueConfigPref, VenueConfigPref.delegatedProperties[11], middleBannerMessage2);
        }
        if (venueThemeResponse2.getNetworkConnectionConfig().getMiddleBannerDuration() != null) {
            long middleBannerDuration2 = venueThemeResponse2.getNetworkConnectionConfig().getMiddleBannerDuration();
            VenueConfigPref.middleBannerDurationDelegate.h(venueConfigPref, VenueConfigPref.delegatedProperties[12], middleBannerDuration2);
        }

        e_2.b().e(new VenueThemeUpdatedEvent());

    }

    public GetUserOrThemeJob(int i) {
        super(createParams(i));

        this.jobType = i;
    }

}
