// Stand-in for jsoup's Elements: a list of j_2; d() the first, l() the joined text, h(css) selects
// within them, b() the value of the first; jsoup's Elements does the work.
package f8;

import d8.j_2;

import java.util.ArrayList;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public final class d_2 extends ArrayList<j_2> {
    public d_2(Elements found) {
        for (Element e : found) add(new j_2(e));
    }

    public j_2 d() {
        return isEmpty() ? null : get(0);
    }

    public String l() {
        return elements().text();
    }

    public d_2 h(String css) {
        return new d_2(elements().select(css));
    }

    public String b() {
        return elements().val();
    }

    private Elements elements() {
        Elements els = new Elements();
        for (j_2 e : this) els.add(e.element);
        return els;
    }
}
