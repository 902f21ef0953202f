// Stand-in for AndroidX's ViewBinding interface: the one member the bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
