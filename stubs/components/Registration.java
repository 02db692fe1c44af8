// Stand-in for Firebase's Component: a registration whose factory makes the instance.
package components;

public final class Registration {
    public final InstanceFactory factory;

    public Registration(InstanceFactory factory) {
        this.factory = factory;
    }
}
