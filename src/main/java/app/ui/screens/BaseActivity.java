package app.ui.screens;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common base of the app's screens (sign-up, PIN, main), so shared callbacks can hold any of them.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
