/*
 * Wraps a native pair of neighboring zones and returns each zone as a NativeZone that does not own
 * its memory. Each returned zone is handed a reference to this wrapper. This wrapper can in turn
 * hold a reference to whatever produced it, keeping the owning Java objects reachable while
 * borrowed addresses are in use.
 */
package org.welnoren.process.zoning.neighborhood;

import org.welnoren.model2.algorithm.zoning.neighborhood.ZoneNeighbor;
import org.welnoren.process.zoning.NativeZone;

public class NativeZoneNeighbor implements ZoneNeighbor {
	private transient long swigCPtr;

	protected transient boolean swigCMemOwn;

	public NativeZoneNeighbor(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(NativeZoneNeighbor obj) {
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
				NeighborhoodModuleJNI.delete_NativeZoneNeighbor(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	/**
	 * Keeps the producer of this borrowed neighbor reachable; a later addReference replaces the
	 * earlier one.
	 */
	private Object reference;

	public void addReference(Object reference) {
		this.reference = reference;
	}

	public Object getReference() {
		return reference;
	}

	@Override
	public NativeZone getZone1() {
		long cPtr = NeighborhoodModuleJNI.NativeZoneNeighbor_getZone1(
				swigCPtr, this);
		// The zone is borrowed, so its ownership flag is false and zero maps to null; the zone is
		// then given a reference to this wrapper.
		NativeZone ret = (cPtr == 0) ? null
				: new NativeZone(cPtr, false);
		if (ret != null) {
			ret.addReference(this);
		}
		return ret;
	}

	@Override
	public NativeZone getZone2() {
		long cPtr = NeighborhoodModuleJNI.NativeZoneNeighbor_getZone2(
				swigCPtr, this);
		NativeZone ret = (cPtr == 0) ? null
				: new NativeZone(cPtr, false);
		if (ret != null) {
			ret.addReference(this);
		}
		return ret;
	}
}
