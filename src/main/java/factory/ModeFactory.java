package factory;

// The component made for a mode with no component of its own.
public final class ModeFactory {
    public final int mode;

    public ModeFactory(int mode) {
        this.mode = mode;
    }
}
