/*
 * Serializable monthly response holding URLs for CSV download, PDF certificate, PDF download,
 * clear-all and return to search, plus the month list as strings.
 */
package app.usage;

import java.io.Serializable;
import java.util.List;

public final class MonthlyResponse implements Serializable {
    /**
     * CSVダウンロードのURL
     */
    public String csv_down_load_url;
    /**
     * PDF証明書取得のURL
     */
    public String get_certificate_pdf_down_url;
    /**
     * PDFダウンロードのURL
     */
    public String pdf_down_load_url;
    /**
     * 全クリアのURL
     */
    public String all_clear_url;
    /**
     * 検索画面へ遷移するURL
     */
    public String go_to_search_screen_url;

    /**
     * 月別リスト
     */
    public List<String> monthly_list;

    private static final long serialVersionUID = 1L;
}
