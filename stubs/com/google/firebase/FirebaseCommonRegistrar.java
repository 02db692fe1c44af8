// Stand-in for Firebase's FirebaseCommonRegistrar: a(value) makes a value safe for the user-agent
// string, where spaces and slashes would break its name/value pairs.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
