package app.util2;

import java.lang.reflect.Method;

public class SystemPropertiesReflector {

    /** android.os.SystemProperties.get(String), or null if it cannot be found. */
    public static final Method getPropertyMethod;

    static {
        Class<?> c = null;
        // SystemProperties is a hidden class, so it is looked up via reflection.
        try {
            c = Class.forName("android.os.SystemProperties");
        } catch (ClassNotFoundException e) {
            // Fall back to the system class loader.
            try {
                c = ClassLoader.getSystemClassLoader().loadClass("android.os.SystemProperties");
            } catch (ClassNotFoundException e1) {
            }
        }

        Method m = null;
        if (c != null) {
            try {
                // Any failure here leaves m null instead of failing class initialization.
                m = c.getMethod("get", String.class);
            } catch (Exception e) {
                // Ignore.
            }
        }
        // Assigned once, after all lookups, so the final field is always set; callers must treat
        // null as unavailable.
        getPropertyMethod = m;
    }

}
