/*
 * Lets the deep-cloning library copy a NativeAllNeighbors through its own clone method instead of
 * field by field.
 */
package org.welnoren.process.zoning.neighborhood;

import com.rits.cloning.IDeepCloner;
import com.rits.cloning.IFastCloner;

import java.util.Map;

public class NativeAllNeighborsCloner implements IFastCloner {

	@Override
	public Object clone(Object o, IDeepCloner cloner,
			Map<Object, Object> clones) {
		return ((NativeAllNeighbors) o).clone();
	}

}
