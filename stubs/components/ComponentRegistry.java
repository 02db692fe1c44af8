// Stand-in for Firebase's component registry: holds the app's components by type, the crash
// reporter among them.
package components;

import java.util.HashMap;
import java.util.Map;

import crash.CrashReporter;

public final class ComponentRegistry {
    private static final ComponentRegistry INSTANCE = new ComponentRegistry();

    private final Map<Class<?>, Object> components = new HashMap<>();

    private ComponentRegistry() {
        components.put(CrashReporter.class, new CrashReporter());
    }

    public static ComponentRegistry getInstance() {
        return INSTANCE;
    }

    public Object get(Class<?> type) {
        return components.get(type);
    }
}
