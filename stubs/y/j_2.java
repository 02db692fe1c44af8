// Stand-in for AndroidX FileProvider's path strategy: the authority (a) and its roots, name to
// folder (b).
package y;

import java.util.HashMap;

public final class j_2 {
    public final String a;
    public final HashMap b = new HashMap();

    public j_2(String authority) {
        this.a = authority;
    }
}
