/* Stand-in for androidx.databinding's runtime (not served by the registry): not the real library.
 * What DataBindingUtil asks to turn an inflated layout into its binding; the data binding compiler
 * writes the implementation (DataBinderMapperImpl) for the app. */
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    /** The binding for the layout whose root is view, or null if the layout has none. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
