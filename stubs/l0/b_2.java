// Stand-in for an activity-result callback lambda (AndroidX's ActivityResultCallback), made from the
// lambda's number and the object it was made in; the app only passes it to the registration.
package l0;

public final class b_2 {
    public b_2(int a, Object b) {
    }
}
