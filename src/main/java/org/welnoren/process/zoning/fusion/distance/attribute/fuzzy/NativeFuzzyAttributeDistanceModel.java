/*
 * Holds a FIS Input as an observable bean property and builds a NativeFuzzyDistance from it on
 * request, as a prototype Spring bean under the native profile. setInput swaps the observed Input
 * and fires a change event. clone copies the Input through setInput, so the copy observes its own
 * Input. getDistance converts the current Input through a NativeInputProvider visitor on every
 * call, so edits to the Input show up in the next distance built.
 */
package org.welnoren.process.zoning.fusion.distance.attribute.fuzzy;

import com.jgoodies.common.bean.ObservableBean2;

import net.sf.jga.fn.Visitor;

import org.fispro.fis.input.Input;
import org.fispro.fis.input.NativeFuzzyDistance;
import org.fispro.fis.input.NativeInputProvider;
import org.welnoren.i18n.WelnorenLocale;
import org.welnoren.model2.algorithm.zoning.fusion.distance.attribute.fuzzy.FuzzyAttributeDistance;
import org.welnoren.model2.lang3.WelnorenEqualsBuilder;
import org.welnoren.model2.process.zoning.fusion.distance.attribute.AttributeDistanceVisitor;
import org.welnoren.process.zoning.fusion.distance.attribute.NativeAttributeDistanceVisitor;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.util.jgoodies.binding.beans.BeanModel;

@Scope("prototype")
@Component("fuzzyAttributeDistance")
@Profile("native")
public class NativeFuzzyAttributeDistanceModel extends BeanModel implements
    NativeFuzzyAttributeDistance {

  /**
   * Store the FIS Input.
   */
  private Input input;

  public NativeFuzzyAttributeDistanceModel() {
    // Starts with no observed beans and a null input, so getDistance and clone throw
    // NullPointerException until setInput has been called.
    super(new ObservableBean2[0]);
  }

  @Override
  public void accept(Visitor visitor) {
    // Same dispatch order as the other attribute distances: the native visitor first, then the
    // model-level one, then the generic callback.
    if (visitor instanceof NativeAttributeDistanceVisitor) {
      ((NativeAttributeDistanceVisitor) visitor).visit(this);
    } else if (visitor instanceof AttributeDistanceVisitor) {
      ((AttributeDistanceVisitor) visitor).visit(this);
    } else {
      visitor.visit(this);
    }

  }

  @Override
  public FuzzyAttributeDistance clone() {
    // The copy gets a cloned Input, so edits to the copy's Input leave this instance untouched.
    NativeFuzzyAttributeDistanceModel clone =
        new NativeFuzzyAttributeDistanceModel();
    clone.setInput(this.input.clone());
    return clone;
  }

  @Override
  public boolean equals(Object obj) {
    // Compares by reflection through the project helper rather than by identity.
    return WelnorenEqualsBuilder.welnorenReflectionEquals(this, obj);
  }

  @Override
  public NativeFuzzyDistance getDistance() {
    // A new provider for each call; the Input accepts it, then the provider hands back the native
    // input as it is at this moment.
    NativeInputProvider nativeInputProvider = new NativeInputProvider();
    input.accept(nativeInputProvider);
    return new NativeFuzzyDistance(nativeInputProvider.getNativeInput());
  }

  @Override
  public String getName() {
    // Display name comes from the localized string table by key, so it follows the current locale.
    return WelnorenLocale.getWelnorenString("Fuzzy.text");
  }

  /**
   * Change the Input used to compute the fuzzy distance.
   */
  public void setInput(Input input) {
    // The old Input is released and kept before the field changes so the event can carry both
    // values; the new Input is then passed to observeBean under the same property name.
    releaseBean(this.input);
    Input oldValue = this.input;
    this.input = input;
    firePropertyChange("input", oldValue, this.input);
    observeBean(this.input, "input");
  }

  public Input getInput() {
    return input;
  }

}
