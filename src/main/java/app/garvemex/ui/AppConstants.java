/*
 * Holds app-wide static strings: the app name, the store and developer page addresses, the icon
 * font file name and the share text. It also holds share title and share URI fields, which start
 * out null.
 */
package app.garvemex.ui;

import android.net.Uri;

public class AppConstants {
    /**
     * CreationsAdapter joins this name to the external storage root to build a folder path, so
     * changing it changes that folder name.
     */
    public static String appName = "Ultimate Photo Mixer";
    public static String developerPageUrl = "https://play.google.com/store/apps/developer?id=Example%20Studio&hl=en";
    public static String iconFontName = "materialdesignicons-webfont.ttf";
    public static String playStoreUrl = "https://play.google.com/store/apps/details?id=com.example.mixerapp";
    public static String shareMessage = "Hey! Check Out Ultimate Photo Mixer;Now be famous with your loved ones by being on Anniversary Dual Photo Frame.";
    public static String shareTitle;
    public static Uri shareUri;
}
