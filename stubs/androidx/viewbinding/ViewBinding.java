/* Stand-in for androidx.viewbinding (not served by the registry): not the real library; the one
 * member the app's binding classes implement. */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
