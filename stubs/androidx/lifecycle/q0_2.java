// Stand-in for AndroidX's ViewModelProvider.Factory: b(class, extras) makes the view model of a class.
package androidx.lifecycle;

import app.viewmodel.MutableCreationExtras;

public interface q0_2 {
    o0_2 b(Class cls, MutableCreationExtras extras);
}
