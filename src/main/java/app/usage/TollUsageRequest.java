/*
 * Serializable request holder that pairs a UsageRequest, whose item id list starts empty, with an
 * empty UsageResponse; reset rebuilds both and runs twice during construction through the base
 * constructor.
 */
package app.usage;

import java.io.Serializable;
import java.util.ArrayList;

public final class TollUsageRequest extends BaseRequest implements Serializable {
    /**
     * リクエストデータ
     */
    public UsageRequest req;
    /**
     * レスポンスデータ
     */
    public UsageResponse res;

    private static final long serialVersionUID = 1L;

    public TollUsageRequest() {
        super();
        reset();
    }

    @Override
    public final void reset() {
        UsageRequest usageRequest = new UsageRequest();
        usageRequest.list_item_id = new ArrayList<>();
        req = usageRequest;
        res = new UsageResponse();
    }
}
