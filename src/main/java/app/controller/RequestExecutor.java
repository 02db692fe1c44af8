/*
 * Subclasses supply the prepare and onResult hooks around one asynchronous HTTP call built from
 * the request's URL and method. execute rewrites web-socket schemes and builds a GET or POST with
 * shared headers. It then wraps that in a new call on the shared client, stores it in the call
 * field, and enqueues it with a PageCallback holding this executor. request is fixed at
 * construction, while call stays null until execute runs.
 */
package app.controller;

import android.util.Log;

import androidx.fragment.app.PageCallback;

import com.google.android.gms.internal.ads.tb;

import org.jsoup.nodes.Document;

import http.RequestBuilder;

import kotlin.coroutines.h_2;

import me.zalnovel.etc.com.MultiHelper;
import me.zalnovel.etc.com.SharedHelpers;
import me.zalnovel.etc.com.HttpMethod;

import platform.PlatformSupport;

import app.usage.BaseRequest;

import okhttp3.a0_2;
import okhttp3.b0_2;
import okhttp3.m_2;
import okhttp3.o_2;
import okhttp3.r_2;
import okhttp3.w_2;
import okhttp3.z_2;

public abstract class RequestExecutor{
    public final BaseRequest request;

    public a0_2 call;

    public RequestExecutor(BaseRequest req){
        this.request = req;
    }

    /**
     * Runs prepare() first, then builds the request and queues it on the shared client's
     * dispatcher; PageCallback is built with this executor.
     */
    public final void execute(){
        prepare();

        Log.d("Ctr", "exec");
        HttpMethod method = request.e_httpMethod;
        b0_2 req;
        RequestBuilder b = new RequestBuilder(8);
        String url = request.request_url;
        // A null URL fails here before any request state is built, though prepare has already run
        // by then.
        if (url == null) throw new NullPointerException("url == null");
        // Web socket schemes are mapped to their HTTP equivalents
        if (!url.regionMatches(true, 0, "ws:", 0, 3)) {
            if (url.regionMatches(true, 0, "wss:", 0, 4)) {
                String substring = url.substring(4);
                url = "https:".concat(substring);
            }
        } else {
            String substring2 = url.substring(3);
            url = "http:".concat(substring2);
        }
        tb Y = new tb();
        Y.c(null, url);
        b.url = Y.a();
        // Any method other than GET, not only POST, is sent as a POST carrying h_2.b as its body.
        if (method.equals(HttpMethod.GET)) {
            b.method("GET", null);
        } else {
            b.method("POST", h_2.b);
        }

        b.headers((r_2) SharedHelpers.helper.secondary);
        req = b.build();

        Log.d("Ctr", "p(req):" + h_2.c);
        MultiHelper holder;
        synchronized (SharedHelpers.class) {
            holder = SharedHelpers.helper;
        }
        w_2 client = (w_2) holder.primary;
        client.getClass();
        a0_2 call = new a0_2(client, req, false);
        call.w = (o_2) client.y.t;

        // Stored before enqueueing, so the field already refers to the call while it waits in the
        // dispatcher.
        this.call = call;

        PageCallback callback = new PageCallback(this);

        // Marking the call executed under its own lock makes a second submission of the same call
        // object throw instead of queueing it twice.
        synchronized (call) {
            if (call.z) {
                throw new IllegalStateException("Already Executed");
            }
            call.z = true;
        }
        Object obj = PlatformSupport.current.captureStackTrace();
        call.u.c = obj;
        call.w.getClass();
        m_2 dispatcher = client.t;
        z_2 asyncCall = new z_2(call, callback);
        synchronized (dispatcher) {
            dispatcher.b.add(asyncCall);
        }
        dispatcher.c();

    }

    public abstract void prepare();

    public abstract void onResult(Document result);

}
