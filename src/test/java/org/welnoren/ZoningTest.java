/*
 * Runs Zoning.main on a sample file with separator ";" and argument "2", and checks the printed
 * feature counts and each zone's size, area and means.
 */
package org.welnoren;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class ZoningTest {

  @Test
  void zonesTheSampleFileInItsTwoGroups() {
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed));
    try {
      Zoning.main(new String[] {"samples/plots.csv", ";", "2"});
    } finally {
      // Restored in finally, so a failing run does not leave later tests printing into the buffer.
      System.setOut(out);
    }
    String text = printed.toString();
    assertTrue(text.contains("features: 16 read, 16 unique, 16 bounded"), text);
    assertTrue(text.contains("zone 1: size 8, area 4.500, means 10.625 2.063"), text);
    assertTrue(text.contains("zone 2: size 8, area 4.500, means 40.000 6.063"), text);
  }
}
