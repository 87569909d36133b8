/*
 * Static native entry points behind the native-backed wrapper classes of the data package; each
 * wrapper method forwards here with its stored address. The names follow one pattern: new_ entries
 * allocate a native object and return its address, delete_ entries free one, and Type_method
 * entries call a member on the object at that address. Each address usually travels with its Java
 * wrapper, which stays reachable for the whole native call, so the wrapper's finalizer cannot free
 * the object mid-call.
 */
package org.welnoren.data;

import org.welnoren.geometry.Point2;
import org.welnoren.geometry.Point2Maker;
import org.util.VectorDouble;
import org.util.data.file.CharSeparatorDoubleLoader;
import org.util.data.file.CharSeparatorDoubleLoaderVector;
import org.util.loading.NativeLoading;

public class DataModuleJNI {
    /**
     * Point cursor: hasNext reports whether a point remains, and nativeNext returns the address of
     * a new Point2 that the Java side takes ownership of.
     */
    public final static native long new_DataPoint2Values(long jarg1, DataPoint2 jarg1_);

    public final static native boolean DataPoint2Values_hasNext(long jarg1, DataPoint2Values jarg1_);

    public final static native long DataPoint2Values_nativeNext(long jarg1, DataPoint2Values jarg1_);

    public final static native void delete_DataPoint2Values(long jarg1);

    public final static native long DataPoint2_size(long jarg1, DataPoint2 jarg1_);

    public final static native void DataPoint2_setName(long jarg1, DataPoint2 jarg1_, String jarg2);

    public final static native String DataPoint2_getName(long jarg1, DataPoint2 jarg1_);

    /**
     * Returns an address that DataPoint2 wraps without ownership.
     */
    public final static native long DataPoint2_getValues(long jarg1, DataPoint2 jarg1_);

    public final static native void delete_DataPoint2(long jarg1);

    public final static native long new_FeatureAttributeVisitor();

    public final static native void delete_FeatureAttributeVisitor(long jarg1);

    /**
     * Point loader built from two VectorDouble inputs and a Point2Maker; its address feeds the
     * first DatasetPoint2Double constructor.
     */
    public final static native long new_Point2Loader(long jarg1, VectorDouble jarg1_, long jarg2, VectorDouble jarg2_, long jarg3, Point2Maker jarg3_);

    public final static native void delete_Point2Loader(long jarg1);

    /**
     * Same shape, but the two inputs are character-separated double loaders; the second and third
     * DatasetPoint2Double constructors use it.
     */
    public final static native long new_Point2CharSeparatorLoader(long jarg1, CharSeparatorDoubleLoader jarg1_, long jarg2, CharSeparatorDoubleLoader jarg2_, long jarg3, Point2Maker jarg3_);

    public final static native void delete_Point2CharSeparatorLoader(long jarg1);

    public final static native long new_DatasetAttributeVisitor();

    public final static native void delete_DatasetAttributeVisitor(long jarg1);

    /**
     * getGeometry returns a fresh Point2 address, which the feature wrapper owns.
     */
    public final static native long DatasetPoint2DoubleFeature_getGeometry(long jarg1, DatasetPoint2DoubleFeature jarg1_);

    public final static native void DatasetPoint2DoubleFeature_acceptAttributeVisitor(long jarg1, DatasetPoint2DoubleFeature jarg1_, long jarg2, FeatureAttributeVisitor jarg2_);

    public final static native String DatasetPoint2DoubleFeature_getId(long jarg1, DatasetPoint2DoubleFeature jarg1_);

    public final static native void delete_DatasetPoint2DoubleFeature(long jarg1);

    public final static native boolean DatasetPoint2DoubleFeatures_hasNext(long jarg1, DatasetPoint2DoubleFeatures jarg1_);

    /**
     * Each step returns a new feature address that the Java wrapper owns and frees.
     */
    public final static native long DatasetPoint2DoubleFeatures_nativeNext(long jarg1, DatasetPoint2DoubleFeatures jarg1_);

    public final static native void delete_DatasetPoint2DoubleFeatures(long jarg1);

    public final static native void DatasetPoint2Double_setName(long jarg1, DatasetPoint2Double jarg1_, String jarg2);

    public final static native String DatasetPoint2Double_getName(long jarg1, DatasetPoint2Double jarg1_);

    public final static native long DatasetPoint2Double_getGeometryData(long jarg1, DatasetPoint2Double jarg1_);

    /**
     * The int selects which attribute data to return; the caller wraps it without ownership.
     */
    public final static native long DatasetPoint2Double_getAttributeData(long jarg1, DatasetPoint2Double jarg1_, int jarg2);

    public final static native void DatasetPoint2Double_acceptAttributeVisitor(long jarg1, DatasetPoint2Double jarg1_, long jarg2, DatasetAttributeVisitor jarg2_);

    /**
     * The numbered suffixes give three native constructors for the three Java overloads: point
     * loader, character-separated point loader, and character-separated point loader plus a vector
     * of attribute loaders.
     */
    public final static native long new_DatasetPoint2Double__SWIG_0(long jarg1, Point2Loader jarg1_);

    public final static native long new_DatasetPoint2Double__SWIG_1(long jarg1, Point2CharSeparatorLoader jarg1_);

    public final static native long new_DatasetPoint2Double__SWIG_2(long jarg1, Point2CharSeparatorLoader jarg1_, long jarg2, CharSeparatorDoubleLoaderVector jarg2_);

    /**
     * A zero address means no cursor and becomes null on the Java side.
     */
    public final static native long DatasetPoint2Double_getFeatureIterator(long jarg1, DatasetPoint2Double jarg1_);

    public final static native void delete_DatasetPoint2Double(long jarg1);

    /**
     * Creates a standalone feature from an id, a Point2 and a VectorDouble of attribute values.
     */
    public final static native long new_FeaturePoint2Double(String jarg1, long jarg2, Point2 jarg2_, long jarg3, VectorDouble jarg3_);

    public final static native long FeaturePoint2Double_getNativeGeometry(long jarg1, FeaturePoint2Double jarg1_);

    public final static native void FeaturePoint2Double_acceptAttributeVisitor(long jarg1, FeaturePoint2Double jarg1_, long jarg2, FeatureAttributeVisitor jarg2_);

    public final static native String FeaturePoint2Double_getId(long jarg1, FeaturePoint2Double jarg1_);

    public final static native void delete_FeaturePoint2Double(long jarg1);

    /**
     * Vector of FeaturePoint2Double: suffix 0 makes an empty one, suffix 1 takes another vector,
     * and suffix 2 takes a count and an element.
     */
    public final static native long new_FeaturePoint2DoubleVector__SWIG_0();

    public final static native long new_FeaturePoint2DoubleVector__SWIG_1(long jarg1, FeaturePoint2DoubleVector jarg1_);

    public final static native long FeaturePoint2DoubleVector_capacity(long jarg1, FeaturePoint2DoubleVector jarg1_);

    public final static native void FeaturePoint2DoubleVector_reserve(long jarg1, FeaturePoint2DoubleVector jarg1_, long jarg2);

    public final static native boolean FeaturePoint2DoubleVector_isEmpty(long jarg1, FeaturePoint2DoubleVector jarg1_);

    public final static native void FeaturePoint2DoubleVector_clear(long jarg1, FeaturePoint2DoubleVector jarg1_);

    public final static native long new_FeaturePoint2DoubleVector__SWIG_2(int jarg1, long jarg2, FeaturePoint2Double jarg2_);

    /**
     * Size and positions are int, while capacity and reserve use long.
     */
    public final static native int FeaturePoint2DoubleVector_doSize(long jarg1, FeaturePoint2DoubleVector jarg1_);

    public final static native void FeaturePoint2DoubleVector_doAdd__SWIG_0(long jarg1, FeaturePoint2DoubleVector jarg1_, long jarg2, FeaturePoint2Double jarg2_);

    public final static native void FeaturePoint2DoubleVector_doAdd__SWIG_1(long jarg1, FeaturePoint2DoubleVector jarg1_, int jarg2, long jarg3, FeaturePoint2Double jarg3_);

    public final static native long FeaturePoint2DoubleVector_doRemove(long jarg1, FeaturePoint2DoubleVector jarg1_, int jarg2);

    public final static native long FeaturePoint2DoubleVector_doGet(long jarg1, FeaturePoint2DoubleVector jarg1_, int jarg2);

    public final static native long FeaturePoint2DoubleVector_doSet(long jarg1, FeaturePoint2DoubleVector jarg1_, int jarg2, long jarg3, FeaturePoint2Double jarg3_);

    public final static native void FeaturePoint2DoubleVector_doRemoveRange(long jarg1, FeaturePoint2DoubleVector jarg1_, int jarg2, int jarg3);

    public final static native void delete_FeaturePoint2DoubleVector(long jarg1);

    static {
        // Loads when the class is initialised, before any native method here can run;
        // WelnorenModuleJNI requests the same library name.
        NativeLoading.loadNativeLibrary("welnoren-jni");
    }
}
