/*
 * Single activity that swaps fragments in its containers, starting in onCreate with an auto-login
 * attempt from the saved account and then setting up mobile ads. A saved id and password lead to a
 * SplashFragment added over the layout; otherwise the reused account list fragment is shown. Each
 * show method first removes every fragment through clearFragments, commits its own transaction
 * immediately and then resets the bar colours. handleLoginError, the SplashListener callback,
 * shows a toast and returns to the account list. When adView is set, the banner follows the
 * activity's pause, resume and destroy.
 */
package me.zalnovel.etc.view;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.emoji2.text.o_2;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.MobileAds;

import compat.BaseActivity;
import compat.ContextReadyListener;
import compat.StateSaver;

import components.ComponentRegistry;

import content.ColorHelper;
import content.ContextHelper;

import crash.CrashReporter;

import java.util.ArrayList;
import java.util.List;

import me.zalnovel.etc.R;
import me.zalnovel.etc.com.AppUtil;
import me.zalnovel.etc.prm.Prm_account;

import app.ui.binding.ContainerBindingBase;

import ads.AdSettings;
import ads.BannerView;
import ads.PrivacyState;

import app.account.AccountListFragment;
import app.account.AdsInitializer;
import app.account.MainFragment;
import app.account.SplashFragment;
import app.account.SplashListener;
import app.usage.MonthlyRequest;

public class MainActivity extends BaseActivity implements SplashListener
{
	/**
	 * Set in onCreate before autoLogin, which needs it for the toast and the preferences, so any
	 * method that runs earlier sees null.
	 */
	public Context appContext;
	
	@SuppressWarnings("unused")
	public static final int REQUEST_NONE = 0;
	
	/**
	 * Stays null unless assigned, so each lifecycle override checks it before forwarding.
	 */
	public BannerView adView;
	
	/**
	 * Created once in onCreate and reused by every showHomeFragment call.
	 */
	public AccountListFragment homeFragment;
	public MainFragment mainFragment;
	public SplashFragment spFragment;
	public ContainerBindingBase binding;
	
	public FragmentManager fragmentManager;
	
	// registers the saved state provider and the context listener of the base activity
	public MainActivity()
	{
		stateController.registry.register("androidx:appcompat", new StateSaver(this));
		addContextListener(new ContextReadyListener(this));
	}

	public final void clearFragments()
	{
		// Fetched lazily in case this runs before onCreate has stored the manager.
		if (fragmentManager == null)
			fragmentManager = fragmentHost.getManager();
		// With no fragments present there is nothing to remove, so no empty transaction is
		// committed.
		if (fragmentManager.mFragmentStore.getFragments().size() < 1)
			return;
		BackStackRecord transaction = new BackStackRecord(fragmentManager);
		for (Fragment fragment : fragmentManager.mFragmentStore.getFragments())
			transaction.remove(fragment);
		// The true argument allows state loss, so the commit does not fail if the activity state
		// has already been saved.
		transaction.commitInternal(true);
		
	}

	@Override
	public final void handleLoginError(String message)
	{
		Log.e("MainActivity", "handler_login(error):" + message);
		Toast.makeText(appContext, message, Toast.LENGTH_LONG).show();
		showHomeFragment();
	}

	public final void showLogin(MonthlyRequest param)
	{
		clearFragments();
		mainFragment = new MainFragment();
		Bundle args = new Bundle();
		// The request is stored as Serializable, so MonthlyRequest must implement Serializable.
		args.putSerializable("prm_login", param);
		mainFragment.setArguments(args);
		BackStackRecord transaction = new BackStackRecord(fragmentManager);
		// clearFragments has already removed everything, including a splash in the other
		// container, so the container now holds only this fragment.
		transaction.doAddOp(R.id.container, mainFragment, null, BackStackRecord.OP_REPLACE);
		transaction.commitInternal(true);
		setSystemBarColors();
	}
	public final void setSystemBarColors(){
		// touches the helper class so it is initialised first
		Object lock = ContextHelper.LOCK;
		getWindow().setStatusBarColor(ColorHelper.getColor(this, R.color.colorPrimaryDark));
		getWindow().setNavigationBarColor(ColorHelper.getColor(this, R.color.colorPrimaryDark));
		View decor = getWindow().getDecorView();
		// Clearing the light-status-bar flag makes the system draw light icons over the dark bar
		// colour.
		decor.setSystemUiVisibility((decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
	}
	public final void showHomeFragment()
	{
		clearFragments();
		BackStackRecord transaction = new BackStackRecord(fragmentManager);
		transaction.doAddOp(R.id.container, homeFragment, null, BackStackRecord.OP_REPLACE);
		transaction.commitInternal(true);
		setSystemBarColors();
	}

	public final void autoLogin()
	{
		// When offline, no login is attempted and the account list is shown with a notice.
		if (AppUtil.isOffline(appContext))
		{
			Toast.makeText(appContext, "ネットにつながっていません。", Toast.LENGTH_LONG).show();
			showHomeFragment();
			return;
		}
		// The default has empty id and password, so a missing key parses to an account that fails
		// the check below.
		String json = appContext.getSharedPreferences("me.zalnovel.etc.preferences",MODE_PRIVATE).getString("prm_account","{\"id\":\"\",\"name\":\"\",\"password\":\"\"}");
		Prm_account account = AppUtil.gson.fromJson(json, Prm_account.class);
		

		// Prm_account has no no-argument constructor, so Gson builds it without running the
		// constructor and any field missing from the JSON stays null, which is why null and empty
		// are both checked.
		if (account == null || account.id == null || account.password == null || account.id.equals("") || account.password.equals(""))
			showHomeFragment();
		else
		{
			String id = account.id;
			String pass = account.password;
			clearFragments();
			spFragment = new SplashFragment();
			Bundle bundle = new Bundle();
			bundle.putString("id", id);
			bundle.putString("pass", pass);
			spFragment.setArguments(bundle);
			
			BackStackRecord transaction = new BackStackRecord(fragmentManager);
			// Added, not replaced, into the separate splash container, and the bars below take
			// that splash background colour.
			transaction.doAddOp(R.id.container_sp, spFragment, null, BackStackRecord.OP_ADD);
			transaction.commitInternal(true);
			// touches the helper class so it is initialised first
			Object lock = ContextHelper.LOCK;
			getWindow().setStatusBarColor(ColorHelper.getColor(this, R.color.background2));
			getWindow().setNavigationBarColor(ColorHelper.getColor(this, R.color.background2));
		}
	}


	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		// The theme has to be set before super.onCreate so that it applies to the window.
		setTheme(R.style.AppTheme);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		fragmentManager = fragmentHost.getManager();

		// Inflating again replaces the views from the first call, and the binding is attached to
		// these new views.
		setContentView(R.layout.activity_main);
		binding = (ContainerBindingBase) DataBindingUtil.bindToAddedViews(getWindow().getDecorView().findViewById(android.R.id.content), 0, R.layout.activity_main);
		appContext = getApplicationContext();
		o_2 config = new o_2();
		config.a = appContext;
		o_2.b = config;
		homeFragment = new AccountListFragment();
		// Runs only after appContext and homeFragment are set, because autoLogin uses both.
		autoLogin();
		try
		{
			List<String> testDeviceIds = new ArrayList<String>();
			PrivacyState personalizationState = PrivacyState.DEFAULT;
			AdSettings requestConfiguration
				= new AdSettings(-1, -1, null, testDeviceIds, personalizationState);
			MobileAds.b(requestConfiguration);

			MobileAds.a(this, new AdsInitializer(this));
		}
		catch (Exception e)
		{
			CrashReporter reporter = (CrashReporter) ComponentRegistry.getInstance().get(CrashReporter.class);
			if (reporter == null)
				throw new NullPointerException("FirebaseCrashlytics component is not present.");
			reporter.report(e);
		}
	}

	@Override
	public final void onDestroy()
	{
		if (adView != null)
		{
			Log.d("MainActivity", "mAdView.destroy()");
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public final void onPause()
	{
		if (adView != null)
		{
			Log.d("MainActivity", "mAdView.pause()");
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public final void onResume()
	{
		// The banner resumes after super, while pause and destroy forward to it before calling
		// super.
		super.onResume();
		if (adView != null)
		{
			Log.d("MainActivity", "mAdView.resume()");
			adView.resume();
		}
	}
}
