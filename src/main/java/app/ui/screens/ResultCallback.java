package app.ui.screens;

import androidx.lifecycle.d0_2;

import checks.NullChecks;
import consumers.ValueConsumer;
import lambdas.Lambda1;

import com.taldeno.venues.activities.MembershipCardActivity;
import com.taldeno.venues.activities.signup.PhoneSignUpActivity;
import com.taldeno.venues.activities.signup.PinActivity;

public final class ResultCallback implements ValueConsumer, d0_2 {
    public final int type;
    public final Lambda1 callback;

    public ResultCallback(Lambda1 lambda, int i) {
        this.type = i;
        this.callback = lambda;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0: {
                int i = MembershipCardActivity.COMPANION;
                NullChecks.checkParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 1: {
                int i = MembershipCardActivity.COMPANION;
                NullChecks.checkParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 2: {
                int i = PhoneSignUpActivity.COMPANION;
                NullChecks.checkParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 3: {
                int i = PhoneSignUpActivity.COMPANION;
                NullChecks.checkParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 4: {
                int i = PhoneSignUpActivity.COMPANION;
                NullChecks.checkParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 5: {
                int i = PhoneSignUpActivity.COMPANION;
                NullChecks.checkParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 6: {
                int i = PhoneSignUpActivity.COMPANION;
                NullChecks.checkParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 7: {
                int i = PhoneSignUpActivity.COMPANION;
                NullChecks.checkParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 8: {
                int i = PinActivity.COMPANION;
                NullChecks.checkParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 9: {
                int i = PinActivity.COMPANION;
                NullChecks.checkParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            case 10: {
                int i = PinActivity.COMPANION;
                NullChecks.checkParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
            default: {
                int i = PinActivity.COMPANION;
                NullChecks.checkParameter(this.callback, "$tmp0");
                this.callback.invoke(obj);
                return;
            }
        }
    }

    @Override
    public final void q(Object obj) {
        Lambda1 lambda = this.callback;
        NullChecks.checkParameter(lambda, "$tmp0");
        lambda.invoke(obj);
    }
}
