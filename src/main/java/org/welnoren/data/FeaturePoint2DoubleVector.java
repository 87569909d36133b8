/*
 * Native vector of features exposed as an AbstractList. size, get, set, add, remove and
 * removeRange map to native calls, so inherited methods such as iterator, contains and subList
 * work through them. Structural changes bump modCount so that inherited iterators fail fast. As a
 * FeatureSource, it returns itself as the list.
 */
package org.welnoren.data;

import java.util.List;
import java.util.RandomAccess;

import org.welnoren.model2.feature.source.FeatureSource;

/**
 * A native vector of features, seen as a Java list. get returns a view into the vector; set and
 * remove return owned copies of the elements they replace or take out.
 */
public class FeaturePoint2DoubleVector extends java.util.AbstractList<FeaturePoint2Double> implements RandomAccess, FeatureSource {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public FeaturePoint2DoubleVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(FeaturePoint2DoubleVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation","removal"})
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Only an owning handle frees the native vector; a borrowed one just forgets its pointer.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DataModuleJNI.delete_FeaturePoint2DoubleVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public List<FeaturePoint2Double> getFeatures() {
    // The source is this list itself, so later changes to the vector show through.
    return this;
  }

  public FeaturePoint2DoubleVector() {
    this(DataModuleJNI.new_FeaturePoint2DoubleVector__SWIG_0(), true);
  }

  public FeaturePoint2DoubleVector(FeaturePoint2DoubleVector other) {
    // Builds a new native vector from the elements of other.
    this(DataModuleJNI.new_FeaturePoint2DoubleVector__SWIG_1(FeaturePoint2DoubleVector.getCPtr(other), other), true);
  }

  public FeaturePoint2DoubleVector(int count, FeaturePoint2Double value) {
    // A new vector of count copies of value.
    this(DataModuleJNI.new_FeaturePoint2DoubleVector__SWIG_2(count, FeaturePoint2Double.getCPtr(value), value), true);
  }

  public long capacity() {
    return DataModuleJNI.FeaturePoint2DoubleVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    DataModuleJNI.FeaturePoint2DoubleVector_reserve(swigCPtr, this, n);
  }

  @Override
  public boolean isEmpty() {
    return DataModuleJNI.FeaturePoint2DoubleVector_isEmpty(swigCPtr, this);
  }

  @Override
  public void clear() {
    // modCount changes before the native call, so an open iterator fails on its next step.
    modCount++;
    DataModuleJNI.FeaturePoint2DoubleVector_clear(swigCPtr, this);
  }

  @Override
  public int size() {
    return DataModuleJNI.FeaturePoint2DoubleVector_doSize(swigCPtr, this);
  }

  @Override
  public FeaturePoint2Double get(int index) {
    // The element is borrowed, and addReference keeps this vector reachable while the element is
    // in use.
    FeaturePoint2Double ret = new FeaturePoint2Double(DataModuleJNI.FeaturePoint2DoubleVector_doGet(swigCPtr, this, index), false);
    ret.addReference(this);
    return ret;
  }

  @Override
  public FeaturePoint2Double set(int index, FeaturePoint2Double e) {
    // set is not structural, so modCount stays unchanged, as the AbstractList contract requires.
    return new FeaturePoint2Double(DataModuleJNI.FeaturePoint2DoubleVector_doSet(swigCPtr, this, index, FeaturePoint2Double.getCPtr(e), e), true);
  }

  @Override
  public boolean add(FeaturePoint2Double e) {
    modCount++;
    DataModuleJNI.FeaturePoint2DoubleVector_doAdd__SWIG_0(swigCPtr, this, FeaturePoint2Double.getCPtr(e), e);
    // Always true, as List.add requires.
    return true;
  }

  @Override
  public void add(int index, FeaturePoint2Double e) {
    modCount++;
    DataModuleJNI.FeaturePoint2DoubleVector_doAdd__SWIG_1(swigCPtr, this, index, FeaturePoint2Double.getCPtr(e), e);
  }

  @Override
  public FeaturePoint2Double remove(int index) {
    modCount++;
    return new FeaturePoint2Double(DataModuleJNI.FeaturePoint2DoubleVector_doRemove(swigCPtr, this, index), true);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    // Reached through calls such as subList(from, to).clear(); clear on the whole list has its own
    // native call.
    DataModuleJNI.FeaturePoint2DoubleVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
