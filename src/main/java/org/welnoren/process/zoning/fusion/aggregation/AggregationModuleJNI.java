/*
 * Native entry points that create and free minimum aggregations and the general aggregation built
 * from one, loading welnoren-jni when the class is first initialized.
 */
package org.welnoren.process.zoning.fusion.aggregation;

import org.util.loading.NativeLoading;

public class AggregationModuleJNI {

    static {
        NativeLoading.loadNativeLibrary("welnoren-jni");
    }

    public final static native long new_NativeMinimumAggregation();

    public final static native void delete_NativeMinimumAggregation(long jarg1);

    public final static native long new___dummy_0__(long jarg1, NativeMinimumAggregation jarg1_);

    public final static native void delete_NativeAggregation(long jarg1);
}
