// Stand-in for org.util.jgoodies.binding.beans.BeanModel of the outside org.util library (no
// registry serves it).
package org.util.jgoodies.binding.beans;

import com.jgoodies.binding.beans.Model;
import com.jgoodies.common.bean.ObservableBean2;

import java.beans.PropertyChangeListener;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * A bean that re-fires the property changes of the beans it observes as changes of one of its own
 * properties, with the observed bean as new value and null as old value (an old value equal to the
 * new one would not be delivered).
 */
public class BeanModel extends Model {
  private transient Map<ObservableBean2, PropertyChangeListener> listeners;

  /**
   * Observes the given beans; their changes are fired as unnamed changes of this model.
   */
  public BeanModel(ObservableBean2[] beans) {
    for (ObservableBean2 bean : beans) {
      observeBean(bean, null);
    }
  }

  protected void observeBean(ObservableBean2 bean, String propertyName) {
    if (bean == null) {
      return;
    }
    if (listeners == null) {
      listeners = new IdentityHashMap<ObservableBean2, PropertyChangeListener>();
    }
    releaseBean(bean);
    PropertyChangeListener listener = evt -> firePropertyChange(propertyName, null, bean);
    listeners.put(bean, listener);
    bean.addPropertyChangeListener(listener);
  }

  protected void releaseBean(ObservableBean2 bean) {
    if (bean == null || listeners == null) {
      return;
    }
    PropertyChangeListener listener = listeners.remove(bean);
    if (listener != null) {
      bean.removePropertyChangeListener(listener);
    }
  }
}
