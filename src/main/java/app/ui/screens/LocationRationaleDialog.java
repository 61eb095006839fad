package app.ui.screens;

import androidx.appcompat.app.AlertDialog;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import kotlin.ResultKt;
import com.taldeno.venues.activities.MainActivity;
import com.taldeno.venues.exservosclub.R;

public final class LocationRationaleDialog extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public LocationRationaleDialog(MainActivity mainActivity, Continuation resumable) {
        super(2, resumable);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation resumable) {
        return new LocationRationaleDialog(this.activity, resumable);
    }

    @Override
    public final Object invoke(Object scope, Object resumable) {
        LocationRationaleDialog locationRationaleDialog = (LocationRationaleDialog) create((CoroutineScope) scope, (Continuation) resumable);
        Unit voidResult = Unit.INSTANCE;
        locationRationaleDialog.invokeSuspend(voidResult);
        return voidResult;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MainActivity mainActivity = this.activity;
        mainActivity.getClass();
        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity, R.style.Theme_AppCompat_Light_Dialog);
        builder.setTitle(builder.getContext().getText(R.string.geo_rationale_title));
        builder.setMessage(builder.getContext().getText(R.string.geo_rationale_msg));
        builder.setNegativeButton("No Thanks", new DialogClickHandler(3));
        GameDialogClickListener positiveListener = new GameDialogClickListener(mainActivity, 2);
        String positiveText = "Enable Location";
        builder.setPositiveButton(positiveText, positiveListener);
        builder.setCancelable(false);
        builder.create().show();
        return Unit.INSTANCE;
    }
}
