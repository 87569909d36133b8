package org.welnoren.geometry;

import net.sf.jga.fn.Visitable;

/**
 * A geometry held by the native library.
 */
public interface NativeGeometry extends Visitable {
}
