// Stand-in for org.util.data.file.CharSeparator of the outside org.util library (no registry
// serves it): the characters that separate the fields of a line.
package org.util.data.file;

public class CharSeparator {
  private final String chars;

  public CharSeparator(String chars) {
    this.chars = chars;
  }

  public String getChars() {
    return chars;
  }
}
