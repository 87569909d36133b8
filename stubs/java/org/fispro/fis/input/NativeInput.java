// Stand-in for org.fispro.fis.input.NativeInput (outside code that no registry serves): wraps
// fispro::Input.
package org.fispro.fis.input;

public class NativeInput {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public NativeInput(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(NativeInput obj) {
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
        InputModuleJNI.delete_NativeInput(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The native input gets the centres sorted.
   */
  public NativeInput(double[] centres) {
    this(InputModuleJNI.new_NativeInput(centres), true);
  }
}
