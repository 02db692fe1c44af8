/*
 * Serializable usage details: date, toll total, usage records and page list. The constructor
 * starts the strings empty and the lists as new empty ArrayLists, so none is null right after
 * construction.
 */
package app.usage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.account.UsageRecord;

public final class UsageResponse implements Serializable {

    /**
     * 利用日
     */
    public String date_of_usage;

    /**
     * 通行料金合計
     */
    public String total_toll;

    /**
     * 利用データ一覧
     */
    public List<UsageRecord> usage_data_list;

    /**
     * ページ情報
     */
    public List<String> page_list;

    private static final long serialVersionUID = 1L;

    public UsageResponse() {
        super();
        date_of_usage = "";
        total_toll = "";
        usage_data_list = new ArrayList<>();
        page_list = new ArrayList<>();
    }
}
