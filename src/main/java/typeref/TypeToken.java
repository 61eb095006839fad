package typeref;

import d4.b_2;

import java.lang.reflect.Type;

/**
 * Holds a canonicalized {@link Type} together with its raw class and a cached hash code.
 */
public final class TypeToken {
    public final Class rawType;
    public final Type type;
    public final int hash;

    public TypeToken(final Type type) {
        this.type = b_2.g(java.util.Objects.requireNonNull(type));
        rawType = b_2.r(this.type);
        this.hash = this.type.hashCode();
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof TypeToken && b_2.l(this.type, ((TypeToken) o).type);
    }

    @Override
    public int hashCode() {
        return this.hash;
    }

    @Override
    public String toString() {
        return b_2.P(this.type);
    }
}
