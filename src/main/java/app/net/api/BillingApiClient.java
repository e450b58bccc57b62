/*
 * Eagerly created singleton that builds ApiService against serverUrl() plus "/billing/" and leaves
 * the OkHttp builder unchanged; PayObserver uses it for payment requests.
 */
package app.net.api;

import app.network.base.BaseApiService;

import okhttp3.OkHttpClient;

public class BillingApiClient extends  BaseApiService<ApiService> {

    public static BillingApiClient instance = new BillingApiClient();

    @Override
    public void configureClient(OkHttpClient.Builder builder) {
    }

    @Override
    public String getBaseUrl() {
        return serverUrl() + "/billing/";
    }

}
