package org.welnoren.model2.lang3;

import org.apache.commons.lang3.builder.EqualsBuilder;

public final class WelnorenEqualsBuilder {

  private WelnorenEqualsBuilder() {
  }

  /**
   * Field by field through the class hierarchy; transient fields (listeners, native pointers) are
   * skipped, and each other field is compared with its own equals.
   */
  public static boolean welnorenReflectionEquals(Object lhs, Object rhs) {
    return EqualsBuilder.reflectionEquals(lhs, rhs, false);
  }
}
