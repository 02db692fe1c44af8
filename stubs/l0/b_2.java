// Stand-in for an activity-result callback lambda (AndroidX's ActivityResultCallback): the lambda's
// number and the object it was made in; the app only passes it to the registration.
package l0;

public final class b_2 {
    public final int a;
    public final Object b;

    public b_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }
}
