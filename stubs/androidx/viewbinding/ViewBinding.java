// Stand-in for androidx.databinding:viewbinding (not served by the registry), which the image
// cropper's generated bindings implement: only the member they declare.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
