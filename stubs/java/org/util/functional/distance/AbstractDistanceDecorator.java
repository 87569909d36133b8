// Stand-in for org.util.functional.distance.AbstractDistanceDecorator of the outside org.util
// library (no registry serves it).
package org.util.functional.distance;

/**
 * Wraps a distance.
 */
public abstract class AbstractDistanceDecorator<T> {
  private final T distance;

  public AbstractDistanceDecorator(T distance) {
    this.distance = distance;
  }

  public T getDistance() {
    return distance;
  }
}
