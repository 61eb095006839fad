// Stand-in for androidx.databinding:viewbinding (not served): the ViewBinding interface generated bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
