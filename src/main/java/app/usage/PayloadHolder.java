package app.usage;

import com.google.android.gms.internal.ads.yq;

import selection.MeisaiSelection;
import target.FocusTarget;

public final class PayloadHolder extends BaseRequest {
    public final Object payload;

    /**
     * type 1 holds a FocusTarget(2), type 2 a yq with its string fields t through C set to "", and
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
                yq entry = new yq();
                entry.t = "";
                entry.u = "";
                entry.v = "";
                entry.w = "";
                entry.x = "";
                entry.y = "";
                entry.z = "";
                entry.A = "";
                entry.B = "";
                entry.C = "";
                payload = entry;
                break;
            default:
                payload = new MeisaiSelection(1);
                break;
        }
    }
}
