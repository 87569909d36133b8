/*
 * Walks a native sequence of zone neighbors, acting as both an Iterable and its own Iterator and
 * asking the native side for hasNext and each next element. Each neighbor it yields does not own
 * its memory and references this range, so the range stays reachable while those neighbors are
 * used. Because iterator returns this, every loop over the range shares one position.
 */
package org.welnoren.process.zoning.neighborhood;

import java.util.Iterator;

public class NativeZoneNeighborRange implements
		Iterable<NativeZoneNeighbor>, Iterator<NativeZoneNeighbor> {
	private transient long swigCPtr;

	protected transient boolean swigCMemOwn;

	public NativeZoneNeighborRange(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(NativeZoneNeighborRange obj) {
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
						.delete_NativeZoneNeighborRange(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	private Object reference;

	public void addReference(Object reference) {
		this.reference = reference;
	}

	public Object getReference() {
		return reference;
	}

	@Override
	public void remove() {
		throw new UnsupportedOperationException();
	}

	@Override
	public Iterator<NativeZoneNeighbor> iterator() {
		return (this);
	}

	/**
	 * @see java.util.Iterator#next()
	 */
	@Override
	public NativeZoneNeighbor next() {
		return (nativeNext());
	}

	/**
	 * @see java.util.Iterator#hasNext()
	 */
	@Override
	public boolean hasNext() {
		return (NeighborhoodModuleJNI.NativeZoneNeighborRange_hasNext(
				swigCPtr, this));
	}

	private NativeZoneNeighbor nativeNext() {
		long cPtr = NeighborhoodModuleJNI.NativeZoneNeighborRange_nativeNext(
				swigCPtr, this);
		// A zero address gives null rather than NoSuchElementException, so callers should check
		// hasNext first.
		NativeZoneNeighbor ret = (cPtr == 0) ? null
				: new NativeZoneNeighbor(cPtr, false);
		if (ret != null) {
			ret.addReference(this);
		}
		return ret;
	}
}
