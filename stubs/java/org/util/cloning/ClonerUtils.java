// Stand-in for org.util.cloning.ClonerUtils of the outside org.util library (no registry serves
// it).
package org.util.cloning;

import com.rits.cloning.Cloner;

import org.util.functional.distance.NativeMinkowskiDistance;
import org.util.spring.BeanProvider;

public final class ClonerUtils {

  private ClonerUtils() {
  }

  /**
   * Deep copy by the context's "cloner" bean. A field copy of a NativeMinkowskiDistance would share
   * (and free twice) its native object, so it is copied into a new one.
   */
  public static <T> T deepClone(T object) {
    Cloner cloner = BeanProvider.getBean("cloner", Cloner.class);
    cloner.registerFastCloner(NativeMinkowskiDistance.class,
        (t, deepCloner, clones) -> {
          NativeMinkowskiDistance copy = new NativeMinkowskiDistance();
          copy.setPower(((NativeMinkowskiDistance) t).getPower());
          return copy;
        });
    return cloner.deepClone(object);
  }
}
