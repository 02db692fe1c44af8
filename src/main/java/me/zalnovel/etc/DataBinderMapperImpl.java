/*
 * Creates the data binding object for seven layouts. getDataBinder looks the layout id up in
 * layoutIds, checks that the root view's tag equals "layout/<name>_0", and builds the matching
 * binding class. A tag mismatch throws IllegalArgumentException, a missing tag throws
 * RuntimeException, and a layout not in the table yields null. collectDependencies adds the base
 * adapters mapper from the data binding library, and the array form of getDataBinder only checks
 * the tag and returns null.
 */
package me.zalnovel.etc;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.AccountListBinding;
import app.ui.binding.CertificateBinding;
import app.ui.binding.ContainerSpBinding;
import app.ui.binding.ImageBinding;
import app.ui.binding.LoginFormBinding;
import app.ui.binding.PdfViewerBinding;
import app.ui.binding.UsageHistoryBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Maps each layout resource id to a case number from 1 to 7 used by getDataBinder.
    * SparseIntArray.get returns 0 for an absent key, so 0 means the layout is not handled here.
    */
   public static final SparseIntArray layoutIds;

   static {
      // The capacity of 7 matches the seven entries below. A new layout needs both an entry here
      // and a matching case in getDataBinder.
      SparseIntArray ids = new SparseIntArray(7);
      // layoutIds is assigned before the puts, so ids and layoutIds name the same array and the
      // mixed use below fills one table.
      layoutIds = ids;
      ids.put(R.layout.activity_main, 1);
      layoutIds.put(R.layout.activity_main_bk, 2);
      layoutIds.put(R.layout.dialog_account_input, 3);
      layoutIds.put(R.layout.fragment_account_list, 4);
      layoutIds.put(R.layout.fragment_main, 5);
      layoutIds.put(R.layout.fragment_sprash, 6);
      layoutIds.put(R.layout.fragment_usage_history, 7);
   }

   @Override
   public final List collectDependencies() {
      // The list has one entry: the data binding library's base adapters mapper, which the
      // framework also consults for layouts this class does not know.
      ArrayList dependencies = new ArrayList(1);
      dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return dependencies;
   }

   @Override
   public final ViewDataBinding getDataBinder(View view, int layoutId) {
      // An unknown layout id gives 0 and skips straight to the final return null.
      int index = layoutIds.get(layoutId);
      if (index > 0) {
         Object tag = view.getTag();
         // Every handled layout needs a tag to compare, so a missing tag is an error rather than a
         // lookup miss.
         if (tag == null) {
            throw new RuntimeException("view must have a tag");
         }

         StringBuilder message;
         switch(index) {
         case 1:
            // The tag on the inflated root must be the layout name with the _0 suffix; for example
            // a root tagged "layout/fragment_main_0" under layout id activity_main is rejected.
            if ("layout/activity_main_0".equals(tag)) {
               return new ContainerSpBinding(view);
            }

            message = new StringBuilder();
            message.append("The tag for activity_main is invalid. Received: ");
            message.append(tag);
            throw new IllegalArgumentException(message.toString());
         case 2:
            if ("layout/activity_main_bk_0".equals(tag)) {
               // mapBindings fills seven slots at the positions given by
               // CertificateBinding.viewIdIndexes; every cast below runs, so a view of another
               // type at any of these positions throws ClassCastException.
               Object[] views = ViewDataBinding.mapBindings(view, 7, CertificateBinding.viewIdIndexes);
               FloatingActionButton fab = (FloatingActionButton)views[6];
               ConstraintLayout rootLayout = (ConstraintLayout)views[0];
               FrameLayout firstFrame = (FrameLayout)views[1];
               FrameLayout secondFrame = (FrameLayout)views[4];
               ProgressBar progressBar = (ProgressBar)views[2];
               LinearLayout linearLayout = (LinearLayout)views[3];
               ViewPager viewPager = (ViewPager)views[5];
               CertificateBinding binding = new CertificateBinding(view, rootLayout, firstFrame, secondFrame);
               // The flags are set to all ones while the tags are rewired, then set to 1 under the
               // binding's monitor; requestRebind then schedules a binding pass with that flag
               // pending.
               binding.mDirtyFlags = -1L;
               // Only the plain tag is cleared; the binding is stored under the R.id.dataBinding
               // key, a separate slot that setTag(null) leaves alone.
               binding.rootLayout.setTag(null);
               view.setTag(R.id.dataBinding, binding);
               synchronized(binding) {
                  binding.mDirtyFlags = 1L;
               }

               binding.requestRebind();
               return binding;
            }

            message = new StringBuilder();
            message.append("The tag for activity_main_bk is invalid. Received: ");
            message.append(tag);
            throw new IllegalArgumentException(message.toString());
         case 3:
            if ("layout/dialog_account_input_0".equals(tag)) {
               return new LoginFormBinding(view);
            }

            message = new StringBuilder();
            message.append("The tag for dialog_account_input is invalid. Received: ");
            message.append(tag);
            throw new IllegalArgumentException(message.toString());
         case 4:
            if ("layout/fragment_account_list_0".equals(tag)) {
               return new AccountListBinding(view);
            }

            message = new StringBuilder();
            message.append("The tag for fragment_account_list is invalid. Received: ");
            message.append(tag);
            throw new IllegalArgumentException(message.toString());
         case 5:
            if ("layout/fragment_main_0".equals(tag)) {
               // Same steps as case 2 with five slots from PdfViewerBinding.viewIdIndexes; the
               // constructor receives four of the mapped views and the plain tag is cleared on
               // loaderFrame.
               Object[] views = ViewDataBinding.mapBindings(view, 5, PdfViewerBinding.viewIdIndexes);
               FloatingActionButton fab = (FloatingActionButton)views[4];
               FrameLayout rootLayout = (FrameLayout)views[0];
               ProgressBar progressBar = (ProgressBar)views[1];
               TabLayout tabLayout = (TabLayout)views[3];
               ViewPager2 viewPager = (ViewPager2)views[2];
               PdfViewerBinding binding = new PdfViewerBinding(view, fab, rootLayout, progressBar, viewPager);
               binding.mDirtyFlags = -1L;
               binding.loaderFrame.setTag(null);
               view.setTag(R.id.dataBinding, binding);
               synchronized(binding) {
                  binding.mDirtyFlags = 1L;
               }

               binding.requestRebind();
               return binding;
            }

            message = new StringBuilder();
            message.append("The tag for fragment_main is invalid. Received: ");
            message.append(tag);
            throw new IllegalArgumentException(message.toString());
         case 6:
            if ("layout/fragment_sprash_0".equals(tag)) {
               return new ImageBinding(view);
            }

            message = new StringBuilder();
            message.append("The tag for fragment_sprash is invalid. Received: ");
            message.append(tag);
            throw new IllegalArgumentException(message.toString());
         case 7:
            if ("layout/fragment_usage_history_0".equals(tag)) {
               return new UsageHistoryBinding(view);
            }

            message = new StringBuilder();
            message.append("The tag for fragment_usage_history is invalid. Received: ");
            message.append(tag);
            throw new IllegalArgumentException(message.toString());
         // No index outside 1 to 7 is stored, so this falls through to return null.
         default:
            break;
         }
      }

      // Null tells the caller this mapper does not handle the layout.
      return null;
   }

   /**
    * Returns null in every case; an empty array returns before any lookup, and for a handled
    * layout the first view must carry a tag.
    */
   @Override
   public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
      if (views.length == 0) {
         return null;
      }

      if (layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
         throw new RuntimeException("view must have a tag");
      }

      return null;
   }
}
