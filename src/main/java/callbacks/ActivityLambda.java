/*
 * Handles the download-URL response. When the response is successful and has a body, it opens the
 * returned card URL with an ACTION_VIEW intent, and the system picks the app that shows it. In any
 * other case it reports an exception that names the HTTP code through FailureCallback.
 */
package callbacks;

import android.content.Intent;
import android.net.Uri;

import com.taldeno.venues.activities.MembershipCardActivity;
import com.taldeno.venues.rest.response.DownloadCardUrlResponse;

import handlers.FailureCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import retrofit2.Response;

/** An activity's answer to a server response: 3 opens the membership card's download link that the server returned. */
public final class ActivityLambda extends Lambda implements Function1 {
    public final Object activity;
    public final int type;

    public ActivityLambda(Object activity, int type) {
        super(1);
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final Object invoke(Object value) {
        // invoke casts the held object to MembershipCardActivity whatever the type value is, so it
        // works only when built with that activity.
        MembershipCardActivity activity = (MembershipCardActivity) this.activity;
        Response response = (Response) value;
        DownloadCardUrlResponse body = (DownloadCardUrlResponse) response.body();
        if (response.isSuccessful() && body != null) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(body.getCardUrl())));
        } else {
            // For a 404 the message reads "downloadMembershipCardUrl: HTTP 404".
            FailureCallback.INSTANCE.invoke(new Exception("downloadMembershipCardUrl: HTTP " + response.code()));
        }
        return Unit.INSTANCE;
    }
}
