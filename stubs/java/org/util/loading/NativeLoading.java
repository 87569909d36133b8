// Stand-in for org.util.loading.NativeLoading of the outside org.util library (no registry serves it).
package org.util.loading;

/**
 * Loads lib&lt;name&gt;.so from java.library.path.
 */
public final class NativeLoading {

  private NativeLoading() {
  }

  public static void loadNativeLibrary(String name) {
    System.loadLibrary(name);
  }
}
