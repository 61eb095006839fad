package metadata;

import java.io.InputStream;

// Opens a metadata resource by its path (ResourceLoader); null when it is absent.
public interface ResourceOpener {
    InputStream openResource(String resourcePath);
}
