package com.elvenix.tashrif;

import android.app.Application;

/**
 * Gives PrefUtils the application context before MainActivity reads "lang".
 */
public class TashrifApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        PrefUtils.init(this);
    }
}
