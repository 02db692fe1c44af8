/*
 * Screen that lists saved accounts and holds the file type and file mode choices. onCreateView
 * inflates and binds the layout. onViewCreated then caches the context, wires the row tap,
 * long-press and button handlers, and restores both radio groups from preferences. It also loads
 * the account list into the adapter and opens a blank account dialog at once when none is saved.
 * Its public fields are shared state that the listener classes read and change directly.
 */
package app.account;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import app.ui.binding.AccountListBindingBase;
import me.zalnovel.etc.R;
import me.zalnovel.etc.com.AppUtil;

public class AccountListFragment extends androidx.fragment.app.Fragment implements AccountDialogListener {

    public static final int DEFAULT_POSITION = 0;

    public FragmentManager fragmentManager;

    public Context context;

    public AccountListBindingBase binding;

    /**
     * Backing list of the adapter; listeners edit it in place and then call notifyDataSetChanged,
     * so it must stay the same list object the adapter was built with.
     */
    public List accounts;

    /**
     * -1 means a dialog is adding a new account; 0 or more is the row being edited or deleted.
     */
    public int selectedPosition = -1;

    /**
     * Set to this fragment and given to each account dialog it shows as that dialog's listener.
     */
    public AccountListFragment listener;

    public AccountListAdapter adapter;

    @Override
    public final void onViewCreated() {


        context = getContext();


        listener = this;

        if (fragmentManager == null) {
            fragmentManager = getChildFragmentManager();
        }

        //ListViewにリスナーを設定
        binding.accountListView.setOnItemClickListener(new AccountItemClickListener(this));//アイテムのクリックリスナー
        //アカウントの削除
        binding.accountListView.setOnItemLongClickListener(new AccountItemLongClickListener(this));


        //ファイル種別の初期選択
        switch (context.getSharedPreferences("me.zalnovel.etc.preferences", Context.MODE_PRIVATE)
                .getInt("FILE_TYPE", 1001)) {
            case 1001:
                binding.typeRadioGroup.check(R.id.radioButton_type_c_pdf);
                break;
            case 1002:
                binding.typeRadioGroup.check(R.id.radioButton_type_i_pdf);
                break;
            case 1003:
                binding.typeRadioGroup.check(R.id.radioButton_type_i_csv);
                break;
        }


        // The listener is attached after the initial check, so restoring the saved choice does not
        // write it back to preferences.
        binding.typeRadioGroup.setOnCheckedChangeListener(new FileOptionCheckListener(this, 0));


        //ファイルモードの初期選択
        switch (context.getSharedPreferences("me.zalnovel.etc.preferences", Context.MODE_PRIVATE)
                .getInt("FILE_MODE", 2001)) {
            case 2001:
                binding.modeRadioGroup.check(R.id.radioButton_mode_open);
                break;
            case 2002:
                binding.modeRadioGroup.check(R.id.radioButton_mode_send);
                break;
            case 2003:
                binding.modeRadioGroup.check(R.id.radioButton_mode_none);
                break;
        }

        binding.modeRadioGroup.setOnCheckedChangeListener(new FileOptionCheckListener(this, 1));

        //アカウントリストを取得

        accounts = AppUtil.getAccountList(context);


        adapter = new AccountListAdapter(//リストとListViewの連携のためのAdapter生成
                context, android.R.layout.simple_list_item_1, accounts);


        binding.accountListView.setAdapter(adapter);//ListView設定

        //アカウントの追加のクリックリスナー
        binding.addButton.setOnClickListener(new AccountListClickListener(this, 0));
        binding.addButton.setVisibility(View.VISIBLE);

        //リンクはアカウントがない場合のみ表示
        if(accounts.size()==0){
            binding.signUpButton.setOnClickListener(new AccountListClickListener(this, 1));
            binding.signUpButton.setVisibility(View.VISIBLE);
        }else{
            binding.signUpButton.setVisibility(View.GONE);
        }


        if (accounts.size() == 0) {
            selectedPosition = -1;
            AccountDialogFragment dialog = new AccountDialogFragment();
            dialog.listener = listener;
            dialog.show(fragmentManager, "accountDialog");
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                     ViewGroup container){

        View view = inflater.inflate(R.layout.fragment_account_list, container, false);

        binding= (AccountListBindingBase) androidx.databinding.DataBindingUtil.sMapper.getDataBinder(view, R.layout.fragment_account_list);


        return binding.getRoot();

    }
}
