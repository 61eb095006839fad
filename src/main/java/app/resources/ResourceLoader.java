/*
 * Supplies libphonenumber with metadata streams from the classpath, resolving each path against
 * this class, so a path without a leading slash is looked up under app/resources. A missing
 * resource is logged and returned as null, which MetadataParser.readMetadata answers with an empty
 * list.
 */
package app.resources;

import com.google.i18n.phonenumbers.MetadataLoader;

import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ResourceLoader implements MetadataLoader {

    public static final Logger logger = Logger.getLogger(ResourceLoader.class.getName());

    @Override
    public final InputStream loadMetadata(String resourcePath) {
        final InputStream resourceStream = ResourceLoader.class.getResourceAsStream(resourcePath);
        if (resourceStream == null) {
            logger.log(Level.WARNING, String.format("File %s not found", resourcePath));
        }
        return resourceStream;
    }
}
