// Stand-in for afollestad's Assent 3.x (com.afollestad.assent, not served): its Permission enum, the permissions this app asks for.
package permissions;

import android.Manifest;

/**
 * Only two entries here, while Assent's enum has many more.
 */
public enum Permission {
    ACCESS_FINE_LOCATION(Manifest.permission.ACCESS_FINE_LOCATION),
    ACCESS_COARSE_LOCATION(Manifest.permission.ACCESS_COARSE_LOCATION);

    public final String value;

    Permission(String value) {
        this.value = value;
    }
}
