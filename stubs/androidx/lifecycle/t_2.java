// Stand-in for AndroidX's Lifecycle of a fragment, passed to the pager adapter; the fragment's
// FragmentManager drives the actual lifecycle.
package androidx.lifecycle;

public final class t_2 {
}
