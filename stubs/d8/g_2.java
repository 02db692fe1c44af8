// Stand-in for jsoup's Document: parsed from a page's HTML by jsoup; p() gives the HTML for the log.
package d8;

import org.jsoup.Jsoup;

public final class g_2 extends j_2 {
    public g_2(String html) {
        super(Jsoup.parse(html));
    }

    public String p() {
        return element.outerHtml();
    }
}
