package connection;

import okhttp3.Handshake;

// A TLS connection's negotiated handshake (OkHttp keeps it in a private field of its RealConnection).
public final class TlsConnection {
    public final Handshake handshake;

    public TlsConnection(Handshake handshake) {
        this.handshake = handshake;
    }
}
