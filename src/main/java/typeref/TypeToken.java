/*
 * Usable as a map key for a reflective Type. The constructor rejects null, canonicalizes the type
 * with Gson's type utilities and derives its raw class. Equality compares canonical types
 * structurally, and the hash comes from the canonical type, computed once.
 */
package typeref;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;

/**
 * Holds a canonicalized {@link Type} together with its raw class and a cached hash code.
 */
public final class TypeToken {
    public final Class rawType;
    public final Type type;
    public final int hash;

    public TypeToken(final Type type) {
        this.type = $Gson$Types.canonicalize(java.util.Objects.requireNonNull(type));
        rawType = $Gson$Types.getRawType(this.type);
        this.hash = this.type.hashCode();
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof TypeToken && $Gson$Types.equals(this.type, ((TypeToken) o).type);
    }

    @Override
    public int hashCode() {
        return this.hash;
    }

    @Override
    public String toString() {
        return $Gson$Types.typeToString(this.type);
    }
}
