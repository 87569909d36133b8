/*
 * Provides the native minimum zone distance as a prototype Spring bean, active under the native
 * profile, that wraps a NativeMinimum functional and dispatches visitors by their type.
 */
package org.welnoren.process.zoning.fusion.distance.zone.minimum;

import net.sf.jga.fn.Visitor;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.welnoren.model2.algorithm.zoning.fusion.distance.zone.ZoneDistanceVisitor;
import org.welnoren.model2.algorithm.zoning.fusion.distance.zone.minimum.MinimumZoneDistance;
import org.welnoren.process.zoning.fusion.distance.zone.NativeZoneDistanceVisitor;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.util.functional.AbstractFunctionalDecorator;
import org.util.functional.NativeMinimum;

@Component("minimumZoneDistance")
@Scope("prototype")
@Profile({ "native" })
public class NativeMinimumZoneDistance
		extends
		AbstractFunctionalDecorator<NativeMinimum>
		implements
		MinimumZoneDistance {

	public NativeMinimumZoneDistance() {
		super(new NativeMinimum());
	}

	@Override
	public void accept(Visitor visitor) {
		// This test comes before the generic one, so a visitor that implements both interfaces
		// gets the native overload; a visitor that implements neither falls back to
		// visit(Visitable).
		if (visitor instanceof NativeZoneDistanceVisitor)
			((NativeZoneDistanceVisitor) visitor).visit(this);
		else if (visitor instanceof ZoneDistanceVisitor)
			((ZoneDistanceVisitor) visitor).visit(this);
		else
			visitor.visit(this);
	}

	@Override
	public boolean equals(Object obj) {
		// Two instances are equal when commons-lang finds all their non-static, non-transient
		// fields equal, including inherited fields; comparing with null returns false.
		return EqualsBuilder.reflectionEquals(this, obj);
	}
}
