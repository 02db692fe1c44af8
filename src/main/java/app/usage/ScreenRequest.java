/*
 * Request holder with list state, table state and usage response, all rebuilt by reset, which runs
 * twice during construction; inherited fields keep the base defaults.
 */
package app.usage;

import list.ListState;
import table.TableState;

public final class ScreenRequest extends BaseRequest {
    public ListState listState;

    public TableState tableState;

    /**
     * 利用明細
     */
    public UsageResponse usageResponse;

    public ScreenRequest() {
        reset();
    }

    @Override
    public final void reset() {
        listState = new ListState(10);
        tableState = new TableState(7);
        usageResponse = new UsageResponse();
    }
}
