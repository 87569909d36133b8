/*
 * Base for layers with a fixed name and style whose subclasses build a dataset. accept passes this
 * layer to the generic visit.
 */
package org.welnoren.model.layer;

import net.sf.jga.fn.Visitable;
import net.sf.jga.fn.Visitor;

import org.welnoren.data.AbstractDataset;
import org.welnoren.model.Style;

public abstract class DataLayer implements Visitable {
  private final String name;
  private final Style style;

  protected DataLayer(final String name, final Style style) {
    this.name = name;
    this.style = style;
  }

  public String getName() {
    return name;
  }

  public Style getStyle() {
    return style;
  }

  /**
   * Builds the layer's dataset.
   */
  public abstract AbstractDataset getDataset();

  @Override
  public void accept(final Visitor visitor) {
    // The static type is Visitor, so the generic visit is called here and not a LayerVisitor
    // overload.
    visitor.visit(this);
  }
}
