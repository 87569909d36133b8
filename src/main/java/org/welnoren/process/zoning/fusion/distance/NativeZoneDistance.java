/*
 * Owns a native zone distance built from a minimum, maximum or mean operand, with one constructor
 * for each, and frees it once through delete or finalization when owned.
 */
package org.welnoren.process.zoning.fusion.distance;

import org.util.functional.NativeMaximum;
import org.util.functional.NativeMean;
import org.util.functional.NativeMinimum;

public class NativeZoneDistance {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public NativeZoneDistance(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    /**
     * Returns 0 for null, so callers can pass an absent zone distance straight to a native call.
     */
    public static long getCPtr(NativeZoneDistance obj) {
        return obj == null ? 0L
                : obj.swigCPtr;
    }

    @Override
    protected void finalize() {
        this.delete();
    }

    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                DistanceModuleJNI.delete_NativeZoneDistance(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    /**
     * A null operand reaches new___dummy_5__ as pointer 0, and the new pointer is always marked as
     * owned.
     */
    public NativeZoneDistance(NativeMinimum operand) {
        this(DistanceModuleJNI.new___dummy_5__(
                NativeMinimum.getCPtr(operand), operand), true);
    }

    public NativeZoneDistance(NativeMaximum operand) {
        this(DistanceModuleJNI.new___dummy_6__(
                NativeMaximum.getCPtr(operand), operand), true);
    }

    public NativeZoneDistance(NativeMean operand) {
        this(DistanceModuleJNI.new___dummy_7__(
                NativeMean.getCPtr(operand), operand), true);
    }

}
