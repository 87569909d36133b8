// Shared types and JNI helpers of the welnoren-jni native library.
#pragma once

#include <jni.h>

#include <CGAL/Exact_predicates_exact_constructions_kernel.h>
#include <CGAL/Polygon_2.h>
#include <CGAL/Polygon_with_holes_2.h>

#include <sstream>
#include <stdexcept>
#include <string>
#include <vector>

#include "util.h"

namespace welnoren {

typedef CGAL::Exact_predicates_exact_constructions_kernel K;
typedef K::Point_2 Point2;
typedef CGAL::Polygon_2<K> Polygon2;
typedef CGAL::Polygon_with_holes_2<K> PolygonWithHoles2;

struct Polygon2Range {
  std::vector<Polygon2> polygons;
  size_t index = 0;
};

struct Point2Maker {
  Point2 operator()(double x, double y) const { return Point2(x, y); }
};

// Pairs the x and y values of two loaders into points.
inline std::vector<Point2> makePoints(const std::vector<double>& x, const std::vector<double>& y,
                                      const Point2Maker& maker) {
  if (x.size() != y.size()) throw std::runtime_error("x and y differ in size");
  std::vector<Point2> points;
  for (size_t i = 0; i < x.size(); ++i) points.push_back(maker(x[i], y[i]));
  return points;
}

struct Point2Loader {
  std::vector<double> x, y;
  Point2Maker maker;
  std::vector<Point2> load() const { return makePoints(x, y, maker); }
};

struct Point2CharSeparatorLoader {
  util::CharSeparatorDoubleLoader x, y;
  Point2Maker maker;
  std::vector<Point2> load() const { return makePoints(x.load(), y.load(), maker); }
};

struct FeaturePoint2Double {
  std::string id;
  Point2 point;
  std::vector<double> values;
};

typedef std::vector<FeaturePoint2Double> FeaturePoint2DoubleVector;

struct DataPoint2;

struct DataPoint2Values {
  const DataPoint2* data = nullptr;
  size_t index = 0;
};

struct DataPoint2 {
  std::string name;
  std::vector<Point2> points;
  DataPoint2Values values;  // the cursor that getValues hands out
};

struct DatasetPoint2Double;

struct DatasetPoint2DoubleFeatures {
  const DatasetPoint2Double* dataset = nullptr;
  size_t index = 0;
};

struct DatasetPoint2Double {
  std::string name;
  DataPoint2 geometry;
  std::vector<util::DataDouble> attributes;
  DatasetPoint2DoubleFeatures features;  // the cursor that getFeatureIterator hands out
};

// Native sides of the Java visitors: the visits themselves are Java callbacks.
struct FeatureAttributeVisitor {};
struct DatasetAttributeVisitor {};

inline double toDouble(const K::FT& value) { return CGAL::to_double(value); }

// "POLYGON ((x y, ...))" with the first vertex repeated, then each hole ring.
inline void writeRing(std::ostream& out, const Polygon2& polygon) {
  out << "(";
  for (auto v = polygon.vertices_begin(); v != polygon.vertices_end(); ++v)
    out << toDouble(v->x()) << " " << toDouble(v->y()) << ", ";
  if (polygon.size() > 0)
    out << toDouble(polygon.vertex(0).x()) << " " << toDouble(polygon.vertex(0).y());
  out << ")";
}

inline std::string toString(const Polygon2& polygon) {
  std::ostringstream out;
  out << "POLYGON (";
  writeRing(out, polygon);
  out << ")";
  return out.str();
}

inline std::string toString(const PolygonWithHoles2& polygon) {
  std::ostringstream out;
  out << "POLYGON (";
  writeRing(out, polygon.outer_boundary());
  for (auto h = polygon.holes_begin(); h != polygon.holes_end(); ++h) {
    out << ", ";
    writeRing(out, *h);
  }
  out << ")";
  return out.str();
}

// ---- JNI helpers ----

// Thrown when a Java call made from native code left a Java exception pending.
struct JavaException {};

inline void throwJava(JNIEnv* env, const std::string& message) {
  if (env->ExceptionCheck()) return;
  jclass cls = env->FindClass("java/lang/RuntimeException");
  if (cls) env->ThrowNew(cls, message.c_str());
}

inline void checkJava(JNIEnv* env) {
  if (env->ExceptionCheck()) throw JavaException();
}

template <class T>
T* ptr(jlong p) {
  if (p == 0) throw std::invalid_argument("null native object");
  return reinterpret_cast<T*>(p);
}

// Frees the object behind a pointer that a Java wrapper owned.
template <class T>
void destroy(jlong p) {
  delete reinterpret_cast<T*>(p);
}

template <class T>
jlong jptr(T* p) {
  return reinterpret_cast<jlong>(p);
}

inline std::string fromJava(JNIEnv* env, jstring s) {
  if (!s) throw std::invalid_argument("null string");
  const char* chars = env->GetStringUTFChars(s, nullptr);
  std::string result(chars);
  env->ReleaseStringUTFChars(s, chars);
  return result;
}

inline jstring toJava(JNIEnv* env, const std::string& s) { return env->NewStringUTF(s.c_str()); }

// A Java wrapper of class cls around p, as new cls(p, own).
inline jobject newWrapper(JNIEnv* env, const char* cls, void* p, bool own) {
  jclass c = env->FindClass(cls);
  checkJava(env);
  jmethodID init = env->GetMethodID(c, "<init>", "(JZ)V");
  checkJava(env);
  jobject o = env->NewObject(c, init, jptr(p), (jboolean)own);
  checkJava(env);
  return o;
}

// Calls o's method name(signature) with one argument.
template <class A>
void callVoid(JNIEnv* env, jobject o, const char* name, const char* signature, A argument) {
  jclass c = env->GetObjectClass(o);
  jmethodID m = env->GetMethodID(c, name, signature);
  checkJava(env);
  env->CallVoidMethod(o, m, argument);
  checkJava(env);
}

// The native pointers of the elements of a Java Iterable, read with cls.getCPtr(element).
inline std::vector<jlong> iterablePointers(JNIEnv* env, jobject iterable, const char* cls,
                                           const char* getCPtrSignature) {
  if (!iterable) throw std::invalid_argument("null iterable");
  jclass iterableClass = env->FindClass("java/lang/Iterable");
  jclass iteratorClass = env->FindClass("java/util/Iterator");
  jclass elementClass = env->FindClass(cls);
  checkJava(env);
  jmethodID iterator = env->GetMethodID(iterableClass, "iterator", "()Ljava/util/Iterator;");
  jmethodID hasNext = env->GetMethodID(iteratorClass, "hasNext", "()Z");
  jmethodID next = env->GetMethodID(iteratorClass, "next", "()Ljava/lang/Object;");
  jmethodID getCPtr = env->GetStaticMethodID(elementClass, "getCPtr", getCPtrSignature);
  checkJava(env);
  jobject it = env->CallObjectMethod(iterable, iterator);
  checkJava(env);
  std::vector<jlong> pointers;
  while (env->CallBooleanMethod(it, hasNext)) {
    jobject element = env->CallObjectMethod(it, next);
    checkJava(env);
    pointers.push_back(env->CallStaticLongMethod(elementClass, getCPtr, element));
    checkJava(env);
    env->DeleteLocalRef(element);
  }
  checkJava(env);
  return pointers;
}

}  // namespace welnoren

// Wraps a JNI function body: a C++ failure becomes a Java RuntimeException.
#define WELNOREN_TRY try {
#define WELNOREN_CATCH(env, ret)                                   \
  }                                                                \
  catch (const welnoren::JavaException&) {                         \
    return ret;                                                    \
  }                                                                \
  catch (const std::exception& e) {                                \
    welnoren::throwJava(env, e.what());                            \
    return ret;                                                    \
  }                                                                \
  catch (...) {                                                    \
    welnoren::throwJava(env, "native failure");                    \
    return ret;                                                    \
  }
