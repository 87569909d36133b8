// Stand-in for the JNI library of the outside org.util, org.boost and org.fispro libraries (no
// registry serves them): the natives of their Java stand-ins in stubs/java, over the objects of
// util.h, boost_range.h and fispro.h. Built into libutil-jni.so.
#include <jni.h>

#include <algorithm>
#include <stdexcept>
#include <string>

#include "boost_range.h"
#include "fispro.h"
#include "util.h"

namespace {

void throwJava(JNIEnv* env, const char* message) {
  if (env->ExceptionCheck()) return;
  jclass cls = env->FindClass("java/lang/RuntimeException");
  if (cls) env->ThrowNew(cls, message);
}

template <class T>
T* ptr(jlong p) {
  if (p == 0) throw std::invalid_argument("null native object");
  return reinterpret_cast<T*>(p);
}

template <class T>
jlong jptr(T* p) {
  return reinterpret_cast<jlong>(p);
}

std::string fromJava(JNIEnv* env, jstring s) {
  if (!s) throw std::invalid_argument("null string");
  const char* chars = env->GetStringUTFChars(s, nullptr);
  if (!chars) throw std::runtime_error("cannot read string");
  std::string result(chars);
  env->ReleaseStringUTFChars(s, chars);
  return result;
}

}  // namespace

// Wraps a JNI function body: a C++ failure becomes a Java RuntimeException.
#define UTIL_TRY try {
#define UTIL_CATCH(env, ret)              \
  }                                       \
  catch (const std::exception& e) {       \
    throwJava(env, e.what());             \
    return ret;                           \
  }                                       \
  catch (...) {                           \
    throwJava(env, "native failure");     \
    return ret;                           \
  }

// Constructor and destructor of a wrapper of a default-constructible type.
#define UTIL_NEW_DELETE(NAME, TYPE)                                                          \
  JNIEXPORT jlong JNICALL Java_org_util_UtilModuleJNI_new_1##NAME(JNIEnv* env, jclass) {     \
    UTIL_TRY return jptr(new TYPE());                                                        \
    UTIL_CATCH(env, 0)                                                                       \
  }                                                                                          \
  JNIEXPORT void JNICALL Java_org_util_UtilModuleJNI_delete_1##NAME(JNIEnv*, jclass, jlong p) { \
    delete reinterpret_cast<TYPE*>(p);                                                       \
  }

extern "C" {

// ---- org.util.VectorDouble ----

UTIL_NEW_DELETE(VectorDouble, util::VectorDouble)

JNIEXPORT void JNICALL Java_org_util_UtilModuleJNI_VectorDouble_1add(JNIEnv* env, jclass, jlong p,
                                                                     jobject, jdouble value) {
  UTIL_TRY ptr<util::VectorDouble>(p)->push_back(value);
  UTIL_CATCH(env, )
}

JNIEXPORT jint JNICALL Java_org_util_UtilModuleJNI_VectorDouble_1size(JNIEnv* env, jclass, jlong p,
                                                                      jobject) {
  UTIL_TRY return (jint)ptr<util::VectorDouble>(p)->size();
  UTIL_CATCH(env, 0)
}

JNIEXPORT jdouble JNICALL Java_org_util_UtilModuleJNI_VectorDouble_1get(JNIEnv* env, jclass, jlong p,
                                                                        jobject, jint index) {
  UTIL_TRY return ptr<util::VectorDouble>(p)->at(index);
  UTIL_CATCH(env, 0)
}

// ---- org.util.data.DataDouble ----

JNIEXPORT jstring JNICALL Java_org_util_UtilModuleJNI_DataDouble_1getName(JNIEnv* env, jclass,
                                                                          jlong p, jobject) {
  UTIL_TRY return env->NewStringUTF(ptr<util::DataDouble>(p)->name.c_str());
  UTIL_CATCH(env, nullptr)
}

JNIEXPORT void JNICALL Java_org_util_UtilModuleJNI_DataDouble_1setName(JNIEnv* env, jclass, jlong p,
                                                                       jobject, jstring name) {
  UTIL_TRY ptr<util::DataDouble>(p)->name = fromJava(env, name);
  UTIL_CATCH(env, )
}

JNIEXPORT jlong JNICALL Java_org_util_UtilModuleJNI_DataDouble_1size(JNIEnv* env, jclass, jlong p,
                                                                     jobject) {
  UTIL_TRY return (jlong)ptr<util::DataDouble>(p)->values.size();
  UTIL_CATCH(env, 0)
}

JNIEXPORT jdouble JNICALL Java_org_util_UtilModuleJNI_DataDouble_1get(JNIEnv* env, jclass, jlong p,
                                                                      jobject, jint index) {
  UTIL_TRY return ptr<util::DataDouble>(p)->values.at(index);
  UTIL_CATCH(env, 0)
}

JNIEXPORT void JNICALL Java_org_util_UtilModuleJNI_delete_1DataDouble(JNIEnv*, jclass, jlong p) {
  delete reinterpret_cast<util::DataDouble*>(p);
}

// ---- org.util.data.file ----

JNIEXPORT jlong JNICALL Java_org_util_UtilModuleJNI_new_1CharSeparatorDoubleLoader(
    JNIEnv* env, jclass, jstring path, jint column, jstring chars) {
  UTIL_TRY return jptr(new util::CharSeparatorDoubleLoader{
      fromJava(env, path), column, util::CharSeparator{fromJava(env, chars)}});
  UTIL_CATCH(env, 0)
}

JNIEXPORT void JNICALL Java_org_util_UtilModuleJNI_delete_1CharSeparatorDoubleLoader(JNIEnv*, jclass,
                                                                                     jlong p) {
  delete reinterpret_cast<util::CharSeparatorDoubleLoader*>(p);
}

UTIL_NEW_DELETE(CharSeparatorDoubleLoaderVector, util::CharSeparatorDoubleLoaderVector)

JNIEXPORT void JNICALL Java_org_util_UtilModuleJNI_CharSeparatorDoubleLoaderVector_1add(
    JNIEnv* env, jclass, jlong p, jobject, jlong loader, jobject) {
  UTIL_TRY ptr<util::CharSeparatorDoubleLoaderVector>(p)->push_back(
      *ptr<util::CharSeparatorDoubleLoader>(loader));
  UTIL_CATCH(env, )
}

JNIEXPORT jint JNICALL Java_org_util_UtilModuleJNI_CharSeparatorDoubleLoaderVector_1size(
    JNIEnv* env, jclass, jlong p, jobject) {
  UTIL_TRY return (jint)ptr<util::CharSeparatorDoubleLoaderVector>(p)->size();
  UTIL_CATCH(env, 0)
}

// ---- org.util.functional ----

UTIL_NEW_DELETE(NativeMinimum, util::Minimum)
UTIL_NEW_DELETE(NativeMaximum, util::Maximum)
UTIL_NEW_DELETE(NativeMean, util::Mean)

// ---- org.util.functional.distance ----

UTIL_NEW_DELETE(NativeEuclideanDistance, util::EuclideanDistance)
UTIL_NEW_DELETE(NativeNoneDistance, util::NoneDistance)
UTIL_NEW_DELETE(NativeMinkowskiDistance, util::MinkowskiDistance)

JNIEXPORT jdouble JNICALL Java_org_util_UtilModuleJNI_NativeMinkowskiDistance_1getPower(
    JNIEnv* env, jclass, jlong p, jobject) {
  UTIL_TRY return ptr<util::MinkowskiDistance>(p)->power;
  UTIL_CATCH(env, 0)
}

JNIEXPORT void JNICALL Java_org_util_UtilModuleJNI_NativeMinkowskiDistance_1setPower(
    JNIEnv* env, jclass, jlong p, jobject, jdouble power) {
  UTIL_TRY ptr<util::MinkowskiDistance>(p)->power = power;
  UTIL_CATCH(env, )
}

// ---- org.boost.range.NativeDoubleRange ----

JNIEXPORT jboolean JNICALL Java_org_boost_range_RangeModuleJNI_NativeDoubleRange_1hasNext(
    JNIEnv* env, jclass, jlong p, jobject) {
  UTIL_TRY boost_range::DoubleRange* range = ptr<boost_range::DoubleRange>(p);
  return range->index < range->values.size();
  UTIL_CATCH(env, false)
}

JNIEXPORT jdouble JNICALL Java_org_boost_range_RangeModuleJNI_NativeDoubleRange_1next(
    JNIEnv* env, jclass, jlong p, jobject) {
  UTIL_TRY boost_range::DoubleRange* range = ptr<boost_range::DoubleRange>(p);
  if (range->index >= range->values.size()) throw std::out_of_range("no next value in range");
  return range->values[range->index++];
  UTIL_CATCH(env, 0)
}

JNIEXPORT void JNICALL Java_org_boost_range_RangeModuleJNI_delete_1NativeDoubleRange(JNIEnv*, jclass,
                                                                                    jlong p) {
  delete reinterpret_cast<boost_range::DoubleRange*>(p);
}

// ---- org.fispro.fis.input ----

JNIEXPORT jlong JNICALL Java_org_fispro_fis_input_InputModuleJNI_new_1NativeInput(
    JNIEnv* env, jclass, jdoubleArray centres) {
  UTIL_TRY if (!centres) throw std::invalid_argument("null centres");
  fispro::Input input;
  input.centres.resize(env->GetArrayLength(centres));
  env->GetDoubleArrayRegion(centres, 0, (jsize)input.centres.size(), input.centres.data());
  std::sort(input.centres.begin(), input.centres.end());
  return jptr(new fispro::Input(input));
  UTIL_CATCH(env, 0)
}

JNIEXPORT void JNICALL Java_org_fispro_fis_input_InputModuleJNI_delete_1NativeInput(JNIEnv*, jclass,
                                                                                   jlong p) {
  delete reinterpret_cast<fispro::Input*>(p);
}

JNIEXPORT jlong JNICALL Java_org_fispro_fis_input_InputModuleJNI_new_1NativeFuzzyDistance(
    JNIEnv* env, jclass, jlong input, jobject) {
  UTIL_TRY const fispro::Input& copied = *ptr<fispro::Input>(input);
  fispro::FuzzyDistance* distance = new fispro::FuzzyDistance();
  distance->input = copied;
  return jptr(distance);
  UTIL_CATCH(env, 0)
}

JNIEXPORT void JNICALL Java_org_fispro_fis_input_InputModuleJNI_delete_1NativeFuzzyDistance(
    JNIEnv*, jclass, jlong p) {
  delete reinterpret_cast<fispro::FuzzyDistance*>(p);
}

}  // extern "C"
