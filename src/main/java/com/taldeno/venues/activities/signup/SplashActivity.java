package com.taldeno.venues.activities.signup;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.screens.StartupTask;

import com.taldeno.venues.exservosclub.R;
import com.taldeno.venues.preferences.UserPref;

import java.util.Timer;

/**
 * The launcher: shows the venue's name for a moment, then StartupTask 2 runs splash.SplashTask.
 */
public final class SplashActivity extends AppCompatActivity {
    public static final long SPLASH_DELAY_MS = 1000L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new Timer().schedule(new StartupTask(this, 2), SPLASH_DELAY_MS);
    }

    // A member who has signed up before logs in with the PIN; anyone else signs up.
    public final void openNextScreen() {
        Intent intent;
        if (UserPref.INSTANCE.isLoggedIn()) {
            intent = new Intent(this, PinActivity.class);
            intent.putExtra("101", false);
        } else {
            intent = new Intent(this, PhoneSignUpActivity.class);
        }
        startActivity(intent);
        finish();
    }
}
