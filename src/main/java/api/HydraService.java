/*
 * Declares one GET call that asks the server for the membership card's download URL and sends the
 * given Authorization value.
 */
package api;

import com.taldeno.venues.rest.response.DownloadCardUrlResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

/** The venue's membership card API. */
public interface HydraService {

    @GET("membership-card/download-url")
    Call<DownloadCardUrlResponse> downloadMembershipCardUrl(@Header("Authorization") String token);
}
