// Stand-in for Firebase's @Background qualifier: marks the background executor.
package qualifiers;

public @interface BackgroundQualifier {
}
