// Stand-in for the toll-statement site: the certificate and statement files it issues (PDF, CSV).
package site;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The PDF is written by hand: one A4 page (the site issues at most 50 rows), a Courier text
 * content stream left uncompressed, so each row's id, times and toll can be read from the bytes
 * (Courier has no Japanese, so the interchange names are left out).
 */
final class SiteFiles {
    private SiteFiles() {
    }

    static byte[] pdf(SiteData.Account account, String title, List<SiteData.Row> rows) {
        long total = 0;
        StringBuilder lines = new StringBuilder();
        for (SiteData.Row r : rows) {
            total += r.toll;
            lines.append(text(String.format("%s %s -> %s JPY %,d", r.id, r.in, r.out, r.toll))).append(" Tj\nT*\n");
        }
        String stream = "BT\n/F1 8 Tf\n12 TL\n40 800 Td\n"
                + text(title + "  account " + account.id) + " Tj\nT*\n"
                + text("Rows: " + rows.size() + "  Total: JPY " + String.format("%,d", total)) + " Tj\nT*\nT*\n"
                + lines + "ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Courier >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
        };
        // Every character is ASCII (text() turns the rest into '?'), so char counts are byte offsets.
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** A PDF string literal: ASCII only, with \, ( and ) escaped. */
    private static String text(String s) {
        StringBuilder b = new StringBuilder("(");
        for (char c : s.toCharArray()) {
            if (c == '\\' || c == '(' || c == ')') b.append('\\');
            b.append(c >= 0x20 && c < 0x7f ? c : '?');
        }
        return b.append(')').toString();
    }

    static byte[] csv(List<SiteData.Row> rows) {
        StringBuilder b = new StringBuilder("利用明細ID,入口日時,入口,出口日時,出口,通行料金,車両番号\r\n");
        for (SiteData.Row r : rows) {
            b.append(String.join(",", cell(r.id), cell(r.in), cell(r.from), cell(r.out), cell(r.to),
                    String.valueOf(r.toll), cell(r.car))).append("\r\n");
        }
        return b.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static String cell(String s) {
        return s.contains(",") || s.contains("\"") ? "\"" + s.replace("\"", "\"\"") + "\"" : s;
    }
}
