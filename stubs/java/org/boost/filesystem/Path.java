// Stand-in for org.boost.filesystem.Path (outside code that no registry serves): a file path.
package org.boost.filesystem;

public class Path {
  private final String path;

  public Path(String path) {
    this.path = path;
  }

  @Override
  public String toString() {
    return path;
  }
}
