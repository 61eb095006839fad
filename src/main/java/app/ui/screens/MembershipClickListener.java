/*
 * Click listener for the membership card screen: type 0 acts as a back button, and any other type
 * requests the membership card download URL. The request runs through RequestCallable on an IO
 * thread. Its result comes back on the main thread and goes to an ActivityLambda on the activity,
 * while failures go to FailureCallback.
 */
package app.ui.screens;

import android.view.View;

import api.HydraService;
import callbacks.ActivityLambda;
import kotlin.jvm.internal.Intrinsics;
import handlers.FailureCallback;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.taldeno.venues.activities.MembershipCardActivity;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.rest.response.DownloadCardUrlResponse;

import retrofit2.Call;

public final class MembershipClickListener implements View.OnClickListener {
    public final int type;
    public final MembershipCardActivity activity;

    public MembershipClickListener(MembershipCardActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.onBackPressed();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                HydraService hydraService = activity.hydraService;
                // hydraService has to be set before clicks arrive; if it is still null, the click
                // throws UninitializedPropertyAccessException instead of sending a request.
                if (hydraService != null) {
                    String token = UserPref.INSTANCE.getAuthToken();
                    Call<DownloadCardUrlResponse> call = hydraService.downloadMembershipCardUrl(token);
                    // The subscription is added to activity.requests, so the activity holds the
                    // running request; success and failure each pass through a ResultCallback
                    // wrapper, with types 0 and 1.
                    activity.requests.add(Single.fromCallable(new RequestCallable(call, 0)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultCallback(new ActivityLambda(activity, 3), 0), new ResultCallback(FailureCallback.INSTANCE, 1)));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("hydraService");
                throw null;
            }
        }
    }
}
