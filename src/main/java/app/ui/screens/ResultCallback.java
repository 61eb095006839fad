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
    public final Function1 callback;

    public ResultCallback(Function1 lambda, int i) {
        this.type = i;
        this.callback = lambda;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0: {
                int i = MembershipCardActivity.COMPANION;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 1: {
                int i = MembershipCardActivity.COMPANION;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 2: {
                int i = PhoneSignUpActivity.COMPANION;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 3: {
                int i = PhoneSignUpActivity.COMPANION;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 4: {
                int i = PhoneSignUpActivity.COMPANION;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 5: {
                int i = PhoneSignUpActivity.COMPANION;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 6: {
                int i = PhoneSignUpActivity.COMPANION;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 7: {
                int i = PhoneSignUpActivity.COMPANION;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 8: {
                int i = PinActivity.COMPANION;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 9: {
                int i = PinActivity.COMPANION;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 10: {
                int i = PinActivity.COMPANION;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            default: {
                int i = PinActivity.COMPANION;
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
        }
    }

    @Override
    public final void onChanged(Object obj) {
        Function1 lambda = this.callback;
        Intrinsics.checkNotNullParameter(lambda, "$tmp0");
        lambda.invoke(obj);
    }
}
