// Stand-in for org.fispro.fis.input.Input (outside code that no registry serves): an input whose
// fuzzy partition is given by the centres of its triangular sets.
package org.fispro.fis.input;

import com.jgoodies.binding.beans.Model;

import java.util.Arrays;

public class Input extends Model implements Cloneable {
  private double[] centres;

  public Input() {
    this(new double[0]);
  }

  public Input(double... centres) {
    this.centres = centres.clone();
  }

  public double[] getCentres() {
    return centres.clone();
  }

  public void setCentres(double... centres) {
    double[] oldValue = this.centres;
    this.centres = centres.clone();
    firePropertyChange("centres", oldValue, getCentres());
  }

  /**
   * A copy of the centres, without the listeners.
   */
  @Override
  public Input clone() {
    return new Input(centres);
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof Input && Arrays.equals(centres, ((Input) obj).centres);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(centres);
  }

  public void accept(NativeInputProvider provider) {
    provider.visit(this);
  }
}
