/*
 * Picks one reflection-access strategy once, when the class loads, from the running Java major
 * version, and shares it as a single instance.
 */
package app.reflect;

import com.google.gson.internal.JavaVersion;

import java.lang.reflect.AccessibleObject;

public abstract class AccessibleSetter {

    /**
     * A major version below 9, such as 8, gets the legacy setter; 9 and above get the modern one.
     */
    public static final AccessibleSetter instance = JavaVersion.getMajorJavaVersion() < 9 ? new LegacyAccessibleSetter() : new ModernAccessibleSetter();

    public abstract void makeAccessible(AccessibleObject object);

}
