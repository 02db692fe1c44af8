/*
 * Monthly screen request that pairs a LoginRequest with a MonthlyResponse and a UsageResponse.
 */
package app.usage;

import java.io.Serializable;
import java.util.ArrayList;

public final class MonthlyRequest extends BaseRequest implements Serializable {
    /**
     * リクエストデータ
     */
    public LoginRequest req;
    /**
     * レスポンスデータ
     */
    public MonthlyResponse res;
    /**
     * 利用明細レスポンス
     */
    public UsageResponse res_usage;

    private static final long serialVersionUID = 1L;

    public MonthlyRequest() {
        super();
        reset();
    }

    /**
     * Replaces all three members with new objects whose strings and list start empty and leaves
     * inherited fields alone; it runs twice during construction, once from the base constructor
     * and once from this one.
     */
    @Override
    public final void reset() {
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.name = "";
        loginRequest.id = "";
        loginRequest.password = "";
        loginRequest.request_url = "";
        req = loginRequest;

        MonthlyResponse response = new MonthlyResponse();
        response.csv_down_load_url = "";
        response.get_certificate_pdf_down_url = "";
        response.pdf_down_load_url = "";
        response.all_clear_url = "";
        response.go_to_search_screen_url = "";
        response.monthly_list = new ArrayList<>();
        res = response;
        res_usage = new UsageResponse();
    }

}
