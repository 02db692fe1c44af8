/*
 * Builds the request for one of six exchanges with the usage-statement site and parses the
 * returned jsoup Document back into the same request object. The integer kind is fixed at
 * construction and selects the branch in both prepare() and onResult(), so the request passed in
 * must be of the class that branch casts to. prepare() sets the URL or adds named parameters
 * between h_2.p() and h_2.d(). onResult() either copies a span.attention message into err_message
 * or fills result fields: link targets cut out of onclick attributes, a usage date and total, and
 * UsageRecord rows. Nothing is returned; all output is written into the request.
 */
package app.controller;

import app.account.UsageRecord;

import app.usage.BaseRequest;
import app.usage.MonthlyRequest;
import app.usage.PayloadHolder;
import app.usage.ScreenRequest;
import app.usage.TollUsageRequest;

import target.FocusTarget;

import android.util.Log;

import com.google.android.gms.internal.ads.SearchScreenForm;

import java.util.List;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import kotlin.coroutines.h_2;

import me.zalnovel.etc.com.HttpMethod;

import selection.MeisaiSelection;

/**
 * 明細サイトへのリクエスト設定と結果の解析(actionTypeで処理を切り替える)
 */
public final class EtcActionHandler extends RequestExecutor {
    /**
     * Selects the branch in both prepare() and onResult(), so it must match the class of request2.
     * Kind 0 needs a PayloadHolder whose payload is a MeisaiSelection, and 1 a TollUsageRequest.
     * Kind 2 needs a PayloadHolder with a FocusTarget payload, 3 one with a SearchScreenForm
     * payload, and 4 a MonthlyRequest. Any other value needs a ScreenRequest. A mismatch throws
     * ClassCastException at the first cast.
     */
    public final int actionType;
    /**
     * Holds the same object handed to the superclass, typed as BaseRequest, so each branch casts
     * it to the class its kind requires.
     */
    public final BaseRequest request2;

    /**
     * Accepts any kind without checking it against the class of request. A mismatch only surfaces
     * later, as a ClassCastException in prepare() or onResult().
     */
    public EtcActionHandler(BaseRequest request, int kind) {
        super(request);
        this.request2 = request;
        this.actionType = kind;
    }

    /**
     * Fixes kind 2 and forces GET. prepare() for kind 2 then overwrites request_url, so any URL
     * already on the holder is replaced.
     */
    public EtcActionHandler(PayloadHolder request) {
        super(request);
        request2 = request;
        actionType = 2;
        request.e_httpMethod = HttpMethod.GET;
    }

    @Override
    public final void prepare() {
        // Every case ends in return, so no branch falls through into the next.
        switch (this.actionType) {
            case 0:
                // Kind 0 sends the selected statement ids. The payload must be a MeisaiSelection,
                // or the cast inside the loop header throws.
                Log.d("Ctr_get_certificate_pdf", "set_request_parameter:" + ((PayloadHolder) request2).request_url);
                h_2.p();
                // Every id goes under the same key "hakkoMeisai", so three ids give three pairs
                // sharing one name. An empty list sends the begin and end calls with no pairs
                // between them.
                for (String hakko_meisai_id : (List<String>) ((MeisaiSelection) ((PayloadHolder) request2).payload).idList) {
                    Log.d("Ctr_get_certificate_pdf", "hakkoMeisai:" + hakko_meisai_id);
                    h_2.a.c("hakkoMeisai", hakko_meisai_id);
                }
                h_2.d();
                return;

            case 1:
                Log.d("Ctr_get_monthly_usage", "execute:" + ((TollUsageRequest) request2).request_url);
                h_2.p();
                // As in kind 0, each list_item_id is added under "hakkoMeisai", in list order.
                for (String list_item_id : ((TollUsageRequest) request2).req.list_item_id) {
                    Log.d("Ctr_get_monthly_usage", "hakkoMeisai:" + list_item_id);
                    h_2.a.c("hakkoMeisai", list_item_id);
                }
                h_2.d();
                return;

            case 2:
                // Kind 2 adds no parameters. It only replaces the URL with this fixed address,
                // which the GET set in the constructor then fetches.
                String url = "https://www2.etc-meisai.jp/etc/R?funccode=1013000000&nextfunc=1013000000";
                ((PayloadHolder) request2).request_url = url;
                return;

            case 3:
                // Kind 3 sends an empty parameter set; the form values come back in onResult()
                // instead.
                h_2.p();
                h_2.d();
                Log.d("Ctr_go_to_search_screen", "execute");
                return;

            case 4:
                ((MonthlyRequest) request2).request_url = "https://www2.etc-meisai.jp" + ((MonthlyRequest) request2).req.request_url;
                h_2.p();
                // The login id and password are sent as plain form values under risLoginId and
                // risPassword.
                String RIS_LOGIN_ID = ((MonthlyRequest) request2).req.id;
                h_2.a.c("risLoginId", RIS_LOGIN_ID);
                String RIS_PASSWORD = ((MonthlyRequest) request2).req.password;
                h_2.a.c("risPassword", RIS_PASSWORD);
                h_2.d();
                Log.d("login", "execute");
                return;

            default:
                h_2.p();
                // Each of the eight search fields is cast to String before it is added, so a
                // non-String value in listState throws ClassCastException here.
                String FROM_YYYY = (String) ((ScreenRequest) request2).listState.fromYyyy;
                h_2.a.c("fromYYYY", FROM_YYYY);
                String FROM_MM = (String) ((ScreenRequest) request2).listState.fromMm;
                h_2.a.c("fromMM", FROM_MM);
                String FROM_DD = (String) ((ScreenRequest) request2).listState.fromDd;
                h_2.a.c("fromDD", FROM_DD);
                String TO_YYYY = (String) ((ScreenRequest) request2).listState.toYyyy;
                h_2.a.c("toYYYY", TO_YYYY);
                String TO_MM = (String) ((ScreenRequest) request2).listState.toMm;
                h_2.a.c("toMM", TO_MM);
                String TO_DD = (String) ((ScreenRequest) request2).listState.toDd;
                h_2.a.c("toDD", TO_DD);
                String SOKO_KBN = (String) ((ScreenRequest) request2).listState.sokoKbn;
                h_2.a.c("sokoKbn", SOKO_KBN);
                String KUGURI_DAY = (String) ((ScreenRequest) request2).listState.kuguriDay;
                h_2.a.c("kuguriDay", KUGURI_DAY);
                // Kind 3 reads the page's selected hyojiCnt into displayCount, but this branch
                // ignores that value and always sends 100.
                h_2.a.c("hyojiCnt", "100");  // 表示件数は100固定
                h_2.d();
                Log.d("Ctr_set_search_cnt","execute");
                return;
        }
    }

    @Override
    public final void onResult(Document doc) {
        // Cases are listed in the order 1, 4, 0, 3, 2, default, and each ends in break. Reordering
        // them is harmless.
        switch (actionType) {
            case 1: {
                Log.d("Ctr_get_monthly_usage", "parse");
                // An error span ends kind 1 early: err_message receives the first span's text, and
                // no result field is touched.
                if (doc.select("span.attention").size() > 0) {
                    String err_text = doc.select("span.attention").first().text();
                    Log.e("Ctr_get_monthly_usage", err_text);
                    if(err_text != null )((TollUsageRequest) request2).err_message = err_text;
                    else ((TollUsageRequest) request2).err_message = "";
                    break;
                }
                ((TollUsageRequest) request2).res.date_of_usage = doc.select("span.title").text();
                try {
                    // Reads the first matching cell, as kind 4 and the default branch do. With no
                    // such cell, or no meisaivalue span in it, the catch sets the total to "0".
                    Element e = doc.select("td.item_top.item_left.item_right").get(0);
                    // Both get(0) calls can throw IndexOutOfBoundsException, and the catch below
                    // treats either case as a zero total.
                    Element target = e.select("span.meisaivalue").get(0);
                    ((TollUsageRequest) request2).res.total_toll = target.text();
                } catch (IndexOutOfBoundsException e) {
                    Log.e("", "");
                    ((TollUsageRequest) request2).res.total_toll = "0";
                }

                // Each plink_no button's onclick is split on single quotes, and piece 3 is kept.
                // For f('a','b') the pieces are f(, a, comma, b, ), so "b" is kept. Each onclick
                // therefore needs at least two quoted arguments.
                Elements elem = doc.select("table.meisaiinfo");
                if (elem.size() > 0) {
                    Elements els = elem.get(0).select("button.plink_no");
                    for (Element plink : els) {
                        String plink_info = plink.attr("onclick");
                        ((TollUsageRequest) request2).res.page_list.add(plink_info.split("'")[3]);
                    }
                }
                // Rows of both classes come back in document order. Only the first match is
                // dropped, whichever class it has. With no rows the loop body never runs.
                Elements usage_data = doc.select("tr.meisai_r,tr.meisai");
                if (usage_data.size() > 0) {
                    usage_data.remove(0); // 先頭行を除く
                }
                for (Element tr : usage_data) {
                    Elements tds = tr.select("td");
                    UsageRecord one = new UsageRecord();
                    // Rows with fewer than three cells produce no record at all; the UsageRecord
                    // is built but never added.
                    if (tds.size() > 2) {
                        one.setHakkoMeisaiId(tds.get(0).select("input").val());

                        String date_time = tds.get(2).text();
                        // The entry cell is split on single spaces. "x y z" gives dateFrom x,
                        // timeFrom y and routeFrom z, and any fourth word is dropped. An empty
                        // cell gives arr[0] as "", so dateFrom is never left unset.
                        String[] arr = date_time.split(" ");
                        one.setDateFrom(arr[0]);
                        if (arr.length > 1) one.setTimeFrom(arr[1]);
                        if (arr.length > 2) one.setRouteFrom(arr[2]);

                        if (tds.size() > 3) {
                            // Cell 3 holds the exit in the same three-word form; cell 4 is never
                            // read.
                            date_time = tds.get(3).text();
                            arr = date_time.split(" ");
                            one.setDateTo(arr[0]);
                            if (arr.length > 1) one.setTimeTo(arr[1]);
                            if (arr.length > 2) one.setRouteTo(arr[2]);
                        }
                        if (tds.size() > 5) {
                            String toll = tds.get(5).text();
                            // A toll containing a space keeps only its second word, so "x 500"
                            // becomes "500". Without a space the whole text is kept.
                            if (toll.contains(" "))
                                one.setToll(toll.split(" ")[1]);
                            else one.setToll(toll);
                        }
                        if (tds.size() > 6) {
                            String vehicle_number = tds.get(6).text();
                            // Cell 6 follows the same second-word rule as the toll.
                            if (vehicle_number.contains(" "))
                                one.setVehicleNumber(vehicle_number.split(" ")[1]);
                            else one.setVehicleNumber(vehicle_number);
                        }
                        ((TollUsageRequest) request2).res.usage_data_list.add(one);
                    }
                }
                Log.d("Ctr_get_monthly_usage", "parse-end");
                break;
            }

            case 4: {
                // The whole response page, which comes back after the credentials were sent, goes
                // to the debug log.
                Log.d("login", doc.outerHtml());
                Elements elems = doc.select("span.attention");
                if (elems.size() > 0) {
                    Element elm = elems.get(0);
                    String attention = elm.text();
                    // Only this exact message stops kind 4. Any other attention text is ignored,
                    // and parsing goes on as if the page were normal.
                    if (attention.equals("ユーザーＩＤ、またはパスワードに誤りがあります。")) {
                        ((MonthlyRequest) request2).err_message = "ユーザーＩＤ、またはパスワードに誤りがあります。";
                        break;
                    }
                }

                // The four buttons are found by their value among input.btn2. A missing button
                // leaves its field as it was. The search-change link takes piece 3, the second
                // quoted argument.
                elems = doc.select("input.btn2");
                Elements el = elems.select("[value=検索条件を変更する]");
                if (el.size() > 0) {
                    Element sel = el.get(0);
                    String onclick = sel.attr("onclick");
                    ((MonthlyRequest) request2).res.go_to_search_screen_url = onclick.split("'")[3];
                }
                // The three download links take piece 5, the third quoted argument. For
                // f('a','b','c') the pieces run f(, a, comma, b, comma, c, ), so "c" is kept.
                el = elems.select("[value=利用証明書発行]");// 利用証明書発行
                if (el.size() > 0) {
                    Element sel = el.get(0);
                    String onclick = sel.attr("onclick");
                    ((MonthlyRequest) request2).res.get_certificate_pdf_down_url = onclick.split("'")[5];
                }
                el = elems.select("[value=利用明細ＣＳＶ出力]");//利用明細ＣＳＶ出力
                if (el.size() > 0) {
                    Element sel = el.get(0);
                    String onclick = sel.attr("onclick");
                    ((MonthlyRequest) request2).res.csv_down_load_url = onclick.split("'")[5];
                }
                el = elems.select("[value=利用明細ＰＤＦ出力]");//利用明細ＰＤＦ出力
                if (el.size() > 0) {
                    Element sel = el.get(0);
                    String onclick = sel.attr("onclick");
                    ((MonthlyRequest) request2).res.pdf_down_load_url = onclick.split("'")[5];
                }

                // Only the first td.meisai_link is scanned. The first anchor whose onclick
                // contains ALLOFF supplies all_clear_url, and the loop stops there.
                elems = doc.select("td.meisai_link");
                if (elems.size() > 0) {
                    Element elem = elems.get(0);
                    for (Element link : elem.select("a")) {
                        String onclick = link.attr("onclick");
                        if (onclick.contains("ALLOFF")) {
                            ((MonthlyRequest) request2).res.all_clear_url = onclick.split("'")[3];
                            break;// 全選択解除 クリア
                        }
                    }
                }
                Elements elem = doc.select("table.meisaiinfo");
                if (elem.size() > 0) {
                    // Monthly buttons (mlink_no) fill monthly_list. The same table is reused
                    // further down for the page buttons (plink_no).
                    Elements els = elem.get(0).select("button.mlink_no");
                    for (Element mlink : els) {
                        String mlink_info = mlink.attr("onclick");
                        ((MonthlyRequest) request2).res.monthly_list.add(mlink_info.split("'")[3]);
                    }
                }


                ((MonthlyRequest) request2).res_usage.date_of_usage = doc.select("span.title").text();
                // A missing total cell or span sets res_usage.total_toll to "0", exactly as in
                // kind 1.
                try {
                    // As in kind 1, the total is read from the first matching cell.
                    Element e = doc.select("td.item_top.item_left.item_right").get(0);
                    Element target = e.select("span.meisaivalue").get(0);
                    ((MonthlyRequest) request2).res_usage.total_toll = target.text();
                } catch (IndexOutOfBoundsException e) {
                    Log.e("", "");
                    ((MonthlyRequest) request2).res_usage.total_toll = "0";
                }

                // elem still holds the table.meisaiinfo matches found above for the monthly
                // buttons.
                if (elem.size() > 0) {
                    Elements elemS = elem.get(0).select("button.plink_no");
                    for (Element plink : elemS) {
                        String plink_info = plink.attr("onclick");
                        ((MonthlyRequest) request2).res_usage.page_list.add(plink_info.split("'")[3]);
                    }
                }
                // Rows are parsed exactly as in kind 1 but appended to res_usage.usage_data_list.
                // The first matched row is skipped here too.
                Elements usage_data = doc.select("tr.meisai_r,tr.meisai");
                if (usage_data.size() > 0) {
                    usage_data.remove(0); // 先頭行を除く
                }
                for (Element tr : usage_data) {
                    Elements tds = tr.select("td");
                    UsageRecord one = new UsageRecord();
                    // Cells 0, 2, 3, 5 and 6 feed the record. Each optional cell is read only when
                    // the row is long enough to hold it.
                    if (tds.size() > 2) {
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
                        ((MonthlyRequest) request2).res_usage.usage_data_list.add(one);
                    }
                }

                break;
            }


            // Kind 0 only checks for a too-many-statements message. When there is none, nothing on
            // the request changes, so success is signalled only by err_message staying as it was.
            case 0: {
                Log.d("Ctr_get_certificate_pdf", "set_result_parameter");
                Log.d("Ctr_get_certificate_pdf", doc.outerHtml());

                Elements errs = doc.select("span.attention");
                if (errs.size() > 0) {
                    String err_s = errs.get(0).text();
                    // Any other attention text is ignored and leaves err_message unchanged.
                    if (err_s.contains("選択された明細件数が"))
                        ((PayloadHolder) request2).err_message = err_s;
                }
                break;
            }

            // Kind 3 copies the search form's current choices into the SearchScreenForm payload
            // unless the page carries an error.
            case 3: {
                Log.d("Ctr_go_to_search_screen", doc.outerHtml());
                if (doc.select("span.attention").size() > 0) {
                    String err_text = doc.select("span.attention").first().text();
                    Log.e("Ctr_go_to_search_screen", err_text);
                    ((PayloadHolder) request2).err_message = err_text;
                } else {
                    Elements selects = doc.select("select");
                    // For each named select, the value of its selected option is taken. When no
                    // option is selected, Elements.val() gives "".
                    Elements el = selects.select("[name=fromYYYY]").select("select option[selected]");
                    ((SearchScreenForm) ((PayloadHolder) request2).payload).fromYyyy = el.val();
                    el = selects.select("[name=fromMM]").select("select option[selected]");
                    ((SearchScreenForm) ((PayloadHolder) request2).payload).fromMm = el.val();
                    el = selects.select("[name=fromDD]").select("select option[selected]");
                    ((SearchScreenForm) ((PayloadHolder) request2).payload).fromDd = el.val();
                    el = selects.select("[name=toYYYY]").select("select option[selected]");
                    ((SearchScreenForm) ((PayloadHolder) request2).payload).toYyyy = el.val();
                    el = selects.select("[name=toMM]").select("select option[selected]");
                    ((SearchScreenForm) ((PayloadHolder) request2).payload).toMm = el.val();
                    el = selects.select("[name=toDD]").select("select option[selected]");
                    ((SearchScreenForm) ((PayloadHolder) request2).payload).toDd = el.val();
                    el = selects.select("[name=kuguriDay]").select("select option[selected]");
                    ((SearchScreenForm) ((PayloadHolder) request2).payload).kuguriDay = el.val();
                    el = selects.select("[name=hyojiCnt]").select("select option[selected]");
                    ((SearchScreenForm) ((PayloadHolder) request2).payload).displayCount = el.val();
                    // The sokoKbn radio input carrying an empty-valued checked attribute supplies
                    // sokoKbn; with no such input the value is "".
                    el = doc.select("input").select("[name=sokoKbn]").select("[checked=\"\"]");
                    ((SearchScreenForm) ((PayloadHolder) request2).payload).sokoKbn = el.val();

                    // The search button's third quoted onclick argument (piece 5) becomes
                    // searchPath. Without the button, searchPath keeps its old value.
                    Elements createSearch = doc.select("input.btn").select("[value=検索]");
                    if (createSearch.size() > 0) {
                        Element elem = createSearch.get(0);
                        String tgt = elem.attr("onclick");
                        ((SearchScreenForm) ((PayloadHolder) request2).payload).searchPath = tgt.split("'")[5];
                    }
                }
                break;
            }

            case 2: {
                // The first element named focusTarget supplies the second quoted onclick argument
                // as FocusTarget.url. Without it, url is left untouched.
                Elements createSearch = doc.select("[name=focusTarget]");
                if (!createSearch.isEmpty()) {
                    Element elem = createSearch.get(0);
                    String tgt = elem.attr("onclick");
                    ((FocusTarget) ((PayloadHolder) request2).payload).url = tgt.split("'")[3];
                }
                break;
            }

            default: {
                Log.d("Ctr_set_search_cnt", doc.outerHtml());
                // Unlike kind 4, any attention text stops the default branch, and nothing else is
                // parsed.
                if (doc.select("span.attention").size() > 0) {
                    String err_text = doc.select("span.attention").first().text();
                    Log.e("Ctr_set_search_cnt", err_text);
                    ((ScreenRequest) request2).err_message = err_text;
                } else {

                    // The same four button lookups as kind 4, with the same piece indexes, written
                    // into tableState.
                    Elements elems = doc.select("input.btn2");
                    Elements el = elems.select("[value=検索条件を変更する]");
                    if (el.size() > 0) {
                        Element sel = el.get(0);
                        String onclick = sel.attr("onclick");
                        ((ScreenRequest) request2).tableState.searchChangeUrl = onclick.split("'")[3];
                    }
                    el = elems.select("[value=利用証明書発行]");// 利用証明書発行
                    if (el.size() > 0) {
                        Element sel = el.get(0);
                        String onclick = sel.attr("onclick");
                        ((ScreenRequest) request2).tableState.certificatePdfDownUrl = onclick.split("'")[5];
                    }
                    el = elems.select("[value=利用明細ＣＳＶ出力]");//利用明細ＣＳＶ出力
                    if (el.size() > 0) {
                        Element sel = el.get(0);
                        String onclick = sel.attr("onclick");
                        ((ScreenRequest) request2).tableState.csvDownLoadUrl = onclick.split("'")[5];
                    }
                    el = elems.select("[value=利用明細ＰＤＦ出力]");//利用明細ＰＤＦ出力
                    if (el.size() > 0) {
                        Element sel = el.get(0);
                        String onclick = sel.attr("onclick");
                        ((ScreenRequest) request2).tableState.pdfDownLoadUrl = onclick.split("'")[5];
                    }


                    // Here too the first ALLOFF anchor in the first td.meisai_link sets
                    // allClearUrl, and the loop stops there.
                    elems = doc.select("td.meisai_link");
                    if (elems.size() > 0) {
                        Element elem = elems.get(0);
                        for (Element link : elem.select("a")) {
                            String onclick = link.attr("onclick");
                            if (onclick.contains("ALLOFF")) {
                                ((ScreenRequest) request2).tableState.allClearUrl = onclick.split("'")[3];
                                break;// 全選択解除 クリア
                            }
                        }
                    }
                    Elements elem = doc.select("table.meisaiinfo");
                    if (elem.size() > 0) {
                        Elements els = elem.get(0).select("button.mlink_no");
                        for (Element mlink : els) {
                            String mlink_info = mlink.attr("onclick");
                            ((List) ((ScreenRequest) request2).tableState.monthlyList).add(mlink_info.split("'")[3]);
                        }
                    }

                    ((ScreenRequest) request2).usageResponse.date_of_usage = doc.select("span.title").text();
                    try {
                        // A missing cell or span gives usageResponse.total_toll the value "0".
                        Element e = doc.select("td.item_top.item_left.item_right").get(0);
                        Element target = e.select("span.meisaivalue").get(0);
                        ((ScreenRequest) request2).usageResponse.total_toll = target.text();
                    } catch (IndexOutOfBoundsException e) {
                        Log.e("", "");
                        ((ScreenRequest) request2).usageResponse.total_toll = "0";
                    }

                    if (elem.size() > 0) {
                        Elements elems2 = elem.get(0).select("button.plink_no");
                        for (Element plink : elems2) {
                            String plink_info = plink.attr("onclick");
                            ((ScreenRequest) request2).usageResponse.page_list.add(plink_info.split("'")[3]);
                        }
                    }
                    // Row parsing matches kinds 1 and 4, writing into
                    // usageResponse.usage_data_list after the first matched row is dropped.
                    Elements usage_data = doc.select("tr.meisai_r,tr.meisai");
                    if (usage_data.size() > 0) {
                        usage_data.remove(0); // 先頭行を除く
                    }
                    for (Element tr : usage_data) {
                        Elements tds = tr.select("td");
                        UsageRecord one = new UsageRecord();
                        if (tds.size() > 2) {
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
                            ((ScreenRequest) request2).usageResponse.usage_data_list.add(one);
                        }
                    }

                }
                break;
            }
        }
    }
}
