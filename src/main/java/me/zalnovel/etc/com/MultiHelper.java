/*
 * Packs many small roles into one class: each constructor sets kind and stores up to two values in
 * primary and secondary, and each method reads those slots by casting them to what its own
 * constructor stored. The int constructor builds okhttp3 objects with a persistent cookie jar and
 * a fixed header list, while other constructors hold gradient stops, a ViewPager with a scratch
 * Rect, a Resources with a package name, a URL with a ResponseFuture, or TreeMaps of script
 * handlers. onApplyWindowInsets and toString branch on kind; every other method casts without
 * checking, so calling it on an instance built for another role throws ClassCastException.
 * getBackendFactory fills secondary lazily, so its first call changes the instance's state.
 */
package me.zalnovel.etc.com;

import adbridge.RemoteDescriptor;

import adservices.AdServices;

import adsupport.AdUtils;
import adsupport.ReportTask;
import adsupport.ResponseFuture;
import adsupport.UrlHandlerConfig;

import analytics.TriggerService;

import android.animation.Animator;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.BaseBundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.emoji2.text.o_2;
import androidx.viewpager.widget.ViewPager;

import callbacks.Callback;

import checks.NullChecks;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.internal.ads.gs;
import com.google.android.gms.internal.ads.ks;
import com.google.android.gms.internal.ads.l6_2;
import com.google.android.gms.internal.ads.oq0;
import com.google.android.gms.internal.ads.y1_2;
import com.google.android.gms.internal.ads.zzanj;
import com.google.android.gms.internal.measurement.g8;
import com.google.android.gms.internal.measurement.g_2;
import com.google.android.gms.internal.measurement.z4_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import crash.ReportCallable;
import crash.ReportController;

import dialogs.DialogState;

import events.EventHolder;

import files.FileStore;

import graphics.InsetValues;

import http.HeaderList;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import me.zalnovel.etc.R;

import mediation.MediationEvents;

import okhttp3.r_2;
import okhttp3.v_2;
import okhttp3.w_2;

import padding.InitialPadding;

import range.RangeEnd;

import scripting.ScriptContext;

import settings.AppSettings;

import signal.CancelListener;

import tasks.PendingTask;
import tasks.ResultContinuation;

import timeouts.Durations;

import ui.DialogOwner;

import viewutil.LayoutDirections;

import windowinsets.InsetsImpl;
import windowinsets.InsetsListener;
import windowinsets.ViewInsets;
import windowinsets.WindowInsetsWrapper;

public final class MultiHelper implements CancelListener, InsetsListener, l6_2, gs, Callback, ResultContinuation {
   /**
    * Untyped slots whose meaning depends on the constructor used; they are public and mutable, and
    * each method works only while the slots still hold the types it casts them to.
    */
   public Object primary;
   public Object secondary;
   /**
    * Role code set by every constructor; among the methods only onApplyWindowInsets (6 against any
    * other value) and toString (3 and 11) branch on it.
    */
   public int kind;

   /**
    * Leaves secondary null, which getBackendFactory reads as the name map not being loaded yet.
    */
   public MultiHelper(Context context, int kind) {
      this.kind = kind;
      this.secondary = null;
      this.primary = context;
   }

   /**
    * Kind 18: getResourcePackageName gives the package owning that string resource, and
    * getStringResource later searches strings by name in that package.
    */
   public MultiHelper(Context context) {
      this.kind = 18;
      NullChecks.requireNotNull(context);
      Resources resources = context.getResources();
      this.primary = resources;
      this.secondary = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
   }

   /**
    * Kind 6: the Rect is scratch space overwritten by every onApplyWindowInsets call, so
    * concurrent calls on one instance would overwrite each other's bounds.
    */
   public MultiHelper(ViewPager viewPager) {
      this.kind = 6;
      this.secondary = viewPager;
      this.primary = new Rect();
   }

   /**
    * Kind 23: the getClass calls throw NullPointerException on a null argument before anything is
    * stored.
    */
   public MultiHelper(RangeEnd first, RangeEnd second) {
      this.kind = 23;
      first.getClass();
      second.getClass();
      if (0.0F <= 0.0F) {
         this.primary = first;
         this.secondary = second;
      } else {
         throw new IllegalArgumentException();
      }
   }

   public MultiHelper(TextView textView) {
      this.kind = 1;
      // Throws NullPointerException for a null view before primary is set.
      textView.getClass();
      this.primary = textView;
   }

   /**
    * Kind 11: the description is fetched once here; if the remote call throws RemoteException it
    * is logged through ks.e and primary stays null, so toString then returns null.
    */
   public MultiHelper(RemoteDescriptor descriptor) {
      this.kind = 11;
      this.secondary = descriptor;

      String description;
      try {
         description = descriptor.getDescription();
      } catch (RemoteException e) {
         ks.e("", e);
         description = null;
      }

      this.primary = description;
   }

   /**
    * Kind 2 with parallel arrays: positions needs at least as many elements as colors, and each
    * element must be a non-null Integer or Float, otherwise indexing or unboxing throws. Example:
    * colors [c1, c2] with positions [0.0, 1.0] give primary {c1, c2} and secondary {0.0, 1.0}.
    */
   public MultiHelper(ArrayList colors, ArrayList positions) {
      this.kind = 2;
      int size = colors.size();
      this.primary = new int[size];
      this.secondary = new float[size];

      for(int i = 0; i < size; ++i) {
         ((int[])this.primary)[i] = (Integer)colors.get(i);
         ((float[])this.secondary)[i] = (Float)positions.get(i);
      }

   }

   public MultiHelper(AbstractAdViewAdapter adapter, MediationEvents listener) {
      this.kind = 7;
      this.primary = adapter;
      this.secondary = listener;
   }

   public MultiHelper(DialogOwner owner, AlertDialog dialog) {
      this.kind = 17;
      this.secondary = owner;
      this.primary = dialog;
   }

   /**
    * This and the next constructor store the same three values; only the parameter order differs,
    * so the position of the int decides which Object lands in primary.
    */
   public MultiHelper(Object primary, int kind, Object secondary) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
   }

   public MultiHelper(Object secondary, Object primary, int kind) {
      this.kind = kind;
      this.secondary = secondary;
      this.primary = primary;
   }

   /**
    * Kind 12: g logs a failure for this URL and completes the future with null.
    */
   public MultiHelper(String url, ResponseFuture future) {
      this.kind = 12;
      this.primary = url;
      this.secondary = future;
   }

   public MultiHelper() {
      // Kind 0 takes the okhttp3 branch of the int constructor.
      this(0);
   }

   public MultiHelper(int kind) {
      this.kind = kind;
      // Kinds other than 8, 10, 16, 19 and 29 hold the shared HTTP client and its default headers
      if (kind != 8) {
         if (kind != 10) {
            if (kind != 16) {
               if (kind != 19) {
                  if (kind != 29) {
                     // This branch runs for each instance built with such a kind, so every one
                     // gets its own cookie jar and okhttp3 objects.
                     Log.d("OkHttpSingleton", "OkHttpSingleton");
                     Context context = o_2.b.a;
                     // SetCookieCache keeps cookies in memory and SharedPrefsCookiePersistor
                     // writes them to SharedPreferences of the context from o_2.b.a, so stored
                     // cookies outlive the process.
                     PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(context));
                     v_2 builder = new v_2();
                     TimeUnit unit = TimeUnit.SECONDS;
                     // Fields s, t and u of v_2 all get the same value from
                     // Durations.timeoutMillis(SECONDS), h gets the cookie jar, and w_2 is built
                     // only after all four are set.
                     builder.s = Durations.timeoutMillis(unit);
                     builder.t = Durations.timeoutMillis(unit);
                     builder.u = Durations.timeoutMillis(unit);
                     builder.h = cookieJar;
                     this.primary = new w_2(builder);
                     // Each header name and value is passed to r_2.a and r_2.b before it is
                     // appended, and the list is wrapped in r_2 only after the last pair.
                     HeaderList headers = new HeaderList(2);
                     r_2.a("User-Agent");
                     r_2.b("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/81.0.4044.138 Safari/537.36", "User-Agent");
                     headers.add("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/81.0.4044.138 Safari/537.36");
                     r_2.a("Content-Type");
                     r_2.b("application/x-www-form-urlencoded", "Content-Type");
                     headers.add("Content-Type", "application/x-www-form-urlencoded");
                     r_2.a("Accept-Encoding");
                     r_2.b("gzip, deflate, br", "Accept-Encoding");
                     headers.add("Accept-Encoding", "gzip, deflate, br");
                     r_2.a("Accept-Language");
                     r_2.b("ja,en-US;q=0.9,en;q=0.8", "Accept-Language");
                     headers.add("Accept-Language", "ja,en-US;q=0.9,en;q=0.8");
                     r_2.a("Cache-Control");
                     r_2.b("max-age=0", "Cache-Control");
                     headers.add("Cache-Control", "max-age=0");
                     r_2.a("Connection");
                     r_2.b("keep-alive", "Connection");
                     headers.add("Connection", "keep-alive");
                     r_2.a("Sec-Fetch-Dest");
                     r_2.b("document", "Sec-Fetch-Dest");
                     headers.add("Sec-Fetch-Dest", "document");
                     r_2.a("Sec-Fetch-Mode");
                     r_2.b("navigate", "Sec-Fetch-Mode");
                     headers.add("Sec-Fetch-Mode", "navigate");
                     r_2.a("Upgrade-Insecure-Requests");
                     r_2.b("1", "Upgrade-Insecure-Requests");
                     headers.add("Upgrade-Insecure-Requests", "1");
                     r_2.a("Sec-Fetch-Mode");
                     r_2.b("navigate", "Sec-Fetch-Mode");
                     headers.add("Sec-Fetch-Mode", "navigate");
                     this.secondary = new r_2(headers);
                  }
               } else {
                  // Kind 19: two empty TreeMaps of script handlers that runCallbacks walks in
                  // ascending Integer key order.
                  this.primary = new TreeMap();
                  this.secondary = new TreeMap();
               }
            }
         } else {
            // Kind 10: an empty name and an empty list; kinds 8, 16 and 29 leave both slots null.
            this.primary = "";
            this.secondary = new ArrayList();
         }
      }

   }

   /**
    * Two stops at positions 0.0 and 1.0.
    */
   public MultiHelper(int startColor, int endColor) {
      this.kind = 2;
      this.primary = new int[]{startColor, endColor};
      this.secondary = new float[]{0.0F, 1.0F};
   }

   /**
    * Three stops with the center color at 0.5, so colors a, b and c fall at 0.0, 0.5 and 1.0.
    */
   public MultiHelper(int startColor, int centerColor, int endColor) {
      this.kind = 2;
      this.primary = new int[]{startColor, centerColor, endColor};
      this.secondary = new float[]{0.0F, 0.5F, 1.0F};
   }

   /**
    * Primary is the file name and secondary the FileStore; createNewFile returns false for an
    * existing file, which is ignored and leaves that file as it is, and an IOException is logged
    * instead of thrown.
    */
   public final void createMarkerFile() {
      try {
         FileStore store = (FileStore)this.secondary;
         String name = (String)this.primary;
         store.getClass();
         (new File((File)store.directory, name)).createNewFile();
      } catch (IOException e) {
         Log.e("FirebaseCrashlytics", "Error creating marker: " + (String)this.primary, e);
      }
   }

   /**
    * Requires an Animator in primary; end() moves it straight to its final values.
    */
   @Override
   public final void finishAnimation() {
      ((Animator)this.primary).end();
   }

   /**
    * Resolves a backend name to a new factory instance: the class name comes from the cached name
    * map, the class needs a no-argument constructor, and an unknown name or any caught reflection
    * failure yields null.
    */
   public final CctBackendFactory getBackendFactory(String name) {
      // The name-to-class map is read lazily from the discovery service's metadata
      if ((Map)this.secondary == null) {
         Context context = (Context)this.primary;

         BaseBundle metadata;
         try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
               Log.w("BackendRegistry", "Context has no PackageManager.");
               metadata = null;
            } else {
               // Flag 128 is PackageManager.GET_META_DATA; without it serviceInfo.metaData would
               // be null.
               ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), 128);
               if (serviceInfo != null) {
                  metadata = serviceInfo.metaData;
               } else {
                  Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                  metadata = null;
               }
            }
         } catch (PackageManager.NameNotFoundException e) {
            Log.w("BackendRegistry", "Application info not found.");
            metadata = null;
         }

         Object backends;
         if (metadata == null) {
            Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
            // An empty map is still cached in secondary, so a failed metadata read is never
            // retried and every later lookup returns null.
            backends = Collections.emptyMap();
         } else {
            HashMap backendMap = new HashMap();
            Iterator keys = metadata.keySet().iterator();

            while(keys.hasNext()) {
               String key = (String)keys.next();
               Object value = metadata.get(key);
               if (value instanceof String && key.startsWith("backend:")) {
                  // A limit of -1 keeps trailing empty pieces, which the isEmpty check skips.
                  // Example: key "backend:p.F" with value "x, y," maps x and y to "p.F", as
                  // substring(8) drops the eight characters of "backend:".
                  String[] names = ((String)value).split(",", -1);
                  int count = names.length;

                  for(int i = 0; i < count; ++i) {
                     String backendName = names[i].trim();
                     if (!backendName.isEmpty()) {
                        // If two keys list the same name, the key the keySet iterator visits last
                        // wins.
                        backendMap.put(backendName, key.substring(8));
                     }
                  }
               }
            }

            backends = backendMap;
         }

         this.secondary = backends;
      }

      String className = (String)((Map)this.secondary).get(name);
      if (className == null) {
         return null;
      } else {
         try {
            // asSubclass throws ClassCastException, which is not among the exceptions caught
            // below, when the named class does not extend CctBackendFactory.
            CctBackendFactory factory = (CctBackendFactory)Class.forName(className).asSubclass(CctBackendFactory.class).getDeclaredConstructor().newInstance();
            return factory;
         } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", String.format("Class %s is not found.", className), e);
         } catch (IllegalAccessException e) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s.", className), e);
         } catch (InstantiationException e) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s.", className), e);
         } catch (NoSuchMethodException e) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s", className), e);
         } catch (InvocationTargetException e) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s", className), e);
         }

         return null;
      }
   }

   /**
    * Returns null when no string of that name exists in the package held in secondary, because
    * getIdentifier reports 0 for a missing resource.
    */
   public final String getStringResource(String name) {
      int identifier = ((Resources)this.primary).getIdentifier(name, "string", (String)this.secondary);
      return identifier == 0 ? null : ((Resources)this.primary).getString(identifier);
   }

   /**
    * Both branches return oq0.d(null); only non-null settings trigger the report work.
    */
   @Override
   public final PendingTask onSettingsLoaded(Object result) {
      AppSettings settings = (AppSettings)result;
      PendingTask task;
      if (settings == null) {
         Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", (Throwable)null);
         task = oq0.d(null);
      } else {
         // Reports are prepared before sendReports runs with the executor held in primary, and
         // reportsHandled gets its result only after that call returns.
         ReportController.prepareReports((ReportController)((ReportCallable)((ReportTask)this.secondary).callable).controller);
         ((ReportController)((ReportCallable)((ReportTask)this.secondary).callable).controller).reportCoordinator.sendReports(null, (Executor)this.primary);
         ((ReportController)((ReportCallable)((ReportTask)this.secondary).callable).controller).reportsHandled.setResult(null);
         task = oq0.d(null);
      }

      return task;
   }

   /**
    * checkOnWorkerThread is called first; registeringTrigger is cleared before retryPending, so
    * the retry runs with the flag already false, and the error is logged last.
    */
   public final void onRegisterTriggerFailed(Throwable error) {
      TriggerService service = (TriggerService)this.secondary;
      service.checkOnWorkerThread();
      ((TriggerService)this.secondary).registeringTrigger = false;
      ((TriggerService)this.secondary).retryPending();
      ((TriggerService)this.secondary).logger().errors.log(error, "registerTriggerAsync failed with throwable");
   }

   /**
    * Logs the URL from primary with the error text, then completes the ResponseFuture in secondary
    * with null so a waiting caller receives a null result.
    */
   @Override
   public final void g(zzanj error) {
      String description = error.toString();
      StringBuilder message = new StringBuilder();
      message.append("Failed to load URL: ");
      message.append((String)this.primary);
      message.append("\n");
      message.append(description);
      ks.g(message.toString());
      ((ResponseFuture)this.secondary).complete(null);
   }

   public final void reportNullFailure() {
      ((DialogState)((DialogOwner)this.secondary).state).getClass();
      throw null;
   }

   /**
    * Runs every handler in primary, then every handler in secondary, each group in ascending
    * Integer key order because both maps are TreeMaps; all handlers receive the same g8 wrapper
    * around holder.
    */
   public final void runCallbacks(ScriptContext context, EventHolder holder) {
      g8 callback = new g8(holder);
      Iterator keys = ((TreeMap)this.primary).keySet().iterator();

      // Handlers that report 2 or fail roll the holder back to its earlier state
      while(keys.hasNext()) {
         Integer key = (Integer)keys.next();
         // The clone is taken before each handler runs, so a rollback restores the state from just
         // before that handler, not from the start of the loop.
         com.google.android.gms.internal.measurement.c_2 snapshot = (com.google.android.gms.internal.measurement.c_2)((com.google.android.gms.internal.measurement.c_2)holder.current).clone();
         com.google.android.gms.internal.measurement.n_2 result = ((com.google.android.gms.internal.measurement.o_2)((TreeMap)this.primary).get(key)).a(context, Collections.singletonList(callback));
         int status;
         if (result instanceof g_2) {
            status = z4_2.A(result.c());
         } else {
            status = -1;
         }

         if (status == 2 || status == -1) {
            holder.current = snapshot;
         }
      }

      Iterator otherKeys = ((TreeMap)this.secondary).keySet().iterator();

      // Handlers in secondary get no snapshot; their status is computed and dropped, so any change
      // they make to holder.current stays.
      while(otherKeys.hasNext()) {
         Integer key = (Integer)otherKeys.next();
         com.google.android.gms.internal.measurement.n_2 result = ((com.google.android.gms.internal.measurement.o_2)((TreeMap)this.secondary).get(key)).a(context, Collections.singletonList(callback));
         if (result instanceof g_2) {
            z4_2.A(result.c());
         }
      }

   }

   @Override
   public final boolean n(String url) {
      UrlHandlerConfig config = AdUtils.config;
      AdUtils utils = AdServices.instance.adUtils;
      // Opens the URL with the Context in primary and the string in secondary, and reports true
      // whatever happens.
      AdUtils.openUrl((Context)this.primary, (String)this.secondary, url);
      return true;
   }

   /**
    * Kind 6 merges the pager's insets with its children's; every other kind treats primary as a
    * y1_2 and secondary as the view's initial padding.
    */
   @Override
   public final WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
      switch(this.kind) {
      case 6:
         WindowInsetsWrapper applied = ViewInsets.onApply(view, insets);
         WindowInsetsWrapper result = applied;
         // Consumed insets are returned as they are, and the children receive none.
         if (!applied.impl.isConsumed()) {
            Rect bounds = (Rect)this.primary;
            bounds.left = applied.leftInset();
            bounds.top = applied.topInset();
            bounds.right = applied.rightInset();
            bounds.bottom = applied.bottomInset();
            // Each child receives the full applied insets, and each side keeps the smallest value
            // seen. Example: a pager left inset of 24 with children reporting 24 and 0 gives left
            // 0 in the returned insets.
            int childCount = ((ViewPager)this.secondary).getChildCount();

            for(int i = 0; i < childCount; ++i) {
               WindowInsetsWrapper childInsets = ViewInsets.dispatchApply(((ViewPager)this.secondary).getChildAt(i), applied);
               bounds.left = Math.min(childInsets.leftInset(), bounds.left);
               bounds.top = Math.min(childInsets.topInset(), bounds.top);
               bounds.right = Math.min(childInsets.rightInset(), bounds.right);
               bounds.bottom = Math.min(childInsets.bottomInset(), bounds.bottom);
            }

            result = applied.withInsets(bounds.left, bounds.top, bounds.right, bounds.bottom);
         }

         return result;
      default:
         y1_2 listener = (y1_2)this.primary;
         InitialPadding padding = (InitialPadding)this.secondary;
         int start = padding.start;
         int end = padding.end;
         int bottom = padding.bottom;
         listener.getClass();
         InsetsImpl impl = insets.impl;
         InsetValues systemBars = impl.getInsets(7);
         InsetValues gestures = impl.getInsets(32);
         BottomSheetBehavior behavior = (BottomSheetBehavior)listener.u;
         // behavior.w takes the systemBars top on every call, before any flag is checked.
         behavior.w = systemBars.top;
         boolean rtl = LayoutDirections.isRtl(view);
         int paddingBottom = view.getPaddingBottom();
         int paddingLeft = view.getPaddingLeft();
         int paddingRight = view.getPaddingRight();
         boolean bottomPaddingEnabled = behavior.o;
         // With behavior.o set, the bottom padding becomes the current bottom inset plus the
         // initial bottom padding, e.g. 48 + 16 = 64.
         if (bottomPaddingEnabled) {
            behavior.v = insets.bottomInset();
            paddingBottom = behavior.v + bottom;
         }

         if (behavior.p) {
            // Left is the end side in right-to-left layouts, so the initial end padding is used
            // there. Example: start 16, end 8 and left inset 24 give 40 in left-to-right and 32 in
            // right-to-left.
            paddingLeft = (rtl ? end : start) + systemBars.left;
         }

         if (behavior.q) {
            paddingRight = (!rtl ? end : start) + systemBars.right;
         }

         ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
         boolean marginsChanged = false;
         if (behavior.s && layoutParams.leftMargin != systemBars.left) {
            layoutParams.leftMargin = systemBars.left;
            marginsChanged = true;
         }

         if (behavior.t && layoutParams.rightMargin != systemBars.right) {
            layoutParams.rightMargin = systemBars.right;
            marginsChanged = true;
         }

         applyMargins: {
            if (behavior.u) {
               int topMargin = layoutParams.topMargin;
               int insetTop = systemBars.top;
               if (topMargin != insetTop) {
                  layoutParams.topMargin = insetTop;
                  view.setLayoutParams(layoutParams);
                  // Leaving the block here means the left and right margin changes are applied by
                  // this single setLayoutParams call rather than a second one.
                  break applyMargins;
               }
            }

            if (marginsChanged) {
               view.setLayoutParams(layoutParams);
            }
         }

         // Top padding is kept; left, right and bottom keep the view's current values where the
         // matching behavior flag is off.
         view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
         boolean gestureInsetsEnabled = listener.t;
         if (gestureInsetsEnabled) {
            behavior.m = gestures.bottom;
         }

         // behavior.J runs only when one of the two branches above wrote behavior.v or behavior.m.
         if (bottomPaddingEnabled || gestureInsetsEnabled) {
            behavior.J();
         }

         // The incoming insets are returned unchanged.
         return insets;
      }
   }

   /**
    * Kind 3 prints the two InsetValues as lower and upper bounds, kind 11 returns the remote
    * description, null if fetching it failed, and every other kind uses Object's form.
    */
   @Override
   public final String toString() {
      switch(this.kind) {
      case 3:
         StringBuilder text = new StringBuilder();
         text.append("Bounds{lower=");
         text.append((InsetValues)this.primary);
         text.append(" upper=");
         text.append((InsetValues)this.secondary);
         text.append("}");
         return text.toString();
      case 11:
         return (String)this.primary;
      default:
         return super.toString();
      }
   }
}
