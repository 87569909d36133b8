package org.welnoren.model2.contour.file.shapefile;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.welnoren.model2.geometry.point.Point;
import org.welnoren.model2.geometry.point.SimplePoint;

/**
 * Reads polygon records (shape type 5) of an ESRI .shp file: a 100-byte main header, then records
 * whose 8-byte header is big-endian and whose content is little-endian.
 */
public final class ShapefileReader {

  private static final int POLYGON = 5;

  private ShapefileReader() {
  }

  /**
   * The first part of the first polygon record, without the closing point that repeats the first.
   */
  public static List<Point> readOuterRing(String file) {
    ByteBuffer buffer;
    try {
      buffer = ByteBuffer.wrap(Files.readAllBytes(Paths.get(file)));
    } catch (IOException e) {
      throw new UncheckedIOException("Cannot read shapefile " + file, e);
    }
    int position = 100;
    while (position + 12 <= buffer.limit()) {
      // Content length is counted in 16-bit words.
      int contentLength = buffer.order(ByteOrder.BIG_ENDIAN).getInt(position + 4) * 2;
      int content = position + 8;
      buffer.order(ByteOrder.LITTLE_ENDIAN);
      if (buffer.getInt(content) == POLYGON) {
        // Shape type and bounding box come before the part and point counts.
        int numParts = buffer.getInt(content + 36);
        int numPoints = buffer.getInt(content + 40);
        int parts = content + 44;
        int points = parts + 4 * numParts;
        int end = numParts > 1 ? buffer.getInt(parts + 4) : numPoints;
        List<Point> ring = new ArrayList<>();
        for (int i = buffer.getInt(parts); i < end; i++) {
          ring.add(new SimplePoint(buffer.getDouble(points + 16 * i),
              buffer.getDouble(points + 16 * i + 8)));
        }
        if (ring.size() > 1 && ring.get(0).equals(ring.get(ring.size() - 1))) {
          ring.remove(ring.size() - 1);
        }
        return ring;
      }
      position = content + contentLength;
    }
    throw new IllegalArgumentException("No polygon record in shapefile " + file);
  }
}
