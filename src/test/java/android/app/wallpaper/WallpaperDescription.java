// Test-only stand-in for a class of Android 16 (API 36), absent from the API 35 android-all that the
// tests run on: Robolectric's wallpaper shadow names it in its fields and methods, and without it
// WallpaperManager cannot load under the tests.
package android.app.wallpaper;

public final class WallpaperDescription {
}
