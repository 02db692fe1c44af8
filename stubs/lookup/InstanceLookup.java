// Stand-in for Firebase's ComponentContainer looked up by type: hands out the instance of a class.
package lookup;

public interface InstanceLookup {
    Object get(Class type);
}
