package core;

import android.app.Application;

import api.ApiClient;
import api.HydraService;
import api.PeService;

import app.jobs.BaseJob;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.config.Configuration;
import com.taldeno.venues.exservosclub.R;

import java.util.function.Supplier;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app's container: the Application, the venue server's services and the one JobManager,
 * which hands each BaseJob added to it the services before it runs.
 */
public final class AppAccess {
    private static Application application;
    private static AppAccess container;

    public final Supplier<JobManager> jobManagerProvider;
    private final ApiClient apiClient;

    private AppAccess(Application app) {
        // the venue server's base URL: the setting, or the system property that overrides it
        String baseUrl = System.getProperty("venues.server.url", app.getString(R.string.venue_server_url));
        this.apiClient = new ApiClient(baseUrl);
        Lazy<JobManager> jobManager = LazyKt.lazy(() -> new JobManager(new Configuration.Builder(app)
                .injector(job -> {
                    if (job instanceof BaseJob) {
                        ((BaseJob) job).service = apiClient.getPeService();
                        ((BaseJob) job).apiClient = apiClient;
                    }
                })
                .build()));
        this.jobManagerProvider = jobManager::getValue;
    }

    public static void init(Application app) {
        application = app;
        container = new AppAccess(app);
    }

    public static Application app() {
        return application;
    }

    public static AppAccess container() {
        return container;
    }

    public PeService getPeService() {
        return apiClient.getPeService();
    }

    public HydraService getHydraService() {
        return apiClient.getHydraService();
    }

    public ApiClient getApiClient() {
        return apiClient;
    }
}
