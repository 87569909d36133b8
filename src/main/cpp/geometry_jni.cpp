// Native side of org.welnoren.geometry.GeometryModuleJNI.
#include "welnoren.h"

using namespace welnoren;

#define GEOMETRY(name) Java_org_welnoren_geometry_GeometryModuleJNI_##name

extern "C" {

// ---- Point2 ----

JNIEXPORT jlong JNICALL GEOMETRY(new_1Point2)(JNIEnv* env, jclass, jdouble x, jdouble y) {
  WELNOREN_TRY
  return jptr(new Point2(x, y));
  WELNOREN_CATCH(env, 0)
}

JNIEXPORT jdouble JNICALL GEOMETRY(Point2_1getX)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY
  return toDouble(ptr<Point2>(p)->x());
  WELNOREN_CATCH(env, 0)
}

JNIEXPORT jdouble JNICALL GEOMETRY(Point2_1getY)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY
  return toDouble(ptr<Point2>(p)->y());
  WELNOREN_CATCH(env, 0)
}

JNIEXPORT jstring JNICALL GEOMETRY(Point2_1toString)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY
  const Point2* point = ptr<Point2>(p);
  std::ostringstream out;
  out << "POINT (" << toDouble(point->x()) << " " << toDouble(point->y()) << ")";
  return toJava(env, out.str());
  WELNOREN_CATCH(env, nullptr)
}

JNIEXPORT void JNICALL GEOMETRY(delete_1Point2)(JNIEnv*, jclass, jlong p) { destroy<Point2>(p); }

// ---- Polygon2 ----

JNIEXPORT jlong JNICALL GEOMETRY(new_1Polygon2)(JNIEnv* env, jclass) {
  WELNOREN_TRY
  return jptr(new Polygon2());
  WELNOREN_CATCH(env, 0)
}

JNIEXPORT void JNICALL GEOMETRY(Polygon2_1add)(JNIEnv* env, jclass, jlong p, jobject, jdouble x, jdouble y) {
  WELNOREN_TRY
  ptr<Polygon2>(p)->push_back(Point2(x, y));
  WELNOREN_CATCH(env, )
}

JNIEXPORT jint JNICALL GEOMETRY(Polygon2_1size)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY
  return static_cast<jint>(ptr<Polygon2>(p)->size());
  WELNOREN_CATCH(env, 0)
}

JNIEXPORT jlong JNICALL GEOMETRY(Polygon2_1getVertex)(JNIEnv* env, jclass, jlong p, jobject, jint index) {
  WELNOREN_TRY
  const Polygon2* polygon = ptr<Polygon2>(p);
  if (index < 0 || static_cast<size_t>(index) >= polygon->size())
    throw std::out_of_range("vertex index " + std::to_string(index) + " out of range");
  return jptr(new Point2(polygon->vertex(index)));
  WELNOREN_CATCH(env, 0)
}

JNIEXPORT jdouble JNICALL GEOMETRY(Polygon2_1getArea)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY
  return toDouble(ptr<Polygon2>(p)->area());
  WELNOREN_CATCH(env, 0)
}

JNIEXPORT jstring JNICALL GEOMETRY(Polygon2_1toString)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY
  return toJava(env, toString(*ptr<Polygon2>(p)));
  WELNOREN_CATCH(env, nullptr)
}

JNIEXPORT void JNICALL GEOMETRY(delete_1Polygon2)(JNIEnv*, jclass, jlong p) { destroy<Polygon2>(p); }

// ---- PolygonWithHoles2 ----

JNIEXPORT jlong JNICALL GEOMETRY(PolygonWithHoles2_1getOuterBoundary)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY
  return jptr(&ptr<PolygonWithHoles2>(p)->outer_boundary());
  WELNOREN_CATCH(env, 0)
}

JNIEXPORT jboolean JNICALL GEOMETRY(PolygonWithHoles2_1hasHoles)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY
  return ptr<PolygonWithHoles2>(p)->has_holes();
  WELNOREN_CATCH(env, false)
}

JNIEXPORT jlong JNICALL GEOMETRY(PolygonWithHoles2_1getNativeHoles)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY
  const PolygonWithHoles2* polygon = ptr<PolygonWithHoles2>(p);
  Polygon2Range* range = new Polygon2Range();
  range->polygons.assign(polygon->holes_begin(), polygon->holes_end());
  return jptr(range);
  WELNOREN_CATCH(env, 0)
}

JNIEXPORT jstring JNICALL GEOMETRY(PolygonWithHoles2_1toString)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY
  return toJava(env, toString(*ptr<PolygonWithHoles2>(p)));
  WELNOREN_CATCH(env, nullptr)
}

JNIEXPORT void JNICALL GEOMETRY(delete_1PolygonWithHoles2)(JNIEnv*, jclass, jlong p) { destroy<PolygonWithHoles2>(p); }

// ---- Polygon2Range ----

JNIEXPORT jboolean JNICALL GEOMETRY(Polygon2Range_1hasNext)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY
  const Polygon2Range* range = ptr<Polygon2Range>(p);
  return range->index < range->polygons.size();
  WELNOREN_CATCH(env, false)
}

JNIEXPORT jlong JNICALL GEOMETRY(Polygon2Range_1nativeNext)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY
  Polygon2Range* range = ptr<Polygon2Range>(p);
  if (range->index >= range->polygons.size()) throw std::out_of_range("no more polygons");
  return jptr(&range->polygons[range->index++]);
  WELNOREN_CATCH(env, 0)
}

JNIEXPORT void JNICALL GEOMETRY(delete_1Polygon2Range)(JNIEnv*, jclass, jlong p) { destroy<Polygon2Range>(p); }

// ---- Point2Maker ----

JNIEXPORT jlong JNICALL GEOMETRY(new_1Point2Maker)(JNIEnv* env, jclass) {
  WELNOREN_TRY
  return jptr(new Point2Maker());
  WELNOREN_CATCH(env, 0)
}

JNIEXPORT void JNICALL GEOMETRY(delete_1Point2Maker)(JNIEnv*, jclass, jlong p) { destroy<Point2Maker>(p); }

}  // extern "C"
