/*
 * Stateless static helpers, each a thin wrapper over a single standard call.
 */
package lib.common.base.text;

import android.widget.TextView;

import java.io.File;
import java.util.HashMap;

/**
 * Small string helpers: a builder started with a prefix, concatenation, a view's text, a
 * one-entry map and a file check.
 */
public class StringBuilderUtils {

    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder(prefix);
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            // append(Object) writes a null part as the text "null".
            builder.append(part);
        }
        return builder.toString();
    }

    public static String getText(TextView view) {
        return view.getText().toString();
    }

    public static HashMap<String, Object> newMap(String key, Object value) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    public static boolean pathExists(String path) {
        // This checks only that something exists at the path, so a directory also counts.
        return new File(path).exists();
    }
}
