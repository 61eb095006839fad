/*
 * Turns a stream of serialized libphonenumber region metadata into a list of PhoneMetadata records
 * by reading an int count and then calling readExternal once per record. A null stream yields an
 * empty list. A readable stream that holds no records, or that fails with an IOException, ends in
 * an IllegalStateException.
 */
package app.resources;

import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class MetadataParser {

    public static final Logger logger = Logger.getLogger(MetadataParser.class.getName());

    // Reads a count followed by that many serialized records; the stream is always closed.
    public static List<PhoneMetadata> readMetadata(InputStream inputStream) {
        if(inputStream == null)
            return Collections.emptyList();

        ObjectInputStream objectInputStream = null;
        try {
            // The ObjectInputStream constructor already reads the stream header, so a truncated or
            // non-serialized stream fails here while objectInputStream is still null.
            objectInputStream = new ObjectInputStream(inputStream);

            List<PhoneMetadata> metadata = new ArrayList<>();
            // A count of zero or below skips the loop and reaches the empty check. For example,
            // size -1 reads no records and throws IllegalStateException.
            int size = objectInputStream.readInt();
            for(int i = 0; i < size; i++) {
                PhoneMetadata info = new PhoneMetadata();
                info.readExternal(objectInputStream);
                metadata.add(info);
            }

            if(metadata.isEmpty())
                throw new IllegalStateException("Empty metadata");

            return metadata;
        } catch (IOException e) {
            throw new IllegalStateException("Unable to parse metadata file", e);
        } finally {
            // If the wrapper was never built, the raw stream is closed directly instead. Close
            // failures are only logged, so they never replace the returned list or the exception
            // already thrown.
            if(objectInputStream != null) {
                try {
                    objectInputStream.close();
                } catch (IOException e) {
                    logger.log(Level.WARNING, "Error closing input stream (ignored)", e);
                }
            } else {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    logger.log(Level.WARNING, "Error closing input stream (ignored)", e);
                }
            }
        }
    }
}
