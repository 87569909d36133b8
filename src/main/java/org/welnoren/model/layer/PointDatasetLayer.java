package org.welnoren.model.layer;

import java.util.List;

import org.welnoren.model.Style;

/**
 * A layer of sample points read from a separated-values file.
 */
public class PointDatasetLayer extends DatasetLayer {

  public PointDatasetLayer(final String file, final char separator,
      final List<String> names, final Style style) {
    super(file, separator, names, style);
  }
}
