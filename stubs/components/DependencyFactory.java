// Stand-in for Firebase's ComponentFactory in its qualified form: makes an instance from a container.
package components;

import container.DependencyContainer;

public interface DependencyFactory {
    Object create(DependencyContainer c);
}
