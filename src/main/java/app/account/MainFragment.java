/*
 * Shows a signed-in user's monthly usage pages and drives their loading. onViewCreated() takes the
 * sign-in response from the "prm_login" argument and builds one TollUsageRequest per monthly path,
 * plus an optional all-clear request that already holds its data. It hands that list to a
 * UsagePagerAdapter and starts fetching at monthlyIndex, the last monthly entry. advance() then
 * walks monthlyIndex down one month per call until it passes zero, re-enabling the submit button;
 * responses are routed through the static UiHandlers, and instanceRef lets static code reach the
 * live fragment. buildDownloadRequests() turns checked rows into a chain of download requests, and
 * onCreateView() must run before onViewCreated() because both use binding.
 */
package app.account;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.contract.StartActivityForResult;
import androidx.fragment.app.ActivityResultRegistration;
import androidx.fragment.app.ActivityResultRegistryProvider;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.n1_2;

import app.controller.EtcActionHandler;
import app.controller.NoOpRequestExecutor;
import app.controller.OtherPageHandler;
import app.controller.RequestExecutor;
import app.telemetry.UiHandler;
import app.ui.binding.PdfViewerBindingBase;
import app.usage.FragmentRequest;
import app.usage.MonthlyRequest;
import app.usage.PayloadHolder;
import app.usage.PlainRequest;
import app.usage.TollUsageRequest;
import me.zalnovel.etc.R;
import me.zalnovel.etc.com.AppUtil;

public class MainFragment extends androidx.fragment.app.Fragment {

    /**
     * Each handler is built on the main looper with its own code, 2 to 6, and is attached to
     * requests as their handler so each kind of response is told apart.
     */
    public static final UiHandler otherPageHandler
            = new UiHandler(Looper.getMainLooper(), 2);
    public static final UiHandler monthlyHandler
            = new UiHandler(Looper.getMainLooper(), 3);
    public static final UiHandler allClearHandler
            = new UiHandler(Looper.getMainLooper(), 4);
    public static final UiHandler downloadItemHandler
            = new UiHandler(Looper.getMainLooper(), 5);
    public static final UiHandler errorHandler
            = new UiHandler(Looper.getMainLooper(), 6);
    /**
     * Set in onViewCreated(); setSubmitEnabled() resolves the button colours through it, so that
     * method only works afterwards.
     */
    public Context context;

    public PdfViewerBindingBase binding;
    public EtcActionHandler monthlyTask;
    public MonthlyRequest loginResponse;
    public ArrayList monthlyRequests;
    /**
     * monthlyIndex is the list position of the month being fetched; it starts at the last monthly
     * entry and advance() lowers it by one per step.
     */
    public int monthlyIndex = 0, fetchCount = 0;
    public FragmentRequest otherPageRequest;
    public List pageUrls;
    public int otherPageIndex = 0;
    public PayloadHolder sessionRequest;
    public ArrayList downloadRequests;
    public PlainRequest allClearRequest;
    public List itemIdList;
    public boolean firstLoad = true;
    /**
     * When true, advance() requests the all-clear page instead of the next month; onDestroy() sets
     * it back to false.
     */
    public boolean allClearMode = false;

    /**
     * Set in onViewCreated(). getInstance() returns null once the fragment is collected, and throws
     * if onViewCreated() never ran.
     */
    public static WeakReference instanceRef;


    /**
     * The result callback has to be registered while the fragment is still being built, which is
     * why this happens in the constructor.
     */
    public MainFragment() {
        // registers the activity result callback before the fragment is created
        StartActivityForResult contract = new StartActivityForResult();
        l0.b_2 callback = new l0.b_2(15, this);
        ActivityResultRegistryProvider registryProvider = new ActivityResultRegistryProvider(this);
        // Past the created state (mState > 1), registering is refused with this exception.
        if (mState > 1) {
            throw new IllegalStateException("Fragment " + this
                    + " is attempting to registerForActivityResult after being created. Fragments must call registerForActivityResult() before they are created (i.e. initialization, onAttach(), or onCreate()).");
        }
        AtomicReference reference = new AtomicReference<>();
        ActivityResultRegistration registration = new ActivityResultRegistration(this, registryProvider, reference, contract, callback);
        // When mState is at least 0 the registration runs now. Otherwise it waits in
        // mOnPreAttachedListeners.
        if (mState >= 0) {
            registration.onPreAttached();
        } else {
            mOnPreAttachedListeners.add(registration);
        }
    }

    /**
     * Lowers monthlyIndex first and then checks it, so each call fetches the next lower month. For
     * example, with monthlyIndex at 2 the calls fetch index 1, then 0, and the third call reaches
     * -1, which re-enables the submit button and hides the loader. In allClearMode every step
     * requests the all-clear page instead of a month.
     */
    public static void advance(MainFragment self){
        self.monthlyIndex--;
        if (self.monthlyIndex >= 0) {
            if (!self.allClearMode) {
                self.fetchMonthlyUsage((TollUsageRequest) self.getInstance().monthlyRequests.get(self.getInstance().monthlyIndex));
            } else {
                self.fetchAllClear();
            }
        } else {
            self.setSubmitEnabled(true);
            self.setLoading(false);
        }
    }
    public static MainFragment getInstance() {
        return (MainFragment) instanceRef.get();
    }

    @Override
    public void onViewCreated() {
        Bundle args = mArguments;
        if (args != null) {
            // Left null when there are no arguments; the online path below reads loginResponse.res
            // and res_usage.
            loginResponse = (MonthlyRequest) args.getSerializable("prm_login");
        }

        context = getContext();

        androidx.emoji2.text.o_2 config = new androidx.emoji2.text.o_2();
        config.a = context;
        androidx.emoji2.text.o_2.b = config;
        // From here on getInstance() returns this fragment, which advance() relies on.
        instanceRef = new WeakReference(this);

        binding.certificateButton.setOnClickListener(new com.google.android.material.datepicker.DownloadButtonClickListener(4, this));

        // Loader hidden and button disabled first; on the offline path nothing else runs, so the
        // button stays disabled.
        setLoading(false);
        setSubmitEnabled(false);

        if (AppUtil.isOffline(context)) {
            Toast.makeText(context, "ネットにつながっていません。", Toast.LENGTH_LONG).show();
        } else {
            Log.d("MainFragment","show_usage_histories");
            monthlyRequests = new ArrayList();


            // One request per monthly_list entry, every one answering to monthlyHandler.
            for (String url : (loginResponse.res.monthly_list)){
                TollUsageRequest t = new TollUsageRequest();
                t.request_url = n1_2.b("https://www2.etc-meisai.jp", url);
                t.handler = monthlyHandler;
                monthlyRequests.add(t);
            }

            // Taken before the all-clear request is appended, so fetching starts with the last
            // monthly entry and never refetches the all-clear one. For example, three monthly
            // entries give monthlyIndex 2, and with an all-clear URL the list then holds four
            // items.
            monthlyIndex = monthlyRequests.size() - 1;
            Log.d("MainFragment", "tmp_monthly_list_position:" + monthlyIndex);

            {
                TollUsageRequest t = new TollUsageRequest();
                // An empty all_clear_url adds no extra request, and the last pager page is then a
                // month.
                if (loginResponse.res.all_clear_url.length() > 0) {
                    // Keeps the all-clear path up to its last "nextfunc", then appends a fixed
                    // nextfunc value and the taisyoYM parameter.
                    int n = loginResponse.res.all_clear_url.lastIndexOf("nextfunc");
                    t.request_url = "https://www2.etc-meisai.jp"
                            + loginResponse.res.all_clear_url.substring(0, n) + "nextfunc=1013200000&taisyoYM=";
                    // taisyoYM is the usage date with 年 and 月分 removed, leaving only the
                    // characters around them.
                    t.request_url = t.request_url + loginResponse.res_usage.date_of_usage.replace("年","").replace("月分","");
                    // The sign-in already appended this month's extra pages to res_usage.
                    t.res = loginResponse.res_usage;
                    monthlyRequests.add(t);
                }
            }

            // items refers to the same list object as monthlyRequests, so later changes to that
            // list show up in the adapter.
            UsagePagerAdapter pa = new UsagePagerAdapter(getChildFragmentManager(), mLifecycleRegistry);
            if (firstLoad) {
                pa.items = monthlyRequests;
                firstLoad = false;
            } else {
                pa.items = monthlyRequests;
            }
            binding.usageHistoryPager.setId(R.id.viewpager);
            binding.usageHistoryPager.setAdapter(pa);
            // Opens on the last page, which is the all-clear request when one was added.
            binding.usageHistoryPager.setCurrentItem(monthlyRequests.size() - 1);
            setLoading(false);
            setSubmitEnabled(true);

            // Starts the chain only if there is at least one month. An exception from starting the
            // fetch goes to the crash reporter, and a missing reporter component becomes a
            // NullPointerException instead.
            if (monthlyIndex >= 0) {
                try {
                    fetchMonthlyUsage((TollUsageRequest)monthlyRequests.get(monthlyIndex));
                } catch (Exception e) {
                    crash.CrashReporter crashlytics = (crash.CrashReporter) components.ComponentRegistry.getInstance().get(crash.CrashReporter.class);
                    if (crashlytics == null) {
                        throw new NullPointerException("FirebaseCrashlytics component is not present.");
                    }
                    crashlytics.report(e);
                }
            }
        }
    }

    /**
     * Turns the checked rows of every month into download requests, in month order. Within a
     * month, checked ids are grouped by page: a new group starts whenever a row's page count
     * differs from the previous row's. Each request carries the ids held over from the group
     * before it (itemIdList), and the current group becomes the new held-over list. The very first
     * request carries none and asks for "&selectKbn=ALLOFF" instead, and the last group is left in
     * itemIdList when the method ends.
     */
    public void buildDownloadRequests() {
        Log.d("MainFragment", "send_download_item_id");
        downloadRequests = new ArrayList();
        itemIdList = new ArrayList();
        boolean isFirst = true;
        for (TollUsageRequest req : (ArrayList<TollUsageRequest>) monthlyRequests) {
            ArrayList pageItemList = new ArrayList();
            List targetItemIdList = new ArrayList();
            // This first group exists before any row is read; rows whose page count is -1, the
            // UsageRecord default, go into it.
            pageItemList.add(targetItemIdList);
            int pageIndex = -1;
            int previousPage = -1;

            for (UsageRecord rec : req.res.usage_data_list){
                if (previousPage != rec.getPageCount()) {
                    targetItemIdList = new ArrayList();
                    pageItemList.add(targetItemIdList);
                }

                if (rec.isChecked()) {
                    targetItemIdList.add(rec.getHakkoMeisaiId());
                }

                previousPage = rec.getPageCount();
            }

            // A month yields requests only if its last group holds an id or its rows opened a
            // group beyond the first one.
            if (targetItemIdList.size() > 0 || pageItemList.size() > 1) {
                TollUsageRequest dr = new TollUsageRequest();
                dr.request_url = req.request_url;
                dr.handler = MainFragment.downloadItemHandler;

                // A month without extra pages gives one request to the month URL, and itemIdList
                // becomes only that month's last group.
                if (req.res.page_list.size() == 0) {
                    if (isFirst) {
                        isFirst = false;
                        itemIdList = targetItemIdList;
                        dr.request_url += "&selectKbn=ALLOFF";
                    } else {
                        dr.req.list_item_id = itemIdList;
                        itemIdList = targetItemIdList;
                    }
                } else {
                    if (isFirst) {
                        isFirst = false;

                        boolean isFirst2 = true;
                        // Group k (counting from 1) maps to page_list entry k-1, because pageIndex
                        // starts at -1 and rises after each group. Empty groups are skipped and do
                        // not replace itemIdList. For example, groups [], [a], [], [b] with three
                        // pages give the month URL with ALLOFF, page 0 carrying [], page 2
                        // carrying [a], and [b] left held over.
                        for (List pg : (ArrayList<List>) pageItemList) {
                            if (isFirst2) {
                                isFirst2 = false;
                                itemIdList = pg;
                                dr.request_url += "&selectKbn=ALLOFF";
                            } else {
                                if (pg.size() > 0) {
                                    downloadRequests.add(dr);
                                    dr = new TollUsageRequest();
                                    dr.request_url = "https://www2.etc-meisai.jp" + req.res.page_list.get(pageIndex);
                                    dr.handler = MainFragment.downloadItemHandler;
                                    dr.req.list_item_id = itemIdList;
                                    itemIdList = pg;
                                }
                            }
                            pageIndex++;
                        }
                    } else {
                        boolean isFirst2 = true;
                        // Same walk for later months, except that the month URL request carries
                        // the held-over ids instead of ALLOFF.
                        for (List pg : (ArrayList<List>) pageItemList) {
                            if (isFirst2) {
                                isFirst2 = false;
                                dr.req.list_item_id = itemIdList;
                                itemIdList = pg;
                            } else {
                                if (pg.size() > 0) {
                                    downloadRequests.add(dr);
                                    dr = new TollUsageRequest();
                                    dr.request_url = "https://www2.etc-meisai.jp" + req.res.page_list.get(pageIndex);
                                    dr.handler = MainFragment.downloadItemHandler;
                                    dr.req.list_item_id = itemIdList;
                                    itemIdList = pg;
                                }
                            }
                            pageIndex++;
                        }
                    }
                }
                // Adds the last open request, which the loop has not stored yet.
                downloadRequests.add(dr);
            }
        }
    }

    /**
     * The guards test the pages argument. pages is stored only after the guards pass, so a null or
     * empty list ignores the call.
     */
    public void fetchOtherPage(List pages) {

        if (pages == null) {
            return;
        }
        if (pages.size() == 0 || pages.size() < otherPageIndex) {
            return;
        }

        Log.d("MainFragment", "get_other_page");
        pageUrls = pages;
        otherPageRequest = new FragmentRequest();
        // otherPageIndex is only read here, not changed.
        otherPageRequest.request_url = "https://www2.etc-meisai.jp" + (String) pageUrls.get(otherPageIndex);
        otherPageRequest.handler = otherPageHandler;
        // The handler receives the page index along with the request.
        OtherPageHandler eh = new OtherPageHandler(otherPageRequest, otherPageIndex);
        eh.execute();
    }


    public void fetchMonthlyUsage(TollUsageRequest r){
        Log.d("MainFragment", "get_monthly_usage");
        // Kept in monthlyTask and started at once with code 1.
        monthlyTask = new EtcActionHandler(r,1);
        monthlyTask.execute();
    }

    public void fetchAllClear(){
        // Shows the loader; advance() hides it again once monthlyIndex drops below zero.
        setLoading(true);
        allClearRequest = new PlainRequest();
        // Uses all_clear_url exactly as given, unlike the request assembled in onViewCreated().
        allClearRequest.request_url = "https://www2.etc-meisai.jp"+loginResponse.res.all_clear_url;
        allClearRequest.handler = MainFragment.allClearHandler;
        RequestExecutor nt = new NoOpRequestExecutor(allClearRequest);
        Log.d("Ctr_get_all_clear", "Ctr_get_all_clear:" + allClearRequest.request_url);
        kotlin.coroutines.h_2.p();
        kotlin.coroutines.h_2.d();
        nt.execute();
    }

    /**
     * INVISIBLE keeps the loader's space in the layout, so hiding it does not shift the other
     * views.
     */
    public void setLoading(boolean isLoading){
        if(isLoading){
            binding.loader.setVisibility(View.VISIBLE);
        }else{
            binding.loader.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The tint changes before the enabled state: colorAccent when enabled, colorBtnEnabled when
     * disabled.
     */
    public void setSubmitEnabled(boolean isEnabled){
        if(isEnabled){
            binding.certificateButton.setBackgroundTintList(ColorStateList.valueOf(content.ColorHelper.getColor(context, R.color.colorAccent)));
        }else{
            binding.certificateButton.setBackgroundTintList(ColorStateList.valueOf(content.ColorHelper.getColor(context, R.color.colorBtnEnabled)));
        }
        binding.certificateButton.setEnabled(isEnabled);
    }

    /**
     * このフラグメントは、その物理UIを作成しようとしているときに呼び出されます。
     * Viewオブジェクトを返す必要があります。
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        // onViewCreated() dereferences binding, so this must have run first.
        binding = (PdfViewerBindingBase) androidx.databinding.DataBindingUtil.sMapper.getDataBinder(view, R.layout.fragment_main);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Sets the flag the fragment framework checks after onDestroy() to confirm the base method
        // was reached.
        mCalled = true;

        Log.d("MainFragment", "onDestroy");
        allClearMode = false;
    }
}
