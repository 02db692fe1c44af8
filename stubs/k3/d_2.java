// Stand-in for Play services' Feature: an API feature known by its name.
package k3;

public final class d_2 {
    public d_2(String name) {
    }
}
