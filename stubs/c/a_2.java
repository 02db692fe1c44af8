// Stand-in for AndroidX's ActivityResultContracts.StartActivityForResult (an activity-result
// contract); the app only passes it to the registration.
package c;

public final class a_2 {
}
