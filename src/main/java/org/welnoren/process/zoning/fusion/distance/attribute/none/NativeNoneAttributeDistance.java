/*
 * A prototype Spring bean under the native profile that wraps a NativeNoneDistance in the distance
 * decorator and exposes it as the none attribute distance, so the native getter visitor can turn
 * it into a NativeAttributeDistance like the other kinds.
 */
package org.welnoren.process.zoning.fusion.distance.attribute.none;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.algorithm.zoning.fusion.distance.attribute.none.NoneAttributeDistance;
import org.welnoren.model2.process.zoning.fusion.distance.attribute.AttributeDistanceVisitor;
import org.welnoren.process.zoning.fusion.distance.attribute.NativeAttributeDistanceVisitor;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.util.functional.distance.AbstractDistanceDecorator;
import org.util.functional.distance.NativeNoneDistance;

@Component("noneAttributeDistance")
@Scope("prototype")
@Profile("native")
public class NativeNoneAttributeDistance extends
    AbstractDistanceDecorator<NativeNoneDistance> implements
    NoneAttributeDistance {

  public NativeNoneAttributeDistance() {
    super(new NativeNoneDistance());
  }

  @Override
  public void accept(Visitor visitor) {
    // The native visitor is tested before the model-level one, so a visitor implementing both
    // receives the native overload; anything else falls through to the generic visit.
    if (visitor instanceof NativeAttributeDistanceVisitor) {
      ((NativeAttributeDistanceVisitor) visitor).visit(this);
    } else if (visitor instanceof AttributeDistanceVisitor) {
      ((AttributeDistanceVisitor) visitor).visit(this);
    } else {
      visitor.visit(this);
    }
  }
}
