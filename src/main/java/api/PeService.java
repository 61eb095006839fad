/*
 * Declares the member API as Retrofit calls on the client's shared base URL. Each method returns a
 * Call, which sends nothing until it is executed or enqueued. A token goes into the Authorization
 * header exactly as the caller passes it, so callers supply the full header value. No call takes a
 * token for the sign-up steps or the guest theme. Sign-up runs verify-phone, send-sms, verify-sms
 * and complete in that order, and each step has its own request body.
 */
package api;

import com.taldeno.venues.rest.request.CompleteGameRequestBody;
import com.taldeno.venues.rest.request.CompleteSignUpRequestBody;
import com.taldeno.venues.rest.request.LoginBody;
import com.taldeno.venues.rest.request.SendSmsUserRequestBody;
import com.taldeno.venues.rest.request.VerifyPhoneNumberRequestBody;
import com.taldeno.venues.rest.request.VerifySmsSignUpRequestBody;
import com.taldeno.venues.rest.response.CompleteSmsSignUpResponse;
import com.taldeno.venues.rest.response.GetAppAboutItemsResponse;
import com.taldeno.venues.rest.response.GetGameResponse;
import com.taldeno.venues.rest.response.GetGamesResponse;
import com.taldeno.venues.rest.response.GetMyClubResponse;
import com.taldeno.venues.rest.response.GetOffersResponse;
import com.taldeno.venues.rest.response.GetPromotionsResponse;
import com.taldeno.venues.rest.response.GetUserResponse;
import com.taldeno.venues.rest.response.LoginResponse;
import com.taldeno.venues.rest.response.NotificationResponse;
import com.taldeno.venues.rest.response.RedeemPromotionResponse;
import com.taldeno.venues.rest.response.SendSmsUserResponseBody;
import com.taldeno.venues.rest.response.VenueConfigResponse;
import com.taldeno.venues.rest.response.VenueThemeResponse;
import com.taldeno.venues.rest.response.VerifyPhoneNumberResponseBody;
import com.taldeno.venues.rest.response.VerifySmsSignUpResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/** The venue's member API (sign-up, login, member data and content). */
public interface PeService {

    // Sign-up by phone and SMS code, then PIN
    @POST("signup/verify-phone")
    Call<VerifyPhoneNumberResponseBody> verifyPhoneNumber(@Body VerifyPhoneNumberRequestBody body);

    @POST("signup/send-sms")
    Call<SendSmsUserResponseBody> sendSmsUser(@Body SendSmsUserRequestBody body);

    @POST("signup/verify-sms")
    Call<VerifySmsSignUpResponseBody> verifySmsSignUp(@Body VerifySmsSignUpRequestBody body);

    @POST("signup/complete")
    Call<CompleteSmsSignUpResponse> completeSmsSignUp(@Body CompleteSignUpRequestBody body);

    /**
     * Login is the one call here that sends both a token header and a request body.
     */
    @POST("login")
    Call<LoginResponse> login(@Header("Authorization") String token, @Body LoginBody body);

    // Member and venue
    @GET("user")
    Call<GetUserResponse> getUser(@Header("Authorization") String token);

    @GET("venue/theme")
    Call<VenueThemeResponse> getVenueTheme(@Header("Authorization") String token);

    /**
     * Unlike getVenueTheme this takes no token: the venue is picked by the id placed in the path,
     * so it works without a member's token.
     */
    @GET("venues/{venueId}/theme")
    Call<VenueThemeResponse> getGuestVenueTheme(@Path("venueId") int venueId);

    @GET("venue/config")
    Call<VenueConfigResponse> getVenueConfig(@Header("Authorization") String token);

    @GET("venue/about")
    Call<GetAppAboutItemsResponse> getAboutItems(@Header("Authorization") String token);

    // Content
    @GET("offers")
    Call<GetOffersResponse> getOffers(@Header("Authorization") String token);

    /**
     * Calls typed Void give no body to read, so success is judged by the response code alone.
     */
    @POST("offers/{offerId}/redeem")
    Call<Void> redeemOffer(@Header("Authorization") String token, @Path("offerId") long offerId);

    @GET("promotions")
    Call<GetPromotionsResponse> getPromotions(@Header("Authorization") String token);

    /**
     * The promotion id fills the path, and the response carries the claimed promotion, which
     * ResponseCallback with index 6 writes to Realm.
     */
    @POST("promotions/{promotionId}/claim")
    Call<RedeemPromotionResponse> redeemPromotion(@Header("Authorization") String token, @Path("promotionId") long promotionId);

    @GET("club")
    Call<GetMyClubResponse> getMyClub(@Header("Authorization") String token);

    @GET("games")
    Call<GetGamesResponse> getGames(@Header("Authorization") String token);

    /**
     * gameId fills the {gameId} segment, so a request for game 42 goes to games/42 under the base
     * URL.
     */
    @GET("games/{gameId}")
    Call<GetGameResponse> getGame(@Header("Authorization") String token, @Path("gameId") long gameId);

    /**
     * Takes the same game id that getGame used, plus the result body; the reply is Void, so only
     * the status tells whether the result was saved.
     */
    @POST("games/{gameId}/complete")
    Call<Void> completeGame(@Header("Authorization") String token, @Path("gameId") long gameId, @Body CompleteGameRequestBody body);

    @GET("notifications")
    Call<NotificationResponse> getNotificationHistory(@Header("Authorization") String token);

    /**
     * The notification id goes in the path; as with the other Void calls, only the status code
     * tells whether it was removed.
     */
    @DELETE("notifications/{notificationId}")
    Call<Void> deleteNotification(@Header("Authorization") String token, @Path("notificationId") long notificationId);
}
