// Stand-in for the toll-statement site: builds its HTML pages from the sample data and the request.
package site;

import java.time.YearMonth;
import java.util.List;
import java.util.Set;

/**
 * Every link the app follows sits in an onclick as a quoted argument, as the app's parsers read
 * them: split on the single quote, index 3 is the second argument and index 5 the third.
 */
final class SitePages {
    private SitePages() {
    }

    /** One result page: a month or a searched range, shown a page at a time. */
    static final class View {
        /** The month in the title, "yyyyMM". */
        final String ym;
        /** Every row of the view in date order, over all its pages. */
        final List<SiteData.Row> rows;
        /** The view's own path, without page number or selection. */
        final String path;
        final int perPage;
        final int page;

        View(String ym, List<SiteData.Row> rows, String path, int perPage, int page) {
            this.ym = ym;
            this.rows = rows;
            this.path = path;
            this.perPage = perPage;
            this.page = page;
        }

        int pages() {
            return Math.max(1, (rows.size() + perPage - 1) / perPage);
        }

        String pagePath(int n) {
            return path + "&hyojiCnt=" + perPage + "&pageNo=" + n;
        }
    }

    static String sessionPage() {
        StringBuilder b = head("ログイン");
        b.append("<form name=\"frm\" method=\"post\">\n")
                .append("<p>ユーザーＩＤ <input type=\"text\" name=\"risLoginId\" value=\"\"></p>\n")
                .append("<p>パスワード <input type=\"password\" name=\"risPassword\" value=\"\"></p>\n")
                .append("<p><input type=\"button\" name=\"focusTarget\" value=\"ログイン\" onclick=\"")
                .append(esc(call("doLogin", "frm", SiteServer.LOGIN))).append("\"></p>\n</form>\n");
        return tail(b);
    }

    /** A page holding one span.attention message; text after the message stays in the same span. */
    static String attention(String message) {
        StringBuilder b = head("お知らせ");
        b.append("<p><span class=\"attention\">").append(esc(message)).append("</span></p>\n");
        return tail(b);
    }

    /** The search form, its selections covering the whole latest month. */
    static String searchScreen(SiteData.Account account) {
        YearMonth latest = SiteServer.yearMonth(account.latestMonth());
        int firstYear = SiteServer.yearMonth(account.months.get(0)).getYear();
        StringBuilder b = head("検索条件");
        b.append("<form name=\"frm\" method=\"post\">\n<p>利用期間 ");
        select(b, "fromYYYY", firstYear, latest.getYear(), latest.getYear(), 4);
        b.append("年");
        select(b, "fromMM", 1, 12, latest.getMonthValue(), 2);
        b.append("月");
        select(b, "fromDD", 1, 31, 1, 2);
        b.append("日 ～ ");
        select(b, "toYYYY", firstYear, latest.getYear(), latest.getYear(), 4);
        b.append("年");
        select(b, "toMM", 1, 12, latest.getMonthValue(), 2);
        b.append("月");
        select(b, "toDD", 1, 31, latest.lengthOfMonth(), 2);
        b.append("日</p>\n<p>対象日 <select name=\"kuguriDay\">")
                .append("<option value=\"1\" selected>入口通過日</option>")
                .append("<option value=\"2\">出口通過日</option></select></p>\n")
                .append("<p>表示件数 <select name=\"hyojiCnt\">")
                .append("<option value=\"10\">10件</option><option value=\"50\">50件</option>")
                .append("<option value=\"100\" selected>100件</option></select></p>\n")
                .append("<p><input type=\"radio\" name=\"sokoKbn\" value=\"0\" checked=\"\">すべての明細 ")
                .append("<input type=\"radio\" name=\"sokoKbn\" value=\"1\">選択中の明細のみ</p>\n")
                .append("<p><input type=\"button\" class=\"btn\" value=\"検索\" onclick=\"")
                .append(esc(call("doSearch", "frm", "search", SiteServer.SEARCH))).append("\"></p>\n</form>\n");
        return tail(b);
    }

    /** A result page: title, totals, month and page buttons, action buttons and this page's rows. */
    static String result(SiteData.Account account, View v, Set<String> selected) {
        long total = 0;
        for (SiteData.Row r : v.rows) total += r.toll;
        YearMonth ym = SiteServer.yearMonth(v.ym);
        StringBuilder b = head("利用明細");
        b.append("<form name=\"frm\" method=\"post\">\n<p>").append(esc(account.name)).append(" 様</p>\n")
                .append(String.format("<h2><span class=\"title\">%d年%02d月分</span></h2>\n", ym.getYear(), ym.getMonthValue()));

        b.append("<table class=\"meisaiinfo\">\n<tr><th>利用月</th><td>");
        for (String m : account.months) {
            YearMonth other = SiteServer.yearMonth(m);
            String label = String.format("%d年%02d月", other.getYear(), other.getMonthValue());
            if (m.equals(v.ym)) {
                b.append("<button type=\"button\" class=\"mlink_on\" disabled>").append(label).append("</button>");
            } else {
                b.append("<button type=\"button\" class=\"mlink_no\" onclick=\"")
                        .append(esc(call("goMonth", "frm", SiteServer.MONTH + m))).append("\">").append(label).append("</button>");
            }
        }
        b.append("</td></tr>\n<tr><th>ページ</th><td>");
        for (int n = 1; n <= v.pages(); n++) {
            if (n == v.page) {
                b.append("<button type=\"button\" class=\"plink_on\" disabled>").append(n).append("</button>");
            } else {
                b.append("<button type=\"button\" class=\"plink_no\" onclick=\"")
                        .append(esc(call("goPage", "frm", v.pagePath(n)))).append("\">").append(n).append("</button>");
            }
        }
        b.append("</td></tr>\n</table>\n");

        // The total first, then the row count.
        b.append("<table class=\"total\"><tr>")
                .append("<td class=\"item_top item_left item_right\">通行料金合計 <span class=\"meisaivalue\">￥")
                .append(String.format("%,d", total)).append("</span></td>")
                .append("<td class=\"item_top item_left item_right\">明細件数 <span class=\"meisaivalue\">")
                .append(v.rows.size()).append("件</span></td></tr></table>\n");

        b.append("<p>");
        button(b, "検索条件を変更する", call("goSearch", "frm", SiteServer.SEARCH_SCREEN));
        button(b, "利用証明書発行", call("download", "frm", "hakkoMeisai", SiteServer.CERTIFICATE_PDF));
        button(b, "利用明細ＣＳＶ出力", call("download", "frm", "hakkoMeisai", SiteServer.STATEMENT_CSV));
        button(b, "利用明細ＰＤＦ出力", call("download", "frm", "hakkoMeisai", SiteServer.STATEMENT_PDF));
        b.append("</p>\n<table class=\"select\"><tr><td class=\"meisai_link\">選択中 ").append(selected.size())
                .append("件 <a href=\"#\" onclick=\"")
                .append(esc(call("goPage", "frm", v.path + "&selectKbn=ALLOFF"))).append("\">選択をすべて解除</a></td></tr></table>\n");

        b.append("<table class=\"list\">\n<tr class=\"meisai\"><th>選択</th><th>No.</th><th>入口</th><th>出口</th>")
                .append("<th>車種</th><th>通行料金</th><th>車両番号</th></tr>\n");
        int first = (v.page - 1) * v.perPage;
        int last = Math.min(v.rows.size(), first + v.perPage);
        for (int i = first; i < last; i++) {
            SiteData.Row r = v.rows.get(i);
            b.append("<tr class=\"").append((i - first) % 2 == 0 ? "meisai" : "meisai_r").append("\">")
                    .append("<td><input type=\"checkbox\" name=\"hakkoMeisai\" value=\"").append(esc(r.id)).append('"')
                    .append(selected.contains(r.id) ? " checked" : "").append("></td>")
                    .append("<td>").append(i + 1).append("</td>")
                    .append("<td>").append(esc(r.in + " " + r.from)).append("</td>")
                    .append("<td>").append(esc(r.out + " " + r.to)).append("</td>")
                    .append("<td></td>") // the vehicle kind's cell: the app never reads it
                    .append("<td>料金 ").append(String.format("%,d", r.toll)).append("</td>")
                    .append("<td>車両番号 ").append(esc(r.car)).append("</td></tr>\n");
        }
        b.append("</table>\n");
        if (v.rows.isEmpty()) b.append("<p>該当する明細はありません。</p>\n");
        b.append("</form>\n");
        return tail(b);
    }

    private static void select(StringBuilder b, String name, int from, int to, int selected, int width) {
        b.append("<select name=\"").append(name).append("\">");
        for (int n = from; n <= to; n++) {
            String v = String.format("%0" + width + "d", n);
            b.append("<option value=\"").append(v).append('"').append(n == selected ? " selected" : "")
                    .append('>').append(v).append("</option>");
        }
        b.append("</select>");
    }

    private static void button(StringBuilder b, String label, String onclick) {
        b.append("<input type=\"button\" class=\"btn2\" value=\"").append(label)
                .append("\" onclick=\"").append(esc(onclick)).append("\"> ");
    }

    /** A script call with single-quoted arguments, f('a','b'). */
    private static String call(String function, String... args) {
        return function + "('" + String.join("','", args) + "')";
    }

    private static StringBuilder head(String title) {
        return new StringBuilder("<!DOCTYPE html>\n<html lang=\"ja\"><head><meta charset=\"UTF-8\"><title>ETC利用照会サービス ")
                .append(title).append("</title></head>\n<body>\n");
    }

    private static String tail(StringBuilder b) {
        return b.append("</body></html>\n").toString();
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
