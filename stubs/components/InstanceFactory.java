// Stand-in for Firebase's ComponentFactory: makes a component's instance from what a lookup offers.
package components;

import lookup.InstanceLookup;

public interface InstanceFactory {
    Object create(InstanceLookup container);
}
