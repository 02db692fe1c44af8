// Stand-in for AndroidX's CreationExtras: the extras a view model is made with, by key.
package app.viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class b_2 {
    public final Map a = new LinkedHashMap();
}
