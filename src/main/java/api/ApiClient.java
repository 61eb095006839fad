/*
 * Builds one Retrofit instance from the given base URL with a Gson converter and creates both
 * service proxies from it once, so the getters always hand out those same two instances.
 */
package api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Builds the venue server's services on one base URL, with Gson for the bodies. */
public final class ApiClient {
    private final PeService peService;
    private final HydraService hydraService;

    public ApiClient(String baseUrl) {
        // Retrofit rejects a base URL that does not end in "/", and each service's relative paths
        // resolve under it.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        this.peService = retrofit.create(PeService.class);
        this.hydraService = retrofit.create(HydraService.class);
    }

    public PeService getPeService() {
        return peService;
    }

    public HydraService getHydraService() {
        return hydraService;
    }
}
