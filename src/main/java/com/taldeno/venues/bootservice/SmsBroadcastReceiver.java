/*
 * Handles the SMS Retriever broadcast: when the extras carry a success status and a listener has
 * been set on the public field, the consent intent from the same extras goes to that listener. Any
 * other action, a missing or failed status, or no listener ends the call with nothing done.
 */
package com.taldeno.venues.bootservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import signup.SmsReceiverActivityRef;

/**
 * SMS user consent: when Play services has an SMS for the app, hands the consent intent to the sign-up screen.
 */
public final class SmsBroadcastReceiver extends BroadcastReceiver {
    public SmsReceiverActivityRef listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        // A missing extras bundle leaves the status null, which the next check treats as failure.
        Status status = extras == null ? null : (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status != null && status.getStatusCode() == CommonStatusCodes.SUCCESS && this.listener != null) {
            Intent consentIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
            this.listener.onSuccess(consentIntent);
        }
    }
}
