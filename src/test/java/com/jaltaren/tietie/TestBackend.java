package com.jaltaren.tietie;

import java.io.IOException;

import app.net.api.BillingApiClient;
import app.net.api.WallpaperApiClient;
import app.net.api.WallpaperServiceClient;
import backend.BackendServer;

/** Starts the backend replacement on a free port and points the app's base-URL setting at it. */
public final class TestBackend {
    private TestBackend() {
    }

    public static BackendServer start() throws IOException {
        BackendServer server = BackendServer.start(0);
        System.setProperty("tietie.server", server.url());
        // the clients keep the service they built for an earlier address
        WallpaperServiceClient.instance.reset();
        WallpaperApiClient.instance.reset();
        BillingApiClient.instance.reset();
        return server;
    }
}
