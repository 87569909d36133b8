package org.welnoren.model2.contour.file.csv;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.contour.Contour;
import org.welnoren.model2.contour.visitor.ContourVisitor;

/**
 * A polygon read from a separated-values file: a header line, then one vertex (x, y) a line.
 */
public class CsvContour implements Contour {

  private final String file;
  private final char separator;

  public CsvContour(String file, char separator) {
    this.file = file;
    this.separator = separator;
  }

  public String getFile() {
    return file;
  }

  public char getSeparator() {
    return separator;
  }

  @Override
  public void accept(Visitor visitor) {
    if (visitor instanceof ContourVisitor) {
      ((ContourVisitor) visitor).visit(this);
    } else {
      visitor.visit(this);
    }
  }
}
