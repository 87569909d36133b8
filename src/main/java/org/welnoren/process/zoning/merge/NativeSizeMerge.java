/*
 * Wraps a native size-merge object behind the SizeMerge bean interface, so the size is read and
 * written through native calls and changes raise property-change events. The pointer and ownership
 * flag follow the same rules as in the area wrapper: only an owning instance frees, once. Spring
 * makes a new instance per lookup, named sizeMerge, only under the native profile.
 */
package org.welnoren.process.zoning.merge;

import com.jgoodies.binding.beans.Model;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.algorithm.zoning.merge.MergeVisitor;
import org.welnoren.model2.algorithm.zoning.merge.size.SizeMerge;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component("sizeMerge")
@Scope("prototype")
@Profile("native")
public class NativeSizeMerge extends Model implements SizeMerge, Cloneable {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	public NativeSizeMerge(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(NativeSizeMerge obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	@Override
	protected void finalize() {
		delete();
	}

	/**
	 * Clearing the flag before the native free, and zeroing the pointer after it, stops a second
	 * call or the finalizer from freeing again.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				MergeModuleJNI.delete_NativeSizeMerge(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	@Override
	public void accept(Visitor visitor) {
		// The native visitor is checked before MergeVisitor so that NativeMergeProvider receives
		// this concrete type.
		if (visitor instanceof NativeMergeVisitor)
			((NativeMergeVisitor) visitor).visit(this);
		else if (visitor instanceof MergeVisitor)
			((MergeVisitor) visitor).visit(this);
		else
			visitor.visit(this);
	}

	/**
	 * Null, or any object that is not a NativeSizeMerge, is unequal; otherwise native code
	 * compares the two.
	 */
	public boolean equals(Object obj) {
		return (obj instanceof NativeSizeMerge) ? equals((NativeSizeMerge) obj)
				: false;
	}

	/**
	 * Equal sizes give equal hash codes.
	 */
	@Override
	public int hashCode() {
		return getSize();
	}

	public NativeSizeMerge() {
		this(MergeModuleJNI.new_NativeSizeMerge__SWIG_0(), true);
	}

	public NativeSizeMerge(int size) {
		this(MergeModuleJNI.new_NativeSizeMerge__SWIG_1(size), true);
	}

	public int getSize() {
		return MergeModuleJNI.NativeSizeMerge_getSize(swigCPtr, this);
	}

	public void setSize(int size) {
		// Reading the size back after the native set makes the event carry the stored value.
		int oldSize = getSize();
		MergeModuleJNI.NativeSizeMerge_setSize(swigCPtr, this, size);
		firePropertyChange("size", oldSize, getSize());
	}

	public boolean equals(NativeSizeMerge other) {
		return MergeModuleJNI.NativeSizeMerge_equals(swigCPtr, this,
				NativeSizeMerge.getCPtr(other), other);
	}

	@Override
	public NativeSizeMerge clone() {
		long cPtr = MergeModuleJNI.NativeSizeMerge_clone(swigCPtr, this);
		// A zero pointer yields null; otherwise the copy owns a separate native object.
		return (cPtr == 0) ? null : new NativeSizeMerge(cPtr, true);
	}
}
