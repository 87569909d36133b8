/*
 * Provides the native mean zone distance as a prototype Spring bean, active under the native
 * profile, that wraps a NativeMean functional.
 */
package org.welnoren.process.zoning.fusion.distance.zone.mean;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.algorithm.zoning.fusion.distance.zone.ZoneDistanceVisitor;
import org.welnoren.model2.algorithm.zoning.fusion.distance.zone.mean.MeanZoneDistance;
import org.welnoren.process.zoning.fusion.distance.zone.NativeZoneDistanceVisitor;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.util.functional.AbstractFunctionalDecorator;
import org.util.functional.NativeMean;

@Component("meanZoneDistance")
@Scope("prototype")
@Profile("native")
public class NativeMeanZoneDistance extends AbstractFunctionalDecorator<NativeMean> implements
		MeanZoneDistance {

	public NativeMeanZoneDistance() {
		super(new NativeMean());
	}

	@Override
	public void accept(Visitor visitor) {
		// Sends a native zone distance visitor to its visit(NativeMeanZoneDistance) overload, a
		// plain zone distance visitor to its own overload, and any other visitor to the generic
		// visit(Visitable). Because the native test comes first, a visitor that implements both
		// interfaces gets the native overload.
		if (visitor instanceof NativeZoneDistanceVisitor)
			((NativeZoneDistanceVisitor) visitor).visit(this);
		else if (visitor instanceof ZoneDistanceVisitor)
			((ZoneDistanceVisitor) visitor).visit(this);
		else
			visitor.visit(this);
	}
}
