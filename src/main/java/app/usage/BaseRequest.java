/*
 * Base holder for one request, whose public fields carry the request and return URLs, screen id,
 * download path, two handlers, error message, HTTP method and download flag. They default to empty
 * strings, null handlers, POST and false.
 */
package app.usage;

import android.os.Handler;

import me.zalnovel.etc.com.HttpMethod;

public abstract class BaseRequest {
    /**
     * リクエストURL
     */
    public String request_url;
    /**
     * 戻り先URL
     */
    public String result_url;
    /**
     * 画面固有ID
     */
    public String request_id;
    /**
     * ダウンロードファイルパス
     */
    public String download_file_path;
    /**
     * ハンドラ
     */
    public Handler handler;
    public Handler handler_p;

    /**
     * エラーメッセージ
     */
    public String err_message;

    /**
     * HTTPメソッドタイプ
     */
    public HttpMethod e_httpMethod;

    /**
     * ファイルダウンロード有無
     */
    public boolean is_file_download;

    public BaseRequest() {
        request_url = "";
        result_url = "";
        request_id = "";
        download_file_path = "";
        handler = null;
        handler_p = null;
        err_message = "";
        e_httpMethod = HttpMethod.POST;
        is_file_download = false;
        // reset may be overridden, and an override runs here before the subclass constructor body;
        // the base version leaves download_file_path and handler_p as they were set.
        reset();
    }

    public void reset() {
        request_id = "";
        e_httpMethod = HttpMethod.POST;
        request_url = "";
        result_url = "";
        handler = null;
        err_message = "";
        is_file_download = false;
    }

}
