// Stand-in for the data-transport CCT backend factory, made by reflection from its class name.
package com.google.android.datatransport.cct;

public class CctBackendFactory {
    public CctBackendFactory() {
    }
}
