// Stand-in for org.util.data.file.CharSeparatorDoubleLoaderVector of the outside org.util library
// (no registry serves it): wraps util::CharSeparatorDoubleLoaderVector.
package org.util.data.file;

import org.util.UtilModuleJNI;

public class CharSeparatorDoubleLoaderVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public CharSeparatorDoubleLoaderVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CharSeparatorDoubleLoaderVector obj) {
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
        UtilModuleJNI.delete_CharSeparatorDoubleLoaderVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CharSeparatorDoubleLoaderVector() {
    this(UtilModuleJNI.new_CharSeparatorDoubleLoaderVector(), true);
  }

  /**
   * Adds a copy of the loader.
   */
  public void add(CharSeparatorDoubleLoader loader) {
    UtilModuleJNI.CharSeparatorDoubleLoaderVector_add(swigCPtr, this,
        CharSeparatorDoubleLoader.getCPtr(loader), loader);
  }

  public int size() {
    return UtilModuleJNI.CharSeparatorDoubleLoaderVector_size(swigCPtr, this);
  }
}
