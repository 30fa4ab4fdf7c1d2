// Stand-in for the data-binding compiler's generated DataBindingComponent interface.
package androidx.databinding;

public interface DataBindingComponent {
}
