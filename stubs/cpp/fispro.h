// Stand-in for the native side of the org.fispro library (outside code that no registry
// serves): an input with an ordered fuzzy partition, and the fuzzy distance over it.
#pragma once

#include <cmath>
#include <vector>

#include "util.h"

namespace fispro {

// Triangular sets peaking at the sorted centres; each reaches 0 at the next centres, and the
// first and last stay at 1 beyond their centre.
struct Input {
  std::vector<double> centres;

  double membership(size_t k, double x) const {
    const std::vector<double>& c = centres;
    if (k > 0 && x < c[k]) return x <= c[k - 1] ? 0 : (x - c[k - 1]) / (c[k] - c[k - 1]);
    if (k + 1 < c.size() && x > c[k]) return x >= c[k + 1] ? 0 : (c[k + 1] - x) / (c[k + 1] - c[k]);
    return 1;
  }
};

// Half the sum over the sets of the differences of membership of the first components.
struct FuzzyDistance : util::Distance {
  Input input;

  double operator()(const std::vector<double>& a, const std::vector<double>& b) const override {
    double sum = 0;
    for (size_t k = 0; k < input.centres.size(); ++k)
      sum += std::fabs(input.membership(k, a[0]) - input.membership(k, b[0]));
    return sum / 2;
  }
  util::Distance* clone() const override { return new FuzzyDistance(*this); }
};

}  // namespace fispro
