/*
 * Runs request executors end to end against a local site started by AppTestSupport.startSite, with
 * each reply reported as a message to a Handler on the main looper. run() installs a counting
 * handler, executes, and idles the looper until the first message arrives. It then waits and idles
 * again, so a second, late message would also be counted. The first test chains a session request,
 * a login and a download whose reply is a page rather than a file; the second points a plain GET
 * at a port with nothing listening.
 */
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
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import target.FocusTarget;

@RunWith(RobolectricTestRunner.class)
public class RequestExecutorTest {
    @Before
    public void setUp() throws Exception {
        // The static instance is replaced and given the application context before every test, so
        // nothing from an earlier test's instance carries over.
        o_2.b = new o_2();
        o_2.b.a = RuntimeEnvironment.getApplication();
        AppTestSupport.startSite();
    }

    /** Runs the request and waits until its handler hears of it; returns how often it did. */
    private static int run(RequestExecutor executor) throws Exception {
        AtomicInteger messages = new AtomicInteger();
        // The callback returns true, so each message counts as handled, and increments the counter
        // for every message, not only the first.
        executor.request.handler = new Handler(Looper.getMainLooper(), m -> messages.incrementAndGet() > 0);
        executor.execute();
        AppTestSupport.idleUntil(() -> messages.get() > 0);
        // The sleep and the second idle give a duplicate delivery time to arrive, so callers can
        // assert the handler was told exactly once.
        Thread.sleep(100);
        AppTestSupport.idleUntil(() -> true);
        return messages.get();
    }

    @Test
    public void anHtmlReplyToADownloadIsParsedAndNotSaved() throws Exception {
        // A signed-in session: the session page gives the login path, the login the download path.
        PayloadHolder session = new PayloadHolder(1);
        // The session reply's payload is a FocusTarget whose url becomes the login's request URL;
        // the login in turn fills login.res with the download path used below.
        run(new EtcActionHandler(session));
        MonthlyRequest login = new MonthlyRequest();
        login.req.request_url = ((FocusTarget) session.payload).url;
        login.req.id = "user01";
        login.req.password = "secret01";
        run(new EtcActionHandler(login, 4));

        // Nothing ticked: the site answers the download with its message page, which is parsed instead.
        PayloadHolder none = new PayloadHolder(0);
        none.request_url = "https://www2.etc-meisai.jp" + login.res.get_certificate_pdf_down_url + "&selectKbn=ALLOFF";
        none.is_file_download = true;
        none.download_file_path = new File(RuntimeEnvironment.getApplication().getCacheDir(), "none.pdf").getPath();
        // One message only, the site's message text lands in err_message, and nothing is left at
        // download_file_path, so a page reply to a download is parsed and no file is kept.
        assertEquals(1, run(new EtcActionHandler(none, 0)));
        assertTrue(none.err_message, none.err_message.contains("選択された明細件数が"));
        assertFalse(new File(none.download_file_path).exists());
    }

    @Test
    public void refusedConnectionSetsErrMessageAndReachesHandler() throws Exception {
        int port;
        // Binding port 0 and closing the socket at once yields a local port with no listener, so
        // the GET is refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        PlainRequest request = new PlainRequest();
        request.request_url = "http://127.0.0.1:" + port + "/etc/R";
        request.e_httpMethod = me.zalnovel.etc.com.HttpMethod.GET;
        // A refused connection still reaches the handler exactly once and leaves a non-empty
        // err_message.
        assertEquals(1, run(new NoOpRequestExecutor(request)));
        assertFalse(request.err_message.isEmpty());
    }
}
