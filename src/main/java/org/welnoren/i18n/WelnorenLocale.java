/*
 * Looks up strings in the resource bundle org.welnoren.i18n.welnoren, loaded once for the default
 * locale; a missing key throws MissingResourceException.
 */
package org.welnoren.i18n;

import java.util.ResourceBundle;

public final class WelnorenLocale {

  private static final ResourceBundle STRINGS = ResourceBundle.getBundle("org.welnoren.i18n.welnoren");

  private WelnorenLocale() {
  }

  public static String getWelnorenString(String key) {
    return STRINGS.getString(key);
  }
}
