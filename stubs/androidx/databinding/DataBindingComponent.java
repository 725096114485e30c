/* Stand-in for androidx.databinding's runtime (not served by the registry): not the real library.
 * The app defines no binding adapters, so its component holds nothing. */
package androidx.databinding;

public interface DataBindingComponent {
}
