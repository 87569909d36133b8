/*
 * Checks that WelnorenModule.check completes without throwing.
 */
package org.welnoren;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;

import org.junit.jupiter.api.Test;

class WelnorenModuleTest {

  @Test
  void checkPassesWithTheExactKernel() {
    assertDoesNotThrow(WelnorenModule::check);
  }
}
