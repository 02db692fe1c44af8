/*
 * Holds one kind-0 MultiHelper, built with the okhttp3 objects when this class initializes.
 */
package me.zalnovel.etc.com;

public abstract class SharedHelpers {
   public static final MultiHelper helper = new MultiHelper();
}
