// Stand-in for AndroidX's ViewModelProvider, for its Factory: create(class, extras) makes the view
// model of a class.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public class ViewModelProvider {
    public interface Factory {
        ViewModel create(Class modelClass, CreationExtras extras);
    }
}
