/*
 * Supplies the native Minkowski multidimensional distance as a prototype Spring bean that is
 * active under the native profile. It wraps a NativeMinkowskiDistance and exposes that distance's
 * power through getPower and setPower, so the power is kept in the wrapped distance, not in this
 * class.
 */
package org.welnoren.process.zoning.fusion.distance.multidimensional.minkowski;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.algorithm.zoning.fusion.distance.multidimensional.MultidimensionalDistanceVisitor;
import org.welnoren.model2.algorithm.zoning.fusion.distance.multidimensional.minkowsky.MinkowskiMultidimensionalDistance;
import org.welnoren.model2.lang3.WelnorenEqualsBuilder;
import org.welnoren.process.zoning.fusion.distance.multidimensional.NativeMultidimensionalDistanceVisitor;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.util.cloning.ClonerUtils;
import org.util.functional.distance.AbstractDistanceModelDecorator;
import org.util.functional.distance.NativeMinkowskiDistance;

@Component("minkowskiMultidimensionalDistance")
@Scope("prototype")
@Profile("native")
public class NativeMinkowskiMultidimensionalDistanceModel extends
		AbstractDistanceModelDecorator<NativeMinkowskiDistance> implements
		NativeMinkowskiMultidimensionalDistance {

	public NativeMinkowskiMultidimensionalDistanceModel() {
		super(new NativeMinkowskiDistance());
	}

	/**
	 * The native visitor is tested before the generic one.
	 */
	@Override
	public void accept(Visitor visitor) {
		if (visitor instanceof NativeMultidimensionalDistanceVisitor)
			((NativeMultidimensionalDistanceVisitor) visitor)
					.visit(this);
		else if (visitor instanceof MultidimensionalDistanceVisitor)
			((MultidimensionalDistanceVisitor) visitor).visit(this);
		else
			visitor.visit(this);
	}

	@Override
	public MinkowskiMultidimensionalDistance clone() {
		// The override narrows the return type to MinkowskiMultidimensionalDistance, and the copy
		// itself comes from ClonerUtils.deepClone instead of super.clone.
		return ClonerUtils.deepClone(this);
	}

	@Override
	public boolean equals(Object obj) {
		// Equality is delegated to WelnorenEqualsBuilder's reflection-based comparison of the two
		// objects.
		return WelnorenEqualsBuilder.welnorenReflectionEquals(this, obj);
	}

	@Override
	public String getName() {
		return "Minkowski";
	}

	@Override
	public double getPower() {
		// Both power accessors pass straight through to the wrapped NativeMinkowskiDistance, so
		// nothing is cached here and a change made directly on getDistance() is seen as well.
		return getDistance().getPower();
	}

	@Override
	public void setPower(double power) {
		getDistance().setPower(power);
	}
}
