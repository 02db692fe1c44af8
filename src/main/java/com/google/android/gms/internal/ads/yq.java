package com.google.android.gms.internal.ads;

/**
 * Payload of the search-screen request: the selected values of its form (t fromYYYY, u fromMM,
 * v fromDD, w toYYYY, x toMM, y toDD, z sokoKbn, A kuguriDay, B hyojiCnt) and C the search path.
 */
public final class yq {
    public String t;
    public String u;
    public String v;
    public String w;
    public String x;
    public String y;
    public String z;
    public String A;
    public String B;
    public String C;
}
