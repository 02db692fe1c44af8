// Stand-in for Firebase's version extractor lambdas: one class whose index selects which value it reads.
package sources;

import app.platform.PlatformInfoSource;

public final class IndexedSource implements PlatformInfoSource {
    public final int index;

    public IndexedSource(int index) {
        this.index = index;
    }
}
