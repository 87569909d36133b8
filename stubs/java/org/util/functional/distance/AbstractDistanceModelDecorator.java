// Stand-in for org.util.functional.distance.AbstractDistanceModelDecorator of the outside org.util
// library (no registry serves it).
package org.util.functional.distance;

import com.jgoodies.binding.beans.Model;

/**
 * A bean wrapping a distance.
 */
public abstract class AbstractDistanceModelDecorator<T> extends Model {
  private final T distance;

  public AbstractDistanceModelDecorator(T distance) {
    this.distance = distance;
  }

  public T getDistance() {
    return distance;
  }
}
