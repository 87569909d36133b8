// Stand-in for the native side of org.boost.range.NativeDoubleRange (outside code that no
// registry serves): a range of doubles that a Java wrapper walks once.
#pragma once

#include <vector>

namespace boost_range {

struct DoubleRange {
  std::vector<double> values;
  size_t index = 0;
};

}  // namespace boost_range
