// Stand-in for jsoup's Element: H(css) selects within it, I() gives its text, b(name) an
// attribute; the real jsoup Element does the work.
package d8;

import org.jsoup.nodes.Element;

public class j_2 {
    public final Element element;

    public j_2(Element element) {
        this.element = element;
    }

    public f8.d_2 H(String css) {
        return new f8.d_2(element.select(css));
    }

    public String I() {
        return element.text();
    }

    public String b(String name) {
        return element.attr(name);
    }
}
