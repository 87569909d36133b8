/*
 * Loads the Spring context from WelnorenConfiguration once for the class and checks the zoning
 * parameter beans it defines. Each named bean comes back as a new instance on every lookup.
 * Converters wrap a ValueHolder holding a bean and hand out the matching native object, and those
 * objects run a full row zoning with merge. Further tests check the property change events the
 * beans fire, their equals and hashCode, and that deep clones and clone() copies change
 * independently of their originals.
 */
package org.welnoren.spring;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.jgoodies.binding.value.ValueHolder;
import com.rits.cloning.Cloner;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.List;

import org.fispro.fis.input.Input;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.util.cloning.ClonerUtils;
import org.welnoren.model2.algorithm.zoning.fusion.aggregation.Aggregation;
import org.welnoren.model2.algorithm.zoning.fusion.distance.attribute.AttributeDistance;
import org.welnoren.model2.algorithm.zoning.merge.Merge;
import org.welnoren.model2.algorithm.zoning.neighborhood.Neighborhood;
import org.welnoren.model2.algorithm.zoning.zone.Zone;
import org.welnoren.process.zoning.NativeZoningProcessModel;
import org.welnoren.process.zoning.NativeZoningProcessModelTest;
import org.welnoren.process.zoning.fusion.aggregation.NativeAggregation;
import org.welnoren.process.zoning.fusion.aggregation.NativeAggregationConverter;
import org.welnoren.process.zoning.fusion.distance.NativeMultidimensionalDistance;
import org.welnoren.process.zoning.fusion.distance.NativeZoneDistance;
import org.welnoren.process.zoning.fusion.distance.attribute.NativeAttributeDistanceUtils;
import org.welnoren.process.zoning.fusion.distance.attribute.fuzzy.NativeFuzzyAttributeDistanceModel;
import org.welnoren.process.zoning.fusion.distance.multidimensional.NativeMultidimensionalDistanceConverter;
import org.welnoren.process.zoning.fusion.distance.multidimensional.minkowski.NativeMinkowskiMultidimensionalDistanceModel;
import org.welnoren.process.zoning.fusion.distance.zone.NativeZoneDistanceConverter;
import org.welnoren.process.zoning.merge.NativeAreaMerge;
import org.welnoren.process.zoning.merge.NativeMergeProvider;
import org.welnoren.process.zoning.merge.NativeSizeMerge;
import org.welnoren.process.zoning.neighborhood.NativeEdgeLengthNeighborhood;
import org.welnoren.process.zoning.neighborhood.NativeNeighborhood;
import org.welnoren.process.zoning.neighborhood.NativeNeighborhoodConverter;
import org.welnoren.process.zoning.neighborhood.NativeNeighborhoodUtils;

class BeansTest {

  /**
   * Thirteen bean names, each looked up twice in the first test.
   */
  static final String[] NAMES = {"minimumAggregation", "euclideanAttributeDistance", "fuzzyAttributeDistance",
      "noneAttributeDistance", "euclideanMultidimensionalDistance", "minkowskiMultidimensionalDistance",
      "maximumZoneDistance", "meanZoneDistance", "minimumZoneDistance", "areaMerge", "sizeMerge", "allNeighbors",
      "edgeLengthNeighborhood"};

  /**
   * Shared by all tests: opened in load before the first test and closed in close after the last.
   */
  static org.springframework.context.annotation.AnnotationConfigApplicationContext context;

  @BeforeAll
  static void load() {
    context = WelnorenConfiguration.createContext();
  }

  @AfterAll
  static void close() {
    context.close();
  }

  @Test
  void everyParameterResolvesByNameAsANewInstance() {
    for (String name : NAMES) {
      // Two lookups that return different objects show the bean is not a singleton; the name
      // serves as the failure message.
      assertNotSame(context.getBean(name), context.getBean(name), name);
    }
    assertEquals("Minimum", context.getBean("minimumAggregation", Aggregation.class).getName());
    assertEquals("Fuzzy", context.getBean(NativeFuzzyAttributeDistanceModel.class).getName());
    assertEquals("Minkowski", context.getBean(NativeMinkowskiMultidimensionalDistanceModel.class).getName());
  }

  @Test
  void zoningRunsOnParametersFromBeansThroughTheConverters() {
    // The converter follows the ValueHolder: replacing the holder's value reaches the converter's
    // listener as exactly one event.
    ValueHolder zoneDistance = new ValueHolder(context.getBean("minimumZoneDistance"));
    NativeZoneDistanceConverter zoneDistanceConverter = new NativeZoneDistanceConverter(zoneDistance);
    List<PropertyChangeEvent> events = new ArrayList<>();
    zoneDistanceConverter.addValueChangeListener(events::add);
    zoneDistance.setValue(context.getBean("meanZoneDistance"));
    assertEquals(1, events.size());
    // The converter is read-only: setting a value through it throws.
    assertThrows(UnsupportedOperationException.class, () -> zoneDistanceConverter.setValue(null));

    // row runs neighbourhood and fusion with the converted mean zone distance, the Minkowski
    // multidimensional distance and the first native distance built from the none attribute
    // distance bean.
    NativeZoningProcessModel process = NativeZoningProcessModelTest.row(NativeZoningProcessModelTest.column(1, 1.1, 5, 5.2),
        (NativeZoneDistance) zoneDistanceConverter.getValue(),
        (NativeMultidimensionalDistance) new NativeMultidimensionalDistanceConverter(
            new ValueHolder(context.getBean("minkowskiMultidimensionalDistance"))).getValue(),
        NativeAttributeDistanceUtils.getNativeAttributeDistances(List.of(context.getBean("noneAttributeDistance",
            AttributeDistance.class))).iterator().next());
    // Aggregation and neighbourhood are then replaced with converted beans, and the neighbourhood
    // is recomputed before fusion is run again.
    process.setNativeAggregation((NativeAggregation) new NativeAggregationConverter(
        new ValueHolder(context.getBean("minimumAggregation"))).getValue());
    process.setNativeNeighborhood((NativeNeighborhood) new NativeNeighborhoodConverter(
        new ValueHolder(context.getBean("edgeLengthNeighborhood"))).getValue());
    process.computeNativeNeighborhoodProcess();
    process.computeNativeFusionProcess();
    // The area merge bean passes itself to the provider as a visitor, and the provider then hands
    // out the matching native merge.
    NativeMergeProvider merge = new NativeMergeProvider();
    context.getBean("areaMerge", Merge.class).accept(merge);
    process.setNativeMerge(merge.getNativeMerge());
    process.computeNativeMergeProcess();
    assertEquals(4, process.getMergeSize());
    // The none distance makes every pair equally near: the first pair in zone order is fused first.
    assertEquals(List.of(2, 1, 1), process.getNativeMergeMap(2).getZones().stream().map(Zone::getSize)
        .collect(java.util.stream.Collectors.toList()));
    // A neighbourhood of no known kind makes the conversion throw.
    assertThrows(UnsupportedOperationException.class,
        () -> NativeNeighborhoodUtils.getNativeNeighborhood(new Neighborhood() {
          public void accept(net.sf.jga.fn.Visitor visitor) {
            visitor.visit(this);
          }
        }));
  }

  @Test
  void propertyEventsCarryTheValuesReadBack() {
    List<String> events = new ArrayList<>();
    NativeEdgeLengthNeighborhood length = context.getBean(NativeEdgeLengthNeighborhood.class);
    // Each listener records the property name and new value, which the assertion compares as text.
    length.addPropertyChangeListener(e -> events.add(e.getPropertyName() + " " + e.getNewValue()));
    length.setLength(2.5);
    NativeSizeMerge size = context.getBean(NativeSizeMerge.class);
    // The cast throws ClassCastException unless the event carries an Integer.
    size.addPropertyChangeListener(e -> events.add(e.getPropertyName() + " " + (Integer) e.getNewValue()));
    size.setSize(3);
    NativeAreaMerge area = context.getBean(NativeAreaMerge.class);
    area.addPropertyChangeListener(e -> events.add(e.getPropertyName() + " " + e.getNewValue()));
    area.setArea(1.5);
    NativeFuzzyAttributeDistanceModel fuzzy = context.getBean(NativeFuzzyAttributeDistanceModel.class);
    fuzzy.addPropertyChangeListener(e -> events.add(e.getPropertyName()));
    Input first = new Input(0, 10);
    // Setting the input fires one event, changing that input while it is attached fires a second,
    // and setting a new input fires a third. Changing the replaced input afterwards fires none,
    // which gives three input events in all.
    fuzzy.setInput(first);
    first.setCentres(0, 5);
    fuzzy.setInput(new Input(0, 10));
    first.setCentres(0, 1);
    assertEquals(List.of("length 2.5", "size 3", "area 1.5", "input", "input", "input"), events);
  }

  @Test
  void equalityAsCoded() {
    // Edge length neighbourhoods and size merges compare equal, with equal hash codes, when their
    // parameters match; area merges with different areas differ.
    assertEquals(new NativeEdgeLengthNeighborhood(2), new NativeEdgeLengthNeighborhood(2));
    assertNotEquals(new NativeEdgeLengthNeighborhood(2), new NativeEdgeLengthNeighborhood(3));
    assertEquals(new NativeEdgeLengthNeighborhood(2).hashCode(), new NativeEdgeLengthNeighborhood(2).hashCode());
    assertEquals(new NativeSizeMerge(2), new NativeSizeMerge(2));
    assertEquals(new NativeSizeMerge(2).hashCode(), new NativeSizeMerge(2).hashCode());
    assertNotEquals(new NativeAreaMerge(2), new NativeAreaMerge(3));
    NativeMinkowskiMultidimensionalDistanceModel a = context.getBean(NativeMinkowskiMultidimensionalDistanceModel.class);
    NativeMinkowskiMultidimensionalDistanceModel b = context.getBean(NativeMinkowskiMultidimensionalDistanceModel.class);
    // A listener on one side does not change equality, but a different power does.
    b.addPropertyChangeListener(e -> { });
    assertEquals(a, b);
    b.setPower(3);
    assertNotEquals(a, b);
    NativeFuzzyAttributeDistanceModel c = context.getBean(NativeFuzzyAttributeDistanceModel.class);
    NativeFuzzyAttributeDistanceModel d = context.getBean(NativeFuzzyAttributeDistanceModel.class);
    c.setInput(new Input(0, 10));
    // Fuzzy models with equal inputs compare equal whether or not a listener is attached, and
    // differ once one input changes range.
    d.setInput(new Input(0, 10));
    d.addPropertyChangeListener(e -> { });
    assertEquals(c, d);
    d.setInput(new Input(0, 5));
    assertNotEquals(c, d);
  }

  @Test
  void clonesAreIndependentNativeObjects() {
    Cloner cloner = context.getBean(Cloner.class);
    NativeEdgeLengthNeighborhood length = new NativeEdgeLengthNeighborhood(1);
    // Changing the deep copy leaves the original's length at 1.
    NativeEdgeLengthNeighborhood lengthCopy = cloner.deepClone(length);
    lengthCopy.setLength(4);
    assertEquals(1, length.getLength());
    NativeSizeMerge size = ClonerUtils.deepClone(new NativeSizeMerge(2));
    assertEquals(2, size.getSize());
    NativeMinkowskiMultidimensionalDistanceModel minkowski = context.getBean(NativeMinkowskiMultidimensionalDistanceModel.class);
    // clone() also copies: the original keeps its power of 2 after the copy is set to 5.
    NativeMinkowskiMultidimensionalDistanceModel minkowskiCopy = (NativeMinkowskiMultidimensionalDistanceModel) minkowski.clone();
    minkowskiCopy.setPower(5);
    assertEquals(2, minkowski.getPower());
    NativeFuzzyAttributeDistanceModel fuzzy = context.getBean(NativeFuzzyAttributeDistanceModel.class);
    fuzzy.setInput(new Input(0, 10));
    // The copy's input is a separate object, so changing its centres leaves the original equal to
    // a fresh Input(0, 10).
    NativeFuzzyAttributeDistanceModel fuzzyCopy = cloner.deepClone(fuzzy);
    fuzzyCopy.getInput().setCentres(1, 2);
    assertEquals(new Input(0, 10), fuzzy.getInput());
    // 2000 rounds of six bean clones plus one fuzzy clone make 14000 deep clones, followed by a
    // garbage collection and a finalization run. The earlier copy must still hold length 4
    // afterwards.
    for (int i = 0; i < 2000; i++) {
      for (String name : new String[] {"allNeighbors", "edgeLengthNeighborhood", "sizeMerge", "areaMerge",
          "minimumAggregation", "minkowskiMultidimensionalDistance"}) {
        cloner.deepClone(context.getBean(name));
      }
      cloner.deepClone(fuzzy);
    }
    System.gc();
    System.runFinalization();
    assertEquals(4, lengthCopy.getLength());
  }
}
