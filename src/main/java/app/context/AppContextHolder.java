package app.context;

import android.content.Context;

public class AppContextHolder {
    public static AppContextHolder instance;
    public static Context context;

    public AppContextHolder(Context con){
        AppContextHolder.context = con;
        instance = this;
    }
}
