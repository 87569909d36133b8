/*
 * Describes a layer backed by a character-separated text file of points. Column 0 holds x, column
 * 1 holds y, and the columns after them hold numeric attributes, which take their names from
 * names. The layer is named after the file's base name. Each getDataset call builds a fresh chain
 * of column loaders over the file, with a DatasetPoint2Double on top of it.
 */
package org.welnoren.model.layer;

import com.thoughtworks.xstream.annotations.XStreamConverter;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

import net.sf.jga.fn.Visitor;

import org.apache.commons.io.FilenameUtils;
import org.bitbucket.dollar.Ranges;
import org.boost.filesystem.Path;
import org.welnoren.data.AbstractDataset;
import org.welnoren.data.DatasetPoint2Double;
import org.welnoren.data.Point2CharSeparatorLoader;
import org.welnoren.geometry.Point2Maker;
import org.welnoren.io.xstream.RelativeStringConverter;
import org.welnoren.model.LayerVisitor;
import org.welnoren.model.Style;
import org.util.data.file.CharSeparator;
import org.util.data.file.CharSeparatorDoubleLoader;
import org.util.data.file.CharSeparatorDoubleLoaderVector;

public abstract class DatasetLayer extends DataLayer {
  @XStreamConverter(value = RelativeStringConverter.class)
  protected final String file;
  protected final char separator;
  /**
   * XStream writes the list elements directly into the layer's element, with no wrapping
   * collection element around them.
   */
  @XStreamImplicit
  protected final List<String> names;

  protected DatasetLayer(final String file, final char separator,
      final List<String> names, final Style style) {
    // The base name drops both folder and extension, so "data/wells.csv" names the layer "wells".
    super(FilenameUtils.getBaseName(file), style);
    this.file = file;
    this.separator = separator;
    this.names = names;
  }

  /**
   * names is indexed by file column. names.get(0) and names.get(1) stand for x and y, and only
   * entries from index 2 onward become attribute names.
   */
  private static AbstractDataset createDataset(final String file,
      final Character separator, final List<String> names) {
    Path path = new Path(file);
    CharSeparatorDoubleLoader xLoader = new CharSeparatorDoubleLoader(path, 0,
        new CharSeparator(separator.toString()));
    CharSeparatorDoubleLoader yLoader = new CharSeparatorDoubleLoader(path, 1,
        new CharSeparator(separator.toString()));
    Point2CharSeparatorLoader geometryLoader = new Point2CharSeparatorLoader(
        xLoader, yLoader, new Point2Maker());
    CharSeparatorDoubleLoaderVector attributesLoaderVector = new CharSeparatorDoubleLoaderVector();
    // Columns 0 and 1 are already loaded as geometry, so attribute loaders start at column 2. The
    // order in which they are added makes attribute index equal to column minus 2.
    for (int columnNumber : Ranges.range(2, names.size())) {
      attributesLoaderVector.add(new CharSeparatorDoubleLoader(path,
          columnNumber, new CharSeparator(separator.toString())));
    }
    DatasetPoint2Double dataset = new DatasetPoint2Double(geometryLoader,
        attributesLoaderVector);
    dataset.setName(FilenameUtils.getBaseName(file));
    for (int columnNumber : Ranges.range(2, names.size())) {
      // This uses the same column-to-index rule, so column 2 becomes attribute 0 and is named
      // names.get(2).
      dataset.getAttributeData(columnNumber - 2).setName(names.get(columnNumber));
    }
    return dataset;
  }

  @Override
  public AbstractDataset getDataset() {
    return createDataset(file, separator, names);
  }

  @Override
  public void accept(final Visitor visitor) {
    // The DataLayer handling runs first, and only afterwards does a LayerVisitor get a visit typed
    // as this layer.
    super.accept(visitor);
    if (visitor instanceof LayerVisitor) {
      ((LayerVisitor) visitor).visit(this);
    }
  }

}
