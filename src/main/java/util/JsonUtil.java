/*
 * Static helpers shared across the app. Most request methods put their parameters in a HashMap,
 * turn it into a JSON body with toRequestBody, call one WallpaperServiceClient endpoint, and pass
 * the Call to enqueue with the bean class for parsing the answer. The music player is a single
 * static field, so starting a new track always ends the old one, and both of its methods lock on
 * the class. The screen, view and cursor helpers keep no state.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.bean.HeadListBean;
import com.jaltaren.tietie.bean.ImageListBean;
import com.jaltaren.tietie.bean.LoginInfo;
import com.jaltaren.tietie.bean.MusicListBean;
import com.jaltaren.tietie.bean.TagDetailsListBean;
import com.jaltaren.tietie.bean.UserInfo;
import com.jaltaren.tietie.bean.VideoListBean;
import com.svkj.lib_trackz.TrackManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

import app.net.api.ContentCallback;
import app.net.api.TrackCallback;
import app.net.api.TypedCallback;
import app.net.api.WallpaperServiceClient;
import app.net.header.ResponseListener;
import app.util2.CommonUtils;
import app.util2.StorageConfig;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * The app's helper for JSON (Gson), backend requests, the shared music player and a few screen
 * helpers. Requests answer through a ResponseListener: typed beans through TypedCallback,
 * category arrays through ContentCallback; the current user comes from TrackManager.
 */
public class JsonUtil {

    /**
     * One Gson instance serves every call, which works because Gson is thread-safe.
     */
    private static final Gson gson = new Gson();

    /**
     * Every request body built here is sent with this content type.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /** Set once the ad SDK's init has been called in this process. */
    public static boolean adSdkInitialized = false;

    /**
     * At most one preview track exists at a time. Only playAudio and stopMusic, both synchronized
     * on the class, change this field.
     */
    private static MediaPlayer mediaPlayer;

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    /**
     * Malformed JSON makes Gson throw a JsonSyntaxException.
     */
    public static <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public static RequestBody toRequestBody(Map<String, Object> params) {
        // params become one JSON object; for example, a map holding page 1 is sent as {"page":1}.
        return RequestBody.create(toJson(params), JSON);
    }

    /** content is parsed into type (null: no content is handed on). */
    public static void enqueue(Call<ResponseBody> call, ResponseListener listener, Class type) {
        // enqueue returns at once, and TypedCallback turns the response into calls on the
        // listener.
        call.enqueue(new TypedCallback(listener, type));
    }

    /** The signed-in (or visitor) user, as a UserInfo. */
    public static void getUserInfo(ResponseListener listener) {
        // The user comes from TrackManager rather than the backend, and TrackCallback adapts its
        // answer for the listener.
        TrackManager.getInstance().getUserInfo(new TrackCallback(listener));
    }

    public static void fetchUserInfoByPhone(String phone, ResponseListener listener) {
        // Unlike most requests here, the phone number goes to getUserInfo directly rather than
        // inside a JSON body.
        enqueue(WallpaperServiceClient.getApi().getUserInfo(phone), listener, UserInfo.class);
    }

    /** Visitor session for this device; onSuccess gets the LoginInfo JSON as a String. */
    public static void visitorLogin(ResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        // The device id from StorageConfig identifies the visitor to the backend.
        params.put("deviceId", StorageConfig.getRandomId(MyApplication.getContext()));
        enqueue(WallpaperServiceClient.getApi().login(toRequestBody(params)), listener, String.class);
    }

    public static void wxLogin(String code, ResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        enqueue(WallpaperServiceClient.getApi().loginByWx(toRequestBody(params)), listener, LoginInfo.class);
    }

    /** type 0 video, 1 image, 2 music, 3 head image; onSuccess gets the JSONArray. */
    public static void loadCategories(int type, ResponseListener listener) {
        // The type is sent as a string, and ContentCallback hands on the raw array instead of a
        // typed bean.
        WallpaperServiceClient.getApi().getResourceTitle(String.valueOf(type)).enqueue(new ContentCallback(listener));
    }

    /** type 0 gives a VideoListBean, otherwise an ImageListBean. */
    public static void loadMediaList(int type, int page, int categoryId, ResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("resourcesType", type);
        params.put("page", page);
        params.put("categoryId", categoryId);
        // Every list request carries the current user id from MyApplication.
        params.put("userId", MyApplication.getCurrentUserId());
        // Only 0 is tested here, so type 1, 2 or 3 is parsed as ImageListBean.
        enqueue(WallpaperServiceClient.getApi().getResources(toRequestBody(params)), listener,
                type == 0 ? VideoListBean.class : ImageListBean.class);
    }

    public static void loadTagPage(int page, String tag, ResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        // The tag text goes in the name field.
        params.put("name", tag);
        params.put("userId", MyApplication.getCurrentUserId());
        enqueue(WallpaperServiceClient.getApi().getZhuantiDetailList(toRequestBody(params)), listener, TagDetailsListBean.class);
    }

    public static void loadHeadImages(int page, int categoryId, ResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("categoryId", categoryId);
        params.put("userId", MyApplication.getCurrentUserId());
        enqueue(WallpaperServiceClient.getApi().getTouxiangDetailList(toRequestBody(params)), listener, HeadListBean.class);
    }

    /** Sets the user's like of resource id of type (0 video, 1 image, 2 music) to like. */
    public static void toggleLike(String id, boolean like, int type, ResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        // Liking and unliking use the same endpoint, and isLike decides which one happens.
        params.put("resourcesId", id);
        params.put("isLike", like);
        params.put("resourcesType", type);
        params.put("userId", MyApplication.getCurrentUserId());
        enqueue(WallpaperServiceClient.getApi().addOperation(toRequestBody(params)), listener, null);
    }

    /** The user's liked items of type: 0 VideoListBean, 1 ImageListBean, 2 MusicListBean. */
    public static void requestCollectList(int type, int page, ResponseListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("resourcesType", type);
        params.put("page", page);
        params.put("userId", MyApplication.getCurrentUserId());
        // Example: type 2, or any value other than 0 or 1, is parsed as MusicListBean.
        enqueue(WallpaperServiceClient.getApi().getOperationList(toRequestBody(params)), listener,
                type == 0 ? VideoListBean.class : type == 1 ? ImageListBean.class : MusicListBean.class);
    }

    /** Blocks while the audio prepares, so callers run it off the main thread. */
    public static synchronized void playAudio(String url, Context context) {
        // Stopping and releasing any earlier track first means two players never play together.
        stopMusic();
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(context, Uri.parse(url));
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the half-built player is released and the field goes back to null.
            stopMusic();
        }
    }

    public static synchronized void stopMusic() {
        if (mediaPlayer != null) {
            try {
                // stop throws IllegalStateException in some player states; catching it means
                // release below still runs.
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /** Runs before a save or set operation asks for storage access: the preview music stops. */
    public static void beforeOperation(Activity activity) {
        stopMusic();
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    public static void removeFromParent(View view) {
        // Only a ViewGroup parent can remove a child, so a null view or a view with no parent is
        // left alone.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static boolean canDrawOverlays(Context context) {
        // Before Android 6.0 (M) the overlay permission is granted at install time, so the check
        // always passes there.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    public static boolean isSpecialDevice() {
        return CommonUtils.isSpecialRom();
    }

    /** The "_data" column (file path) of the first row that uri and selection give, or null. */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        if (uri == null) {
            return null;
        }
        // try-with-resources closes the cursor even if reading fails. query can return null, which
        // is checked next.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws if the column is missing, and the catch below turns
                // that into a null result.
                return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /** a / b rounded to two decimals, e.g. a price in cents to yuan. */
    public static double divide(double a, double b) {
        // A zero divisor makes BigDecimal throw ArithmeticException. HALF_UP rounds halves away
        // from zero: 1999 / 100 gives 19.99, 12345 / 1000 gives 12.35, and 1 / 3 gives 0.33.
        return BigDecimal.valueOf(a).divide(BigDecimal.valueOf(b), 2, RoundingMode.HALF_UP).doubleValue();
    }
}
