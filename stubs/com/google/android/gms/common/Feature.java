// Stand-in for Play services' Feature: an API feature known by its name.
package com.google.android.gms.common;

public final class Feature {
    public Feature(String name) {
    }
}
