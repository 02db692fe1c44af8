// Stand-in for Firebase's ComponentContainer: hands out the instance registered under a qualified key.
package container;

import components.QualifiedKey;

public interface DependencyContainer {
    Object get(QualifiedKey key);
}
