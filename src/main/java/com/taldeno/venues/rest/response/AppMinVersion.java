/*
 * Value object pairing a floating-point major version with an integer minor version; equality,
 * hashing and text all use only those two fields.
 */
package com.taldeno.venues.rest.response;

public final class AppMinVersion {
    private double versionMajor;
    private int    versionMinor;

    /**
     * Double.compare is used instead of ==, so two NaN majors count as equal and 0.0 differs from
     * -0.0, which keeps equals consistent with hashCode's use of the raw bits.
     */
    @Override
    public final boolean equals(final Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof AppMinVersion)) {
            return false;
        }
        final AppMinVersion lhs = (AppMinVersion)o;
        if(Double.compare(this.versionMajor, lhs.versionMajor) != 0) {
            return false;
        }
        return this.versionMinor == lhs.versionMinor;
    }

    /**
     * The major's 64-bit pattern is folded by xoring its high half into its low half, then scaled
     * by 31 in wrapping int arithmetic; for major 1.0 and minor 2 the fold gives 1072693248, times
     * 31 wraps to -1106247680, plus 2 gives -1106247678.
     */
    @Override
    public final int hashCode() {
        final long majorBits = Double.doubleToLongBits(this.versionMajor);
        return ((int)(majorBits ^ majorBits >>> 32)) * 31 + this.versionMinor;
    }

    @Override
    public final String toString() {
        return "AppMinVersion(versionMajor=" + this.versionMajor + ", versionMinor=" + this.versionMinor + ")";
    }
}
