/*
 * Prints the failure's stack trace, then shows a long toast built with the application context, so
 * no activity is needed; AppAccess.init must already have run.
 */
package handlers;

import android.widget.Toast;

import com.taldeno.venues.exservosclub.R;

import core.AppAccess;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The membership card's download link could not be had: tells the member. */
public final class FailureCallback extends Lambda implements Function1 {
    /**
     * A single shared instance serves every caller, since the callback holds no state.
     */
    public static final FailureCallback INSTANCE = new FailureCallback();

    private FailureCallback() {
        // Arity 1 tells the Kotlin lambda base that invoke takes one argument.
        super(1);
    }

    @Override
    public final Object invoke(Object error) {
        ((Throwable) error).printStackTrace();
        Toast.makeText(AppAccess.app(), R.string.card_download_failed, Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }
}
