/*
 * Parses the usage rows of one additional statement page into request3.extraPage.usageDataList,
 * tagging each record with the page value given at construction. prepare() sends an empty
 * parameter set. onResult() stops at the first attention message; otherwise it drops the first
 * matched row and reads the remaining cells in the same layout as EtcActionHandler.
 */
package app.controller;

import android.util.Log;

import app.account.UsageRecord;

import app.usage.FragmentRequest;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import kotlin.coroutines.h_2;

/**
 * 別ページの利用明細を解析する
 */
public final class OtherPageHandler extends RequestExecutor {
    public final FragmentRequest request3;
    /**
     * Copied unchanged into every record parsed from this page.
     */
    public final int kind;

    public OtherPageHandler(FragmentRequest request, int kind) {
        super(request);
        this.request3 = request;
        this.kind = kind;
    }

    @Override
    public final void prepare() {
        // No parameters are added between these two calls.
        h_2.p();
        h_2.d();
    }

    @Override
    public final void onResult(Document doc) {
        Log.d("Ctr_get_other_page", "parse");
        // On an error only err_message is set, and no records are added.
        if (doc.select("span.attention").size() > 0) {
            String err_text = doc.select("span.attention").first().text();
            Log.e("Ctr_get_other_page", err_text);
            request3.err_message = err_text;
        } else {
            Elements usage_data = doc.select("tr.meisai_r,tr.meisai");
            if (usage_data.size() > 0) {
                usage_data.remove(0); // 先頭行を除く
            }
            for (Element tr : usage_data) {
                Elements tds = tr.select("td");
                UsageRecord one = new UsageRecord();
                // Rows with fewer than three cells are skipped and never added.
                if (tds.size() > 2) {
                    one.setPageCount(this.kind);
                    one.setHakkoMeisaiId(tds.get(0).select("input").val());
                    String date_time = tds.get(2).text();
                    String[] arr = date_time.split(" ");
                    one.setDateFrom(arr[0]);
                    if (arr.length > 1) one.setTimeFrom(arr[1]);
                    if (arr.length > 2) one.setRouteFrom(arr[2]);
                    if (tds.size() > 3) {
                        date_time = tds.get(3).text();
                        arr = date_time.split(" ");
                        one.setDateTo(arr[0]);
                        if (arr.length > 1) one.setTimeTo(arr[1]);
                        if (arr.length > 2) one.setRouteTo(arr[2]);
                    }
                    if (tds.size() > 5) {
                        String toll = tds.get(5).text();
                        if (toll.contains(" "))
                            one.setToll(toll.split(" ")[1]);
                        else one.setToll(toll);
                    }
                    if (tds.size() > 6) {
                        String vehicle_number = tds.get(6).text();
                        if (vehicle_number.contains(" "))
                            one.setVehicleNumber(vehicle_number.split(" ")[1]);
                        else one.setVehicleNumber(vehicle_number);
                    }
                    // Records are appended, never cleared, so parsing several pages into one
                    // FragmentRequest accumulates all of their rows.
                    request3.extraPage.usageDataList.add(one);
                }
            }
            Log.d("Ctr_get_other_page", "parse-end");
        }
    }

}
