/*
 * Wraps a native area-merge object behind the AreaMerge bean interface, so the area is read and
 * written through native calls and changes raise property-change events. The wrapper holds a raw
 * pointer and an ownership flag, and only an owning wrapper frees the native object, through
 * delete or on finalization. Spring makes a new instance per lookup, named areaMerge, only when
 * the native profile is active.
 */
package org.welnoren.process.zoning.merge;

import com.jgoodies.binding.beans.Model;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.algorithm.zoning.merge.MergeVisitor;
import org.welnoren.model2.algorithm.zoning.merge.area.AreaMerge;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component("areaMerge")
@Scope("prototype")
@Profile("native")
public class NativeAreaMerge extends Model implements AreaMerge, Cloneable {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	public NativeAreaMerge(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(NativeAreaMerge obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	@Override
	protected void finalize() {
		delete();
	}

	/**
	 * Repeat calls do nothing: the flag is cleared before the native free and the pointer is
	 * zeroed after it, so the finalizer after an explicit delete frees nothing twice. A non-owning
	 * wrapper only drops its pointer.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				MergeModuleJNI.delete_NativeAreaMerge(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	@Override
	public void accept(Visitor visitor) {
		// NativeMergeVisitor is tested first, so a visitor that needs the native type gets it.
		// Other visitors fall back to the MergeVisitor or the generic visit.
		if (visitor instanceof NativeMergeVisitor)
			((NativeMergeVisitor) visitor).visit(this);
		else if (visitor instanceof MergeVisitor)
			((MergeVisitor) visitor).visit(this);
		else
			visitor.visit(this);
	}

	public boolean equals(Object obj) {
		return (obj instanceof NativeAreaMerge) ? equals((NativeAreaMerge) obj)
				: false;
	}

	public NativeAreaMerge() {
		this(MergeModuleJNI.new_NativeAreaMerge__SWIG_0(), true);
	}

	public NativeAreaMerge(double area) {
		this(MergeModuleJNI.new_NativeAreaMerge__SWIG_1(area), true);
	}

	public double getArea() {
		return MergeModuleJNI.NativeAreaMerge_getArea(swigCPtr, this);
	}

	public void setArea(double area) {
		// The new value is read back from native code, so the event reports what was actually
		// stored.
		double oldArea = getArea();
		MergeModuleJNI.NativeAreaMerge_setArea(swigCPtr, this, area);
		firePropertyChange("area", oldArea, getArea());
	}

	public boolean equals(NativeAreaMerge other) {
		return MergeModuleJNI.NativeAreaMerge_equals(swigCPtr, this,
				NativeAreaMerge.getCPtr(other), other);
	}

	@Override
	public NativeAreaMerge clone() {
		long cPtr = MergeModuleJNI.NativeAreaMerge_clone(swigCPtr, this);
		// A zero pointer from the native clone yields null; otherwise the copy owns a separate
		// native object.
		return (cPtr == 0) ? null : new NativeAreaMerge(cPtr, true);
	}
}
