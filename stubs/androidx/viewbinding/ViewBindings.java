// Stand-in for androidx.databinding:viewbinding (not served): ViewBindings.findChildViewById used by generated bindings.
package androidx.viewbinding;

import android.view.View;

public class ViewBindings {
    private ViewBindings() {
    }

    /** The root itself or its first descendant carrying {@code id}, or null. */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }
}
