package app.usage;

import java.util.ArrayList;

public final class FragmentRequest extends BaseRequest {
    public androidx.fragment.app.PageCallback extraPage;

    public FragmentRequest() {
        super();
        reset();
    }

    /**
     * Does not call super.reset(). Each call builds a fresh PageCallback(0, 0) with an empty
     * usageDataList.
     */
    @Override
    public final void reset() {
        new ArrayList<>();
        androidx.fragment.app.PageCallback holder = new androidx.fragment.app.PageCallback(0, 0);
        holder.usageDataList = new ArrayList<>();
        extraPage = holder;
    }
}
