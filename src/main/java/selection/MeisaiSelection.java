package selection;

import java.util.ArrayList;
import java.util.List;

/**
 * Payload of the file request: the ids of the rows sent with it as hakkoMeisai.
 */
public final class MeisaiSelection {
    public List idList = new ArrayList();

    public MeisaiSelection(int kind) {
    }
}
