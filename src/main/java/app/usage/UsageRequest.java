/*
 * Serializable request body carrying the list of item ids as strings.
 */
package app.usage;

import java.io.Serializable;
import java.util.List;

public final class UsageRequest implements Serializable {

    /**
     * 項目ID
     */
    public List<String> list_item_id;

    private static final long serialVersionUID = 1L;
}
