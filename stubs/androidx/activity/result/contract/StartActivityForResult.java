// Stand-in for AndroidX's ActivityResultContracts.StartActivityForResult (an activity-result
// contract); the app only passes it to the registration.
package androidx.activity.result.contract;

public final class StartActivityForResult {
}
