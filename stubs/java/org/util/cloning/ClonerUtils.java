// Stand-in for org.util.cloning.ClonerUtils of the outside org.util library (no registry serves
// it).
package org.util.cloning;

import com.rits.cloning.Cloner;

import org.util.spring.BeanProvider;

public final class ClonerUtils {

  private ClonerUtils() {
  }

  /**
   * Deep copy by the context's "cloner" bean.
   */
  public static <T> T deepClone(T object) {
    return BeanProvider.getBean("cloner", Cloner.class).deepClone(object);
  }
}
