// Stand-in for org.util.data.file.CharSeparatorDoubleLoader of the outside org.util library (no
// registry serves it): wraps util::CharSeparatorDoubleLoader, which reads one column of a
// separated-values file (first line is the header; columns count from 0).
package org.util.data.file;

import org.boost.filesystem.Path;
import org.util.UtilModuleJNI;

public class CharSeparatorDoubleLoader {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public CharSeparatorDoubleLoader(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CharSeparatorDoubleLoader obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        UtilModuleJNI.delete_CharSeparatorDoubleLoader(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CharSeparatorDoubleLoader(Path path, int column, CharSeparator separator) {
    this(UtilModuleJNI.new_CharSeparatorDoubleLoader(path.toString(), column,
        separator.getChars()), true);
  }
}
