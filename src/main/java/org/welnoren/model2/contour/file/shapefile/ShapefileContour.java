package org.welnoren.model2.contour.file.shapefile;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.contour.Contour;
import org.welnoren.model2.contour.visitor.ContourVisitor;

/**
 * The outer ring of the first polygon of an ESRI shapefile (.shp).
 */
public class ShapefileContour implements Contour {

  private final String file;

  public ShapefileContour(String file) {
    this.file = file;
  }

  public String getFile() {
    return file;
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
