/*
 * Shows the location rationale dialog on MainActivity as a coroutine body, which StartupTask
 * launches on the main dispatcher. The dialog takes its title and message from string resources.
 * It offers a decline button and an enable button, each wired to a click handler built with a type
 * number.
 */
package app.ui.screens;

import androidx.appcompat.app.AlertDialog;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import kotlin.ResultKt;
import com.taldeno.venues.activities.MainActivity;
import com.taldeno.venues.exservosclub.R;

public final class LocationRationaleDialog extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public LocationRationaleDialog(MainActivity mainActivity, Continuation completion) {
        super(2, completion);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LocationRationaleDialog(this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        LocationRationaleDialog locationRationaleDialog = (LocationRationaleDialog) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        locationRationaleDialog.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // getClass() throws NullPointerException here if activity is null, before any dialog
        // building starts.
        activity.getClass();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.Theme_AppCompat_Light_Dialog);
        builder.setTitle(builder.getContext().getText(R.string.geo_rationale_title));
        builder.setMessage(builder.getContext().getText(R.string.geo_rationale_msg));
        builder.setNegativeButton("No Thanks", new DialogClickHandler(3));
        builder.setPositiveButton("Enable Location", new GameDialogClickListener(activity, 2));
        // With cancelling turned off, back presses and outside taps do not dismiss the dialog, so
        // the user has to pick one of the two buttons.
        builder.setCancelable(false);
        builder.create().show();
        return Unit.INSTANCE;
    }
}
