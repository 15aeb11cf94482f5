// Stand-in for the data binding library's DataBindingComponent: the marker type the generated
// bindings take; nothing here uses one, so callers pass null.
package androidx.databinding;

public interface DataBindingComponent {
}
