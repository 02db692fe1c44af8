// Stand-in for Firebase's @UiThread qualifier: marks the UI-thread executor.
package qualifiers;

public @interface UiThreadQualifier {
}
