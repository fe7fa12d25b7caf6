// Stand-in for the interface the Android data-binding compiler generates
// (androidx.databinding.DataBindingComponent). The app has no instance binding adapters, so it
// declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
