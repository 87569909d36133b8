/*
 * Abstract visitor that a dataset is given for its attribute data, with one callback per data
 * kind: integer, double, string and point data.
 */
package org.welnoren.data;

import org.util.data.DataDouble;
import org.util.data.DataInteger;
import org.util.data.DataString;

public abstract class DatasetAttributeVisitor {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public DatasetAttributeVisitor(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DatasetAttributeVisitor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation","removal"})
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DataModuleJNI.delete_DatasetAttributeVisitor(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Subclasses must implement all four overloads.
   */
  public abstract void visit(DataInteger dataInteger);

  public abstract void visit(DataDouble dataDouble);

  public abstract void visit(DataString dataString);

  public abstract void visit(DataPoint2 dataPoint2);

  /**
   * Allocates the native peer and takes ownership, so a subclass instance frees it on delete or
   * finalize.
   */
  @SuppressWarnings("deprecation")
  public DatasetAttributeVisitor() {
    this(DataModuleJNI.new_DatasetAttributeVisitor(), true);
     }

}
