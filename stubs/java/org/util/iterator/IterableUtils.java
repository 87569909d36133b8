// Stand-in for org.util.iterator.IterableUtils of the outside org.util library (no registry serves
// it).
package org.util.iterator;

import java.util.ArrayList;
import java.util.List;

public final class IterableUtils {

  private IterableUtils() {
  }

  /**
   * A new list with the elements of the iterable (empty for null).
   */
  public static <T> List<T> copySuperOf(Iterable<? extends T> iterable) {
    List<T> list = new ArrayList<T>();
    if (iterable != null) {
      for (T element : iterable) {
        list.add(element);
      }
    }
    return list;
  }
}
