package com.taldeno.venues;

import android.app.Application;
import android.util.DisplayMetrics;

import appcontext.ContextHolder;

import com.taldeno.venues.preferences.UserPref;

import core.AppAccess;

/** The app: sets up the settings' context, the container (services, job queue) and the screen size slots. */
public final class VenuesApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ContextHolder.context = this;
        AppAccess.init(this);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        UserPref userPref = UserPref.INSTANCE;
        userPref.setScreenWidth(metrics.widthPixels);
        userPref.setScreenHeight(metrics.heightPixels);
    }
}
