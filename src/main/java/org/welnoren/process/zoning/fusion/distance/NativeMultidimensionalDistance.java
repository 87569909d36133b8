/*
 * Owns a native multidimensional distance built from a Euclidean or Minkowski distance, with the
 * constructor overload choosing which, and frees it once through delete or finalization when
 * owned.
 */
package org.welnoren.process.zoning.fusion.distance;

import org.util.functional.distance.NativeEuclideanDistance;
import org.util.functional.distance.NativeMinkowskiDistance;

public class NativeMultidimensionalDistance {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public NativeMultidimensionalDistance(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(NativeMultidimensionalDistance obj) {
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
                DistanceModuleJNI
                        .delete_NativeMultidimensionalDistance(this.swigCPtr);
            }

            // The pointer is zeroed even when not owned, so later native calls and getCPtr see 0.
            this.swigCPtr = 0L;
        }

    }

    /**
     * This goes through new___dummy_3__, not the Euclidean entry that NativeAttributeDistance
     * uses, so the returned pointer is the one this wrapper frees with
     * delete_NativeMultidimensionalDistance.
     */
    public NativeMultidimensionalDistance(NativeEuclideanDistance operand) {
        this(DistanceModuleJNI.new___dummy_3__(
                NativeEuclideanDistance.getCPtr(operand), operand), true);
    }

    public NativeMultidimensionalDistance(NativeMinkowskiDistance operand) {
        this(DistanceModuleJNI.new___dummy_4__(
                NativeMinkowskiDistance.getCPtr(operand), operand), true);
    }
}
