// JNI entry points of the zoning wrappers: process, Voronoi zones, zones, neighbours, fusion and
// merge maps, and the parameters (neighbourhoods, distances, aggregation, merges).
#include "fispro.h"
#include "zoning.h"

using namespace welnoren;

#define ZONING(ret, name) extern "C" JNIEXPORT ret JNICALL Java_org_welnoren_process_zoning_##name

namespace {

template <class R>
jboolean hasNext(jlong range) {
  R* r = ptr<R>(range);
  return r->index < r->items.size();
}

jlong doubles(const std::vector<double>& values) { return jptr(new boost_range::DoubleRange{values}); }

NativeZoningProcessModel* model(jlong p) { return ptr<NativeZoningProcessModel>(p); }

}  // namespace

// ---- zones and maps ----

ZONING(jlong, ZoningModuleJNI_NativeZone_1getNativeGeometry)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY return jptr(new PolygonWithHoles2(ptr<NativeZone>(p)->geometry()));
  WELNOREN_CATCH(env, 0)
}

ZONING(jint, ZoningModuleJNI_NativeZone_1getSize)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY return ptr<NativeZone>(p)->cells.size();
  WELNOREN_CATCH(env, 0)
}

ZONING(jdouble, ZoningModuleJNI_NativeZone_1getArea)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY return ptr<NativeZone>(p)->area();
  WELNOREN_CATCH(env, 0)
}

ZONING(jlong, ZoningModuleJNI_NativeZone_1getNativeVoronoiZones)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY return jptr(new NativeVoronoiZoneRange{ptr<NativeZone>(p)->cells});
  WELNOREN_CATCH(env, 0)
}

ZONING(jlong, ZoningModuleJNI_NativeZone_1getNativeMeans)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY return doubles(ptr<NativeZone>(p)->means());
  WELNOREN_CATCH(env, 0)
}

ZONING(jlong, ZoningModuleJNI_NativeZone_1getNativeStandardDeviations)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY return doubles(ptr<NativeZone>(p)->standardDeviations());
  WELNOREN_CATCH(env, 0)
}

ZONING(void, ZoningModuleJNI_delete_1NativeZone)(JNIEnv*, jclass, jlong p) { destroy<NativeZone>(p); }

ZONING(jboolean, ZoningModuleJNI_NativeZoneRange_1hasNext)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY return hasNext<NativeZoneRange>(p);
  WELNOREN_CATCH(env, false)
}

ZONING(jlong, ZoningModuleJNI_NativeZoneRange_1nativeNext)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY return jptr(ptr<NativeZoneRange>(p)->next().get());
  WELNOREN_CATCH(env, 0)
}

ZONING(void, ZoningModuleJNI_delete_1NativeZoneRange)(JNIEnv*, jclass, jlong p) { destroy<NativeZoneRange>(p); }

ZONING(jint, ZoningModuleJNI_NativeVoronoiMap_1getSize)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY return ptr<NativeVoronoiMap>(p)->zones.size();
  WELNOREN_CATCH(env, 0)
}

ZONING(jlong, ZoningModuleJNI_NativeVoronoiMap_1getNativeZones)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY return jptr(new NativeVoronoiZoneRange{ptr<NativeVoronoiMap>(p)->zones});
  WELNOREN_CATCH(env, 0)
}

ZONING(void, ZoningModuleJNI_delete_1NativeVoronoiMap)(JNIEnv*, jclass, jlong p) { destroy<NativeVoronoiMap>(p); }

ZONING(jlong, voronoi_VoronoiModuleJNI_NativeVoronoiZone_1getNativeGeometry)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY return jptr(new Polygon2(ptr<NativeVoronoiZone>(p)->geometry));
  WELNOREN_CATCH(env, 0)
}

ZONING(jlong, voronoi_VoronoiModuleJNI_NativeVoronoiZone_1getNativeFeature)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY return jptr(&ptr<NativeVoronoiZone>(p)->feature);
  WELNOREN_CATCH(env, 0)
}

ZONING(void, voronoi_VoronoiModuleJNI_delete_1NativeVoronoiZone)(JNIEnv*, jclass, jlong p) {
  destroy<NativeVoronoiZone>(p);
}

ZONING(jboolean, voronoi_VoronoiModuleJNI_NativeVoronoiZoneRange_1hasNext)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY return hasNext<NativeVoronoiZoneRange>(p);
  WELNOREN_CATCH(env, false)
}

ZONING(jlong, voronoi_VoronoiModuleJNI_NativeVoronoiZoneRange_1nativeNext)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY return jptr(ptr<NativeVoronoiZoneRange>(p)->next().get());
  WELNOREN_CATCH(env, 0)
}

ZONING(void, voronoi_VoronoiModuleJNI_delete_1NativeVoronoiZoneRange)(JNIEnv*, jclass, jlong p) {
  destroy<NativeVoronoiZoneRange>(p);
}

ZONING(jint, fusion_FusionModuleJNI_NativeFusionMap_1getSize)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY return ptr<NativeZoneMap>(p)->zones.size();
  WELNOREN_CATCH(env, 0)
}

ZONING(jlong, fusion_FusionModuleJNI_NativeFusionMap_1getNativeZones)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY return jptr(new NativeZoneRange{ptr<NativeZoneMap>(p)->zones});
  WELNOREN_CATCH(env, 0)
}

ZONING(void, fusion_FusionModuleJNI_delete_1NativeFusionMap)(JNIEnv*, jclass, jlong p) { destroy<NativeZoneMap>(p); }

ZONING(jboolean, fusion_FusionModuleJNI_NativeFusionMapRange_1hasNext)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY return hasNext<NativeFusionMapRange>(p);
  WELNOREN_CATCH(env, false)
}

ZONING(jlong, fusion_FusionModuleJNI_NativeFusionMapRange_1nativeNext)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY return jptr(new NativeZoneMap(*ptr<NativeFusionMapRange>(p)->next()));
  WELNOREN_CATCH(env, 0)
}

ZONING(void, fusion_FusionModuleJNI_delete_1NativeFusionMapRange)(JNIEnv*, jclass, jlong p) {
  destroy<NativeFusionMapRange>(p);
}

ZONING(jint, merge_MergeModuleJNI_NativeMergeMap_1getSize)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY return ptr<NativeZoneMap>(p)->zones.size();
  WELNOREN_CATCH(env, 0)
}

ZONING(jlong, merge_MergeModuleJNI_NativeMergeMap_1getNativeZones)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY return jptr(new NativeZoneRange{ptr<NativeZoneMap>(p)->zones});
  WELNOREN_CATCH(env, 0)
}

ZONING(void, merge_MergeModuleJNI_delete_1NativeMergeMap)(JNIEnv*, jclass, jlong p) { destroy<NativeZoneMap>(p); }

// ---- neighbours ----

ZONING(jlong, neighborhood_NeighborhoodModuleJNI_NativeZoneNeighbor_1getZone1)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY return jptr(ptr<NativeZoneNeighbor>(p)->zone1.get());
  WELNOREN_CATCH(env, 0)
}

ZONING(jlong, neighborhood_NeighborhoodModuleJNI_NativeZoneNeighbor_1getZone2)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY return jptr(ptr<NativeZoneNeighbor>(p)->zone2.get());
  WELNOREN_CATCH(env, 0)
}

ZONING(void, neighborhood_NeighborhoodModuleJNI_delete_1NativeZoneNeighbor)(JNIEnv*, jclass, jlong p) {
  destroy<NativeZoneNeighbor>(p);
}

ZONING(jboolean, neighborhood_NeighborhoodModuleJNI_NativeZoneNeighborRange_1hasNext)(JNIEnv* env, jclass, jlong p,
                                                                                        jobject) {
  WELNOREN_TRY return hasNext<NativeZoneNeighborRange>(p);
  WELNOREN_CATCH(env, false)
}

ZONING(jlong, neighborhood_NeighborhoodModuleJNI_NativeZoneNeighborRange_1nativeNext)(JNIEnv* env, jclass, jlong p,
                                                                                        jobject) {
  WELNOREN_TRY return jptr(ptr<NativeZoneNeighborRange>(p)->next().get());
  WELNOREN_CATCH(env, 0)
}

ZONING(void, neighborhood_NeighborhoodModuleJNI_delete_1NativeZoneNeighborRange)(JNIEnv*, jclass, jlong p) {
  destroy<NativeZoneNeighborRange>(p);
}

// ---- parameters ----

ZONING(jlong, neighborhood_NeighborhoodModuleJNI_new_1NativeAllNeighbors)(JNIEnv*, jclass) {
  return jptr(new NativeAllNeighbors());
}

ZONING(jlong, neighborhood_NeighborhoodModuleJNI_NativeAllNeighbors_1clone)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY return jptr(new NativeAllNeighbors(*ptr<NativeAllNeighbors>(p)));
  WELNOREN_CATCH(env, 0)
}

ZONING(void, neighborhood_NeighborhoodModuleJNI_delete_1NativeAllNeighbors)(JNIEnv*, jclass, jlong p) {
  destroy<NativeAllNeighbors>(p);
}

ZONING(jlong, neighborhood_NeighborhoodModuleJNI_new_1NativeEdgeLengthNeighborhood_1_1SWIG_10)(JNIEnv*, jclass) {
  return jptr(new NativeEdgeLengthNeighborhood());
}

ZONING(jlong, neighborhood_NeighborhoodModuleJNI_new_1NativeEdgeLengthNeighborhood_1_1SWIG_11)(JNIEnv*, jclass,
                                                                                                 jdouble length) {
  auto neighborhood = new NativeEdgeLengthNeighborhood();
  neighborhood->length = length;
  return jptr(neighborhood);
}

ZONING(jdouble, neighborhood_NeighborhoodModuleJNI_NativeEdgeLengthNeighborhood_1getLength)(JNIEnv* env, jclass,
                                                                                              jlong p, jobject) {
  WELNOREN_TRY return ptr<NativeEdgeLengthNeighborhood>(p)->length;
  WELNOREN_CATCH(env, 0)
}

ZONING(void, neighborhood_NeighborhoodModuleJNI_NativeEdgeLengthNeighborhood_1setLength)(JNIEnv* env, jclass, jlong p,
                                                                                           jobject, jdouble length) {
  WELNOREN_TRY ptr<NativeEdgeLengthNeighborhood>(p)->length = length;
  WELNOREN_CATCH(env, )
}

ZONING(jboolean, neighborhood_NeighborhoodModuleJNI_NativeEdgeLengthNeighborhood_1equals)(JNIEnv* env, jclass,
                                                                                            jlong p, jobject, jlong q,
                                                                                            jobject) {
  WELNOREN_TRY return q != 0 && ptr<NativeEdgeLengthNeighborhood>(p)->length ==
                                    ptr<NativeEdgeLengthNeighborhood>(q)->length;
  WELNOREN_CATCH(env, false)
}

ZONING(jlong, neighborhood_NeighborhoodModuleJNI_NativeEdgeLengthNeighborhood_1clone)(JNIEnv* env, jclass, jlong p,
                                                                                        jobject) {
  WELNOREN_TRY return jptr(new NativeEdgeLengthNeighborhood(*ptr<NativeEdgeLengthNeighborhood>(p)));
  WELNOREN_CATCH(env, 0)
}

ZONING(void, neighborhood_NeighborhoodModuleJNI_delete_1NativeEdgeLengthNeighborhood)(JNIEnv*, jclass, jlong p) {
  destroy<NativeEdgeLengthNeighborhood>(p);
}

ZONING(jlong, neighborhood_NeighborhoodModuleJNI_new_1_1_1dummy_10_1_1)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY return jptr<NativeNeighborhood>(ptr<NativeAllNeighbors>(p)->clone());
  WELNOREN_CATCH(env, 0)
}

ZONING(jlong, neighborhood_NeighborhoodModuleJNI_new_1_1_1dummy_11_1_1)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY return jptr<NativeNeighborhood>(ptr<NativeEdgeLengthNeighborhood>(p)->clone());
  WELNOREN_CATCH(env, 0)
}

ZONING(void, neighborhood_NeighborhoodModuleJNI_delete_1NativeNeighborhood)(JNIEnv*, jclass, jlong p) {
  destroy<NativeNeighborhood>(p);
}

ZONING(jlong, fusion_aggregation_AggregationModuleJNI_new_1NativeMinimumAggregation)(JNIEnv*, jclass) {
  return jptr(new NativeMinimumAggregation());
}

ZONING(void, fusion_aggregation_AggregationModuleJNI_delete_1NativeMinimumAggregation)(JNIEnv*, jclass, jlong p) {
  destroy<NativeMinimumAggregation>(p);
}

ZONING(jlong, fusion_aggregation_AggregationModuleJNI_new_1_1_1dummy_10_1_1)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY return jptr<NativeAggregation>(ptr<NativeMinimumAggregation>(p)->clone());
  WELNOREN_CATCH(env, 0)
}

ZONING(void, fusion_aggregation_AggregationModuleJNI_delete_1NativeAggregation)(JNIEnv*, jclass, jlong p) {
  destroy<NativeAggregation>(p);
}

#define DISTANCE(number, Result, member, Operand)                                                               \
  ZONING(jlong, fusion_distance_DistanceModuleJNI_new_1_1_1dummy_1##number##_1_1)(JNIEnv * env, jclass, jlong p, \
                                                                                   jobject) {                    \
    WELNOREN_TRY return jptr(new Result{decltype(Result::member)(ptr<Operand>(p)->clone())});                  \
    WELNOREN_CATCH(env, 0)                                                                                       \
  }

DISTANCE(0, NativeAttributeDistance, distance, util::EuclideanDistance)
DISTANCE(1, NativeAttributeDistance, distance, fispro::FuzzyDistance)
DISTANCE(2, NativeAttributeDistance, distance, util::NoneDistance)
DISTANCE(3, NativeMultidimensionalDistance, distance, util::EuclideanDistance)
DISTANCE(4, NativeMultidimensionalDistance, distance, util::MinkowskiDistance)
DISTANCE(5, NativeZoneDistance, functional, util::Minimum)
DISTANCE(6, NativeZoneDistance, functional, util::Maximum)
DISTANCE(7, NativeZoneDistance, functional, util::Mean)

ZONING(void, fusion_distance_DistanceModuleJNI_delete_1NativeAttributeDistance)(JNIEnv*, jclass, jlong p) {
  destroy<NativeAttributeDistance>(p);
}

ZONING(void, fusion_distance_DistanceModuleJNI_delete_1NativeMultidimensionalDistance)(JNIEnv*, jclass, jlong p) {
  destroy<NativeMultidimensionalDistance>(p);
}

ZONING(void, fusion_distance_DistanceModuleJNI_delete_1NativeZoneDistance)(JNIEnv*, jclass, jlong p) {
  destroy<NativeZoneDistance>(p);
}

#define MERGE(Kind, field, type, jtype)                                                                        \
  ZONING(jlong, merge_MergeModuleJNI_new_1Native##Kind##Merge_1_1SWIG_10)(JNIEnv*, jclass) {                 \
    return jptr(new Native##Kind##Merge());                                                                    \
  }                                                                                                            \
  ZONING(jlong, merge_MergeModuleJNI_new_1Native##Kind##Merge_1_1SWIG_11)(JNIEnv*, jclass, jtype value) {    \
    auto merge = new Native##Kind##Merge();                                                                    \
    merge->field = value;                                                                                      \
    return jptr(merge);                                                                                        \
  }                                                                                                            \
  ZONING(jtype, merge_MergeModuleJNI_Native##Kind##Merge_1get##Kind)(JNIEnv * env, jclass, jlong p, jobject) { \
    WELNOREN_TRY return ptr<Native##Kind##Merge>(p)->field;                                                    \
    WELNOREN_CATCH(env, 0)                                                                                     \
  }                                                                                                            \
  ZONING(void, merge_MergeModuleJNI_Native##Kind##Merge_1set##Kind)(JNIEnv * env, jclass, jlong p, jobject,    \
                                                                    jtype value) {                             \
    WELNOREN_TRY ptr<Native##Kind##Merge>(p)->field = value;                                                   \
    WELNOREN_CATCH(env, )                                                                                      \
  }                                                                                                            \
  ZONING(jboolean, merge_MergeModuleJNI_Native##Kind##Merge_1equals)(JNIEnv * env, jclass, jlong p, jobject,   \
                                                                     jlong q, jobject) {                       \
    WELNOREN_TRY return q != 0 && ptr<Native##Kind##Merge>(p)->field == ptr<Native##Kind##Merge>(q)->field;    \
    WELNOREN_CATCH(env, false)                                                                                 \
  }                                                                                                            \
  ZONING(jlong, merge_MergeModuleJNI_Native##Kind##Merge_1clone)(JNIEnv * env, jclass, jlong p, jobject) {     \
    WELNOREN_TRY return jptr(new Native##Kind##Merge(*ptr<Native##Kind##Merge>(p)));                           \
    WELNOREN_CATCH(env, 0)                                                                                     \
  }                                                                                                            \
  ZONING(void, merge_MergeModuleJNI_delete_1Native##Kind##Merge)(JNIEnv*, jclass, jlong p) {                   \
    destroy<Native##Kind##Merge>(p);                                                                           \
  }

MERGE(Size, size, int, jint)
MERGE(Area, area, double, jdouble)

ZONING(jlong, merge_MergeModuleJNI_new_1_1_1dummy_10_1_1)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY return jptr<NativeMerge>(ptr<NativeSizeMerge>(p)->clone());
  WELNOREN_CATCH(env, 0)
}

ZONING(jlong, merge_MergeModuleJNI_new_1_1_1dummy_11_1_1)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY return jptr<NativeMerge>(ptr<NativeAreaMerge>(p)->clone());
  WELNOREN_CATCH(env, 0)
}

ZONING(void, merge_MergeModuleJNI_delete_1NativeMerge)(JNIEnv*, jclass, jlong p) { destroy<NativeMerge>(p); }

// ---- the process ----

ZONING(jlong, ZoningModuleJNI_new_1NativeZoningProcessModel)(JNIEnv* env, jclass, jobject features) {
  WELNOREN_TRY std::vector<FeaturePoint2Double> input;
  for (jlong p : iterablePointers(env, features, "org/welnoren/data/FeaturePoint2Double",
                                  "(Lorg/welnoren/data/FeaturePoint2Double;)J"))
    input.push_back(*ptr<FeaturePoint2Double>(p));
  return jptr(new NativeZoningProcessModel(input));
  WELNOREN_CATCH(env, 0)
}

ZONING(void, ZoningModuleJNI_delete_1NativeZoningProcessModel)(JNIEnv*, jclass, jlong p) {
  destroy<NativeZoningProcessModel>(p);
}

ZONING(jint, ZoningModuleJNI_NativeZoningProcessModel_1getUniqueFeatureSize)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY return model(p)->features.size();
  WELNOREN_CATCH(env, 0)
}

ZONING(jint, ZoningModuleJNI_NativeZoningProcessModel_1getNativeBoundedFeatureSize)(JNIEnv* env, jclass, jlong p,
                                                                                      jobject) {
  WELNOREN_TRY if (!model(p)->voronoi) throw std::logic_error("the Voronoi process is not computed");
  return model(p)->cells.size();
  WELNOREN_CATCH(env, 0)
}

ZONING(jint, ZoningModuleJNI_NativeZoningProcessModel_1getFusionSize)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY if (!model(p)->fusion) throw std::logic_error("the fusion process is not computed");
  return model(p)->fusionMaps.size();
  WELNOREN_CATCH(env, 0)
}

ZONING(jint, ZoningModuleJNI_NativeZoningProcessModel_1getMergeSize)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY if (!model(p)->mergeDone) throw std::logic_error("the merge process is not computed");
  return model(p)->mergeMaps.size();
  WELNOREN_CATCH(env, 0)
}

ZONING(void, ZoningModuleJNI_NativeZoningProcessModel_1setNativeBorder)(JNIEnv* env, jclass, jlong p, jobject,
                                                                          jlong border, jobject) {
  WELNOREN_TRY model(p)->border.reset(new Polygon2(*ptr<Polygon2>(border)));
  WELNOREN_CATCH(env, )
}

ZONING(void, ZoningModuleJNI_NativeZoningProcessModel_1setNativeNeighborhood)(JNIEnv* env, jclass, jlong p, jobject,
                                                                                jlong q, jobject) {
  WELNOREN_TRY model(p)->neighborhood.reset(ptr<NativeNeighborhood>(q)->clone());
  WELNOREN_CATCH(env, )
}

ZONING(void, ZoningModuleJNI_NativeZoningProcessModel_1setNativeAggregation)(JNIEnv* env, jclass, jlong p, jobject,
                                                                               jlong q, jobject) {
  WELNOREN_TRY model(p)->aggregation.reset(ptr<NativeAggregation>(q)->clone());
  WELNOREN_CATCH(env, )
}

ZONING(void, ZoningModuleJNI_NativeZoningProcessModel_1setNativeZoneDistance)(JNIEnv* env, jclass, jlong p, jobject,
                                                                                jlong q, jobject) {
  WELNOREN_TRY model(p)->zoneDistance = std::make_shared<NativeZoneDistance>(*ptr<NativeZoneDistance>(q));
  WELNOREN_CATCH(env, )
}

ZONING(void, ZoningModuleJNI_NativeZoningProcessModel_1setNativeMultidimensionalDistance)(JNIEnv* env, jclass, jlong p,
                                                                                            jobject, jlong q, jobject) {
  WELNOREN_TRY model(p)->multidimensionalDistance =
      std::make_shared<NativeMultidimensionalDistance>(*ptr<NativeMultidimensionalDistance>(q));
  WELNOREN_CATCH(env, )
}

ZONING(void, ZoningModuleJNI_NativeZoningProcessModel_1setNativeAttributeDistances)(JNIEnv* env, jclass, jlong p,
                                                                                      jobject, jobject distances) {
  WELNOREN_TRY std::vector<NativeAttributeDistance> copies;
  for (jlong q : iterablePointers(env, distances, "org/welnoren/process/zoning/fusion/distance/NativeAttributeDistance",
                                  "(Lorg/welnoren/process/zoning/fusion/distance/NativeAttributeDistance;)J"))
    copies.push_back(*ptr<NativeAttributeDistance>(q));
  model(p)->attributeDistances = copies;
  WELNOREN_CATCH(env, )
}

ZONING(void, ZoningModuleJNI_NativeZoningProcessModel_1setNativeMerge)(JNIEnv* env, jclass, jlong p, jobject, jlong q,
                                                                         jobject) {
  WELNOREN_TRY model(p)->merge.reset(ptr<NativeMerge>(q)->clone());
  WELNOREN_CATCH(env, )
}

#define STAGE(Name, compute, release)                                                                     \
  ZONING(void, ZoningModuleJNI_NativeZoningProcessModel_1computeNative##Name##Process)(JNIEnv * env, jclass, \
                                                                                       jlong p, jobject) { \
    WELNOREN_TRY model(p)->compute();                                                                     \
    WELNOREN_CATCH(env, )                                                                                 \
  }                                                                                                       \
  ZONING(void, ZoningModuleJNI_NativeZoningProcessModel_1releaseNative##Name##Process)(JNIEnv * env, jclass, \
                                                                                       jlong p, jobject) { \
    WELNOREN_TRY NativeZoningProcessModel* m = model(p);                                                  \
    release;                                                                                              \
    WELNOREN_CATCH(env, )                                                                                 \
  }

STAGE(Voronoi, computeVoronoi, (m->voronoi = false, m->cells.clear()))
STAGE(Neighborhood, computeNeighborhood,
      (m->neighborhoodDone = false, m->neighbors.clear(), m->filteredNeighbors.clear()))
STAGE(Fusion, computeFusion, (m->fusion = false, m->fusionMaps.clear(), m->cellDistances.clear()))
STAGE(Merge, computeMerge, (m->mergeDone = false, m->mergeMaps.clear()))

ZONING(jlong, ZoningModuleJNI_NativeZoningProcessModel_1getNativeVoronoiMap)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY if (!model(p)->voronoi) throw std::logic_error("the Voronoi process is not computed");
  return jptr(new NativeVoronoiMap{model(p)->cells});
  WELNOREN_CATCH(env, 0)
}

ZONING(jlong, ZoningModuleJNI_NativeZoningProcessModel_1getNativeZoneNeighbors)(JNIEnv* env, jclass, jlong p,
                                                                                  jobject) {
  WELNOREN_TRY if (!model(p)->neighborhoodDone) throw std::logic_error("the neighborhood process is not computed");
  return jptr(new NativeZoneNeighborRange{model(p)->neighbors});
  WELNOREN_CATCH(env, 0)
}

ZONING(jlong, ZoningModuleJNI_NativeZoningProcessModel_1getNativeFilteredZoneNeighbors)(JNIEnv* env, jclass, jlong p,
                                                                                          jobject) {
  WELNOREN_TRY if (!model(p)->neighborhoodDone) throw std::logic_error("the neighborhood process is not computed");
  return jptr(new NativeZoneNeighborRange{model(p)->filteredNeighbors});
  WELNOREN_CATCH(env, 0)
}

ZONING(jlong, ZoningModuleJNI_NativeZoningProcessModel_1getNativeFusionMaps)(JNIEnv* env, jclass, jlong p, jobject) {
  WELNOREN_TRY if (!model(p)->fusion) throw std::logic_error("the fusion process is not computed");
  return jptr(new NativeFusionMapRange{model(p)->fusionMaps});
  WELNOREN_CATCH(env, 0)
}

ZONING(jlong, ZoningModuleJNI_NativeZoningProcessModel_1getNativeReverseFusionMaps)(JNIEnv* env, jclass, jlong p,
                                                                                      jobject) {
  WELNOREN_TRY if (!model(p)->fusion) throw std::logic_error("the fusion process is not computed");
  const auto& maps = model(p)->fusionMaps;
  return jptr(new NativeFusionMapRange{std::vector<ZoneMapPtr>(maps.rbegin(), maps.rend())});
  WELNOREN_CATCH(env, 0)
}

ZONING(jlong, ZoningModuleJNI_NativeZoningProcessModel_1getNativeMergeMap)(JNIEnv* env, jclass, jlong p, jobject,
                                                                             jint index) {
  WELNOREN_TRY return jptr(new NativeZoneMap(*model(p)->mergeMap(index)));
  WELNOREN_CATCH(env, 0)
}
