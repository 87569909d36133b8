/*
 * Round-trips a PointDatasetLayer through XStream XML and checks that the file, separator and
 * column names survive. It also checks that the layer takes its name from the file name without
 * its extension, that accept reaches only the DatasetLayer overload of the visitor, and that the
 * layer's dataset loads both rows of the file.
 */
package org.welnoren.model.layer;

import static org.junit.jupiter.api.Assertions.*;

import com.thoughtworks.xstream.XStream;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import net.sf.jga.fn.Visitable;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.welnoren.data.AbstractDataset;
import org.welnoren.model.LayerVisitor;
import org.welnoren.model.Style;

class PointDatasetLayerTest {

  @TempDir
  Path dir;

  @Test
  void roundTripsThroughXmlAndLoads() throws Exception {
    Path file = Files.writeString(dir.resolve("plots.csv"), "x;y;a\n0;0;1\n1;1;2\n");
    List<String> names = Arrays.asList("x", "y", "a");
    XStream xStream = new XStream();
    // XStream refuses to deserialize types its security settings do not allow; the wildcard allows
    // every class under org.welnoren.
    xStream.allowTypesByWildcard(new String[] {"org.welnoren.**"});
    // Reads the layer class's XStream annotations before toXML, so writing and reading use the
    // same mapping.
    xStream.processAnnotations(PointDatasetLayer.class);
    PointDatasetLayer layer = (PointDatasetLayer) xStream.fromXML(
        xStream.toXML(new PointDatasetLayer(file.toString(), ';', names, new Style())));
    assertEquals(file.toString(), layer.file);
    assertEquals(';', layer.separator);
    assertEquals(names, layer.names);
    assertEquals("plots", layer.getName());

    // A one-element array lets the anonymous visitor increment a counter captured from the method.
    int[] visits = new int[1];
    layer.accept(new LayerVisitor() {
      public void visit(Visitable visitable) {
      }

      public void visit(DatasetLayer visited) {
        visits[0]++;
      }
    });
    assertEquals(1, visits[0]);

    AbstractDataset dataset = layer.getDataset();
    assertEquals("plots", dataset.getName());
    int count = 0;
    // it.next() in the update clause advances the iterator; the body only counts.
    for (var it = dataset.getFeatureIterator(); it.hasNext(); it.next()) {
      count++;
    }
    assertEquals(2, count);
  }
}
