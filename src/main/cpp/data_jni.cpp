// Native side of org.welnoren.data.DataModuleJNI.
#include "welnoren.h"

#include <memory>

using namespace welnoren;

#define DATA(name) Java_org_welnoren_data_DataModuleJNI_##name

namespace {

// A Java wrapper of class cls that owns p: p is freed here when the wrapper cannot be made.
template <class T>
jobject ownedWrapper(JNIEnv* env, const char* cls, std::unique_ptr<T> p) {
  jobject o = newWrapper(env, cls, p.get(), true);
  p.release();
  return o;
}

// Calls back visitor with a copy of the feature's point, then with each value.
void acceptFeatureVisitor(JNIEnv* env, const FeaturePoint2Double& feature, jobject visitor) {
  if (!visitor) throw std::invalid_argument("null visitor");
  jobject point = ownedWrapper(env, "org/welnoren/geometry/Point2", std::make_unique<Point2>(feature.point));
  callVoid(env, visitor, "visit", "(Lorg/welnoren/geometry/Point2;)V", point);
  env->DeleteLocalRef(point);
  for (double value : feature.values) callVoid(env, visitor, "visit", "(D)V", (jdouble)value);
}

// Wraps the loaded points and attributes into a dataset, checking that all have one value a sample.
jlong newDataset(std::vector<Point2> points, const util::CharSeparatorDoubleLoaderVector& attributeLoaders) {
  auto dataset = std::make_unique<DatasetPoint2Double>();
  dataset->geometry.points = std::move(points);
  size_t size = dataset->geometry.points.size();
  for (const util::CharSeparatorDoubleLoader& loader : attributeLoaders) {
    util::DataDouble attribute;
    attribute.values = loader.load();
    if (attribute.values.size() != size)
      throw std::runtime_error(loader.path + ": column " + std::to_string(loader.column) + " has " +
                               std::to_string(attribute.values.size()) + " values for " +
                               std::to_string(size) + " points");
    dataset->attributes.push_back(std::move(attribute));
  }
  return jptr(dataset.release());
}

// Checks 0 <= index < size (or <= size when end is allowed).
size_t checkIndex(const FeaturePoint2DoubleVector& vector, jint index, bool endAllowed = false) {
  if (index < 0 || static_cast<size_t>(index) > vector.size() ||
      (!endAllowed && static_cast<size_t>(index) == vector.size()))
    throw std::out_of_range("index " + std::to_string(index) + " out of range for size " +
                            std::to_string(vector.size()));
  return static_cast<size_t>(index);
}

}  // namespace

extern "C" {

// ---- DataPoint2Values ----

JNIEXPORT jlong JNICALL DATA(new_1DataPoint2Values)(JNIEnv* env, jclass, jlong data, jobject) {
  WELNOREN_TRY
  DataPoint2* points = ptr<DataPoint2>(data);
  DataPoint2Values* values = new DataPoint2Values();
  values->data = points;
  return jptr(values);
  WELNOREN_CATCH(env, 0)
}

JNIEXPORT jboolean JNICALL DATA(DataPoint2Values_1hasNext)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY
  const DataPoint2Values* values = ptr<DataPoint2Values>(p);
  return values->data && values->index < values->data->points.size();
  WELNOREN_CATCH(env, false)
}

JNIEXPORT jlong JNICALL DATA(DataPoint2Values_1nativeNext)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY
  DataPoint2Values* values = ptr<DataPoint2Values>(p);
  if (!values->data || values->index >= values->data->points.size()) throw std::out_of_range("no more points");
  return jptr(new Point2(values->data->points[values->index++]));
  WELNOREN_CATCH(env, 0)
}

JNIEXPORT void JNICALL DATA(delete_1DataPoint2Values)(JNIEnv*, jclass, jlong p) { destroy<DataPoint2Values>(p); }

// ---- DataPoint2 ----

JNIEXPORT jlong JNICALL DATA(DataPoint2_1size)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY
  return static_cast<jlong>(ptr<DataPoint2>(p)->points.size());
  WELNOREN_CATCH(env, 0)
}

JNIEXPORT void JNICALL DATA(DataPoint2_1setName)(JNIEnv* env, jclass, jlong p, jobject, jstring name) {
  WELNOREN_TRY
  ptr<DataPoint2>(p)->name = fromJava(env, name);
  WELNOREN_CATCH(env, )
}

JNIEXPORT jstring JNICALL DATA(DataPoint2_1getName)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY
  return toJava(env, ptr<DataPoint2>(p)->name);
  WELNOREN_CATCH(env, nullptr)
}

JNIEXPORT jlong JNICALL DATA(DataPoint2_1getValues)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY
  DataPoint2* data = ptr<DataPoint2>(p);
  data->values.data = data;
  data->values.index = 0;
  return jptr(&data->values);
  WELNOREN_CATCH(env, 0)
}

JNIEXPORT void JNICALL DATA(delete_1DataPoint2)(JNIEnv*, jclass, jlong p) { destroy<DataPoint2>(p); }

// ---- visitors ----

JNIEXPORT jlong JNICALL DATA(new_1FeatureAttributeVisitor)(JNIEnv* env, jclass) {
  WELNOREN_TRY
  return jptr(new FeatureAttributeVisitor());
  WELNOREN_CATCH(env, 0)
}

JNIEXPORT void JNICALL DATA(delete_1FeatureAttributeVisitor)(JNIEnv*, jclass, jlong p) { destroy<FeatureAttributeVisitor>(p); }

JNIEXPORT jlong JNICALL DATA(new_1DatasetAttributeVisitor)(JNIEnv* env, jclass) {
  WELNOREN_TRY
  return jptr(new DatasetAttributeVisitor());
  WELNOREN_CATCH(env, 0)
}

JNIEXPORT void JNICALL DATA(delete_1DatasetAttributeVisitor)(JNIEnv*, jclass, jlong p) { destroy<DatasetAttributeVisitor>(p); }

// ---- loaders ----

JNIEXPORT jlong JNICALL DATA(new_1Point2Loader)(JNIEnv* env, jclass, jlong x, jobject, jlong y, jobject, jlong maker,
                                               jobject) {
  WELNOREN_TRY
  return jptr(new Point2Loader{*ptr<util::VectorDouble>(x), *ptr<util::VectorDouble>(y), *ptr<Point2Maker>(maker)});
  WELNOREN_CATCH(env, 0)
}

JNIEXPORT void JNICALL DATA(delete_1Point2Loader)(JNIEnv*, jclass, jlong p) { destroy<Point2Loader>(p); }

JNIEXPORT jlong JNICALL DATA(new_1Point2CharSeparatorLoader)(JNIEnv* env, jclass, jlong x, jobject, jlong y, jobject,
                                                            jlong maker, jobject) {
  WELNOREN_TRY
  return jptr(new Point2CharSeparatorLoader{*ptr<util::CharSeparatorDoubleLoader>(x),
                                            *ptr<util::CharSeparatorDoubleLoader>(y), *ptr<Point2Maker>(maker)});
  WELNOREN_CATCH(env, 0)
}

JNIEXPORT void JNICALL DATA(delete_1Point2CharSeparatorLoader)(JNIEnv*, jclass, jlong p) { destroy<Point2CharSeparatorLoader>(p); }

// ---- DatasetPoint2DoubleFeature: a FeaturePoint2Double made by DatasetPoint2DoubleFeatures ----

JNIEXPORT jlong JNICALL DATA(DatasetPoint2DoubleFeature_1getGeometry)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY
  return jptr(new Point2(ptr<FeaturePoint2Double>(p)->point));
  WELNOREN_CATCH(env, 0)
}

JNIEXPORT void JNICALL DATA(DatasetPoint2DoubleFeature_1acceptAttributeVisitor)(JNIEnv* env, jclass, jlong p, jobject,
                                                                               jlong, jobject visitor) {
  WELNOREN_TRY
  acceptFeatureVisitor(env, *ptr<FeaturePoint2Double>(p), visitor);
  WELNOREN_CATCH(env, )
}

JNIEXPORT jstring JNICALL DATA(DatasetPoint2DoubleFeature_1getId)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY
  return toJava(env, ptr<FeaturePoint2Double>(p)->id);
  WELNOREN_CATCH(env, nullptr)
}

JNIEXPORT void JNICALL DATA(delete_1DatasetPoint2DoubleFeature)(JNIEnv*, jclass, jlong p) { destroy<FeaturePoint2Double>(p); }

// ---- DatasetPoint2DoubleFeatures ----

JNIEXPORT jboolean JNICALL DATA(DatasetPoint2DoubleFeatures_1hasNext)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY
  const DatasetPoint2DoubleFeatures* features = ptr<DatasetPoint2DoubleFeatures>(p);
  return features->dataset && features->index < features->dataset->geometry.points.size();
  WELNOREN_CATCH(env, false)
}

JNIEXPORT jlong JNICALL DATA(DatasetPoint2DoubleFeatures_1nativeNext)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY
  DatasetPoint2DoubleFeatures* features = ptr<DatasetPoint2DoubleFeatures>(p);
  const DatasetPoint2Double* dataset = features->dataset;
  if (!dataset || features->index >= dataset->geometry.points.size()) throw std::out_of_range("no more features");
  size_t row = features->index++;
  auto feature = std::make_unique<FeaturePoint2Double>(
      FeaturePoint2Double{std::to_string(row + 1), dataset->geometry.points[row], {}});
  for (const util::DataDouble& attribute : dataset->attributes) feature->values.push_back(attribute.values.at(row));
  return jptr(feature.release());
  WELNOREN_CATCH(env, 0)
}

JNIEXPORT void JNICALL DATA(delete_1DatasetPoint2DoubleFeatures)(JNIEnv*, jclass, jlong p) { destroy<DatasetPoint2DoubleFeatures>(p); }

// ---- DatasetPoint2Double ----

JNIEXPORT void JNICALL DATA(DatasetPoint2Double_1setName)(JNIEnv* env, jclass, jlong p, jobject, jstring name) {
  WELNOREN_TRY
  ptr<DatasetPoint2Double>(p)->name = fromJava(env, name);
  WELNOREN_CATCH(env, )
}

JNIEXPORT jstring JNICALL DATA(DatasetPoint2Double_1getName)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY
  return toJava(env, ptr<DatasetPoint2Double>(p)->name);
  WELNOREN_CATCH(env, nullptr)
}

JNIEXPORT jlong JNICALL DATA(DatasetPoint2Double_1getGeometryData)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY
  return jptr(&ptr<DatasetPoint2Double>(p)->geometry);
  WELNOREN_CATCH(env, 0)
}

JNIEXPORT jlong JNICALL DATA(DatasetPoint2Double_1getAttributeData)(JNIEnv* env, jclass, jlong p, jobject,
                                                                   jint index) {
  WELNOREN_TRY
  DatasetPoint2Double* dataset = ptr<DatasetPoint2Double>(p);
  if (index < 0 || static_cast<size_t>(index) >= dataset->attributes.size())
    throw std::out_of_range("attribute index " + std::to_string(index) + " out of range: the dataset has " +
                            std::to_string(dataset->attributes.size()) + " attributes");
  return jptr(&dataset->attributes[index]);
  WELNOREN_CATCH(env, 0)
}

JNIEXPORT void JNICALL DATA(DatasetPoint2Double_1acceptAttributeVisitor)(JNIEnv* env, jclass, jlong p, jobject, jlong,
                                                                        jobject visitor) {
  WELNOREN_TRY
  DatasetPoint2Double* dataset = ptr<DatasetPoint2Double>(p);
  if (!visitor) throw std::invalid_argument("null visitor");
  jobject geometry = newWrapper(env, "org/welnoren/data/DataPoint2", &dataset->geometry, false);
  callVoid(env, visitor, "visit", "(Lorg/welnoren/data/DataPoint2;)V", geometry);
  env->DeleteLocalRef(geometry);
  for (util::DataDouble& attribute : dataset->attributes) {
    jobject data = newWrapper(env, "org/util/data/DataDouble", &attribute, false);
    callVoid(env, visitor, "visit", "(Lorg/util/data/DataDouble;)V", data);
    env->DeleteLocalRef(data);
  }
  WELNOREN_CATCH(env, )
}

JNIEXPORT jlong JNICALL DATA(new_1DatasetPoint2Double_1_1SWIG_10)(JNIEnv* env, jclass, jlong loader, jobject) {
  WELNOREN_TRY
  return newDataset(ptr<Point2Loader>(loader)->load(), {});
  WELNOREN_CATCH(env, 0)
}

JNIEXPORT jlong JNICALL DATA(new_1DatasetPoint2Double_1_1SWIG_11)(JNIEnv* env, jclass, jlong loader, jobject) {
  WELNOREN_TRY
  return newDataset(ptr<Point2CharSeparatorLoader>(loader)->load(), {});
  WELNOREN_CATCH(env, 0)
}

JNIEXPORT jlong JNICALL DATA(new_1DatasetPoint2Double_1_1SWIG_12)(JNIEnv* env, jclass, jlong loader, jobject,
                                                                 jlong attributeLoaders, jobject) {
  WELNOREN_TRY
  return newDataset(ptr<Point2CharSeparatorLoader>(loader)->load(),
                    *ptr<util::CharSeparatorDoubleLoaderVector>(attributeLoaders));
  WELNOREN_CATCH(env, 0)
}

JNIEXPORT jlong JNICALL DATA(DatasetPoint2Double_1getFeatureIterator)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY
  DatasetPoint2Double* dataset = ptr<DatasetPoint2Double>(p);
  dataset->features.dataset = dataset;
  dataset->features.index = 0;
  return jptr(&dataset->features);
  WELNOREN_CATCH(env, 0)
}

JNIEXPORT void JNICALL DATA(delete_1DatasetPoint2Double)(JNIEnv*, jclass, jlong p) { destroy<DatasetPoint2Double>(p); }

// ---- FeaturePoint2Double ----

JNIEXPORT jlong JNICALL DATA(new_1FeaturePoint2Double)(JNIEnv* env, jclass, jstring id, jlong point, jobject,
                                                      jlong values, jobject) {
  WELNOREN_TRY
  return jptr(new FeaturePoint2Double{fromJava(env, id), *ptr<Point2>(point), *ptr<util::VectorDouble>(values)});
  WELNOREN_CATCH(env, 0)
}

JNIEXPORT jlong JNICALL DATA(FeaturePoint2Double_1getNativeGeometry)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY
  return jptr(&ptr<FeaturePoint2Double>(p)->point);
  WELNOREN_CATCH(env, 0)
}

JNIEXPORT void JNICALL DATA(FeaturePoint2Double_1acceptAttributeVisitor)(JNIEnv* env, jclass, jlong p, jobject, jlong,
                                                                        jobject visitor) {
  WELNOREN_TRY
  acceptFeatureVisitor(env, *ptr<FeaturePoint2Double>(p), visitor);
  WELNOREN_CATCH(env, )
}

JNIEXPORT jstring JNICALL DATA(FeaturePoint2Double_1getId)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY
  return toJava(env, ptr<FeaturePoint2Double>(p)->id);
  WELNOREN_CATCH(env, nullptr)
}

JNIEXPORT void JNICALL DATA(delete_1FeaturePoint2Double)(JNIEnv*, jclass, jlong p) { destroy<FeaturePoint2Double>(p); }

// ---- FeaturePoint2DoubleVector ----

JNIEXPORT jlong JNICALL DATA(new_1FeaturePoint2DoubleVector_1_1SWIG_10)(JNIEnv* env, jclass) {
  WELNOREN_TRY
  return jptr(new FeaturePoint2DoubleVector());
  WELNOREN_CATCH(env, 0)
}

JNIEXPORT jlong JNICALL DATA(new_1FeaturePoint2DoubleVector_1_1SWIG_11)(JNIEnv* env, jclass, jlong other, jobject) {
  WELNOREN_TRY
  return jptr(new FeaturePoint2DoubleVector(*ptr<FeaturePoint2DoubleVector>(other)));
  WELNOREN_CATCH(env, 0)
}

JNIEXPORT jlong JNICALL DATA(new_1FeaturePoint2DoubleVector_1_1SWIG_12)(JNIEnv* env, jclass, jint count, jlong value,
                                                                       jobject) {
  WELNOREN_TRY
  if (count < 0) throw std::out_of_range("negative count " + std::to_string(count));
  return jptr(new FeaturePoint2DoubleVector(count, *ptr<FeaturePoint2Double>(value)));
  WELNOREN_CATCH(env, 0)
}

JNIEXPORT jlong JNICALL DATA(FeaturePoint2DoubleVector_1capacity)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY
  return static_cast<jlong>(ptr<FeaturePoint2DoubleVector>(p)->capacity());
  WELNOREN_CATCH(env, 0)
}

JNIEXPORT void JNICALL DATA(FeaturePoint2DoubleVector_1reserve)(JNIEnv* env, jclass, jlong p, jobject, jlong n) {
  WELNOREN_TRY
  if (n < 0) throw std::out_of_range("negative capacity " + std::to_string(n));
  ptr<FeaturePoint2DoubleVector>(p)->reserve(static_cast<size_t>(n));
  WELNOREN_CATCH(env, )
}

JNIEXPORT jboolean JNICALL DATA(FeaturePoint2DoubleVector_1isEmpty)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY
  return ptr<FeaturePoint2DoubleVector>(p)->empty();
  WELNOREN_CATCH(env, false)
}

JNIEXPORT void JNICALL DATA(FeaturePoint2DoubleVector_1clear)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY
  ptr<FeaturePoint2DoubleVector>(p)->clear();
  WELNOREN_CATCH(env, )
}

JNIEXPORT jint JNICALL DATA(FeaturePoint2DoubleVector_1doSize)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY
  return static_cast<jint>(ptr<FeaturePoint2DoubleVector>(p)->size());
  WELNOREN_CATCH(env, 0)
}

JNIEXPORT void JNICALL DATA(FeaturePoint2DoubleVector_1doAdd_1_1SWIG_10)(JNIEnv* env, jclass, jlong p, jobject,
                                                                        jlong value, jobject) {
  WELNOREN_TRY
  ptr<FeaturePoint2DoubleVector>(p)->push_back(*ptr<FeaturePoint2Double>(value));
  WELNOREN_CATCH(env, )
}

JNIEXPORT void JNICALL DATA(FeaturePoint2DoubleVector_1doAdd_1_1SWIG_11)(JNIEnv* env, jclass, jlong p, jobject,
                                                                        jint index, jlong value, jobject) {
  WELNOREN_TRY
  FeaturePoint2DoubleVector* vector = ptr<FeaturePoint2DoubleVector>(p);
  const FeaturePoint2Double& feature = *ptr<FeaturePoint2Double>(value);
  vector->insert(vector->begin() + checkIndex(*vector, index, true), feature);
  WELNOREN_CATCH(env, )
}

JNIEXPORT jlong JNICALL DATA(FeaturePoint2DoubleVector_1doRemove)(JNIEnv* env, jclass, jlong p, jobject, jint index) {
  WELNOREN_TRY
  FeaturePoint2DoubleVector* vector = ptr<FeaturePoint2DoubleVector>(p);
  size_t i = checkIndex(*vector, index);
  auto removed = std::make_unique<FeaturePoint2Double>(std::move((*vector)[i]));
  vector->erase(vector->begin() + i);
  return jptr(removed.release());
  WELNOREN_CATCH(env, 0)
}

JNIEXPORT jlong JNICALL DATA(FeaturePoint2DoubleVector_1doGet)(JNIEnv* env, jclass, jlong p, jobject, jint index) {
  WELNOREN_TRY
  FeaturePoint2DoubleVector* vector = ptr<FeaturePoint2DoubleVector>(p);
  return jptr(&(*vector)[checkIndex(*vector, index)]);
  WELNOREN_CATCH(env, 0)
}

JNIEXPORT jlong JNICALL DATA(FeaturePoint2DoubleVector_1doSet)(JNIEnv* env, jclass, jlong p, jobject, jint index,
                                                              jlong value, jobject) {
  WELNOREN_TRY
  FeaturePoint2DoubleVector* vector = ptr<FeaturePoint2DoubleVector>(p);
  size_t i = checkIndex(*vector, index);
  const FeaturePoint2Double& feature = *ptr<FeaturePoint2Double>(value);
  auto old = std::make_unique<FeaturePoint2Double>((*vector)[i]);
  (*vector)[i] = feature;
  return jptr(old.release());
  WELNOREN_CATCH(env, 0)
}

JNIEXPORT void JNICALL DATA(FeaturePoint2DoubleVector_1doRemoveRange)(JNIEnv* env, jclass, jlong p, jobject,
                                                                     jint from, jint to) {
  WELNOREN_TRY
  FeaturePoint2DoubleVector* vector = ptr<FeaturePoint2DoubleVector>(p);
  size_t begin = checkIndex(*vector, from, true), end = checkIndex(*vector, to, true);
  if (begin > end) throw std::out_of_range("range start " + std::to_string(from) + " after end " + std::to_string(to));
  vector->erase(vector->begin() + begin, vector->begin() + end);
  WELNOREN_CATCH(env, )
}

JNIEXPORT void JNICALL DATA(delete_1FeaturePoint2DoubleVector)(JNIEnv*, jclass, jlong p) { destroy<FeaturePoint2DoubleVector>(p); }

}  // extern "C"
