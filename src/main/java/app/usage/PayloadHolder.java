package app.usage;

import com.google.android.gms.internal.ads.SearchScreenForm;

import selection.MeisaiSelection;
import target.FocusTarget;

public final class PayloadHolder extends BaseRequest {
    public final Object payload;

    /**
     * type 1 holds a FocusTarget(2), type 2 a SearchScreenForm with all its fields set to "", and
     * any other value a MeisaiSelection(1). payload is final, so each branch assigns it exactly
     * once.
     */
    public PayloadHolder(int type) {
        switch (type) {
            case 1:
                FocusTarget focusTarget = new FocusTarget(2);
                this.payload = focusTarget;
                break;
            case 2:
                SearchScreenForm entry = new SearchScreenForm();
                entry.fromYyyy = "";
                entry.fromMm = "";
                entry.fromDd = "";
                entry.toYyyy = "";
                entry.toMm = "";
                entry.toDd = "";
                entry.sokoKbn = "";
                entry.kuguriDay = "";
                entry.displayCount = "";
                entry.searchPath = "";
                payload = entry;
                break;
            default:
                payload = new MeisaiSelection(1);
                break;
        }
    }
}
