/*
 * Lets a visitor handle the two merge rules, by cell count or by area, separately.
 */
package org.welnoren.model2.algorithm.zoning.merge;

import net.sf.jga.fn.Visitor;

import org.welnoren.model2.algorithm.zoning.merge.area.AreaMerge;
import org.welnoren.model2.algorithm.zoning.merge.size.SizeMerge;

public interface MergeVisitor extends Visitor {

  void visit(SizeMerge merge);

  void visit(AreaMerge merge);
}
