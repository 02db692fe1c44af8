// Stand-in for AndroidX's ViewModel: the base of the view models a factory makes.
package androidx.lifecycle;

public class ViewModel {
}
