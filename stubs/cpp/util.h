// Stand-in for the native side of the org.util library, which no registry serves: the
// data loaders, vectors, functionals and distances that the org.util Java stand-ins wrap.
// Header-only, so that the project's native library uses the same objects.
#pragma once

#include <algorithm>
#include <cerrno>
#include <cmath>
#include <cstdlib>
#include <fstream>
#include <memory>
#include <numeric>
#include <stdexcept>
#include <string>
#include <vector>

namespace util {

typedef std::vector<double> VectorDouble;

struct DataDouble {
  std::string name;
  std::vector<double> values;
};

struct CharSeparator {
  std::string chars;
};

// Reads one column of the data lines of a separated-values file; the first line is the header.
struct CharSeparatorDoubleLoader {
  std::string path;
  int column;
  CharSeparator separator;

  std::vector<double> load() const {
    std::ifstream in(path);
    if (!in) throw std::runtime_error("cannot read file " + path);
    std::vector<double> values;
    std::string line;
    std::getline(in, line);
    for (int number = 2; std::getline(in, line); ++number) {
      if (!line.empty() && line.back() == '\r') line.pop_back();
      if (line.find_first_not_of(" \t") == std::string::npos) continue;
      std::string field;
      size_t start = 0;
      for (int c = 0; c <= column; ++c) {
        if (start > line.size())
          throw std::runtime_error(path + ":" + std::to_string(number) + ": no column " + std::to_string(column));
        size_t end = line.find_first_of(separator.chars, start);
        if (end == std::string::npos) end = line.size();
        field = line.substr(start, end - start);
        start = end + 1;
      }
      const char* text = field.c_str();
      char* rest = nullptr;
      errno = 0;
      double value = std::strtod(text, &rest);
      while (rest && (*rest == ' ' || *rest == '\t')) ++rest;
      if (rest == text || *rest != '\0' || errno == ERANGE)
        throw std::runtime_error(path + ":" + std::to_string(number) + ": not a number '" + field + "'");
      values.push_back(value);
    }
    return values;
  }
};

typedef std::vector<CharSeparatorDoubleLoader> CharSeparatorDoubleLoaderVector;

// A function of a set of values.
struct Functional {
  virtual ~Functional() {}
  virtual double operator()(const std::vector<double>& values) const = 0;
  virtual Functional* clone() const = 0;
};

struct Minimum : Functional {
  double operator()(const std::vector<double>& values) const override {
    return values.empty() ? 0 : *std::min_element(values.begin(), values.end());
  }
  Functional* clone() const override { return new Minimum(*this); }
};

struct Maximum : Functional {
  double operator()(const std::vector<double>& values) const override {
    return values.empty() ? 0 : *std::max_element(values.begin(), values.end());
  }
  Functional* clone() const override { return new Maximum(*this); }
};

struct Mean : Functional {
  double operator()(const std::vector<double>& values) const override {
    return values.empty() ? 0 : std::accumulate(values.begin(), values.end(), 0.0) / values.size();
  }
  Functional* clone() const override { return new Mean(*this); }
};

// A distance between two points of the same dimension.
struct Distance {
  virtual ~Distance() {}
  virtual double operator()(const std::vector<double>& a, const std::vector<double>& b) const = 0;
  virtual Distance* clone() const = 0;
};

struct MinkowskiDistance : Distance {
  double power = 2;
  double operator()(const std::vector<double>& a, const std::vector<double>& b) const override {
    double sum = 0;
    for (size_t i = 0; i < a.size(); ++i) sum += std::pow(std::fabs(a[i] - b[i]), power);
    return std::pow(sum, 1 / power);
  }
  Distance* clone() const override { return new MinkowskiDistance(*this); }
};

struct EuclideanDistance : Distance {
  double operator()(const std::vector<double>& a, const std::vector<double>& b) const override {
    double sum = 0;
    for (size_t i = 0; i < a.size(); ++i) sum += (a[i] - b[i]) * (a[i] - b[i]);
    return std::sqrt(sum);
  }
  Distance* clone() const override { return new EuclideanDistance(*this); }
};

struct NoneDistance : Distance {
  double operator()(const std::vector<double>&, const std::vector<double>&) const override { return 0; }
  Distance* clone() const override { return new NoneDistance(*this); }
};

}  // namespace util
