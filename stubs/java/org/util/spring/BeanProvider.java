// Stand-in for org.util.spring.BeanProvider of the outside org.util library (no registry serves
// it): static access to the beans of the application context that registered it.
package org.util.spring;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class BeanProvider implements ApplicationContextAware {
  private static ApplicationContext context;

  @Override
  public void setApplicationContext(ApplicationContext applicationContext) {
    context = applicationContext;
  }

  /**
   * The bean of that name; args, if any, are the constructor arguments of a prototype.
   */
  public static <T> T getBean(String name, Class<T> type, Object... args) {
    if (context == null) {
      throw new IllegalStateException("no application context has registered a BeanProvider");
    }
    if (args == null || args.length == 0) {
      return context.getBean(name, type);
    }
    return type.cast(context.getBean(name, args));
  }
}
