/*
 * Wraps a native fusion map as a Map and reaches it only through a raw pointer and static
 * FusionModuleJNI calls. When this wrapper owns the native map, it frees it once, either in delete
 * or on finalization. getNativeZones returns an owned zone range that links back to this map,
 * which keeps the map reachable while the range is in use.
 */
package org.welnoren.process.zoning.fusion;

import java.util.List;

import org.welnoren.model2.algorithm.zoning.map.Map;
import org.welnoren.model2.algorithm.zoning.zone.Zone;
import org.welnoren.process.zoning.NativeZoneRange;
import org.util.iterator.IterableUtils;

public class NativeFusionMap implements Map {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    private Object reference;

    public NativeFusionMap(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(NativeFusionMap obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    @Override
    protected void finalize() {
        this.delete();
    }

    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                // The flag is cleared before the native free and inside the lock, so a second
                // delete or a finalize frees nothing.
                this.swigCMemOwn = false;
                FusionModuleJNI.delete_NativeFusionMap(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    public void addReference(Object reference) {
        this.reference = reference;
    }

    public Object getReference() {
        return this.reference;
    }

    public List<Zone> getZones() {
        return IterableUtils.copySuperOf(getNativeZones());
    }

    @Override
    public int getSize() {
        return FusionModuleJNI.NativeFusionMap_getSize(this.swigCPtr, this);
    }

    public NativeZoneRange getNativeZones() {
        long cPtr = FusionModuleJNI.NativeFusionMap_getNativeZones(this.swigCPtr, this);
        NativeZoneRange ret = null;
        // A 0 pointer yields null, and getZones passes that null on to copySuperOf.
        if (cPtr != 0L) {
            ret = new NativeZoneRange(cPtr, true);
            ret.addReference(this);
        }

        return ret;
    }
}
