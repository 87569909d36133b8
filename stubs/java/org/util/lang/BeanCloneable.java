// Stand-in for org.util.lang.BeanCloneable of the outside org.util library (no registry serves it).
package org.util.lang;

public interface BeanCloneable<T> extends Cloneable {
  T clone();
}
