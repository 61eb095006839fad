package app.ui.main;

import kotlin.jvm.functions.Function0;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

// A DataStore backed by one file; the files of the active stores are kept so two stores never share one (MultiLambda case 0).
public final class FileDataStore {
    public static final Set<String> activeFiles = new LinkedHashSet<>();
    public static final Object activeFilesLock = new Object();

    public final Function0<File> produceFile;

    public FileDataStore(Function0<File> produceFile) {
        this.produceFile = produceFile;
    }
}
