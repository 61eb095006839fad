package registry;

// The registry NativeLibs.sharedInstance makes on first use and hands out after.
public final class SharedRegistry {
    public static SharedRegistry instance;
}
