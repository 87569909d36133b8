/*
 * Provides the native Euclidean multidimensional distance as a Spring bean that wraps a
 * NativeEuclideanDistance in a distance decorator and sends each visitor to the most specific
 * visit overload it supports.
 */
package org.welnoren.process.zoning.fusion.distance.multidimensional.euclidean;

import net.sf.jga.fn.Visitor;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.welnoren.model2.algorithm.zoning.fusion.distance.multidimensional.MultidimensionalDistanceVisitor;
import org.welnoren.model2.algorithm.zoning.fusion.distance.multidimensional.euclidean.EuclideanMultidimensionalDistance;
import org.welnoren.process.zoning.fusion.distance.multidimensional.NativeMultidimensionalDistanceVisitor;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.util.functional.distance.AbstractDistanceDecorator;
import org.util.functional.distance.NativeEuclideanDistance;

/**
 * Registered under this bean name only when the native profile is active; prototype scope gives
 * each lookup a new instance with its own wrapped distance.
 */
@Component("euclideanMultidimensionalDistance")
@Scope("prototype")
@Profile({ "native" })
public class NativeEuclideanMultidimensionalDistance
		extends
		AbstractDistanceDecorator<NativeEuclideanDistance>
		implements
		EuclideanMultidimensionalDistance {

	public NativeEuclideanMultidimensionalDistance() {
		super(new NativeEuclideanDistance());
	}

	@Override
	public void accept(Visitor visitor) {
		// A visitor that implements both visitor interfaces gets the native overload, because that
		// test comes first; a visitor that implements neither falls back to the generic
		// visit(Visitable).
		if (visitor instanceof NativeMultidimensionalDistanceVisitor)
			((NativeMultidimensionalDistanceVisitor) visitor).visit(this);
		else if (visitor instanceof MultidimensionalDistanceVisitor)
			((MultidimensionalDistanceVisitor) visitor).visit(this);
		else
			visitor.visit(this);
	}

	@Override
	public boolean equals(Object obj) {
		return EqualsBuilder.reflectionEquals(this, obj);
	}
}
