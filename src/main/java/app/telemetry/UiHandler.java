/*
 * Drives multi-step request chains on the main thread; the Message content is never used, and the
 * messageType fixed at construction picks the branch. Each branch handles the completion of one
 * kind of request and starts the next step by reading and updating state on the MainFragment
 * instance or SplashFragment.instance. That state includes the request lists, monthlyIndex,
 * otherPageIndex, fetchCount, pageIndex and sessionRequest. On the main screen, monthly usage, its
 * extra pages, an all-clear request and item downloads run in order, ending in a file download
 * that is opened, shared or confirmed with a toast. On the splash screen, login leads to a search,
 * optional extra pages and finally showLogin.
 */
package app.telemetry;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.account.MainFragment;
import app.account.SplashFragment;
import app.account.SplashHandler;
import app.controller.EtcActionHandler;
import app.usage.TollUsageRequest;
import app.usage.PayloadHolder;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.n1_2;

import me.zalnovel.etc.view.MainActivity;

import selection.MeisaiSelection;


public class UiHandler extends Handler {
    /**
     * Chosen once per instance, so a separate handler is needed for each completion type.
     */
    public final int messageType;

    public UiHandler(Looper looper, int messageType) {
        super(looper);
        this.messageType = messageType;
    }

    /**
     * Leaves messageType at 0, which matches no case, so handleMessage always defers to super;
     * Handler gives the Callback the message first and calls handleMessage only if the Callback
     * does not consume it.
     */
    public UiHandler(Looper looper, Callback callback) {
        super(looper, callback);
        this.messageType = 0;
    }

    // Each message type is the completion of one kind of request
    @Override
    public void handleMessage(Message message) {
        String errMessage;
        String mimeType = "";
        switch (this.messageType) {
            // Completion of one extra page of the current month: its rows are appended to that
            // month's usage list. otherPageIndex then moves on until it reaches pageUrls.size().
            // For example, with three URLs the completions raise it to 1, 2 and 3, and at 3
            // advance is called instead of another fetch.
            case 2:
                Log.d("MainFragment", "\u25cf " + MainFragment.getInstance().otherPageRequest.extraPage.usageDataList.size());
                ((TollUsageRequest) MainFragment.getInstance().monthlyRequests.get(MainFragment.getInstance().monthlyIndex)).res.usage_data_list.addAll(MainFragment.getInstance().otherPageRequest.extraPage.usageDataList);
                MainFragment.getInstance().otherPageIndex++;
                if (MainFragment.getInstance().otherPageIndex < MainFragment.getInstance().pageUrls.size()) {
                    MainFragment.getInstance().fetchOtherPage(MainFragment.getInstance().pageUrls);
                    return;
                } else {
                    MainFragment.advance(MainFragment.getInstance());
                    return;
                }
            // Completion of a monthly usage fetch. An empty request list, a negative monthlyIndex
            // or a non-empty err_message stops loading and ends the chain here. Otherwise a month
            // with extra pages starts paging through case 2, and a month without goes straight to
            // advance.
            case 3:
                Log.d("MainFragment", "handler_get_monthly_usage" + MainFragment.getInstance().loginResponse.req.name);
                if (MainFragment.getInstance().monthlyRequests.size() == 0) {
                    MainFragment.getInstance().setLoading(false);
                    Log.e("MainFragment", "handler_get_monthly_usage error:size 0");
                    return;
                } else if (MainFragment.getInstance().monthlyIndex < 0) {
                    MainFragment.getInstance().setLoading(false);
                    Log.e("MainFragment", "tmp_monthly_list_position error:-1");
                    return;
                } else if (!((TollUsageRequest) MainFragment.getInstance().monthlyRequests.get(MainFragment.getInstance().monthlyIndex)).err_message.equals("")) {
                    MainFragment.getInstance().setLoading(false);
                    Log.e("MainFragment", "handler_get_monthly_usage error:" + ((TollUsageRequest) MainFragment.getInstance().monthlyRequests.get(MainFragment.getInstance().monthlyIndex)).err_message);
                    return;
                } else {
                    List<String> pageList = ((TollUsageRequest) MainFragment.getInstance().monthlyRequests.get(MainFragment.getInstance().monthlyIndex)).res.page_list;
                    if (pageList.size() > 0) {
                        Log.d("handler_get_monthly_usage", ((TollUsageRequest) MainFragment.getInstance().monthlyRequests.get(MainFragment.getInstance().monthlyIndex)).res.date_of_usage);
                        // Each month's page chain starts again at its first extra page.
                        MainFragment.getInstance().otherPageIndex = 0;
                        MainFragment.getInstance().fetchOtherPage(pageList);
                        return;
                    } else {
                        MainFragment.advance(MainFragment.getInstance());
                        return;
                    }
                }
            // Completion of the all-clear request. On error it clears allClearMode and, when
            // monthlyIndex is valid, refetches the current month instead of preparing any
            // download.
            case 4:
                Log.d("MainFragment", "handler_send_all_clear");
                if (!MainFragment.getInstance().allClearRequest.err_message.equals("")) {
                    MainFragment.getInstance().setLoading(false);
                    Log.e("MainFragment", "handler_get_pdf error:" + MainFragment.getInstance().allClearRequest.err_message);
                    MainFragment.getInstance().allClearMode = false;
                    if (MainFragment.getInstance().monthlyIndex >= 0 && !MainFragment.getInstance().allClearMode) {
                        MainFragment.getInstance().fetchMonthlyUsage((TollUsageRequest) MainFragment.getInstance().monthlyRequests.get(MainFragment.getInstance().monthlyIndex));
                        return;
                    }
                    return;
                }
                // A new PayloadHolder(0) describes the file download. The FILE_TYPE preference,
                // defaulting to 1001, picks the URL path from the login response and the target
                // file. Any value outside 1001 to 1003 leaves both unset. The name is always 0_
                // plus a fixed suffix, so a later download of the same type writes to the same
                // path in the app files directory.
                MainFragment.getInstance().sessionRequest = new PayloadHolder(0);
                SharedPreferences preferences = MainFragment.getInstance().context.getSharedPreferences("me.zalnovel.etc.preferences", 0);
                switch (preferences.getInt("FILE_TYPE", 1001)) {
                    case 1001:
                        MainFragment.getInstance().sessionRequest.request_url = "https://www2.etc-meisai.jp" + MainFragment.getInstance().loginResponse.res.get_certificate_pdf_down_url;
                        MainFragment.getInstance().sessionRequest.download_file_path = MainFragment.getInstance().context.getFilesDir() + "/" + 0 + "_ETC_certificate.pdf";
                        break;
                    case 1002:
                        MainFragment.getInstance().sessionRequest.request_url = "https://www2.etc-meisai.jp" + MainFragment.getInstance().loginResponse.res.pdf_down_load_url;
                        MainFragment.getInstance().sessionRequest.download_file_path = MainFragment.getInstance().context.getFilesDir() + "/" + 0 + "_ETC_items.pdf";
                        break;
                    case 1003:
                        MainFragment.getInstance().sessionRequest.request_url = "https://www2.etc-meisai.jp" + MainFragment.getInstance().loginResponse.res.csv_down_load_url;
                        MainFragment.getInstance().sessionRequest.download_file_path = MainFragment.getInstance().context.getFilesDir() + "/" + 0 + "_ETC_items.csv";
                        break;
                }
                MainFragment.getInstance().sessionRequest.is_file_download = true;
                MainFragment.getInstance().sessionRequest.handler = MainFragment.errorHandler;
                ((MeisaiSelection) MainFragment.getInstance().sessionRequest.payload).idList = MainFragment.getInstance().itemIdList;
                // Any queued downloadRequests are fetched first, one at a time from fetchCount 0,
                // and case 5 starts the file request after the last one. With an empty queue the
                // file request starts at once.
                if (MainFragment.getInstance().downloadRequests.size() > 0) {
                    MainFragment.getInstance().fetchCount = 0;
                    MainFragment.getInstance().fetchMonthlyUsage((TollUsageRequest) MainFragment.getInstance().downloadRequests.get(MainFragment.getInstance().fetchCount));
                    return;
                } else {
                    Log.d("MainFragment", "get_etc_file");
                    new EtcActionHandler(MainFragment.getInstance().sessionRequest, 0).execute();
                    return;
                }
            // Completion of one queued entry, where fetchCount is the index just finished. An
            // empty queue or an error stops loading without downloading. Otherwise fetchCount
            // rises and the next entry is fetched. For example, with two entries indices 0 and 1
            // are fetched, and the second completion makes fetchCount 2 and starts the file
            // request prepared in case 4.
            case 5:
                Log.d("MainFragment", "handler_get_pdf");
                if (MainFragment.getInstance().downloadRequests.size() == 0) {
                    MainFragment.getInstance().setLoading(false);
                    Log.e("MainFragment", "handler_get_pdf error:size 0");
                    return;
                } else if (!((TollUsageRequest) MainFragment.getInstance().downloadRequests.get(MainFragment.getInstance().fetchCount)).err_message.equals("")) {
                    MainFragment.getInstance().setLoading(false);
                    Log.e("MainFragment", "handler_get_pdf error:" + ((TollUsageRequest) MainFragment.getInstance().downloadRequests.get(MainFragment.getInstance().fetchCount)).err_message);
                    return;
                } else {
                    MainFragment.getInstance().fetchCount++;
                    if (MainFragment.getInstance().fetchCount < MainFragment.getInstance().downloadRequests.size()) {
                        MainFragment.getInstance().fetchMonthlyUsage((TollUsageRequest) MainFragment.getInstance().downloadRequests.get(MainFragment.getInstance().fetchCount));
                        return;
                    } else {
                        Log.d("MainFragment", "get_etc_file");
                        new EtcActionHandler(MainFragment.getInstance().sessionRequest, 0).execute();
                        return;
                    }
                }
            // Completion of the file download. The current month is refetched first when
            // monthlyIndex is valid, before the download result is examined.
            case 6:
                Log.d("MainFragment", "handler_download_file");
                Log.d("MainFragment", "tmp_monthly_list_position:" + MainFragment.getInstance().monthlyIndex);
                MainFragment.getInstance().allClearMode = false;
                if (MainFragment.getInstance().monthlyIndex >= 0 && !MainFragment.getInstance().allClearMode) {
                    MainFragment.getInstance().fetchMonthlyUsage((TollUsageRequest) MainFragment.getInstance().monthlyRequests.get(MainFragment.getInstance().monthlyIndex));
                }
                // An error containing a fixed marker phrase gets a fixed toast text. Any other
                // non-empty error is shown as it stands. Only an empty err_message goes on to open
                // the file.
                if (MainFragment.getInstance().sessionRequest.err_message.contains("超えています。 ")) {
                    Log.e("MainFragment", "handler_download_file(error):" + MainFragment.getInstance().sessionRequest.err_message);
                    String limitPart = MainFragment.getInstance().sessionRequest.err_message.split("。")[0].split("、")[1];
                    Toast.makeText(MainFragment.getInstance().getContext(), "利用証明書を取得したい履歴をタップして選択してください（50以内）。", 1).show();
                } else if (!MainFragment.getInstance().sessionRequest.err_message.equals("")) {
                    Log.e("MainFragment", "handler_download_file(error):" + MainFragment.getInstance().sessionRequest.err_message);
                    Toast.makeText(MainFragment.getInstance().getContext(), MainFragment.getInstance().sessionRequest.err_message, 1).show();
                } else {
                    MainFragment fragment = MainFragment.getInstance();
                    File file = new File(MainFragment.getInstance().sessionRequest.download_file_path);
                    // A successful request whose file is missing at download_file_path does
                    // nothing more than the re-enabling at the end of this case.
                    if (file.exists()) {
                        // Build a content URI for the file under the longest matching configured root
                        FileProvider.SimplePathStrategy pathStrategy = FileProvider.getPathStrategy(fragment.context, "me.zalnovel.etc.fileprovider");
                        String canonicalPath;
                        try {
                            // The canonical path resolves links and relative segments so that the
                            // prefix test below compares real locations. A failure becomes an
                            // IllegalArgumentException that nothing here catches.
                            canonicalPath = file.getCanonicalPath();
                        } catch (IOException e) {
                            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
                        }
                        Map.Entry mostSpecific = null;
                        // For a file at /data/files/docs/a.pdf with roots /data/files and
                        // /data/files/docs, both match, and the longer second one is kept.
                        for (Map.Entry root : (Set<Map.Entry>) pathStrategy.mRoots.entrySet()) {
                            String rootPath = ((File) root.getValue()).getPath();
                            if (canonicalPath.startsWith(rootPath) && (mostSpecific == null
                                    || rootPath.length() > ((File) mostSpecific.getValue()).getPath().length())) {
                                mostSpecific = root;
                            }
                        }
                        // A file outside every configured root throws out of handleMessage, so
                        // loading is never turned off for it.
                        if (mostSpecific == null) {
                            throw new IllegalArgumentException(n1_2.b("Failed to find configured root that contains ",
                                    canonicalPath));
                        }
                        String rootPath = ((File) mostSpecific.getValue()).getPath();
                        // Strips the root and its separator: root /data/files with
                        // /data/files/a.pdf gives a.pdf. A root that already ends in a slash drops
                        // only its own length.
                        String relativePath = rootPath.endsWith("/") ? canonicalPath.substring(rootPath.length())
                                : canonicalPath.substring(rootPath.length() + 1);
                        String encodedPath = Uri.encode((String) mostSpecific.getKey()) + "/" + Uri.encode(relativePath, "/");
                        Uri uri = new Uri.Builder().scheme("content").authority(pathStrategy.mAuthority).encodedPath(encodedPath).build();
                        String name = file.getName();
                        // Takes the text after the last dot. A name with no dot yields the whole
                        // name, because lastIndexOf returns -1. Any extension other than pdf or
                        // csv leaves mimeType empty.
                        String extension = name.substring(name.lastIndexOf(".") + 1);
                        if (extension.equals("pdf")) {
                            mimeType = "application/pdf";
                        } else if (extension.equals("csv")) {
                            mimeType = "text/csv";
                        }
                        // FILE_MODE defaults to 2001, which opens the file for viewing. 2002
                        // offers a share chooser, and any other value only shows a completion
                        // toast.
                        int fileMode = fragment.context.getSharedPreferences("me.zalnovel.etc.preferences", 0).getInt("FILE_MODE", 2001);
                        if (fileMode != 2001) {
                            if (fileMode != 2002) {
                                Toast.makeText(MainFragment.getInstance().getContext(), "ダウンロードが完了しました。", 1).show();
                            } else {
                                Intent intent = new Intent("android.intent.action.SEND");
                                intent.setDataAndType(uri, mimeType);
                                // Flag value 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the
                                // receiving app read the content URI.
                                intent.addFlags(1);
                                intent.putExtra("android.intent.extra.STREAM", uri);
                                try {
                                    fragment.startActivity(Intent.createChooser(intent, "選択"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            Intent intent = new Intent("android.intent.action.VIEW");
                            // 1073741824 is FLAG_ACTIVITY_NO_HISTORY. The direct VIEW intent is
                            // tried first, and the chooser is tried only when no activity accepts
                            // it.
                            intent.setFlags(1073741824);
                            intent.addFlags(1);
                            intent.setDataAndType(uri, mimeType);
                            Intent chooser = Intent.createChooser(intent, "ファイルを開く");
                            try {
                                fragment.startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                try {
                                    fragment.startActivity(chooser);
                                } catch (ActivityNotFoundException e1) {
                                    e1.printStackTrace();
                                }
                            }
                        }
                    }
                }
                // Runs after every case 6 outcome, including errors and a missing file, so the
                // submit control comes back and loading stops.
                MainFragment.getInstance().setSubmitEnabled(true);
                MainFragment.getInstance().setLoading(false);
                return;
            // Login completion on the splash screen, where a null err_message counts as empty. Any
            // error shows a fixed login failure text. Success builds a PayloadHolder(2) for the
            // search screen, whose completion goes to a SplashHandler of type 1.
            case 7:
                Log.d("SplashFragment", "handler_login");
                errMessage = SplashFragment.instance.loginRequest.err_message;
                if (errMessage == null) {
                    errMessage = "";
                }
                if (!errMessage.equals("")) {
                    ((MainActivity) SplashFragment.instance.listener).handleLoginError("ログインID、またはパスワードが違います。");
                    return;
                }
                Log.d("SplashFragment", "go_to_search_screen");
                SplashFragment.instance.usageRequest = new PayloadHolder(2);
                SplashFragment.instance.usageRequest.request_url = "https://www2.etc-meisai.jp" + SplashFragment.instance.loginRequest.res.go_to_search_screen_url;
                SplashFragment.instance.usageRequest.handler = new SplashHandler(Looper.getMainLooper(), 1);
                new EtcActionHandler(SplashFragment.instance.usageRequest, 3).execute();
                return;
            // Search completion on the splash screen. When the result lists extra pages, paging
            // starts and case 9 continues it. Otherwise the usage response is attached to
            // loginRequest and the login result is shown.
            case 8:
                Log.d("SplashFragment", "handler_login");
                if (!SplashFragment.instance.loginRequest.err_message.equals("")) {
                    ((MainActivity) SplashFragment.instance.listener).handleLoginError("ログインID、またはパスワードが違います。");
                    return;
                }
                List<String> pages = SplashFragment.instance.searchRequest.usageResponse.page_list;
                if (pages.size() > 0) {
                    Log.d("handler_get_monthly_usage", SplashFragment.instance.searchRequest.usageResponse.date_of_usage);
                    SplashFragment.loadOtherPage(SplashFragment.instance, pages);
                    return;
                }
                SplashFragment.instance.loginRequest.res_usage = SplashFragment.instance.searchRequest.usageResponse;
                ((MainActivity) SplashFragment.instance.listener).showLogin(SplashFragment.instance.loginRequest);
                return;
            // The same paging loop as case 2, but for SplashFragment: rows are appended to
            // loginRequest.res_usage, pageIndex advances, and showLogin runs once pageIndex
            // reaches pageUrls.size().
            case 9:
                Log.d("SplashFragment", "● " + SplashFragment.instance.otherPageRequest.extraPage.usageDataList.size());
                SplashFragment.instance.loginRequest.res_usage.usage_data_list.addAll(SplashFragment.instance.otherPageRequest.extraPage.usageDataList);
                SplashFragment.instance.pageIndex++;
                if (SplashFragment.instance.pageIndex < SplashFragment.instance.pageUrls.size()) {
                    SplashFragment.loadOtherPage(SplashFragment.instance, SplashFragment.instance.pageUrls);
                    return;
                } else {
                    ((MainActivity) SplashFragment.instance.listener).showLogin(SplashFragment.instance.loginRequest);
                    return;
                }
            // Reached for messageType 0 from the Callback constructor and for any type not listed
            // above.
            default:
                super.handleMessage(message);
                return;
        }
    }
}
