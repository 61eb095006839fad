/*
 * Immutable holder that pairs an index and an untyped transform object with a screen callback; it
 * has no behaviour of its own.
 */
package signup;

import app.ui.screens.ScreenCallback;

public final class ServiceHolder
{
    public final ScreenCallback callback;
    public final int index;
    public final Object transform;

    public ServiceHolder(int index, Object transform, ScreenCallback screenCallback) {
        this.index = index;
        this.callback = screenCallback;
        this.transform = transform;
    }
}
