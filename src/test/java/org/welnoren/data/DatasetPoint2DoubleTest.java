/*
 * Loads a semicolon-separated file into a DatasetPoint2Double, reading columns 0 and 1 into points
 * and columns 2 and 3 into two double attributes. It then checks what the feature and dataset
 * visitors see. Features come out in file order with ids 1, 2 and 3, even though the file has a
 * header and a blank line, and each feature visits its point before its attributes. The dataset
 * visitor receives the point data first, then each attribute in load order. A missing file makes
 * loading fail with a message that holds the path.
 */
package org.welnoren.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.util.data.DataDouble;
import org.util.data.DataInteger;
import org.util.data.DataString;
import org.util.data.file.CharSeparator;
import org.util.data.file.CharSeparatorDoubleLoader;
import org.util.data.file.CharSeparatorDoubleLoaderVector;
import org.welnoren.geometry.Point2;
import org.welnoren.geometry.Point2Maker;

class DatasetPoint2DoubleTest {

  @TempDir
  Path dir;

  /** Loads x;y;clay;yield as DatasetLayer.createDataset does. */
  private static DatasetPoint2Double load(String file) {
    // One path object is shared by all four loaders, and each loader reads one zero-based column.
    org.boost.filesystem.Path path = new org.boost.filesystem.Path(file);
    Point2CharSeparatorLoader geometryLoader = new Point2CharSeparatorLoader(
        new CharSeparatorDoubleLoader(path, 0, new CharSeparator(";")),
        new CharSeparatorDoubleLoader(path, 1, new CharSeparator(";")), new Point2Maker());
    CharSeparatorDoubleLoaderVector attributeLoaders = new CharSeparatorDoubleLoaderVector();
    attributeLoaders.add(new CharSeparatorDoubleLoader(path, 2, new CharSeparator(";")));
    attributeLoaders.add(new CharSeparatorDoubleLoader(path, 3, new CharSeparator(";")));
    // Attribute indices follow the order the loaders were added: 0 is column 2, named clay below,
    // and 1 is column 3, named yield.
    DatasetPoint2Double dataset = new DatasetPoint2Double(geometryLoader, attributeLoaders);
    dataset.setName("plots");
    dataset.getAttributeData(0).setName("clay");
    dataset.getAttributeData(1).setName("yield");
    return dataset;
  }

  @Test
  void loadsFeaturesAndAttributes() throws Exception {
    Path file = dir.resolve("plots.csv");
    // The blank line between the second and third rows yields no feature, and the third row still
    // gets id 3, as the expected rows show.
    Files.writeString(file, "x;y;clay;yield\n0;0;12.5;3\n10;0;20;4.5\n\n5;8.25;17;-1\n");
    DatasetPoint2Double dataset = load(file.toString());
    assertEquals("plots", dataset.getName());
    // Only two attribute loaders were added, so index 2 is out of range.
    assertThrows(RuntimeException.class, () -> dataset.getAttributeData(2));

    List<String> rows = new ArrayList<>();
    for (DatasetPoint2DoubleFeature feature : dataset.getFeatureIterator()) {
      StringBuilder row = new StringBuilder(feature.getId());
      // Appends each value in visiting order. The int and string branches write markers that would
      // appear in the expected rows if a value arrived as the wrong type.
      feature.acceptAttributeVisitor(new FeatureAttributeVisitor() {
        public void visit(int intValue) { row.append(" int"); }
        public void visit(double doubleValue) { row.append(" ").append(doubleValue); }
        public void visit(String stringValue) { row.append(" string"); }
        public void visit(Point2 point) { row.append(" ").append(point.getX()).append(",").append(point.getY()); }
      });
      rows.add(row.toString());
    }
    // Whole numbers such as 3 and -1 come back as doubles, 3.0 and -1.0.
    assertEquals(List.of("1 0.0,0.0 12.5 3.0", "2 10.0,0.0 20.0 4.5", "3 5.0,8.25 17.0 -1.0"), rows);

    List<String> data = new ArrayList<>();
    dataset.acceptAttributeVisitor(new DatasetAttributeVisitor() {
      public void visit(DataInteger dataInteger) { data.add("integer"); }
      public void visit(DataString dataString) { data.add("string"); }
      public void visit(DataDouble values) {
        // get(0) and get(2) are the first and last of the three rows, so clay gives 12.5 and 17.0.
        data.add(values.getName() + " " + values.size() + " " + values.get(0) + " " + values.get(2));
      }
      public void visit(DataPoint2 points) {
        StringBuilder text = new StringBuilder("points " + points.size());
        for (Point2 point : points.getValues()) text.append(" ").append(point.getX()).append(",").append(point.getY());
        data.add(text.toString());
      }
    });
    assertEquals(List.of("points 3 0.0,0.0 10.0,0.0 5.0,8.25", "clay 3 12.5 17.0", "yield 3 3.0 -1.0"), data);
  }

  @Test
  void missingFileFailsNamingIt() {
    String missing = dir.resolve("missing.csv").toString();
    // The exception comes from load itself, before any feature is read, so the file is opened
    // while the dataset is being built.
    RuntimeException e = assertThrows(RuntimeException.class, () -> load(missing));
    assertTrue(e.getMessage().contains(missing), e.getMessage());
  }
}
