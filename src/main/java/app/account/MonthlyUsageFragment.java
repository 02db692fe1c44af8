/*
 * Shows one month of toll usage in a vertical list, taken from the TollUsageRequest stored under
 * "prm_get_monthly_usage". bindUsage() treats an empty date_of_usage as not yet loaded and shows
 * the loader. Otherwise it shows the month, then either the total or the empty-month text, and
 * refreshes the rows. It runs from onViewCreated() and again on every onResume().
 */
package app.account;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.UsageHistoryBindingBase;
import app.usage.TollUsageRequest;
import me.zalnovel.etc.R;

public class MonthlyUsageFragment extends androidx.fragment.app.Fragment {

    public UsageHistoryBindingBase binding;
    public static final int DEFAULT_POSITION = 0;

    public TollUsageRequest usageRequest;
    /**
     * Created once on the first bind around usage_data_list; later binds reuse it and call
     * notifyDataSetChanged().
     */
    public UsageRowAdapter adapter;

    public MonthlyUsageFragment() {
        super();
    }


    @Override
    public void onViewCreated() {
        Bundle args = mArguments;
        if (args != null) {
            usageRequest  = (TollUsageRequest) args.getSerializable("prm_get_monthly_usage");
            // Without a request, no layout manager or adapter is set.
            if(usageRequest != null) {
                // use a linear layout manager
                binding.usageHistoryList.setHasFixedSize(true);
                getContext();

                LinearLayoutManager llm = new LinearLayoutManager(LinearLayoutManager.VERTICAL);
                binding.usageHistoryList.setLayoutManager(llm);
                bindUsage();
            }
        }
    }


    public void bindUsage(){
        if(adapter == null){
            adapter = new UsageRowAdapter(usageRequest.res.usage_data_list);
        }
        binding.usageHistoryList.setAdapter(adapter);

        if(!usageRequest.res.date_of_usage.equals("")){
            binding.loader.setVisibility(View.INVISIBLE);
            // Drops the last character of the date, so "abcX" gives "abc".
            String year_month = usageRequest.res.date_of_usage.substring(0, usageRequest.res
                    .date_of_usage.length() - 1);
            binding.messageText.setText(year_month);

            // With rows, the total replaces yearMonthText; an empty month shows yearMonthText and
            // hides the total.
            if(usageRequest.res.usage_data_list.size() > 0){
                binding.yearMonthText.setVisibility(View.GONE);
                binding.totalTollText.setVisibility(View.VISIBLE);
                // substring(1) skips the first character of total_toll, so "x1200" is shown as
                // 合計：1200円.
                String s = "合計：" + usageRequest.res.total_toll.substring(1) + "円";
                binding.totalTollText.setText(s);
            }else {
                binding.yearMonthText.setVisibility(View.VISIBLE);
                binding.totalTollText.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
        }else{
            binding.yearMonthText.setVisibility(View.INVISIBLE);
            binding.loader.setVisibility(View.VISIBLE);

            Log.d("MonthlyUsage_Fragment", "!!!!!!!!!indicate_item_list");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_usage_history, container, false);
        binding = (UsageHistoryBindingBase) androidx.databinding.DataBindingUtil.sMapper.getDataBinder(view, R.layout.fragment_usage_history);
        return binding.getRoot();
    }

    /**
     * Rebinds each time onResume() runs. This needs usageRequest from onViewCreated().
     */
    @Override
    public void onResume() {
        mCalled = true;
        bindUsage();
    }
}
