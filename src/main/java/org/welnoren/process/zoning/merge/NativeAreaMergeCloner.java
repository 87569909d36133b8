/*
 * Deep-cloning hook that copies a NativeAreaMerge through its native clone rather than its pointer
 * fields.
 */
package org.welnoren.process.zoning.merge;

import com.rits.cloning.IDeepCloner;
import com.rits.cloning.IFastCloner;

import java.util.Map;

public class NativeAreaMergeCloner implements IFastCloner {

	@Override
	public Object clone(Object t, IDeepCloner cloner, Map<Object, Object> clones) {
		return ((NativeAreaMerge) t).clone();
	}
}
