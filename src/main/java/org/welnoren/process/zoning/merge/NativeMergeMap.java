/*
 * Presents a native zone map through the Map interface, answering size and zone queries with
 * native calls. getNativeZones wraps the native range in an owning NativeZoneRange, and getZones
 * builds its List from that range. addReference only stores an object in a field, which keeps that
 * object reachable for as long as this map is.
 */
package org.welnoren.process.zoning.merge;

import java.util.List;

import org.welnoren.model2.algorithm.zoning.map.Map;
import org.welnoren.model2.algorithm.zoning.zone.Zone;
import org.welnoren.process.zoning.NativeZoneRange;
import org.util.iterator.IterableUtils;

public class NativeMergeMap implements Map {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;
	private Object reference;

	public NativeMergeMap(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(NativeMergeMap obj) {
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
				MergeModuleJNI.delete_NativeMergeMap(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public void addReference(Object reference) {
		this.reference = reference;
	}
	
	public Object getReference() {
		return reference;
	}
	
	@Override
	public List<Zone> getZones() {
		return IterableUtils.copySuperOf(getNativeZones());
	}

	@Override
	public int getSize() {
		return MergeModuleJNI.NativeMergeMap_getSize(swigCPtr, this);
	}

	public NativeZoneRange getNativeZones() {
		long cPtr = MergeModuleJNI.NativeMergeMap_getNativeZones(swigCPtr, this);
		// A zero pointer from native code yields null, not an empty range.
		NativeZoneRange ret = null;
		if (cPtr != 0) {
			ret = new NativeZoneRange(cPtr, true);
			// The range receives this map through its own addReference, in the same way this class
			// holds its reference field.
			ret.addReference(this);
		}
		return ret;
	}

}
