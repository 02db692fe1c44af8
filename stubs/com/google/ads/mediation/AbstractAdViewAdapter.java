// Stand-in for the ads mediation adapter of a banner view; only held by its listener.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
