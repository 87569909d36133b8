/*
 * Clones by ignoring the source and building a fresh NativeMinimumAggregation with its own owned
 * native object, so the copy does not share the source's pointer.
 */
package org.welnoren.process.zoning.fusion.aggregation;

import com.rits.cloning.IDeepCloner;
import com.rits.cloning.IFastCloner;

import java.util.Map;

public class NativeMinimumAggregationCloner implements IFastCloner {

    @Override
    public Object clone(final Object t, final IDeepCloner cloner,
                        Map<Object, Object> clones) {
        return new NativeMinimumAggregation();
    }

}
