/*
 * Walks a native sequence of fusion maps as both an Iterable and an Iterator, with hasNext and
 * next delegating to FusionModuleJNI. The cursor lives on the native side and iterator() returns
 * this same object with no reset, so every loop over it shares one position. Each map handed out
 * owns its native memory and holds a reference to this range, which keeps the range reachable
 * while the map lives. delete and finalize free the range's own memory once, and only if the range
 * owns it.
 */
package org.welnoren.process.zoning.fusion;

import java.util.Iterator;

import org.welnoren.model2.algorithm.zoning.map.Map;

public class NativeFusionMapRange implements Iterable<Map>, Iterator<Map> {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    private Object reference;

    public NativeFusionMapRange(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(NativeFusionMapRange obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    @Override
    protected void finalize() {
        this.delete();
    }

    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                FusionModuleJNI.delete_NativeFusionMapRange(this.swigCPtr);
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

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Iterator<Map> iterator() {
        return this;
    }

    @Override
    public Map next() {
        return nativeNext();
    }

    @Override
    public boolean hasNext() {
        return FusionModuleJNI.NativeFusionMapRange_hasNext(this.swigCPtr, this);
    }

    private NativeFusionMap nativeNext() {
        long cPtr = FusionModuleJNI.NativeFusionMapRange_nativeNext(this.swigCPtr, this);
        NativeFusionMap ret = null;
        if (cPtr != 0L) {
            ret = new NativeFusionMap(cPtr, true);
            ret.addReference(this);
        }

        return ret;
    }
}
