package supplier;

// Makes the component a mode stands for (see NativeLibs.createComponent).
public interface ValueSupplier {
    /**
     * May return a shared instance, so callers must not count on a fresh object per call.
     */
    Object createComponent();
}
