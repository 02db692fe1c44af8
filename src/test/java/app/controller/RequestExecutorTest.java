package app.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.o_2;

import app.AppTestSupport;
import app.usage.MonthlyRequest;
import app.usage.PayloadHolder;
import app.usage.PlainRequest;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import selection.MeisaiSelection;
import target.FocusTarget;

@RunWith(RobolectricTestRunner.class)
public class RequestExecutorTest {
    @Before
    public void setUp() throws Exception {
        o_2.b = new o_2();
        o_2.b.a = RuntimeEnvironment.getApplication();
        AppTestSupport.startSite();
    }

    /** Runs the request and waits until its handler hears of it; returns how often it did. */
    private static int run(RequestExecutor executor) throws Exception {
        AtomicInteger messages = new AtomicInteger();
        executor.request.handler = new Handler(Looper.getMainLooper(), m -> messages.incrementAndGet() > 0);
        executor.execute();
        AppTestSupport.idleUntil(() -> messages.get() > 0);
        Thread.sleep(100);
        AppTestSupport.idleUntil(() -> true);
        return messages.get();
    }

    @Test
    public void sessionLoginAndDownloadGoThroughTheSite() throws Exception {
        // The session page is parsed into its request: the login path of its focusTarget.
        PayloadHolder session = new PayloadHolder(1);
        assertEquals(1, run(new EtcActionHandler(session)));
        String loginPath = ((FocusTarget) session.payload).url;
        assertTrue(loginPath, loginPath.contains("nextfunc=1013100000"));

        // The site signs in only a session whose cookie came back, and its rows are parsed.
        MonthlyRequest login = new MonthlyRequest();
        login.req.request_url = loginPath;
        login.req.id = "user01";
        login.req.password = "secret01";
        run(new EtcActionHandler(login, 4));
        assertEquals("", login.err_message);
        assertFalse(login.res_usage.usage_data_list.isEmpty());
        assertFalse(login.res.get_certificate_pdf_down_url.isEmpty());

        // A download with the ticked rows lands at download_file_path.
        PayloadHolder download = new PayloadHolder(0);
        ((MeisaiSelection) download.payload).idList.add(login.res_usage.usage_data_list.get(0).getHakkoMeisaiId());
        download.request_url = "https://www2.etc-meisai.jp" + login.res.get_certificate_pdf_down_url;
        download.is_file_download = true;
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "certificate.pdf");
        download.download_file_path = file.getPath();
        run(new EtcActionHandler(download, 0));
        assertEquals("", download.err_message);
        assertTrue(new String(Files.readAllBytes(file.toPath()), "ISO-8859-1").startsWith("%PDF"));

        // An HTML reply to a download is parsed instead: nothing ticked gives the site's message.
        PayloadHolder none = new PayloadHolder(0);
        none.request_url = download.request_url + "&selectKbn=ALLOFF";
        none.is_file_download = true;
        none.download_file_path = new File(file.getParent(), "none.pdf").getPath();
        run(new EtcActionHandler(none, 0));
        assertTrue(none.err_message, none.err_message.contains("選択された明細件数が"));
        assertFalse(new File(none.download_file_path).exists());
    }

    @Test
    public void refusedConnectionSetsErrMessageAndReachesHandler() throws Exception {
        int port;
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        PlainRequest request = new PlainRequest();
        request.request_url = "http://127.0.0.1:" + port + "/etc/R";
        request.e_httpMethod = me.zalnovel.etc.com.HttpMethod.GET;
        assertEquals(1, run(new NoOpRequestExecutor(request)));
        assertFalse(request.err_message.isEmpty());
    }
}
