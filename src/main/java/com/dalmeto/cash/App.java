/*
 * Application class that wraps the base context in the language LocaleUtils returns, sets the
 * MapKit API key, keeps a static application context, plants a Timber tree, and hands WorkManager
 * a worker factory filled in by Hilt injection.
 */
package com.dalmeto.cash;

import android.content.Context;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.work.Configuration;

import app.base.BaseApplication;
import app.ui.profile2.LocaleUtils;

import com.yandex.mapkit.MapKitFactory;

import dagger.hilt.android.HiltAndroidApp;

import javax.inject.Inject;

import timber.log.Timber;

@HiltAndroidApp
public class App extends BaseApplication implements Configuration.Provider {
    @Inject
    public HiltWorkerFactory configuration;
    /**
     * Null until onCreate has run, so code that reads it earlier gets null.
     */
    public static Context appContext;
    @Override
    public void attachBaseContext(Context base) {
        // The locale wrapper has to be applied here, before super, so every resource lookup made
        // through the application context uses that language.
        super.attachBaseContext(LocaleUtils.createLocaleContext(base,LocaleUtils.getLanguage(base)));
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // The key is set before any other MapKit call in the app can run.
        MapKitFactory.setApiKey("YOUR_MAPKIT_API_KEY");
        appContext=getApplicationContext();
        Timber.plant(new app.logging.CrashlyticsTree());
    }


    @Override
    public Configuration getWorkManagerConfiguration() {
        // WorkManager builds its workers through the injected HiltWorkerFactory, so workers can
        // take injected constructor arguments. The field is empty until Hilt has injected the
        // application.
        return new Configuration.Builder()
                .setWorkerFactory(configuration)
                .build();
    }
}
