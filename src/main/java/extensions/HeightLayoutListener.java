package extensions;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.functions.Function1;

/**
 * Waits for a view to be measured, then hands it to the callback once (0: the bottom navigation's size).
 */
public final class HeightLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final Function1 callback;
    public final int type;

    public HeightLayoutListener(View view, Function1 callback, int type) {
        this.view = view;
        this.callback = callback;
        this.type = type;
    }

    @Override
    public void onGlobalLayout() {
        if (view.getMeasuredWidth() > 0 && view.getMeasuredHeight() > 0) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            callback.invoke(view);
        }
    }
}
