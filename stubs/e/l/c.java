// Stand-in for the data-binding runtime (not served): DataBindingComponent, handed to the bindings.
package e.l;

public interface c {
}
