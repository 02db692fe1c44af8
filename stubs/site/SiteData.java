// Stand-in for the toll-statement site: the sample accounts and usage rows it serves, read with Gson.
package site;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The data file: the accounts. Row dates are "yyyy/MM/dd HH:mm"; a row belongs to the month of its
 * entrance date.
 */
final class SiteData {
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

    /** A row is held in the file as one array: [id, in, from, out, to, toll, car]. */
    static final class Row {
        final String id;
        final String in;
        final String from;
        final String out;
        final String to;
        final int toll;
        final String car;

        Row(String[] cells) {
            id = cells[0];
            in = cells[1];
            from = cells[2];
            out = cells[3];
            to = cells[4];
            toll = Integer.parseInt(cells[5]);
            car = cells[6];
        }

        String ym() {
            return in.substring(0, 4) + in.substring(5, 7);
        }
    }

    static final Comparator<Row> BY_DATE = Comparator.comparing((Row r) -> r.in).thenComparing(r -> r.id);

    static SiteData read(Path file) throws IOException {
        Gson gson = new GsonBuilder().registerTypeAdapter(Row.class,
                (JsonDeserializer<Row>) (json, type, context) -> new Row(context.deserialize(json, String[].class))).create();
        SiteData data;
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            data = gson.fromJson(reader, SiteData.class);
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
}
