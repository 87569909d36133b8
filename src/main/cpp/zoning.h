// Types of the zoning process: Voronoi cells, zones, neighbours, maps and the parameters.
#pragma once

#include <memory>

#include "boost_range.h"
#include "welnoren.h"

namespace welnoren {

// A walk over items that a Java range wrapper owns.
template <class T>
struct Range {
  std::vector<T> items;
  size_t index = 0;
  const T& next() {
    if (index >= items.size()) throw std::out_of_range("no more elements");
    return items[index++];
  }
};

struct NativeVoronoiZone {
  FeaturePoint2Double feature;
  Polygon2 geometry;
  double area;
};
typedef std::shared_ptr<NativeVoronoiZone> VoronoiZonePtr;
typedef Range<VoronoiZonePtr> NativeVoronoiZoneRange;

struct NativeVoronoiMap {
  std::vector<VoronoiZonePtr> zones;
};

struct NativeZone {
  std::vector<VoronoiZonePtr> cells;
  double area() const;
  PolygonWithHoles2 geometry() const;
  std::vector<double> means() const;
  std::vector<double> standardDeviations() const;
};
typedef std::shared_ptr<NativeZone> ZonePtr;
typedef Range<ZonePtr> NativeZoneRange;

// A fusion or merge map.
struct NativeZoneMap {
  std::vector<ZonePtr> zones;
};
typedef std::shared_ptr<NativeZoneMap> ZoneMapPtr;
typedef Range<ZoneMapPtr> NativeFusionMapRange;

struct NativeZoneNeighbor {
  ZonePtr zone1, zone2;
  size_t cell1, cell2;
  double length;  // of the shared border
};
typedef std::shared_ptr<NativeZoneNeighbor> ZoneNeighborPtr;
typedef Range<ZoneNeighborPtr> NativeZoneNeighborRange;

struct NativeNeighborhood {
  virtual ~NativeNeighborhood() {}
  virtual bool accepts(const NativeZoneNeighbor& neighbor) const = 0;
  virtual NativeNeighborhood* clone() const = 0;
};

struct NativeAllNeighbors : NativeNeighborhood {
  bool accepts(const NativeZoneNeighbor&) const override { return true; }
  NativeNeighborhood* clone() const override { return new NativeAllNeighbors(*this); }
};

struct NativeEdgeLengthNeighborhood : NativeNeighborhood {
  double length = 0;
  bool accepts(const NativeZoneNeighbor& neighbor) const override { return neighbor.length >= length; }
  NativeNeighborhood* clone() const override { return new NativeEdgeLengthNeighborhood(*this); }
};

// Picks one of the candidate pairs from their zone distances.
struct NativeAggregation {
  virtual ~NativeAggregation() {}
  virtual size_t select(const std::vector<double>& distances) const = 0;
  virtual NativeAggregation* clone() const = 0;
};

struct NativeMinimumAggregation : NativeAggregation {
  size_t select(const std::vector<double>& distances) const override {
    return std::min_element(distances.begin(), distances.end()) - distances.begin();
  }
  NativeAggregation* clone() const override { return new NativeMinimumAggregation(*this); }
};

// A zone is small when its measure is below the threshold.
struct NativeMerge {
  virtual ~NativeMerge() {}
  virtual double measure(const NativeZone& zone) const = 0;
  virtual double threshold() const = 0;
  virtual NativeMerge* clone() const = 0;
};

struct NativeSizeMerge : NativeMerge {
  int size = 0;
  double measure(const NativeZone& zone) const override { return zone.cells.size(); }
  double threshold() const override { return size; }
  NativeMerge* clone() const override { return new NativeSizeMerge(*this); }
};

struct NativeAreaMerge : NativeMerge {
  double area = 0;
  double measure(const NativeZone& zone) const override { return zone.area(); }
  double threshold() const override { return area; }
  NativeMerge* clone() const override { return new NativeAreaMerge(*this); }
};

struct NativeAttributeDistance {
  std::shared_ptr<util::Distance> distance;
};

struct NativeMultidimensionalDistance {
  std::shared_ptr<util::Distance> distance;
};

struct NativeZoneDistance {
  std::shared_ptr<util::Functional> functional;
};

struct NativeZoningProcessModel {
  std::vector<FeaturePoint2Double> features;  // one per position, the first
  std::unique_ptr<Polygon2> border;
  std::shared_ptr<NativeNeighborhood> neighborhood;
  std::shared_ptr<NativeAggregation> aggregation;
  std::shared_ptr<NativeZoneDistance> zoneDistance;
  std::shared_ptr<NativeMultidimensionalDistance> multidimensionalDistance;
  std::vector<NativeAttributeDistance> attributeDistances;
  std::shared_ptr<NativeMerge> merge;

  bool voronoi = false;
  std::vector<VoronoiZonePtr> cells;
  bool neighborhoodDone = false;
  std::vector<ZoneNeighborPtr> neighbors, filteredNeighbors;
  bool fusion = false;
  std::vector<std::vector<double>> cellDistances;
  std::vector<ZoneMapPtr> fusionMaps;  // from the most zones down
  bool mergeDone = false;
  std::vector<ZoneMapPtr> mergeMaps;  // made when first asked, by index

  explicit NativeZoningProcessModel(const std::vector<FeaturePoint2Double>& input);
  void computeVoronoi();
  void computeNeighborhood();
  void computeFusion();
  void computeMerge();
  ZoneMapPtr mergeMap(int index);
};

}  // namespace welnoren
