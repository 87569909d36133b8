/*
 * Visitor with one overload for each native merge type.
 */
package org.welnoren.process.zoning.merge;

import net.sf.jga.fn.Visitor;

public interface NativeMergeVisitor extends Visitor {
	void visit(NativeSizeMerge nativeSizeMerge);

	void visit(NativeAreaMerge nativeAreaMerge);
}
