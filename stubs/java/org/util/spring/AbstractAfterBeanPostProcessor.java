// Stand-in for org.util.spring.AbstractAfterBeanPostProcessor of the outside org.util library (no
// registry serves it).
package org.util.spring;

import org.springframework.beans.factory.config.BeanPostProcessor;

/**
 * Hands the beans of the given type, after their initialization, to
 * postProcessAfterBeanInitialization; other beans pass unchanged.
 */
public abstract class AbstractAfterBeanPostProcessor<T> implements BeanPostProcessor {
  private final Class<T> type;

  public AbstractAfterBeanPostProcessor(Class<T> type) {
    this.type = type;
  }

  @Override
  public Object postProcessAfterInitialization(Object bean, String name) {
    if (type.isInstance(bean)) {
      return postProcessAfterBeanInitialization(type.cast(bean));
    }
    return bean;
  }

  protected abstract T postProcessAfterBeanInitialization(T object);
}
