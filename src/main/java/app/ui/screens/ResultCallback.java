/*
 * Adapter that lets one Kotlin function serve as either an RxJava Consumer or a LiveData Observer,
 * passing each received value straight to that function. MembershipClickListener, for example,
 * wraps its success handler with type 0 and its failure handler with type 1, so the same class
 * carries both results and errors.
 */
package app.ui.screens;

import androidx.lifecycle.Observer;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.taldeno.venues.activities.MembershipCardActivity;
import com.taldeno.venues.activities.signup.PhoneSignUpActivity;
import com.taldeno.venues.activities.signup.PinActivity;

public final class ResultCallback implements Consumer, Observer {
    public final int type;
    /**
     * Function that receives every value; if it is null, accept and onChanged throw before
     * invoking it.
     */
    public final Function1 callback;

    public ResultCallback(Function1 callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        // All eleven numbered cases and the default do the same thing, so type has no effect on
        // the result. The value, whether a success item or a Throwable from onError, reaches
        // callback unchanged, and any exception the callback throws propagates to RxJava.
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(value);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(value);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(value);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(value);
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(value);
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(value);
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(value);
                return;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(value);
                return;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(value);
                return;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(value);
                return;
            }
            case 10: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(value);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(value);
                return;
            }
        }
    }

    @Override
    public final void onChanged(Object value) {
        Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
        this.callback.invoke(value);
    }
}
