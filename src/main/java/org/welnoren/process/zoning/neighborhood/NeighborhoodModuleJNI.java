/*
 * Declares the native entry points used by the wrappers in this package, and loads the shared
 * library once when the class initializes. Most methods take a raw address paired with its Java
 * wrapper. Methods returning long give an address, where zero means none.
 */
package org.welnoren.process.zoning.neighborhood;

import org.util.loading.NativeLoading;

public class NeighborhoodModuleJNI {
	static {
		// Runs in the static initializer, so the library is loaded before the first native call
		// through this class.
		NativeLoading.loadNativeLibrary("welnoren-jni");
	}

	/**
	 * The constructor and clone calls return new addresses that the Java side wraps as owning; the
	 * delete calls take only the address.
	 */
	public final static native long NativeAllNeighbors_clone(long jarg1,
			NativeAllNeighbors jarg1_);

	public final static native long new_NativeAllNeighbors();

	public final static native void delete_NativeAllNeighbors(long jarg1);

	public final static native long new_NativeEdgeLengthNeighborhood__SWIG_0();

	public final static native long new_NativeEdgeLengthNeighborhood__SWIG_1(double jarg1);

	public final static native double NativeEdgeLengthNeighborhood_getLength(
			long jarg1, NativeEdgeLengthNeighborhood jarg1_);

	public final static native void NativeEdgeLengthNeighborhood_setLength(
			long jarg1, NativeEdgeLengthNeighborhood jarg1_, double jarg2);

	

	public final static native boolean NativeEdgeLengthNeighborhood_equals(
			long jarg1, NativeEdgeLengthNeighborhood jarg1_, long jarg2,
			NativeEdgeLengthNeighborhood jarg2_);

	

	public final static native long NativeEdgeLengthNeighborhood_clone(
			long jarg1, NativeEdgeLengthNeighborhood jarg1_);

	public final static native void delete_NativeEdgeLengthNeighborhood(
			long jarg1);

	/**
	 * Build a NativeNeighborhood from either concrete neighborhood address.
	 */
	public final static native long new___dummy_0__(long jarg1,
			NativeAllNeighbors jarg1_);

	public final static native long new___dummy_1__(long jarg1,
			NativeEdgeLengthNeighborhood jarg1_);

	

	public final static native void delete_NativeNeighborhood(long jarg1);

	/**
	 * Return zone addresses that the caller wraps as borrowed; zero means none.
	 */
	public final static native long NativeZoneNeighbor_getZone1(long jarg1,
			NativeZoneNeighbor jarg1_);

	public final static native long NativeZoneNeighbor_getZone2(long jarg1,
			NativeZoneNeighbor jarg1_);

	public final static native void delete_NativeZoneNeighbor(long jarg1);

	/**
	 * Cursor pair used by NativeZoneNeighborRange: hasNext tests for more neighbors, and
	 * nativeNext returns a borrowed neighbor address.
	 */
	public final static native boolean NativeZoneNeighborRange_hasNext(
			long jarg1, NativeZoneNeighborRange jarg1_);

	public final static native long NativeZoneNeighborRange_nativeNext(
			long jarg1, NativeZoneNeighborRange jarg1_);

	public final static native void delete_NativeZoneNeighborRange(long jarg1);
}
