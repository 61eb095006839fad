package executor;

import java.util.concurrent.ExecutorService;

// An executor together with the mode it was made for.
public final class ExecutorHandle {
    public final ExecutorService executor;
    public final int mode;

    public ExecutorHandle(ExecutorService executor, int mode) {
        this.executor = executor;
        this.mode = mode;
    }
}
