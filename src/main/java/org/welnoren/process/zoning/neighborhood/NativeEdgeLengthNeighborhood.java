/*
 * Wraps a native neighborhood with a single edge length, which is read and written by native calls
 * on swigCPtr. It is a bindable bean whose setLength fires a "length" property change. The
 * constructors and clone own the native object, delete frees it once, and finalize calls delete.
 * Equality and copying are decided natively, while hashCode is derived from the current length.
 */
package org.welnoren.process.zoning.neighborhood;

import com.jgoodies.binding.beans.Model;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.algorithm.zoning.neighborhood.NeighborhoodVisitor;
import org.welnoren.model2.algorithm.zoning.neighborhood.edge_length.EdgeLengthNeighborhood;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.util.lang.BeanCloneable;

@Component("edgeLengthNeighborhood")
@Scope("prototype")
@Profile("native")
public class NativeEdgeLengthNeighborhood extends Model implements
		EdgeLengthNeighborhood,
		BeanCloneable<NativeEdgeLengthNeighborhood> {

	private transient long swigCPtr;

	protected transient boolean swigCMemOwn;

	/**
	 * Wraps an existing address; pass cMemoryOwn as false when another object frees it.
	 */
	public NativeEdgeLengthNeighborhood(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(NativeEdgeLengthNeighborhood obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	@Override
	protected void finalize() {
		delete();
	}

	/**
	 * Ownership is cleared before the native delete, so repeat calls, including finalize, free the
	 * object at most once.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				NeighborhoodModuleJNI
						.delete_NativeEdgeLengthNeighborhood(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	@Override
	public void accept(Visitor visitor) {
		// Tries the native visitor, then the model visitor, then the generic visit, so a visitor
		// that implements several gets the most specific overload.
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
		// Null and other types give false; wrappers go to the native comparison in
		// equals(NativeEdgeLengthNeighborhood).
		return (obj instanceof NativeEdgeLengthNeighborhood) ? equals((NativeEdgeLengthNeighborhood) obj)
				: false;
	}

	/**
	 * Equal lengths give equal hash codes.
	 */
	@Override
	public int hashCode() {
		return Double.hashCode(getLength());
	}

	/**
	 * Creates a native object with the native default length and owns it.
	 */
	public NativeEdgeLengthNeighborhood() {
		this(NeighborhoodModuleJNI
				.new_NativeEdgeLengthNeighborhood__SWIG_0(), true);
	}

	public NativeEdgeLengthNeighborhood(double edge_length) {
		this(NeighborhoodModuleJNI
				.new_NativeEdgeLengthNeighborhood__SWIG_1(edge_length),
				true);
	}

	@Override
	public double getLength() {
		return NeighborhoodModuleJNI
				.NativeEdgeLengthNeighborhood_getLength(swigCPtr, this);
	}

	@Override
	public void setLength(double length) {
		// The old length is read before the native write, and the new one is read back afterwards,
		// so listeners see the value the native side actually stored.
		double oldValue = this.getLength();
		NeighborhoodModuleJNI.NativeEdgeLengthNeighborhood_setLength(
				swigCPtr, this, length);
		this.firePropertyChange("length", oldValue, getLength());
	}

	public boolean equals(NativeEdgeLengthNeighborhood other) {
		// getCPtr turns a null other into address zero, which leaves the null case to the native
		// comparison.
		return NeighborhoodModuleJNI
				.NativeEdgeLengthNeighborhood_equals(swigCPtr,
						this, getCPtr(other), other);
	}

	@Override
	public NativeEdgeLengthNeighborhood clone() {
		long cPtr = NeighborhoodModuleJNI
				.NativeEdgeLengthNeighborhood_clone(swigCPtr, this);
		// A zero address from the native clone gives null; otherwise the copy owns its native
		// memory.
		return (cPtr == 0) ? null : new NativeEdgeLengthNeighborhood(
				cPtr, true);
	}

}
