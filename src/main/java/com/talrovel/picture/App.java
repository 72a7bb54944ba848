/*
 * Initialises the Utils helper library with the application at process start.
 */
package com.talrovel.picture;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init( this ) ;
    }
}
