// Stand-in for org.fispro.fis.input.NativeInputProvider (outside code that no registry serves):
// makes the native form of the Input it visits.
package org.fispro.fis.input;

public class NativeInputProvider {
  private NativeInput nativeInput;

  public NativeInputProvider() {
  }

  public void visit(Input input) {
    nativeInput = new NativeInput(input.getCentres());
  }

  public NativeInput getNativeInput() {
    return nativeInput;
  }
}
