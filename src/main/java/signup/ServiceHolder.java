package signup;

import app.ui.screens.ScreenCallback;

public final class ServiceHolder
{
    public final ScreenCallback callback;
    public final int index;
    public final Object transform;

    public ServiceHolder(int n, Object transform, ScreenCallback screenCallback) {
        this.index = n;
        this.callback = screenCallback;
        this.transform = transform;
    }
}
