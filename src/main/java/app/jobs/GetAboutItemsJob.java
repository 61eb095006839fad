package app.jobs;

import com.birbit.android.jobqueue.Params;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.rest.response.GetAppAboutItemsResponse;

import org.greenrobot.eventbus.EventBus;

import events.AboutItemsUpdatedEvent;

import io.realm.Realm;

import retrofit2.Response;

import storage.StoreTransaction;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class GetAboutItemsJob extends BaseJob {

    @Override
    public final void onCancel(int i, Throwable th) {}

    @Override
    public final void onAdded() {}

    private static Params createParams() {
        Params groupBy = new Params(1000).requireNetwork().groupBy("get-about-items");
        return groupBy;
    }

    @Override
    public final void onRun() throws Exception {
        Realm defaultInstance = Realm.getDefaultInstance();

        try {
            Response<GetAppAboutItemsResponse> execute = getService().getAboutItems(UserPref.INSTANCE.getAuthToken()).execute();
            GetAppAboutItemsResponse body = execute.body();
            Intrinsics.checkNotNull(body);
            GetAppAboutItemsResponse getAppAboutItemsResponse = body;
            if (execute.isSuccessful()) {
                defaultInstance.executeTransaction(new StoreTransaction(getAppAboutItemsResponse, 20));
                EventBus.getDefault().post(new AboutItemsUpdatedEvent());
            } else {
                throw new Exception();
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(defaultInstance, th);
            }
        }

        CloseableKt.closeFinally(defaultInstance, null);
    }

    public GetAboutItemsJob() {
        super(createParams());
    }
}
