/*
 * Static entry point that forwards a check call to native code.
 */
package org.welnoren;

public class WelnorenModule {
  public static void check() throws java.lang.Throwable {
    WelnorenModuleJNI.check();
  }

}
