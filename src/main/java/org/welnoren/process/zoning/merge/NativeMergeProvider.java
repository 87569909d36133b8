/*
 * Visitor that turns the visited size or area merge into a new NativeMerge and keeps it until
 * getNativeMerge is called. getNativeMerge returns null before any visit, and any other Visitable
 * is rejected.
 */
package org.welnoren.process.zoning.merge;

import net.sf.jga.fn.Visitable;

public class NativeMergeProvider implements NativeMergeVisitor {
	private NativeMerge nativeMerge;
	
	@Override
	public void visit(NativeAreaMerge nativeAreaMerge) {
		nativeMerge = new NativeMerge(nativeAreaMerge);
	}

	@Override
	public void visit(NativeSizeMerge nativeSizeMerge) {
		nativeMerge = new NativeMerge(nativeSizeMerge);
	}

	@Override
	public void visit(Visitable visitable) {
		throw new UnsupportedOperationException();
	}

	public NativeMerge getNativeMerge() {
		return nativeMerge;
	}

}
