/*
 * A prototype-scoped Spring bean, active only under the native profile, that wraps a
 * NativeEuclideanDistance in the decorator base and exposes it as a Euclidean attribute distance.
 */
package org.welnoren.process.zoning.fusion.distance.attribute.euclidean;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.algorithm.zoning.fusion.distance.attribute.euclidean.EuclideanAttributeDistance;
import org.welnoren.model2.process.zoning.fusion.distance.attribute.AttributeDistanceVisitor;
import org.welnoren.process.zoning.fusion.distance.attribute.NativeAttributeDistanceVisitor;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.util.functional.distance.AbstractDistanceDecorator;
import org.util.functional.distance.NativeEuclideanDistance;

@Component("euclideanAttributeDistance")
@Scope("prototype")
@Profile("native")
public class NativeEuclideanAttributeDistance extends
    AbstractDistanceDecorator<NativeEuclideanDistance> implements
    EuclideanAttributeDistance {

  public NativeEuclideanAttributeDistance() {
    // Each instance owns its own NativeEuclideanDistance rather than sharing one.
    super(new NativeEuclideanDistance());
  }

  @Override
  public void accept(Visitor visitor) {
    // Order matters: a visitor implementing both interfaces gets the native overload, otherwise
    // the model-level visitor is tried, and last the generic visit(Visitable), which the getter
    // visitors here answer by throwing.
    if (visitor instanceof NativeAttributeDistanceVisitor) {
      ((NativeAttributeDistanceVisitor) visitor).visit(this);
    } else if (visitor instanceof AttributeDistanceVisitor) {
      ((AttributeDistanceVisitor) visitor).visit(this);
    } else {
      visitor.visit(this);
    }
  }

}
