/*
 * Owns a native attribute distance built from a Euclidean, fuzzy or none distance, with the
 * constructor overload choosing which. The pointer is freed once, by delete or on finalization,
 * and only when owned; every operand constructor marks it as owned.
 */
package org.welnoren.process.zoning.fusion.distance;

import org.fispro.fis.input.NativeFuzzyDistance;
import org.util.functional.distance.NativeEuclideanDistance;
import org.util.functional.distance.NativeNoneDistance;

public class NativeAttributeDistance {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public NativeAttributeDistance(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(NativeAttributeDistance obj) {
        return obj == null ? 0L
                : obj.swigCPtr;
    }

    @Override
    protected void finalize() {
        this.delete();
    }

    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            // Ownership is cleared before the native free and under the lock, so repeated or
            // concurrent deletes free nothing more.
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                DistanceModuleJNI
                        .delete_NativeAttributeDistance(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    /**
     * The operand's pointer is read through getCPtr, so a null operand passes 0, and the operand
     * keeps its own pointer and ownership flag.
     */
    public NativeAttributeDistance(NativeEuclideanDistance operand) {
        this(DistanceModuleJNI.new___dummy_0__(
                NativeEuclideanDistance.getCPtr(operand), operand), true);
    }

    public NativeAttributeDistance(NativeFuzzyDistance operand) {
        this(DistanceModuleJNI.new___dummy_1__(
                NativeFuzzyDistance.getCPtr(operand), operand), true);
    }

    public NativeAttributeDistance(NativeNoneDistance operand) {
        this(DistanceModuleJNI.new___dummy_2__(
                NativeNoneDistance.getCPtr(operand), operand), true);
    }
}
