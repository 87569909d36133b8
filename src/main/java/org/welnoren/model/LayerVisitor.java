/*
 * Visitor over layers, with one overload for DatasetLayer.
 */
package org.welnoren.model;

import net.sf.jga.fn.Visitor;

import org.welnoren.model.layer.DatasetLayer;

public interface LayerVisitor extends Visitor {

  void visit(DatasetLayer layer);
}
