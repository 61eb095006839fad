package com.taldeno.venues.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.taldeno.venues.exservosclub.R;
import com.taldeno.venues.preferences.UserPref;
import com.taldeno.venues.preferences.VenueConfigPref;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;

import api.HydraService;

import app.ui.screens.BaseActivity;
import app.ui.screens.MembershipClickListener;
import app.ui.screens.StartupTask;

import core.AppAccess;

import io.reactivex.disposables.CompositeDisposable;

/** The member's digital card: name, member number, tier, member since and expiry, in the venue's card theme; the card can be downloaded where the venue allows it. */
public final class MembershipCardActivity extends BaseActivity {
    public HydraService hydraService;
    // the card's refresh and its download request, cancelled with the screen
    public final Timer timer = new Timer();
    public final CompositeDisposable requests = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_membership_card);
        hydraService = AppAccess.container().getHydraService();
        findViewById(R.id.cardBack).setOnClickListener(new MembershipClickListener(this, 0));
        View download = findViewById(R.id.cardDownload);
        download.setOnClickListener(new MembershipClickListener(this, 1));
        // The stored value is cast and unboxed, so it must be a non-null Boolean.
        boolean downloadEnabled = (Boolean) VenueConfigPref.enableDigitalCardDownload.getValue(VenueConfigPref.INSTANCE, VenueConfigPref.properties[8]);
        download.setVisibility(downloadEnabled ? View.VISIBLE : View.GONE);
        // Delay 0: the task starts at once, on the timer's own thread rather than the main thread.
        timer.schedule(new StartupTask(this, 1), 0L);
    }

    @Override
    protected void onDestroy() {
        // Pending requests are dropped so their results never reach a destroyed screen.
        requests.dispose();
        timer.cancel();
        super.onDestroy();
    }

    /** Shows the stored member on the card. */
    public void refreshCard() {
        UserPref user = UserPref.INSTANCE;
        DateFormat dates = DateFormat.getDateInstance(DateFormat.MEDIUM);
        // the card's colour is the venue's theme (WHITE, GOLD, ...): card_theme_<name> in the colours, white if unknown
        String theme = (String) VenueConfigPref.membershipCardTheme.getValue(VenueConfigPref.INSTANCE, VenueConfigPref.properties[3]);
        // getIdentifier gives 0 when no colour has that name; Locale.ROOT keeps the lower-casing
        // the same in every locale, so GOLD always becomes card_theme_gold.
        int colour = getResources().getIdentifier("card_theme_" + theme.toLowerCase(Locale.ROOT), "color", getPackageName());
        ((CardView) findViewById(R.id.memberCard)).setCardBackgroundColor(getColor(colour != 0 ? colour : R.color.card_theme_white));
        int[] fields = {R.id.cardName, R.id.cardNumber, R.id.cardTier, R.id.cardSince, R.id.cardExpiry};
        // Same order as fields. An unset time (0) still formats, as the epoch's date; an empty
        // name shows as one space.
        String[] values = {
                user.getFirstName() + " " + user.getLastName(),
                user.getPlayerAccountNum(),
                user.getTierLevelText(),
                getString(R.string.card_member_since, dates.format(new Date(user.getMemberSinceTime()))),
                getString(R.string.card_expires, dates.format(new Date(user.getMemberExpirationTime())))
        };
        for (int i = 0; i < fields.length; i++) {
            ((TextView) findViewById(fields[i])).setText(values[i]);
        }
    }
}
