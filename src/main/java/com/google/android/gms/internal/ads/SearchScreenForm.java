package com.google.android.gms.internal.ads;

/**
 * Payload of the search-screen request: the selected values of its form and the search path.
 */
public final class SearchScreenForm {
    public String fromYyyy;
    public String fromMm;
    public String fromDd;
    public String toYyyy;
    public String toMm;
    public String toDd;
    public String sokoKbn;
    public String kuguriDay;
    public String displayCount;
    public String searchPath;
}
