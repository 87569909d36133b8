// Stand-in for org.util.functional.AbstractFunctionalDecorator of the outside org.util library (no
// registry serves it).
package org.util.functional;

/**
 * Wraps a functional.
 */
public abstract class AbstractFunctionalDecorator<T> {
  private final T functional;

  public AbstractFunctionalDecorator(T functional) {
    this.functional = functional;
  }

  public T getFunctional() {
    return functional;
  }
}
