/*
 * Uses reflection once, at class load, to find the one-argument get(String) method of
 * android.os.SystemProperties, and keeps it in getPropertyMethod.
 */
package app.util;

import java.lang.reflect.Method;

public class SystemPropertyReader {
    public static final Method getPropertyMethod;

    static {
        Class<?> systemPropertiesClass = null;
        try {
            // Class.forName is tried first, and the system class loader is the fallback.
            systemPropertiesClass = Class.forName("android.os.SystemProperties");
        } catch (ClassNotFoundException e) {
            try {
                systemPropertiesClass = ClassLoader.getSystemClassLoader()
                        .loadClass("android.os.SystemProperties");
            } catch (ClassNotFoundException ignored) {
            }
        }
        Method method = null;
        if (systemPropertiesClass != null) {
            try {
                method = systemPropertiesClass.getMethod("get", String.class);
            } catch (Exception ignored) {
            }
        }
        // Stays null if the class or method cannot be found, so callers must check before invoking
        // it.
        getPropertyMethod = method;
    }

}
