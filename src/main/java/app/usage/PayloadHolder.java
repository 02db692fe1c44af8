package app.usage;

import com.google.android.gms.internal.ads.yq;

import data.DefaultPayload;
import model.DemoRequest;

public final class PayloadHolder extends BaseRequest {
    public final Object payload;

    /**
     * type 1 holds a DemoRequest(2), type 2 a yq with its string fields t through C set to "", and
     * any other value a DefaultPayload(1). payload is final, so each branch assigns it exactly
     * once.
     */
    public PayloadHolder(int type) {
        switch (type) {
            case 1:
                DemoRequest demoRequest = new DemoRequest(2);
                this.payload = demoRequest;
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
                payload = new DefaultPayload(1);
                break;
        }
    }
}
