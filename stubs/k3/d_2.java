// Stand-in for Play services' Feature: an API feature known by its name.
package k3;

public final class d_2 {
    public final String a;

    public d_2(String name) {
        this.a = name;
    }
}
