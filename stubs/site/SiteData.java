// Stand-in for the toll-statement site: the sample accounts and usage rows it serves, read with Gson.
package site;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The data file: interchange names in ASCII (for the PDF text) and the accounts. Row dates are
 * "yyyy/MM/dd HH:mm"; a row belongs to the month of its entrance date.
 */
final class SiteData {
    Map<String, String> interchanges;
    List<Account> accounts;

    static final class Account {
        String id;
        String password;
        String name;
        /** The months the site lists for this account, "yyyyMM", oldest first. */
        List<String> months;
        List<Row> rows;

        List<Row> month(String ym) {
            List<Row> out = new ArrayList<>();
            for (Row r : rows) {
                if (r.ym().equals(ym)) out.add(r);
            }
            return out;
        }

        String latestMonth() {
            return months.get(months.size() - 1);
        }

        Row row(String id) {
            for (Row r : rows) {
                if (r.id.equals(id)) return r;
            }
            return null;
        }
    }

    static final class Row {
        String id;
        String in;
        String from;
        String out;
        String to;
        int toll;
        String car;
        String kind;

        String ym() {
            return in.substring(0, 4) + in.substring(5, 7);
        }
    }

    static final Comparator<Row> BY_DATE = Comparator.comparing((Row r) -> r.in).thenComparing(r -> r.id);

    static SiteData read(Path file) throws IOException {
        SiteData data;
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(reader, SiteData.class);
        }
        for (Account a : data.accounts) {
            if (a.months == null || a.months.isEmpty()) {
                throw new IOException("account " + a.id + " lists no months");
            }
            a.months.sort(null);
            a.rows.sort(BY_DATE);
        }
        return data;
    }

    Account login(String id, String password) {
        for (Account a : accounts) {
            if (a.id.equals(id) && a.password.equals(password)) return a;
        }
        return null;
    }

    /** The interchange name in ASCII, or the name with every other character as '?'. */
    String ascii(String name) {
        String s = interchanges == null ? null : interchanges.get(name);
        return s != null ? s : name.replaceAll("[^\\x20-\\x7e]", "?");
    }
}
