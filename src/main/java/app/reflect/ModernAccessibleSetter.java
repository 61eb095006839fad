/*
 * Makes a reflective member accessible by writing true straight into AccessibleObject's override
 * field through Unsafe. When that route is not available, or any step of it throws, it calls
 * setAccessible(true) instead. The Unsafe instance and the override field are looked up once for
 * each setter, when it is constructed.
 */
package app.reflect;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

// From Java 9 on: sets AccessibleObject's own "override" flag through sun.misc.Unsafe where the JVM still has that field
// (it is hidden from reflection since Java 12), else asks setAccessible(true).
public final class ModernAccessibleSetter extends AccessibleSetter {

    private static Class<?> unsafeClass;
    /**
     * Field initializers run in order, and getUnsafeInstance also sets the static unsafeClass that
     * makeAccessibleWithUnsafe later reads; this field is null when Unsafe could not be reached.
     */
    private final Object theUnsafe = getUnsafeInstance();
    private final Field overrideField = getOverrideField();

    @Override
    public final void makeAccessible(AccessibleObject object) {
        if (!makeAccessibleWithUnsafe(object)) {
            object.setAccessible(true);
        }
    }

    boolean makeAccessibleWithUnsafe(AccessibleObject object) {
        if (theUnsafe != null && overrideField != null) {
            try {
                Method objectFieldOffset = unsafeClass.getMethod("objectFieldOffset", Field.class);
                // The override field's offset is looked up inside the object layout, and the next
                // step writes the boolean at that offset in the target object.
                long overrideOffset = (Long) objectFieldOffset.invoke(theUnsafe, overrideField);
                Method putBoolean = unsafeClass.getMethod("putBoolean", Object.class, long.class, boolean.class);
                putBoolean.invoke(theUnsafe, object, overrideOffset, true);
                return true;
            } catch (Exception ignored) {
            }
        }
        // Returning false sends makeAccessible to setAccessible(true), which can itself throw
        // InaccessibleObjectException where the module system denies access.
        return false;
    }

    private static Object getUnsafeInstance() {
        try {
            unsafeClass = Class.forName("sun.misc.Unsafe");
            Field unsafeField = unsafeClass.getDeclaredField("theUnsafe");
            unsafeField.setAccessible(true);
            return unsafeField.get(null);
        } catch (Exception e) {
            return null;
        }
    }

    private static Field getOverrideField() {
        try {
            return AccessibleObject.class.getDeclaredField("override");
        } catch (NoSuchFieldException e) {
            return null;
        }
    }
}
