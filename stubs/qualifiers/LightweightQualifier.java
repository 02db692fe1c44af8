// Stand-in for Firebase's @Lightweight qualifier: marks the lightweight executor.
package qualifiers;

public @interface LightweightQualifier {
}
