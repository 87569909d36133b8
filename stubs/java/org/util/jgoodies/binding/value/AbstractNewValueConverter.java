// Stand-in for org.util.jgoodies.binding.value.AbstractNewValueConverter of the outside org.util
// library (no registry serves it).
package org.util.jgoodies.binding.value;

import com.jgoodies.binding.value.AbstractValueModel;
import com.jgoodies.binding.value.ValueModel;

/**
 * A value model whose value is the converted value of its subject; a change of the subject's value
 * is fired as a change of the converted values (null stays null).
 */
public abstract class AbstractNewValueConverter extends AbstractValueModel {
  protected final ValueModel subject;

  public AbstractNewValueConverter(ValueModel subject) {
    this.subject = subject;
    subject.addValueChangeListener(evt -> fireValueChange(convert(evt.getOldValue()),
        convert(evt.getNewValue())));
  }

  private Object convert(Object subjectValue) {
    return subjectValue == null ? null : convertFromSubject(subjectValue);
  }

  public abstract Object convertFromSubject(Object subjectValue);

  @Override
  public Object getValue() {
    return convertFromSubject(subject.getValue());
  }
}
