/*
 * Native-backed dataset of point features with double attributes, built from a point loader and,
 * optionally, attribute loaders. Getters forward to DataModuleJNI with the stored address.
 * Geometry and attribute data come back as non-owning wrappers, while the feature cursor comes
 * back non-owning but holding this dataset so the dataset stays reachable. Instances made by the
 * loader constructors own their native object and free it on delete or finalize.
 */
package org.welnoren.data;

import org.util.data.DataDouble;
import org.util.data.file.CharSeparatorDoubleLoaderVector;

public class DatasetPoint2Double implements AbstractDataset {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public DatasetPoint2Double(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DatasetPoint2Double obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation","removal"})
  protected void finalize() {
    delete();
  }

  /**
   * Clearing ownership first and zeroing the address afterwards make repeated delete or finalize
   * calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DataModuleJNI.delete_DatasetPoint2Double(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setName(String name) {
    DataModuleJNI.DatasetPoint2Double_setName(swigCPtr, this, name);
  }

  public String getName() {
    return DataModuleJNI.DatasetPoint2Double_getName(swigCPtr, this);
  }

  public DataPoint2 getGeometryData() {
    return new DataPoint2(DataModuleJNI.DatasetPoint2Double_getGeometryData(swigCPtr, this), false);
  }

  /**
   * Non-owning: deleting the returned DataDouble frees nothing, because its data belongs to this
   * dataset.
   */
  public DataDouble getAttributeData(int index) {
    return new DataDouble(DataModuleJNI.DatasetPoint2Double_getAttributeData(swigCPtr, this, index), false);
  }

  public void acceptAttributeVisitor(DatasetAttributeVisitor visitor) {
    DataModuleJNI.DatasetPoint2Double_acceptAttributeVisitor(swigCPtr, this, DatasetAttributeVisitor.getCPtr(visitor), visitor);
  }

  @SuppressWarnings("deprecation")
  public DatasetPoint2Double(Point2Loader geometryLoader) {
    this(DataModuleJNI.new_DatasetPoint2Double__SWIG_0(Point2Loader.getCPtr(geometryLoader), geometryLoader), true);
     }

  @SuppressWarnings("deprecation")
  public DatasetPoint2Double(Point2CharSeparatorLoader geometryLoader) {
    this(DataModuleJNI.new_DatasetPoint2Double__SWIG_1(Point2CharSeparatorLoader.getCPtr(geometryLoader), geometryLoader), true);
     }

  @SuppressWarnings("deprecation")
  public DatasetPoint2Double(Point2CharSeparatorLoader geometryLoader, CharSeparatorDoubleLoaderVector attributeLoaderRange) {
    this(DataModuleJNI.new_DatasetPoint2Double__SWIG_2(Point2CharSeparatorLoader.getCPtr(geometryLoader), geometryLoader, CharSeparatorDoubleLoaderVector.getCPtr(attributeLoaderRange), attributeLoaderRange), true);
     }

  /**
   * Narrows the AbstractDataset return type; returns null when native code gives a zero address.
   */
  public DatasetPoint2DoubleFeatures getFeatureIterator() {
    long cPtr = DataModuleJNI.DatasetPoint2Double_getFeatureIterator(swigCPtr, this);
    DatasetPoint2DoubleFeatures ret = (cPtr == 0) ? null : new DatasetPoint2DoubleFeatures(cPtr, false);
    if (ret != null) ret.addReference(this);
    return ret;
  }

}
