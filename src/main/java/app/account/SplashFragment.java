/*
 * Signs in to the usage site. onCreateView() keeps the id and pass arguments, and onAttach()
 * requires the host to implement SplashListener. onViewCreated() publishes the fragment through
 * the static instance and sends the session request with a type-0 SplashHandler. SplashHandler
 * then reads and writes this fragment's request fields to continue the chain, so those fields are
 * state shared between the two classes.
 */
package app.account;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import app.controller.EtcActionHandler;
import app.controller.OtherPageHandler;
import app.telemetry.UiHandler;
import app.usage.FragmentRequest;
import app.usage.MonthlyRequest;
import app.usage.PayloadHolder;
import app.usage.ScreenRequest;
import me.zalnovel.etc.R;

/**
 * First screen. onViewCreated() starts the session request, and SplashHandler continues the chain
 * from its response.
 */
public class SplashFragment extends androidx.fragment.app.Fragment {
    /**
     * SplashHandler casts this to MainActivity to report errors; it is null after onDetach().
     */
    public SplashListener listener;

    /**
     * Main-looper handlers with codes 7 to 9. SplashHandler attaches loginHandler and
     * searchHandler to its requests, and loadOtherPage() uses otherPageHandler.
     */
    public static final UiHandler loginHandler = new UiHandler(Looper.getMainLooper(), 7);
    public static final UiHandler searchHandler = new UiHandler(Looper.getMainLooper(), 8);
    public static final UiHandler otherPageHandler = new UiHandler(Looper.getMainLooper(), 9);

    public PayloadHolder sessionRequest;
    public MonthlyRequest loginRequest;
    /**
     * Read by SplashHandler's non-zero branch for its error message and search form payload.
     */
    public PayloadHolder usageRequest;
    public ScreenRequest searchRequest;
    /**
     * Read in onCreateView() from the "id" and "pass" arguments. They are null when a key is
     * missing.
     */
    public String userId, password;
    public FragmentRequest otherPageRequest;
    public List pageUrls;
    /**
     * The entry of pageUrls that loadOtherPage() requests; it is not advanced there.
     */
    public int pageIndex = 0;

    public static SplashFragment instance;

    public SplashFragment(){
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (SplashListener) context;
        } catch (ClassCastException e) {
            // Rethrows with a fixed message and without the original exception as its cause.
            throw new ClassCastException(" must implement NoticeDialogListener");
        }
    }

    @Override
    public void onViewCreated() {
        instance = this;

        Log.d("SplashFragment", "get_session_id");
        sessionRequest = new PayloadHolder(1);
        // Type 0 makes SplashHandler treat the response as the session step and send the login
        // next.
        sessionRequest.handler = new SplashHandler(Looper.getMainLooper(), 0);
        EtcActionHandler task = new EtcActionHandler(sessionRequest);
        task.execute();
    }

    public static void loadOtherPage(SplashFragment fragment, List pages) {
        Log.d("SplashFragment", "get_other_page");

        fragment.pageUrls = pages;
        fragment.otherPageRequest = new FragmentRequest();
        // pageIndex must be a valid index into pages, or get() throws.
        fragment.otherPageRequest.request_url="https://www2.etc-meisai.jp" + (String) fragment.pageUrls.get(fragment.pageIndex);
        fragment.otherPageRequest.handler = otherPageHandler;

        OtherPageHandler pt = new OtherPageHandler(fragment.otherPageRequest, fragment.pageIndex);
        pt.execute();

    }

    /**
     * このフラグメントは、その物理UIを作成しようとしているときに呼び出されます。
     * Viewオブジェクトを返す必要があります。
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_sprash, container, false);
        androidx.databinding.ViewDataBinding binding = androidx.databinding.DataBindingUtil.sMapper.getDataBinder(view, R.layout.fragment_sprash);

        BaseBundle d = mArguments;
        if(d != null){
            userId = d.getString("id");
            password = d.getString("pass");
        }
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        mCalled = true;
        listener = null;
    }

    @Override
    public void onResume() {
        mCalled = true;
    }
}
