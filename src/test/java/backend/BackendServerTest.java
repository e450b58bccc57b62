/*
 * Calls the test backend through the same Retrofit ApiService the app builds. It checks category
 * paging, search by word within one resource type, per-user likes, and that logging never contains
 * the token. The api helper stores a token and refreshes the login state before fetching the
 * client, so each call carries the token set last. The content helper executes a call
 * synchronously, asserts reply code 100 and returns the content element. Request bodies are
 * written with single quotes and converted by body.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.TestBackend;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import app.net.api.ApiService;
import app.net.api.WallpaperServiceClient;
import app.util2.AccountPrefs;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;

/** The backend stand-in's paging, search and like rules, asked through the app's own ApiService client. */
@RunWith(RobolectricTestRunner.class)
public class BackendServerTest {
    private static BackendServer backend;

    @BeforeClass
    public static void start() throws IOException {
        backend = TestBackend.start();
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    /** The app's client sending the given token ("" for none), as after a sign-in: token stored, client rebuilt. */
    private static ApiService api(String token) {
        AccountPrefs.setToken(MyApplication.getContext(), token);
        MyApplication.refreshLoginState();
        return WallpaperServiceClient.getApi();
    }

    private static RequestBody body(String json) {
        // Every single quote becomes a double quote, so a value containing an apostrophe cannot be
        // written through this helper.
        return RequestBody.create(json.replace('\'', '"'), MediaType.get("application/json"));
    }

    private static JsonElement content(Call<ResponseBody> call) throws IOException {
        // body() is null for a non-2xx HTTP reply, which would throw here. A reply whose code is
        // not 100 fails the assertion.
        JsonObject reply = new JsonParser().parse(call.execute().body().string()).getAsJsonObject();
        assertEquals(100, reply.get("code").getAsInt());
        return reply.get("content");
    }

    private static String visitor(String deviceId) throws IOException {
        // Logs in with only a device id and no token, and returns the authorization the backend
        // gives back for that visitor.
        return content(api("").login(body("{'deviceId': '" + deviceId + "'}"))).getAsJsonObject().get("authorization").getAsString();
    }

    @Test
    public void pagesACategory() throws IOException {
        // Category 1 holds three videos. With pageSize 2, page 1 has two and is not last, and page
        // 2 has the third, id 103, and is last.
        JsonObject first = content(api("").getResources(body("{'resourcesType': 0, 'categoryId': 1, 'page': 1, 'pageSize': 2}"))).getAsJsonObject();
        JsonObject second = content(api("").getResources(body("{'resourcesType': 0, 'categoryId': 1, 'page': 2, 'pageSize': 2}"))).getAsJsonObject();
        assertEquals(2, first.getAsJsonArray("videoList").size());
        assertFalse(first.get("isLastPage").getAsBoolean());
        assertEquals(1, second.getAsJsonArray("videoList").size());
        assertTrue(second.get("isLastPage").getAsBoolean());
        assertEquals("103", second.getAsJsonArray("videoList").get(0).getAsJsonObject().get("id").getAsString());
    }

    @Test
    public void searchesTitlesAndTagsOfOneType() throws IOException {
        // The same word finds one image but no video, so search is limited to the requested
        // resourcesType. A second word matches three images.
        JsonArray images = content(api("").searchResources(body("{'content': '麦田', 'resourcesType': 1}"))).getAsJsonArray();
        assertEquals(1, images.size());
        assertEquals("金色麦田", images.get(0).getAsJsonObject().get("title").getAsString());
        assertEquals(3, content(api("").searchResources(body("{'content': '风景', 'resourcesType': 1}"))).getAsJsonArray().size());
        assertEquals(0, content(api("").searchResources(body("{'content': '麦田', 'resourcesType': 0}"))).getAsJsonArray().size());
    }

    @Test
    public void likesAreKeptPerUser() throws IOException {
        String alice = visitor("device-a");
        String bob = visitor("device-b");
        // Logging in again with the same device id returns the same token, so alice stays one user
        // across logins.
        assertEquals(alice, visitor("device-a"));
        content(api(alice).addOperation(body("{'resourcesId': '104', 'resourcesType': 0, 'isLike': true}")));

        JsonArray liked = content(api(alice).getOperationList(body("{'resourcesType': 0, 'page': 1}"))).getAsJsonObject().getAsJsonArray("videoList");
        assertEquals(1, liked.size());
        assertTrue(liked.get(0).getAsJsonObject().get("isLike").getAsBoolean());
        // bob never liked anything, so his list is empty even though alice liked video 104.
        assertEquals(0, content(api(bob).getOperationList(body("{'resourcesType': 0, 'page': 1}"))).getAsJsonObject().getAsJsonArray("videoList").size());
        // Category 2's first video as bob sees it: alice's like does not mark it liked for him,
        // and its likeCount reads 8.
        JsonObject seenByBob = content(api(bob).getResources(body("{'resourcesType': 0, 'categoryId': 2}"))).getAsJsonObject()
                .getAsJsonArray("videoList").get(0).getAsJsonObject();
        assertFalse(seenByBob.get("isLike").getAsBoolean());
        assertEquals("8", seenByBob.get("likeCount").getAsString());

        // Sending isLike false for the same id removes the video from alice's liked list.
        content(api(alice).addOperation(body("{'resourcesId': '104', 'resourcesType': 0, 'isLike': false}")));
        assertEquals(0, content(api(alice).getOperationList(body("{'resourcesType': 0, 'page': 1}"))).getAsJsonObject().getAsJsonArray("videoList").size());
    }

    @Test
    public void theClientWritesNoTokenToTheLog() throws IOException {
        String token = visitor("device-c");
        StringBuilder logged = new StringBuilder();
        // A handler on the root java.util.logging logger receives records from every logger that
        // passes its records up to it. It gathers their messages into one text.
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                logged.append(record.getMessage()).append('\n');
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        Logger.getLogger("").addHandler(handler);
        try {
            content(api(token).getOperationList(body("{'resourcesType': 0, 'page': 1}")));
        } finally {
            // The handler is removed in finally, so a failing call does not leave it attached for
            // later tests.
            Logger.getLogger("").removeHandler(handler);
        }
        // The gathered log is the failure message, so a failing run shows what was written.
        assertFalse(logged.toString(), logged.toString().contains(token));
    }
}
