/*
 * Keeps account settings and cached objects in one private SharedPreferences file, whose name in
 * NAME is also used by StorageConfig. Every method reopens that file by name, then either commits
 * one key or reads one key with a fallback; the class holds no other state. Object values such as
 * the ring, wallpaper, history and config beans are stored as JSON text through JsonUtil. The
 * history key holds a single JSON document: addHistory loads the whole list through getHistoryList
 * with type -1, edits it in memory, then rewrites the key.
 */
package app.util2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.jaltaren.tietie.bean.ADConfigInfo;
import com.jaltaren.tietie.bean.HistoryInfo;
import com.jaltaren.tietie.bean.MediaDetailsInfo;
import com.jaltaren.tietie.bean.MusicBean;
import com.jaltaren.tietie.bean.MyAppServerConfigInfo;

import java.util.ArrayList;

import util.JsonUtil;

public class AccountPrefs {
    /**
     * File name of the preferences store; StorageConfig opens the same name, so its randomId key
     * sits beside the keys written here.
     */
    public static final String NAME = "JUZHEN_Account_DATA";

    public static void setToken(Context ctx, String token) {
        SharedPreferences prefs = ctx.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("token", token);
        // commit writes to disk before returning, so the token is persisted when this method ends;
        // its boolean success result is not checked.
        editor.commit();
    }


    public static boolean isHomeGuideShown(Context ctx) {
        SharedPreferences prefs = ctx.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        return prefs.getBoolean("HomeGuideStatus", false);
    }


    public static void setSettingRing(Context ctx, MusicBean musicBean) {
        SharedPreferences prefs = ctx.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Passing null to putString removes the key, so a null bean clears the stored ring and
        // getSettingRing then returns null.
        editor.putString("SettingRing", musicBean == null ? null : JsonUtil.toJson(musicBean));
        editor.commit();
    }

    public static MusicBean getSettingRing(Context ctx) {
        SharedPreferences prefs = ctx.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        String result = prefs.getString("SettingRing", null);
        // Both a missing key and an empty string fall through to null, so callers must handle an
        // unset ring.
        if (!TextUtils.isEmpty(result)) {
            return JsonUtil.fromJson(result, MusicBean.class);
        } else {
            return null;
        }
    }


    public static void setSettingWallpaper(Context ctx, MediaDetailsInfo sourceDataBeanInfo) {
        SharedPreferences prefs = ctx.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("SettingWallpaper", sourceDataBeanInfo == null ? null : JsonUtil.toJson(sourceDataBeanInfo));
        editor.commit();
    }

    public static MediaDetailsInfo getSettingWallpaper(Context ctx) {
        SharedPreferences prefs = ctx.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        String result = prefs.getString("SettingWallpaper", null);
        if (!TextUtils.isEmpty(result)) {
            return JsonUtil.fromJson(result, MediaDetailsInfo.class);
        } else {
            return null;
        }
    }

    public static MyAppServerConfigInfo getAppConfigInfo(Context ctx) {
        SharedPreferences prefs = ctx.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        String result = prefs.getString("appConfigInfo", null);
        if (!TextUtils.isEmpty(result)) {
            // This getter never returns the null default for an absent key; a missing or empty
            // entry gives a fresh MyAppServerConfigInfo instead.
            MyAppServerConfigInfo myAppServerConfigInfo = JsonUtil.fromJson(result, MyAppServerConfigInfo.class);
            return myAppServerConfigInfo;
        } else {
            return new MyAppServerConfigInfo();
        }
    }

    public static String getTestBecomeVipType(Context ctx) {
        SharedPreferences prefs = ctx.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        // An unset test value reads as an empty string rather than null, as do the three getters
        // below.
        String result = prefs.getString("TestBecomeVipType", "");
        return result;
    }

    public static String getTestFirstGuideType(Context ctx) {
        SharedPreferences prefs = ctx.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        String result = prefs.getString("TestFirstGuideType", "");
        return result;
    }

    public static String getTestGoHomeBeVip(Context ctx) {
        SharedPreferences prefs = ctx.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        String result = prefs.getString("TestGoHomeBeVip", "");
        return result;
    }

    public static String getTestValue(Context ctx) {
        SharedPreferences prefs = ctx.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        String result = prefs.getString("TestValue", "");
        return result;
    }

    public static void setFreeUsedCount(Context ctx, int count) {
        SharedPreferences prefs = ctx.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("FreeUsedCount", count);
        editor.commit();
    }


    /**
     * Records a viewed item at the front of the history. An entry matching on both id and media
     * type is replaced where it stands and keeps its position. Example: stored [X, Y]; adding Y2
     * with Y's id and type gives [X, Y2], while adding a new Z gives [Z, X, Y]. The list is
     * unbounded, since nothing here trims it.
     */
    public static void addHistory(Context ctx, MediaDetailsInfo sourceDataBeanInfo) {
        SharedPreferences prefs = ctx.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        HistoryInfo historyInfo = new HistoryInfo();
        // Type -1 returns the unfiltered stored list, so the rewrite below keeps entries of every
        // media type.
        ArrayList<MediaDetailsInfo> infos = getHistoryList(ctx, -1);
        boolean haveDuplicates = false;
        if (infos != null) {
            for (int i = 0; i < infos.size(); i++) {
                // Id alone is not enough: the same id under a different media type counts as a new
                // entry and is prepended.
                if (infos.get(i).getId().equals(sourceDataBeanInfo.getId()) && infos.get(i).getMediaType() == sourceDataBeanInfo.getMediaType()) {
                    infos.set(i, sourceDataBeanInfo);
                    haveDuplicates = true;
                    break;
                }
            }
        } else {
            infos = new ArrayList<>();
        }
        if (!haveDuplicates) {//不包含重复
            infos.add(0, sourceDataBeanInfo);
        }
        historyInfo.infos = infos;
        String json = JsonUtil.toJson(historyInfo);
        editor.putString("HistoryData", json);
        editor.commit();
    }

    /**
     * Returns null when no history has been stored. Type -1 returns the whole stored list; any
     * other value builds a new list holding only entries of that media type, in stored order.
     * Example: stored [A type 1, B type 2, C type 1] with type 1 gives [A, C]; with type 3 it
     * gives an empty list, not null.
     */
    public static ArrayList<MediaDetailsInfo> getHistoryList(Context ctx, int type) {
        SharedPreferences prefs = ctx.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        String result = prefs.getString("HistoryData", "");
        if (!TextUtils.isEmpty(result)) {
            HistoryInfo historyInfo = JsonUtil.fromJson(result, HistoryInfo.class);
            ArrayList<MediaDetailsInfo> infos = new ArrayList<>();
            // This branch hands back the deserialized list itself rather than a filtered copy, so
            // it may be null if the JSON held no list.
            if (type == -1) {
                infos = historyInfo.infos;
            } else {
                if (historyInfo != null && historyInfo.infos != null) {
                    for (int i = 0; i < historyInfo.infos.size(); i++) {
                        if (historyInfo.infos.get(i).getMediaType() == type) {
                            infos.add(historyInfo.infos.get(i));
                        }
                    }
                }
            }
            return infos;
        }
        return null;
    }


    public static void setVoiceSwitch(Context ctx, boolean status) {
        SharedPreferences prefs = ctx.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("VoiceSwitch", status);
        editor.commit();
    }






    public static ADConfigInfo getAdConfigInfo(Context ctx) {
        SharedPreferences prefs = ctx.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        String result = prefs.getString("ADConfigInfo", null);
        ADConfigInfo adConfigInfo;
        if (!TextUtils.isEmpty(result)) {
            adConfigInfo = JsonUtil.fromJson(result, ADConfigInfo.class);
        } else {
            adConfigInfo = new ADConfigInfo();
        }
        return adConfigInfo;
    }


    public static boolean isAgreed(Context ctx) {
        SharedPreferences prefs = ctx.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        return prefs.getBoolean("agree", false);
    }




    /**
     * Picks the typed getter from the runtime type of defaultObject, which also serves as the
     * fallback. Example: passing Integer 0 reads the key with getInt and yields 0 if absent. A
     * default of any other type, including null, returns null without reading the key.
     */
    public static Object getPreference(Context ctx, String key, Object defaultObject) {
        SharedPreferences prefs = ctx.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        if (defaultObject instanceof String) {
            return prefs.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return prefs.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return prefs.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return prefs.getLong(key, (Long) defaultObject);
        } else
            return null;
    }
}
