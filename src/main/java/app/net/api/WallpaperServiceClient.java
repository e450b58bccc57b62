/*
 * Singleton that builds ApiService at serverUrl() plus "/api/app/", the same base path as
 * WallpaperApiClient; getApi returns the service and the OkHttp builder is untouched.
 */
package app.net.api;

import app.network.base.BaseApiService;

import okhttp3.OkHttpClient;

public class WallpaperServiceClient extends  BaseApiService<ApiService> {

    public static WallpaperServiceClient instance = new WallpaperServiceClient();

    public static ApiService getApi(){
        return instance.getService();
    }

    @Override
    public void configureClient(OkHttpClient.Builder builder) {
    }

    @Override
    public String getBaseUrl() {
        return serverUrl() + "/api/app/";
    }

}
