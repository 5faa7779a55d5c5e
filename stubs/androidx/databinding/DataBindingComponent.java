// Stand-in for androidx.databinding.DataBindingComponent of androidx.databinding:databinding-runtime, which
// is not served on Maven Central. The bindings of this program only pass it on.
package androidx.databinding;

public interface DataBindingComponent {
}
