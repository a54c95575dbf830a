/*
 * log writes a debug line tagged HXAD only while HXADConfig.DEBUG is on. loadImage fetches a URL
 * into an ImageView through AQuery, caching it to file.
 */
package hx.ad.utils;

import android.app.Activity;
import android.util.Log;
import android.widget.ImageView;

import com.androidquery.AQuery;

import hx.ad.HXADConfig;

public class HXUtils {

    public static void log(String msg) {
        if (HXADConfig.DEBUG) {
            Log.d("HXAD", msg);
        }
    }

    public static void loadImage(Activity activity, ImageView imageView, String url, boolean memCache) {
        new AQuery(activity).id(imageView).image(url, memCache, true);
    }
}
