/*
 * Declares the native entry points that the merge wrapper classes call, and loads the native
 * library when the class first initialises. Each wrapper passes its raw pointer, together with the
 * wrapper object itself, to the matching static method here. Constructor entries return a new
 * pointer, and the delete_ entries free one. Pointers travel as long values, and the wrappers read
 * 0 as no object.
 */
package org.welnoren.process.zoning.merge;

import org.util.loading.NativeLoading;

public class MergeModuleJNI {

	static {
		// Loads welnoren-jni once, when this class initialises, so every native method below is
		// bound before its first call.
		NativeLoading.loadNativeLibrary("welnoren-jni");
	}
	/**
	 * The __SWIG_0 and __SWIG_1 pairs back the no-argument and one-argument Java constructors,
	 * which wrap the returned pointer as owned.
	 */
	public final static native long new_NativeAreaMerge__SWIG_0();

	public final static native long new_NativeAreaMerge__SWIG_1(double area);

	public final static native double NativeAreaMerge_getArea(long jarg1, NativeAreaMerge jarg1_);

	public final static native void NativeAreaMerge_setArea(long jarg1, NativeAreaMerge jarg1_,
			double jarg2);

	public final static native boolean NativeAreaMerge_equals(long jarg1, NativeAreaMerge jarg1_,
			long jarg2, NativeAreaMerge jarg2_);

	public final static native long NativeAreaMerge_clone(long jarg1, NativeAreaMerge jarg1_);

	public final static native void delete_NativeAreaMerge(long jarg1);

	public final static native long new_NativeSizeMerge__SWIG_0();

	public final static native long new_NativeSizeMerge__SWIG_1(int size);

	public final static native int NativeSizeMerge_getSize(long jarg1, NativeSizeMerge jarg1_);

	public final static native void NativeSizeMerge_setSize(long jarg1, NativeSizeMerge jarg1_,
			int jarg2);

	public final static native boolean NativeSizeMerge_equals(long jarg1, NativeSizeMerge jarg1_,
			long jarg2, NativeSizeMerge jarg2_);

	public final static native long NativeSizeMerge_clone(long jarg1, NativeSizeMerge jarg1_);

	public final static native void delete_NativeSizeMerge(long jarg1);

	/**
	 * Both new___dummy entries build a native merge from an operand, one entry for each operand
	 * type.
	 */
	public final static native long new___dummy_0__(long jarg1, NativeSizeMerge jarg1_);

	public final static native long new___dummy_1__(long jarg1, NativeAreaMerge jarg1_);

	public final static native void delete_NativeMerge(long jarg1);

	public final static native int NativeMergeMap_getSize(long jarg1, NativeMergeMap jarg1_);

	public final static native long NativeMergeMap_getNativeZones(long jarg1,
			NativeMergeMap jarg1_);

	public final static native void delete_NativeMergeMap(long jarg1);
}
