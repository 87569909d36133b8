// Native side of org.welnoren.WelnorenModuleJNI: a check that the exact geometry kernel works.
#include "welnoren.h"

using namespace welnoren;

namespace {

void require(bool condition, const char* what) {
  if (!condition) throw std::runtime_error(std::string("geometry kernel check failed: ") + what);
}

}  // namespace

extern "C" {

JNIEXPORT void JNICALL Java_org_welnoren_WelnorenModuleJNI_check(JNIEnv* env, jclass) {
  WELNOREN_TRY
  // The triangle (0,0) (4,0) (0,3), counterclockwise, has the area 6.
  Polygon2 triangle;
  triangle.push_back(Point2(0, 0));
  triangle.push_back(Point2(4, 0));
  triangle.push_back(Point2(0, 3));
  require(triangle.area() == 6, "area of a triangle");
  require(triangle.orientation() == CGAL::COUNTERCLOCKWISE, "orientation of a triangle");
  // (1, 1/3) lies on the line through (0,0) and (3,1); the double nearest 1/3 does not, though the
  // double determinant 3 * (1.0 / 3) - 1 rounds to 0.
  require(CGAL::collinear(Point2(0, 0), Point2(3, 1), Point2(1, K::FT(1) / 3)), "collinearity of an exact point");
  require(!CGAL::collinear(Point2(0, 0), Point2(3, 1), Point2(1, 1.0 / 3)), "collinearity of a rounded point");
  WELNOREN_CATCH(env, )
}

}  // extern "C"
