package org.welnoren.io.xstream;

import com.thoughtworks.xstream.converters.basic.AbstractSingleValueConverter;

import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Writes a file path relative to a base folder, the working folder unless set, and reads it back as
 * the absolute path of the same file.
 */
public class RelativeStringConverter extends AbstractSingleValueConverter {

  private static Path baseFolder;

  /**
   * Null goes back to the working folder.
   */
  public static void setBaseFolder(String folder) {
    baseFolder = folder == null ? null : Paths.get(folder);
  }

  private static Path base() {
    return (baseFolder == null ? Paths.get("") : baseFolder).toAbsolutePath().normalize();
  }

  @Override
  public boolean canConvert(Class type) {
    return String.class.equals(type);
  }

  @Override
  public String toString(Object obj) {
    return base().relativize(Paths.get((String) obj).toAbsolutePath().normalize()).toString();
  }

  @Override
  public Object fromString(String str) {
    return base().resolve(str).normalize().toString();
  }
}
