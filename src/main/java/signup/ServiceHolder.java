package signup;

import app.ui.screens.ScreenCallback;

import x2.c_2;

public final class ServiceHolder
implements c_2 {
    public final ScreenCallback callback;
    public final int index;
    public final t1.a_2 transform;

    public ServiceHolder(int n, t1.a_2 transform, ScreenCallback screenCallback) {
        this.index = n;
        this.callback = screenCallback;
        this.transform = transform;
    }
}
