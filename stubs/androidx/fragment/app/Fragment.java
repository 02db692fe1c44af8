// Stand-in for AndroidX's Fragment: a piece of screen hosted by a FragmentManager, with its
// arguments, state, child manager and the lifecycle callbacks the app overrides.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class Fragment {
    static final int ATTACHED = 0, CREATED = 1, VIEW_CREATED = 2, STARTED = 5, RESUMED = 7;

    /** The arguments. */
    public Bundle mArguments;
    /** The state: -1 until attached, then ATTACHED up to RESUMED. */
    public int mState = -1;
    /** Actions run when the fragment is attached, before onAttach(Context). */
    public final ArrayList<ActivityResultRegistration> mOnPreAttachedListeners = new ArrayList<>();
    /** The "called" flag that the app's callbacks set; nothing here reads it. */
    public boolean mCalled;
    public final androidx.lifecycle.LifecycleRegistry mLifecycleRegistry = new androidx.lifecycle.LifecycleRegistry();

    Activity activity;
    FragmentManager manager;
    int containerId;
    View view;
    private FragmentManager childManager;

    public void setArguments(Bundle args) {
        mArguments = args;
    }

    public final Context getContext() {
        return activity;
    }

    public final Activity getActivity() {
        return activity;
    }

    /** The manager of this fragment's own fragments; their containers are found in its view. */
    public final FragmentManager getChildFragmentManager() {
        if (childManager == null)
            childManager = new FragmentManager(this);
        return childManager;
    }

    public final void startActivity(Intent intent) {
        if (activity == null)
            throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        activity.startActivity(intent);
    }

    // Callbacks.
    public void onAttach(Context context) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onViewCreated() {
    }

    public void onResume() {
    }

    public void onDetach() {
    }

    public void onDestroy() {
    }

    // Lifecycle, driven by the manager.
    final void performAdd(FragmentManager manager, ViewGroup container, int containerId) {
        this.manager = manager;
        this.containerId = containerId;
        activity = manager.activity();
        for (ActivityResultRegistration action : mOnPreAttachedListeners)
            action.onPreAttached();
        mOnPreAttachedListeners.clear();
        mState = ATTACHED;
        onAttach(activity);
        mState = CREATED;
        view = makeView(container);
        mState = VIEW_CREATED;
        onViewCreated();
        start();
        mState = STARTED;
        if (manager.resumed)
            performResume();
    }

    final void performResume() {
        onResume();
        mState = RESUMED;
        if (childManager != null)
            childManager.dispatchResume();
    }

    final void performPause() {
        if (childManager != null)
            childManager.dispatchPause();
        mState = STARTED;
    }

    final void performRemove() {
        dropView();
        if (childManager != null)
            childManager.dispatchDestroy();
        onDestroy();
        onDetach();
        mState = -1;
        view = null;
        activity = null;
        manager = null;
    }

    /** Makes the view with onCreateView() and puts it into the container. */
    View makeView(ViewGroup container) {
        View made = onCreateView(LayoutInflater.from(activity), container);
        if (made != null && container != null)
            container.addView(made);
        return made;
    }

    void start() {
    }

    void dropView() {
        if (view != null && view.getParent() instanceof ViewGroup)
            ((ViewGroup) view.getParent()).removeView(view);
    }
}
