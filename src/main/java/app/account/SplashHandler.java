/*
 * Runs the login steps that follow the session and search-screen responses, on the looper it is
 * given. The branch comes from messageType, fixed at construction, and the Message itself is not
 * read. Each branch first checks the previous request's err_message; if it is non-empty, the
 * branch reports it through the host activity and stops. Otherwise it builds the next request on
 * the shared SplashFragment and starts it with EtcActionHandler.
 */
package app.account;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.internal.ads.SearchScreenForm;

import me.zalnovel.etc.view.MainActivity;

import target.FocusTarget;

import app.controller.EtcActionHandler;
import app.usage.MonthlyRequest;
import app.usage.ScreenRequest;

/**
 * Continues SplashFragment's login chain through the static SplashFragment.instance, so that
 * fragment's onViewCreated() must have run.
 */
public final class SplashHandler extends Handler {
    public final int messageType;// 0: session id response, otherwise: search screen response

    public SplashHandler(Looper looper, int messageType){
        super(looper);
        this.messageType = messageType;
    }

    @Override
    public void handleMessage(Message msg) {
        String msg2;
        SplashFragment instance = SplashFragment.instance;
        switch (messageType){
            case 0:
                Log.d("SplashFragment", "handler_get_session_id");
                msg2 = instance.sessionRequest.err_message;
                // A null message counts as empty, so both mean success.
                if(msg2 == null){msg2 = "";}
                if (!msg2.equals("")) {
                    ((MainActivity)instance.listener).handleLoginError(msg2);
                    break;
                }
                String id = instance.userId;
                String pass = instance.password;
                Log.d("SplashFragment", "login");

                instance.loginRequest = new MonthlyRequest();
                // The login goes to the URL carried in the session response's payload, with the id
                // and password the fragment read from its arguments.
                instance.loginRequest.req.request_url = ((FocusTarget)instance.sessionRequest.payload).url;
                instance.loginRequest.req.id = id;
                instance.loginRequest.req.password = pass;
                instance.loginRequest.handler = SplashFragment.loginHandler;
                // Code 4 for the login; the search branch uses 5.
                EtcActionHandler et = new EtcActionHandler(instance.loginRequest, 4);
                et.execute();
                break;
            default:
                Log.d("SplashFragment", "handler_prm_go_to_search_screen");

                msg2 = instance.usageRequest.err_message;
                if(msg2 == null){msg2 = "";}
                if (!msg2.equals("")) {
                    ((MainActivity)instance.listener).handleLoginError(msg2);
                    break;
                }
                Log.d("SplashFragment", "login");
                instance.searchRequest = new ScreenRequest();
                // The search URL joins the site root and the form's searchPath.
                instance.searchRequest.request_url = "https://www2.etc-meisai.jp" + ((SearchScreenForm) instance.usageRequest.payload).searchPath;
                ScreenRequest searchRequest = instance.searchRequest;
                searchRequest.handler = SplashFragment.searchHandler;
                // Copies the payload fields across one by one. The display count is always "100".
                list.ListState listState = searchRequest.listState;
                SearchScreenForm payload = (SearchScreenForm) instance.usageRequest.payload;
                listState.fromYyyy = payload.fromYyyy;
                listState.fromMm = payload.fromMm;
                listState.fromDd = payload.fromDd;
                listState.toYyyy = payload.toYyyy;
                listState.toMm = payload.toMm;
                listState.toDd = payload.toDd;
                listState.sokoKbn = payload.sokoKbn;
                listState.kuguriDay = payload.kuguriDay;
                listState.displayCount = "100";
                EtcActionHandler st = new EtcActionHandler(searchRequest, 5);
                st.execute();
        }
    }
}
