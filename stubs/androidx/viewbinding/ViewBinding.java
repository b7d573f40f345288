// Stand-in for AndroidX ViewBinding's runtime interface (library not served): the view a binding wraps.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
