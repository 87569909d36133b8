// The zoning process: Voronoi cells clipped to the border, their neighbourhood, the fusion of
// neighbouring zones by attribute distance, and the merge of small zones.
#include "zoning.h"

#include <CGAL/Boolean_set_operations_2.h>
#include <CGAL/Delaunay_triangulation_2.h>
#include <CGAL/Exact_predicates_inexact_constructions_kernel.h>
#include <CGAL/Triangulation_vertex_base_with_info_2.h>

#include <cmath>
#include <list>
#include <map>
#include <set>

namespace welnoren {

namespace {

typedef CGAL::Exact_predicates_inexact_constructions_kernel Epick;
typedef CGAL::Triangulation_vertex_base_with_info_2<size_t, Epick> VertexBase;
typedef CGAL::Triangulation_data_structure_2<VertexBase> Tds;
typedef CGAL::Delaunay_triangulation_2<Epick, Tds> Delaunay;

// The part of a convex polygon on the positive side of the line, or on it.
Polygon2 clip(const Polygon2& polygon, const K::Line_2& line) {
  Polygon2 result;
  size_t n = polygon.size();
  for (size_t i = 0; i < n; ++i) {
    const Point2& a = polygon.vertex(i);
    const Point2& b = polygon.vertex((i + 1) % n);
    CGAL::Oriented_side sa = line.oriented_side(a), sb = line.oriented_side(b);
    if (sa != CGAL::ON_NEGATIVE_SIDE) result.push_back(a);
    if ((sa == CGAL::ON_POSITIVE_SIDE && sb == CGAL::ON_NEGATIVE_SIDE) ||
        (sa == CGAL::ON_NEGATIVE_SIDE && sb == CGAL::ON_POSITIVE_SIDE)) {
      K::FT la = line.a() * a.x() + line.b() * a.y() + line.c();
      K::FT lb = line.a() * b.x() + line.b() * b.y() + line.c();
      K::FT t = la / (la - lb);
      result.push_back(Point2(a.x() + t * (b.x() - a.x()), a.y() + t * (b.y() - a.y())));
    }
  }
  return result;
}

// The length of the border that two polygons share.
double sharedLength(const Polygon2& p, const Polygon2& q) {
  double length = 0;
  for (auto e = p.edges_begin(); e != p.edges_end(); ++e) {
    const Point2 &a = e->source(), &b = e->target();
    K::Vector_2 ab = b - a;
    K::FT ab2 = ab.squared_length();
    for (auto f = q.edges_begin(); f != q.edges_end(); ++f) {
      if (!CGAL::collinear(a, b, f->source()) || !CGAL::collinear(a, b, f->target())) continue;
      K::FT s = (f->source() - a) * ab, t = (f->target() - a) * ab;
      if (t < s) std::swap(s, t);
      K::FT low = CGAL::max(s, K::FT(0)), high = CGAL::min(t, ab2);
      if (low < high) length += toDouble(high - low) / std::sqrt(toDouble(ab2));
    }
  }
  return length;
}

bool sameFeaturePosition(const FeaturePoint2Double& a, const FeaturePoint2Double& b) {
  return a.point == b.point;
}

// Zones being fused: each group of cells has an id that is never reused.
struct Group {
  size_t id;
  std::vector<size_t> cells;
  ZonePtr zone;
};

}  // namespace

double NativeZone::area() const {
  double sum = 0;
  for (const auto& cell : cells) sum += cell->area;
  return sum;
}

PolygonWithHoles2 NativeZone::geometry() const {
  std::vector<Polygon2> polygons;
  for (const auto& cell : cells) polygons.push_back(cell->geometry);
  std::list<PolygonWithHoles2> pieces;
  CGAL::join(polygons.begin(), polygons.end(), std::back_inserter(pieces));
  if (pieces.empty()) throw std::runtime_error("zone without geometry");
  auto largest = pieces.begin();
  for (auto p = pieces.begin(); p != pieces.end(); ++p)
    if (p->outer_boundary().area() > largest->outer_boundary().area()) largest = p;
  return *largest;
}

std::vector<double> NativeZone::means() const {
  std::vector<double> sums(cells.empty() ? 0 : cells[0]->feature.values.size(), 0.0);
  for (const auto& cell : cells)
    for (size_t i = 0; i < sums.size(); ++i) sums[i] += cell->feature.values[i];
  for (double& sum : sums) sum /= cells.size();
  return sums;
}

std::vector<double> NativeZone::standardDeviations() const {
  std::vector<double> m = means(), sums(m.size(), 0.0);
  for (const auto& cell : cells)
    for (size_t i = 0; i < m.size(); ++i) {
      double d = cell->feature.values[i] - m[i];
      sums[i] += d * d;
    }
  for (double& sum : sums) sum = std::sqrt(sum / cells.size());
  return sums;
}

NativeZoningProcessModel::NativeZoningProcessModel(const std::vector<FeaturePoint2Double>& input) {
  for (const auto& feature : input) {
    bool seen = false;
    for (const auto& kept : features) seen = seen || sameFeaturePosition(kept, feature);
    if (!seen) features.push_back(feature);
  }
}

void NativeZoningProcessModel::computeVoronoi() {
  if (!border) throw std::logic_error("the border is not set");
  Polygon2 outline = *border;
  if (outline.size() < 3 || !outline.is_simple()) throw std::invalid_argument("the border is not a simple polygon");
  if (outline.is_clockwise_oriented()) outline.reverse_orientation();

  std::vector<const FeaturePoint2Double*> sites;
  for (const auto& feature : features)
    if (outline.bounded_side(feature.point) != CGAL::ON_UNBOUNDED_SIDE) sites.push_back(&feature);

  // A box around the border, the starting cell of every site.
  CGAL::Bbox_2 box = outline.bbox();
  double margin = 1 + box.xmax() - box.xmin() + box.ymax() - box.ymin();
  Polygon2 start;
  start.push_back(Point2(box.xmin() - margin, box.ymin() - margin));
  start.push_back(Point2(box.xmax() + margin, box.ymin() - margin));
  start.push_back(Point2(box.xmax() + margin, box.ymax() + margin));
  start.push_back(Point2(box.xmin() - margin, box.ymax() + margin));

  // The Voronoi neighbours of each site are its Delaunay neighbours.
  std::vector<std::set<size_t>> around(sites.size());
  Delaunay delaunay;
  for (size_t i = 0; i < sites.size(); ++i) {
    const Point2& p = sites[i]->point;
    delaunay.insert(Epick::Point_2(toDouble(p.x()), toDouble(p.y())))->info() = i;
  }
  if (delaunay.dimension() == 2) {
    for (auto e = delaunay.finite_edges_begin(); e != delaunay.finite_edges_end(); ++e) {
      size_t i = e->first->vertex(Delaunay::cw(e->second))->info();
      size_t j = e->first->vertex(Delaunay::ccw(e->second))->info();
      around[i].insert(j);
      around[j].insert(i);
    }
  } else {
    for (size_t i = 0; i < sites.size(); ++i)
      for (size_t j = 0; j < sites.size(); ++j)
        if (i != j) around[i].insert(j);
  }

  cells.clear();
  for (size_t i = 0; i < sites.size(); ++i) {
    const Point2& site = sites[i]->point;
    Polygon2 cell = start;
    for (size_t j : around[i]) cell = clip(cell, CGAL::bisector(site, sites[j]->point));
    std::list<PolygonWithHoles2> pieces;
    CGAL::intersection(cell, outline, std::back_inserter(pieces));
    auto piece = pieces.begin();
    for (; piece != pieces.end(); ++piece)
      if (piece->outer_boundary().bounded_side(site) != CGAL::ON_UNBOUNDED_SIDE) break;
    if (piece == pieces.end()) throw std::runtime_error("no cell for feature " + sites[i]->id);
    const Polygon2& geometry = piece->outer_boundary();
    cells.push_back(std::make_shared<NativeVoronoiZone>(
        NativeVoronoiZone{*sites[i], geometry, toDouble(geometry.area())}));
  }
  voronoi = true;
}

void NativeZoningProcessModel::computeNeighborhood() {
  if (!voronoi) throw std::logic_error("the Voronoi process is not computed");
  if (!neighborhood) throw std::logic_error("the neighborhood is not set");
  std::vector<ZonePtr> zones;
  for (const auto& cell : cells) zones.push_back(std::make_shared<NativeZone>(NativeZone{{cell}}));
  neighbors.clear();
  filteredNeighbors.clear();
  for (size_t i = 0; i < cells.size(); ++i)
    for (size_t j = i + 1; j < cells.size(); ++j) {
      if (!CGAL::do_overlap(cells[i]->geometry.bbox(), cells[j]->geometry.bbox())) continue;
      double length = sharedLength(cells[i]->geometry, cells[j]->geometry);
      if (length <= 0) continue;
      auto neighbor = std::make_shared<NativeZoneNeighbor>(NativeZoneNeighbor{zones[i], zones[j], i, j, length});
      neighbors.push_back(neighbor);
      if (neighborhood->accepts(*neighbor)) filteredNeighbors.push_back(neighbor);
    }
  neighborhoodDone = true;
}

namespace {

// Fuses groups of cells pairwise, each step as the aggregation picks among the candidates.
struct Fuser {
  const NativeZoningProcessModel& model;
  std::vector<Group> groups;
  size_t nextId = 0;
  std::map<std::pair<size_t, size_t>, double> distances;

  Fuser(const NativeZoningProcessModel& m, const NativeZoneMap& map) : model(m) {
    std::map<const NativeVoronoiZone*, size_t> index;
    for (size_t c = 0; c < m.cells.size(); ++c) index[m.cells[c].get()] = c;
    for (const auto& zone : map.zones) {
      Group group{nextId++, {}, zone};
      for (const auto& cell : zone->cells) group.cells.push_back(index.at(cell.get()));
      groups.push_back(group);
    }
  }

  // Pairs of positions (i < j) of neighbouring groups, in zone order.
  std::set<std::pair<size_t, size_t>> candidates() const {
    std::vector<size_t> position(model.cells.size());
    for (size_t g = 0; g < groups.size(); ++g)
      for (size_t c : groups[g].cells) position[c] = g;
    std::set<std::pair<size_t, size_t>> pairs;
    for (const auto& n : model.filteredNeighbors) {
      size_t a = position[n->cell1], b = position[n->cell2];
      if (a != b) pairs.insert(std::make_pair(std::min(a, b), std::max(a, b)));
    }
    return pairs;
  }

  double distance(const Group& a, const Group& b) {
    auto key = std::make_pair(std::min(a.id, b.id), std::max(a.id, b.id));
    auto found = distances.find(key);
    if (found != distances.end()) return found->second;
    std::vector<double> values;
    for (size_t i : a.cells)
      for (size_t j : b.cells) values.push_back(model.cellDistances[i][j]);
    return distances[key] = (*model.zoneDistance->functional)(values);
  }

  // Fuses the group at position from into the one at position into.
  void fuse(size_t into, size_t from) {
    Group group{nextId++, groups[into].cells, nullptr};
    group.cells.insert(group.cells.end(), groups[from].cells.begin(), groups[from].cells.end());
    auto zone = std::make_shared<NativeZone>();
    for (size_t c : group.cells) zone->cells.push_back(model.cells[c]);
    group.zone = zone;
    groups[into] = group;
    groups.erase(groups.begin() + from);
  }

  ZoneMapPtr map() const {
    auto result = std::make_shared<NativeZoneMap>();
    for (const auto& group : groups) result->zones.push_back(group.zone);
    return result;
  }
};

}  // namespace

void NativeZoningProcessModel::computeFusion() {
  if (!neighborhoodDone) throw std::logic_error("the neighborhood process is not computed");
  if (!aggregation) throw std::logic_error("the aggregation is not set");
  if (!zoneDistance) throw std::logic_error("the zone distance is not set");
  if (!multidimensionalDistance) throw std::logic_error("the multidimensional distance is not set");
  size_t dimension = features.empty() ? 0 : features[0].values.size();
  if (attributeDistances.size() < dimension)
    throw std::logic_error("the attribute distances are fewer than the attributes");

  size_t n = cells.size();
  cellDistances.assign(n, std::vector<double>(n, 0.0));
  std::vector<double> zero(dimension, 0.0);
  for (size_t i = 0; i < n; ++i)
    for (size_t j = i + 1; j < n; ++j) {
      std::vector<double> d(dimension);
      for (size_t k = 0; k < dimension; ++k)
        d[k] = (*attributeDistances[k].distance)({cells[i]->feature.values[k]}, {cells[j]->feature.values[k]});
      cellDistances[i][j] = cellDistances[j][i] = (*multidimensionalDistance->distance)(d, zero);
    }

  NativeZoneMap first;
  for (const auto& cell : cells) first.zones.push_back(std::make_shared<NativeZone>(NativeZone{{cell}}));
  Fuser fuser(*this, first);
  fusionMaps.assign(1, fuser.map());
  for (auto pairs = fuser.candidates(); !pairs.empty(); pairs = fuser.candidates()) {
    std::vector<std::pair<size_t, size_t>> ordered(pairs.begin(), pairs.end());
    std::vector<double> values;
    for (const auto& p : ordered) values.push_back(fuser.distance(fuser.groups[p.first], fuser.groups[p.second]));
    const auto& chosen = ordered[aggregation->select(values)];
    fuser.fuse(chosen.first, chosen.second);
    fusionMaps.push_back(fuser.map());
  }
  fusion = true;
}

void NativeZoningProcessModel::computeMerge() {
  if (!fusion) throw std::logic_error("the fusion process is not computed");
  if (!merge) throw std::logic_error("the merge is not set");
  mergeMaps.assign(fusionMaps.size(), nullptr);
  mergeDone = true;
}

ZoneMapPtr NativeZoningProcessModel::mergeMap(int index) {
  if (!mergeDone || !fusion) throw std::logic_error("the fusion and merge processes are not computed");
  if (index < 0 || (size_t)index >= mergeMaps.size()) throw std::out_of_range("no merge map " + std::to_string(index));
  if (mergeMaps[index]) return mergeMaps[index];
  Fuser fuser(*this, *fusionMaps[fusionMaps.size() - 1 - index]);
  for (;;) {
    auto pairs = fuser.candidates();
    // The smallest of the small zones that have a neighbour, the first on a tie.
    size_t small = fuser.groups.size();
    double smallest = 0;
    for (size_t g = 0; g < fuser.groups.size(); ++g) {
      double measure = merge->measure(*fuser.groups[g].zone);
      if (measure >= merge->threshold() || (small < fuser.groups.size() && measure >= smallest)) continue;
      for (const auto& p : pairs)
        if (p.first == g || p.second == g) {
          small = g;
          smallest = measure;
          break;
        }
    }
    if (small == fuser.groups.size()) break;
    std::vector<size_t> around;
    std::vector<double> values;
    for (const auto& p : pairs)
      if (p.first == small || p.second == small) {
        size_t other = p.first == small ? p.second : p.first;
        around.push_back(other);
        values.push_back(fuser.distance(fuser.groups[small], fuser.groups[other]));
      }
    size_t into = around[aggregation->select(values)];
    fuser.fuse(into, small);
  }
  return mergeMaps[index] = fuser.map();
}

}  // namespace welnoren
