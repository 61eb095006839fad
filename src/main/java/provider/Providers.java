package provider;

// The one shared provider instance.
public final class Providers {
    public static final Providers shared = new Providers();

    private Providers() {
    }
}
