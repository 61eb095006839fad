package app.ui.screens;

import compat.DialogBuilder;
import compat.DialogParams;
import continuation.Resumable;
import coroutine.SuspendTask;
import dispatch.Scope;
import lambdas.Lambda2;
import results.VoidResult;
import suspension.SuspendState;

import com.facebook.imagepipeline.nativecode.b_2;
import com.taldeno.venues.activities.MainActivity;
import com.taldeno.venues.exservosclub.R;

public final class LocationRationaleDialog extends SuspendTask implements Lambda2 {
    public final MainActivity activity;

    public LocationRationaleDialog(MainActivity mainActivity, Resumable resumable) {
        super(2, resumable);
        this.activity = mainActivity;
    }

    @Override
    public final Resumable create(Object value, Resumable resumable) {
        return new LocationRationaleDialog(this.activity, resumable);
    }

    @Override
    public final Object invoke(Object scope, Object resumable) {
        LocationRationaleDialog locationRationaleDialog = (LocationRationaleDialog) create((Scope) scope, (Resumable) resumable);
        VoidResult voidResult = VoidResult.INSTANCE;
        locationRationaleDialog.invokeSuspend(voidResult);
        return voidResult;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState state = SuspendState.COROUTINE_SUSPENDED;
        b_2.U(result);
        int i = MainActivity.COMPANION;
        MainActivity mainActivity = this.activity;
        mainActivity.getClass();
        DialogBuilder builder = new DialogBuilder(mainActivity, R.style.Theme_AppCompat_Light_Dialog);
        DialogParams dialogParams = (DialogParams) builder.params;
        dialogParams.title = dialogParams.context.getText(R.string.geo_rationale_title);
        dialogParams.message = dialogParams.context.getText(R.string.geo_rationale_msg);
        builder.setNegativeButton("No Thanks", new SimpleDialogListener(3));
        ActivityDialogListener positiveListener = new ActivityDialogListener(mainActivity, 2);
        dialogParams.positiveText = "Enable Location";
        dialogParams.positiveListener = positiveListener;
        dialogParams.cancelable = false;
        builder.create().show();
        return VoidResult.INSTANCE;
    }
}
