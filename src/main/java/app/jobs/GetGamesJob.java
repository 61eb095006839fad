/*
 * Fetches the games list for the signed-in user, saves it into the default Realm through
 * StoreTransaction, and posts GamesUpdatedEvent once the write commits. Any failure, including a
 * null body or an unsuccessful response, propagates to BaseJob's retry policy after the Realm is
 * closed.
 */
package app.jobs;

import com.birbit.android.jobqueue.Params;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.rest.response.GetGamesResponse;

import org.greenrobot.eventbus.EventBus;

import events.GamesUpdatedEvent;

import io.realm.Realm;

import retrofit2.Response;

import storage.StoreTransaction;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class GetGamesJob extends BaseJob {

    @Override
    public final void onCancel(int cancelReason, Throwable throwable) {}

    @Override
    public final void onAdded() {}

    private static Params createParams() {
        // singleInstanceBy collapses duplicate pending games fetches, groupBy runs them serially,
        // and requireNetwork holds them until a connection exists.
        return new Params(1000).requireNetwork().singleInstanceBy("get-games").groupBy("get-games");
    }

    @Override
    public final void onRun() throws Exception {
        Realm realm = Realm.getDefaultInstance();

        try {
            Response<GetGamesResponse> response = getService().getGames(UserPref.INSTANCE.getAuthToken()).execute();
            GetGamesResponse body = response.body();
            // Retrofit leaves the body null for error responses, so in that case this check throws
            // before the success test.
            Intrinsics.checkNotNull(body);
            if (response.isSuccessful()) {
                realm.executeTransaction(new StoreTransaction(body, 21));
                EventBus.getDefault().post(new GamesUpdatedEvent());
            } else {
                throw new Exception();
            }
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                CloseableKt.closeFinally(realm, throwable);
            }
        }

        CloseableKt.closeFinally(realm, null);
    }

    public GetGamesJob() {
        super(createParams());
    }
}
