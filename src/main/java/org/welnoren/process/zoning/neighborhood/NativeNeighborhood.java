/*
 * Wraps a native value built from either of the two concrete native neighborhoods, giving native
 * code one neighborhood type. Each converting constructor owns its result, which delete or
 * finalize frees.
 */
package org.welnoren.process.zoning.neighborhood;

public class NativeNeighborhood {
	private transient long swigCPtr;

	protected transient boolean swigCMemOwn;

	public NativeNeighborhood(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(NativeNeighborhood obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	@Override
	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				NeighborhoodModuleJNI
						.delete_NativeNeighborhood(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	/**
	 * The native constructor gets both the address and the Java wrapper; a null argument becomes
	 * address zero.
	 */
	public NativeNeighborhood(NativeAllNeighbors neighborhood) {
		this(NeighborhoodModuleJNI.new___dummy_0__(NativeAllNeighbors.getCPtr(neighborhood), neighborhood), true);
	}

	public NativeNeighborhood(NativeEdgeLengthNeighborhood neighborhood) {
		this(NeighborhoodModuleJNI.new___dummy_1__(NativeEdgeLengthNeighborhood.getCPtr(neighborhood), neighborhood), true);
	}
}
