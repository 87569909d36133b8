/*
 * Owns a native aggregation through a raw pointer, which is freed once by delete or finalize when
 * owned.
 */
package org.welnoren.process.zoning.fusion.aggregation;

public class NativeAggregation {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public NativeAggregation(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(NativeAggregation obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    @Override
    protected void finalize() {
        this.delete();
    }

    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                AggregationModuleJNI.delete_NativeAggregation(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    /**
     * The operand's pointer comes from getCPtr, so a null operand passes 0. The new pointer is
     * always owned, so this wrapper's delete frees it and leaves the operand's pointer alone.
     */
    public NativeAggregation(NativeMinimumAggregation operand) {
        this(AggregationModuleJNI.new___dummy_0__(NativeMinimumAggregation.getCPtr(operand), operand),
                true);
    }
}
