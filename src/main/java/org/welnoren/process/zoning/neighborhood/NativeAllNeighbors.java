/*
 * Wraps a native neighborhood object. Its address is kept in swigCPtr and an ownership flag in
 * swigCMemOwn. An instance made by the no-argument constructor or by clone owns its native memory,
 * which delete frees and finalize releases when the object is collected. accept sends a visitor to
 * the most specific visit overload. Spring hands out a fresh instance for each lookup under the
 * native profile.
 */
package org.welnoren.process.zoning.neighborhood;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.algorithm.zoning.neighborhood.NeighborhoodVisitor;
import org.welnoren.model2.algorithm.zoning.neighborhood.all.AllNeighbors;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.util.lang.BeanCloneable;

@Component("allNeighbors")
@Scope("prototype")
@Profile("native")
public final class NativeAllNeighbors implements AllNeighbors, BeanCloneable<NativeAllNeighbors> {
	/**
	 * Native address of the wrapped object; zero means there is none or it was already deleted.
	 */
	private transient long swigCPtr;

	/**
	 * True only when this wrapper must free the native object itself; false for a borrowed
	 * address.
	 */
	protected transient boolean swigCMemOwn;

	public NativeAllNeighbors(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	/**
	 * A null wrapper maps to address zero, so native calls get a null address instead of throwing
	 * NullPointerException.
	 */
	public static long getCPtr(NativeAllNeighbors obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	@Override
	protected void finalize() {
		delete();
	}

	/**
	 * The method is synchronized and the flag is cleared before the native delete, so repeat
	 * calls, including the later finalize, free the object at most once. A non-owning wrapper only
	 * forgets its address.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				NeighborhoodModuleJNI
						.delete_NativeAllNeighbors(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	@Override
	public void accept(Visitor visitor) {
		// The native visitor interface is tried first, so a visitor that implements several gets
		// the native overload. Otherwise the model visitor is tried, then the generic visit.
		if (visitor instanceof NativeNeighborhoodVisitor) {
			((NativeNeighborhoodVisitor) visitor).visit(this);
		} else if (visitor instanceof NeighborhoodVisitor) {
			((NeighborhoodVisitor) visitor).visit(this);
		} else {
			visitor.visit(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		// Any two instances compare equal, whatever native object they wrap.
		return obj instanceof NativeAllNeighbors;
	}
	
	
	@Override
	public NativeAllNeighbors clone() {
		long cPtr = NeighborhoodModuleJNI
				.NativeAllNeighbors_clone(swigCPtr, this);
		// A zero address from the native clone yields null; otherwise the copy owns its native
		// memory.
		return (cPtr == 0) ? null : new NativeAllNeighbors(cPtr, true);
	}

	public NativeAllNeighbors() {
		this(NeighborhoodModuleJNI.new_NativeAllNeighbors(), true);
	}

}
