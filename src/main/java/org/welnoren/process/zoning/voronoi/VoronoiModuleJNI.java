/*
 * Loads the welnoren-jni library when the class initializes and declares the native functions used
 * by the zone and range wrappers. Accessors take the raw pointer together with its Java wrapper,
 * which keeps the wrapper reachable during the call. Delete functions take only the pointer.
 */
package org.welnoren.process.zoning.voronoi;

import org.util.loading.NativeLoading;

public class VoronoiModuleJNI {
	static {
		NativeLoading.loadNativeLibrary("welnoren-jni");
	}

	public final static native long NativeVoronoiZone_getNativeGeometry(
			long jarg1, NativeVoronoiZone jarg1_);

	public final static native long NativeVoronoiZone_getNativeFeature(
			long jarg1, NativeVoronoiZone jarg1_);

	public final static native void delete_NativeVoronoiZone(long jarg1);

	public final static native boolean NativeVoronoiZoneRange_hasNext(
			long jarg1, NativeVoronoiZoneRange jarg1_);

	public final static native long NativeVoronoiZoneRange_nativeNext(
			long jarg1, NativeVoronoiZoneRange jarg1_);

	public final static native void delete_NativeVoronoiZoneRange(long jarg1);

}
