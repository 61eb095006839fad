package signup;

public final class ServiceHolder
{
    public final Object callback;
    public final int index;
    public final Object transform;

    public ServiceHolder(int n, Object transform, Object screenCallback) {
        this.index = n;
        this.callback = screenCallback;
        this.transform = transform;
    }
}
