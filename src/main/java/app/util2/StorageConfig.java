/*
 * Returns a 16-character random id that is generated once and then reused, stored under randomId
 * in the AccountPrefs preferences file.
 */
package app.util2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.security.SecureRandom;
import java.util.Random;

public class StorageConfig {
    public static final int defaultValue = 0;

    static {
        String path = "" + Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        String path1 = Environment.getExternalStorageDirectory() + File.separator + "DCIM" + File.separator + "Camera";
        String path2 = Environment.getExternalStorageDirectory() + File.separator + "DCIM";
        String path3 = Environment.getExternalStorageDirectory() + File.separator + "相机";
    }


    public static String getRandomId(Context ctx) {
        // A stored non-empty id is returned as is, so the id stays the same across calls.
        if (!TextUtils.isEmpty(ctx.getSharedPreferences(AccountPrefs.NAME, Context.MODE_PRIVATE).getString("randomId", null))) {
            return ctx.getSharedPreferences(AccountPrefs.NAME, Context.MODE_PRIVATE).getString("randomId", null);
        }
        Random r = new SecureRandom();
        StringBuffer sb = new StringBuffer();
        // Each of the 16 characters is drawn by SecureRandom from the 62 letters and digits, which
        // nextInt(62) indexes.
        for (int i = 0; i < 16; i++) {
            sb.append("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".charAt(r.nextInt(62)));
        }
        String temp = sb.toString();
        SharedPreferences prefs = ctx.getSharedPreferences(AccountPrefs.NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("randomId", temp);
        editor.commit();

        return sb.toString();
    }
}
