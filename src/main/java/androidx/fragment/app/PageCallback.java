package androidx.fragment.app;

import app.account.UsageRecord;
import app.controller.RequestExecutor;
import app.usage.BaseRequest;

import org.jsoup.Jsoup;

import java.io.IOException;
import java.util.List;

import me.zalnovel.etc.com.AppUtil;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * PageCallback(executor) is the callback of one call made by the executor; PageCallback(0, 0) holds
 * the rows of one extra page.
 */
public final class PageCallback implements Callback {
    public final RequestExecutor executor;
    /**
     * The rows of one extra page.
     */
    public List<UsageRecord> usageDataList;

    public PageCallback(RequestExecutor executor) {
        this.executor = executor;
    }

    public PageCallback(int kind, int flags) {
        this.executor = null;
    }

    /**
     * A download that is not answered with an HTML page is saved at download_file_path; any other
     * reply is parsed and handed to the executor. The handler hears of it either way.
     */
    @Override
    public void onResponse(Call call, Response response) {
        BaseRequest request = executor.request;
        try (ResponseBody body = response.body()) {
            MediaType type = body.contentType();
            if (request.is_file_download && (type == null || !type.subtype().equalsIgnoreCase("html"))) {
                AppUtil.copyStreamToFile(body.byteStream(), request.download_file_path);
            } else {
                executor.onResult(Jsoup.parse(body.string()));
            }
        } catch (IOException e) {
            request.err_message = message(e);
        } finally {
            request.handler.sendEmptyMessage(0);
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        executor.request.err_message = message(e);
        executor.request.handler.sendEmptyMessage(0);
    }

    /** The error's message, or its name where it has none (the screens test for ""). */
    private static String message(IOException e) {
        return e.getMessage() != null ? e.getMessage() : e.toString();
    }
}
