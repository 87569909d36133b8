/*
 * Native entry points that build and free three kinds of distance wrappers, loading welnoren-jni
 * when the class is first initialized. Each constructor takes an operand's raw pointer along with
 * its Java object and returns a new pointer, which the calling wrapper marks as owned.
 */
package org.welnoren.process.zoning.fusion.distance;

import org.fispro.fis.input.NativeFuzzyDistance;
import org.util.functional.NativeMaximum;
import org.util.functional.NativeMean;
import org.util.functional.NativeMinimum;
import org.util.functional.distance.NativeEuclideanDistance;
import org.util.functional.distance.NativeMinkowskiDistance;
import org.util.functional.distance.NativeNoneDistance;
import org.util.loading.NativeLoading;

/**
 * JNI binds each method by its name, so renaming one breaks linking with welnoren-jni. Each numbered
 * constructor accepts exactly one operand type.
 */
public class DistanceModuleJNI {

    static {
        NativeLoading.loadNativeLibrary("welnoren-jni");
    }

    /**
     * Numbers 0 to 2 serve NativeAttributeDistance. Numbers 0 and 3 both take a Euclidean distance
     * and differ only in which wrapper calls them.
     */
    public final static native long new___dummy_0__(long jarg1,
                                                    NativeEuclideanDistance jarg1_);

    public final static native long new___dummy_1__(long jarg1, NativeFuzzyDistance jarg1_);

    public final static native long new___dummy_2__(long jarg1, NativeNoneDistance jarg1_);

    public final static native void delete_NativeAttributeDistance(long jarg1);

    /**
     * Numbers 3 and 4 serve NativeMultidimensionalDistance.
     */
    public final static native long new___dummy_3__(long jarg1,
                                                    NativeEuclideanDistance jarg1_);

    public final static native long new___dummy_4__(long jarg1,
                                                    NativeMinkowskiDistance jarg1_);

    public final static native void delete_NativeMultidimensionalDistance(long jarg1);

    /**
     * Numbers 5 to 7 serve NativeZoneDistance, built from a minimum, maximum or mean operand.
     */
    public final static native long new___dummy_5__(long jarg1, NativeMinimum jarg1_);

    public final static native long new___dummy_6__(long jarg1, NativeMaximum jarg1_);

    public final static native long new___dummy_7__(long jarg1, NativeMean jarg1_);

    public final static native void delete_NativeZoneDistance(long jarg1);
}
