package list;

/**
 * The search form a ScreenRequest sends: the date range, sokoKbn, kuguriDay and the display count.
 */
public final class ListState {
    public String fromYyyy = "";
    public String fromMm = "";
    public String fromDd = "";
    public String toYyyy = "";
    public String toMm = "";
    public String toDd = "";
    public String sokoKbn = "";
    public String kuguriDay = "";
    public String displayCount = "";

    public ListState(int size) {
    }
}
