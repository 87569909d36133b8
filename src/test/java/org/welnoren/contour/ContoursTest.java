/*
 * Checks that each contour kind yields the expected square through PolygonContourVisitor: a convex
 * hull of features, a semicolon CSV file of vertices, and a one-record polygon shapefile. The
 * files are written to a JUnit temporary directory. The polygon helper turns points into features,
 * runs the contour's accept with the visitor and returns the bounds of the polygon it builds. A
 * last case checks that NativePolygonContourVisitor leaves its polygon null for an anonymous
 * contour.
 */
package org.welnoren.contour;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.sf.jga.fn.Visitor;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.welnoren.model2.contour.Contour;
import org.welnoren.model2.contour.convex_hull.ConvexHullContour;
import org.welnoren.model2.contour.file.csv.CsvContour;
import org.welnoren.model2.contour.file.shapefile.ShapefileContour;
import org.welnoren.model2.feature.SimpleFeature;
import org.welnoren.model2.geometry.contour.PolygonContourVisitor;
import org.welnoren.model2.geometry.point.Point;
import org.welnoren.model2.geometry.point.SimplePoint;

class ContoursTest {

  /**
   * Expected vertex order for every case: counter-clockwise from the origin, with the first vertex
   * not repeated. assertEquals compares the lists element by element, so both the order and the
   * starting vertex matter.
   */
  private static final List<Point> SQUARE = List.of(new SimplePoint(0, 0), new SimplePoint(2, 0),
      new SimplePoint(2, 2), new SimplePoint(0, 2));

  @TempDir
  Path dir;

  /**
   * Wraps each point in a feature with no values, with ids f0, f1 and so on taken from the list's
   * size before each add. It supplies the list to the visitor and returns the bounds of the
   * polygon the visitor builds. The file-based contours are given an empty list.
   */
  private static List<Point> polygon(Contour contour, List<Point> points) {
    List<SimpleFeature> features = new ArrayList<>();
    for (Point point : points) {
      features.add(new SimpleFeature("f" + features.size(), point, List.of()));
    }
    PolygonContourVisitor visitor = new PolygonContourVisitor(() -> features);
    contour.accept(visitor);
    return visitor.getPolygon().getBounds();
  }

  @Test
  void convexHullLeavesInteriorPointOut() {
    // (1, 1) lies inside the square, so the hull keeps only the four corners. They are given in a
    // different order and from a different starting vertex than SQUARE, so the result's order
    // comes from the hull itself.
    List<Point> points = new ArrayList<>(List.of(new SimplePoint(1, 1), new SimplePoint(2, 2),
        new SimplePoint(0, 2), new SimplePoint(2, 0), new SimplePoint(0, 0)));
    assertEquals(SQUARE, polygon(new ConvexHullContour(), points));
  }

  @Test
  void csvContourGivesItsVertices() throws Exception {
    // A header row x;y followed by the four corners; the ';' passed below must match this
    // separator.
    Path file = Files.writeString(dir.resolve("border.csv"), "x;y\n0;0\n2;0\n2;2\n0;2\n");
    assertEquals(SQUARE, polygon(new CsvContour(file.toString(), ';'), List.of()));
  }

  @Test
  void shapefileContourGivesItsOuterRing() throws Exception {
    // Main header, then one polygon record: box, 1 part of 5 points, the last closing the ring.
    ByteBuffer b = ByteBuffer.allocate(236);
    // ByteBuffer starts big-endian, so these four ints are written big-endian, including the two
    // lengths given as half their byte counts (236 and 128). order() then switches all later puts
    // to little-endian.
    b.putInt(0, 9994).putInt(24, 236 / 2).putInt(100, 1).putInt(104, 128 / 2);
    b.order(ByteOrder.LITTLE_ENDIAN).putInt(28, 1000).putInt(32, 5).putInt(108, 5);
    // Relative puts start at byte 144. Three ints take them to 156, and five points of two doubles
    // add 80 bytes, filling the 236-byte buffer exactly; one more put would throw
    // BufferOverflowException.
    b.position(144).putInt(1).putInt(5).putInt(0);
    // i runs from 0 to 4 and i % 4 maps 4 back to 0, so the fifth point repeats the first and
    // closes the ring. The expected bounds still list only four vertices.
    for (int i = 0; i <= 4; i++) {
      b.putDouble(SQUARE.get(i % 4).getX()).putDouble(SQUARE.get(i % 4).getY());
    }
    Path file = Files.write(dir.resolve("border.shp"), b.array());
    assertEquals(SQUARE, polygon(new ShapefileContour(file.toString()), List.of()));
  }

  @Test
  void unhandledContourGivesNoNativePolygon() {
    // List::of serves as the feature supplier and gives an empty list.
    NativePolygonContourVisitor visitor = new NativePolygonContourVisitor(List::of);
    // An anonymous contour that passes itself to the generic visit method; the test expects the
    // visitor to build no polygon from it.
    new Contour() {
      @Override
      public void accept(Visitor v) {
        v.visit(this);
      }
    }.accept(visitor);
    assertNull(visitor.getNativePolygon());
  }
}
