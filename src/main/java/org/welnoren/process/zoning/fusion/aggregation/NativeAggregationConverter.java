/*
 * Converts a bound Aggregation value into its native form for a JGoodies value model, and refuses
 * the reverse direction.
 */
package org.welnoren.process.zoning.fusion.aggregation;

import com.jgoodies.binding.value.ValueModel;

import org.welnoren.model2.algorithm.zoning.fusion.aggregation.Aggregation;
import org.util.jgoodies.binding.value.AbstractNewValueConverter;

public class NativeAggregationConverter extends AbstractNewValueConverter {
    public NativeAggregationConverter(ValueModel aggregationModel) {
        super(aggregationModel);
    }

    private Object convertFromAggregation(
            Aggregation aggregation) {
        return NativeAggregationUtils.getNativeAggregation(aggregation);
    }

    public Object convertFromSubject(Object subjectValue) {
        // The cast throws ClassCastException for a value that is not an Aggregation, and a null
        // subject fails with NullPointerException when accept is called on it.
        return convertFromAggregation((Aggregation) subjectValue);
    }

    public void setValue(Object newValue) {
        throw new UnsupportedOperationException();
    }
}
