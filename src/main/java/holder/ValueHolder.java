package holder;

// Two values found together (NativeLibs.findLibraryInApks: the APK's ZipFile and the library's entry), tagged with a kind.
public final class ValueHolder {
    public final int kind;
    public final Object first;
    public final Object second;

    public ValueHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
