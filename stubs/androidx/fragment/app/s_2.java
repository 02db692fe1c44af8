// Stand-in for AndroidX's Fragment: a piece of screen hosted by a FragmentManager (m0_2), with its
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

public class s_2 {
    static final int ATTACHED = 0, CREATED = 1, VIEW_CREATED = 2, STARTED = 5, RESUMED = 7;

    /** The arguments. */
    public Bundle y_3;
    /** The state: -1 until attached, then ATTACHED up to RESUMED. */
    public int t = -1;
    /** Actions run when the fragment is attached, before t(Context). */
    public final ArrayList<p_2> k0 = new ArrayList<>();
    /** The "called" flag that the app's callbacks set; nothing here reads it. */
    public boolean V;
    public final androidx.lifecycle.LifecycleRegistry f0 = new androidx.lifecycle.LifecycleRegistry();

    Activity activity;
    m0_2 manager;
    int containerId;
    View view;
    private m0_2 childManager;

    public void M(Bundle args) {
        y_3 = args;
    }

    public final Context k() {
        return activity;
    }

    public final Activity i() {
        return activity;
    }

    /** The manager of this fragment's own fragments; their containers are found in its view. */
    public final m0_2 m() {
        if (childManager == null)
            childManager = new m0_2(this);
        return childManager;
    }

    public final void N(Intent intent) {
        if (activity == null)
            throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        activity.startActivity(intent);
    }

    // Callbacks.
    public void t(Context context) {
    }

    public View v(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void E() {
    }

    public void A() {
    }

    public void y() {
    }

    public void w() {
    }

    // Lifecycle, driven by the manager.
    final void performAdd(m0_2 manager, ViewGroup container, int containerId) {
        this.manager = manager;
        this.containerId = containerId;
        activity = manager.activity();
        for (p_2 action : k0)
            action.a();
        k0.clear();
        t = ATTACHED;
        t(activity);
        t = CREATED;
        view = makeView(container);
        t = VIEW_CREATED;
        E();
        start();
        t = STARTED;
        if (manager.resumed)
            performResume();
    }

    final void performResume() {
        A();
        t = RESUMED;
        if (childManager != null)
            childManager.dispatchResume();
    }

    final void performPause() {
        if (childManager != null)
            childManager.dispatchPause();
        t = STARTED;
    }

    final void performRemove() {
        dropView();
        if (childManager != null)
            childManager.dispatchDestroy();
        w();
        y();
        t = -1;
        view = null;
        activity = null;
        manager = null;
    }

    /** Makes the view with v() and puts it into the container. */
    View makeView(ViewGroup container) {
        View made = v(LayoutInflater.from(activity), container);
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
