/*
 * A point with fixed coordinates whose equality and hash use the exact double values, which lets
 * ShapefileReader spot a ring's repeated closing vertex.
 */
package org.welnoren.model2.geometry.point;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.geometry.GeometryVisitor;

/**
 * A point held in Java.
 */
public class SimplePoint implements Point {

  private final double x;
  private final double y;

  public SimplePoint(double x, double y) {
    this.x = x;
    this.y = y;
  }

  @Override
  public double getX() {
    return x;
  }

  @Override
  public double getY() {
    return y;
  }

  @Override
  public void accept(Visitor visitor) {
    if (visitor instanceof GeometryVisitor) {
      ((GeometryVisitor) visitor).visit(this);
    } else {
      visitor.visit(this);
    }
  }

  @Override
  public boolean equals(Object obj) {
    // Double.compare, unlike ==, counts NaN as equal to NaN and 0.0 as different from -0.0, and
    // only another SimplePoint can be equal.
    return obj instanceof SimplePoint && Double.compare(x, ((SimplePoint) obj).x) == 0
        && Double.compare(y, ((SimplePoint) obj).y) == 0;
  }

  @Override
  public int hashCode() {
    return Double.hashCode(x) * 31 + Double.hashCode(y);
  }

  @Override
  public String toString() {
    return "(" + x + ", " + y + ")";
  }
}
