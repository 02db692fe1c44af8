// Stand-in for jsoup's Document in EtcActionHandler: wraps the parsed page; p() gives the HTML for
// the log.
package d8;

import org.jsoup.nodes.Document;

public final class g_2 extends j_2 {
    public g_2(Document page) {
        super(page);
    }

    public String p() {
        return element.outerHtml();
    }
}
