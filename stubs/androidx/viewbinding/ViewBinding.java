// Stand-in for androidx.viewbinding, which the registry serves at no version: only what the
// project's binding calls.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
