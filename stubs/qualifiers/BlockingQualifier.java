// Stand-in for Firebase's @Blocking qualifier: marks the blocking executor.
package qualifiers;

public @interface BlockingQualifier {
}
