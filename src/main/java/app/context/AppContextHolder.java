/*
 * Holds the application Context in a static field that any class can read; it is set as a side
 * effect of constructing an instance.
 */
package app.context;

import android.content.Context;

public class AppContextHolder {
    public static Context context;

    public AppContextHolder(Context con){
        AppContextHolder.context = con;
    }
}
