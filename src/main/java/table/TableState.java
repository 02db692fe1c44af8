package table;

import java.util.ArrayList;
import java.util.List;

/**
 * The links of a search result page: search change, downloads, all-clear and the other months.
 */
public final class TableState {
    public String searchChangeUrl = "";
    public String certificatePdfDownUrl = "";
    public String csvDownLoadUrl = "";
    public String pdfDownLoadUrl = "";
    public String allClearUrl = "";
    public List monthlyList = new ArrayList();

    public TableState(int size) {
    }
}
