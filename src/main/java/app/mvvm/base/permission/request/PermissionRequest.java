/*
 * Pairs the permission names to ask for with the callback that gets the single combined answer;
 * both are fixed at construction.
 */
package app.mvvm.base.permission.request;

/**
 * Runtime permissions a screen asks for through MvvmActivity.requestPermission, and what to do with
 * the answer.
 */
public class PermissionRequest {
    public final Callback callback;
    public final String[] permissions;

    public PermissionRequest(Callback callback, String[] permissions) {
        this.callback = callback;
        // The array is kept as passed, not copied.
        this.permissions = permissions;
    }

    public interface Callback {
        /** allGranted is true only when every permission asked for was granted. */
        void onResult(boolean allGranted);
    }
}
