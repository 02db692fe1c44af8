// Stand-in for Crashlytics' file store: the directory its files are kept in.
package files;

import java.io.File;

public class FileStore {
    public final File directory;

    public FileStore(File directory) {
        this.directory = directory;
    }
}
