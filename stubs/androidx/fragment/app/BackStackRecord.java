// Stand-in for AndroidX's BackStackRecord (a FragmentTransaction): add, replace and remove
// operations on one FragmentManager, run in order when committed.
package androidx.fragment.app;

import java.util.ArrayList;

public final class BackStackRecord {
    public static final int OP_ADD = 1, OP_REPLACE = 2, OP_REMOVE = 3;

    private final FragmentManager manager;
    private final ArrayList<Object[]> ops = new ArrayList<>();

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    /** Adds (OP_ADD) or replaces (OP_REPLACE) a fragment in the container with the given id (0: none). */
    public void doAddOp(int containerId, Fragment fragment, String tag, int op) {
        ops.add(new Object[] {op, containerId, fragment});
    }

    public void remove(Fragment fragment) {
        ops.add(new Object[] {OP_REMOVE, 0, fragment});
    }

    /** Commits: runs the operations now, on the calling (main) thread. */
    public void commitInternal(boolean allowStateLoss) {
        for (Object[] op : ops) {
            Fragment fragment = (Fragment) op[2];
            switch ((Integer) op[0]) {
                case OP_ADD:
                    manager.add(fragment, (Integer) op[1]);
                    break;
                case OP_REPLACE:
                    manager.replace(fragment, (Integer) op[1]);
                    break;
                default:
                    manager.remove(fragment);
                    break;
            }
        }
    }
}
