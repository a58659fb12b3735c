// Stand-in for the data-binding runtime (not served): DataBindingComponent, handed to the bindings.
package androidx.databinding;

public interface DataBindingComponent {
}
