/*
 * Spring component that registers fast cloners for six native-backed zoning types on a
 * deep-cloning Cloner bean once that bean is initialised, then hands the same Cloner back. The
 * base class receives Cloner.class at construction and calls postProcessAfterBeanInitialization
 * with the bean. This class only adds registrations and keeps no state beyond its logger.
 */
package org.welnoren.cloning;

import com.rits.cloning.Cloner;

import org.welnoren.process.zoning.fusion.aggregation.NativeMinimumAggregation;
import org.welnoren.process.zoning.fusion.aggregation.NativeMinimumAggregationCloner;
import org.welnoren.process.zoning.fusion.distance.attribute.fuzzy.NativeFuzzyAttributeDistanceCloner;
import org.welnoren.process.zoning.fusion.distance.attribute.fuzzy.NativeFuzzyAttributeDistanceModel;
import org.welnoren.process.zoning.merge.NativeAreaMerge;
import org.welnoren.process.zoning.merge.NativeAreaMergeCloner;
import org.welnoren.process.zoning.merge.NativeSizeMerge;
import org.welnoren.process.zoning.merge.NativeSizeMergeCloner;
import org.welnoren.process.zoning.neighborhood.NativeAllNeighbors;
import org.welnoren.process.zoning.neighborhood.NativeAllNeighborsCloner;
import org.welnoren.process.zoning.neighborhood.NativeEdgeLengthNeighborhood;
import org.welnoren.process.zoning.neighborhood.NativeEdgeLengthNeighborhoodCloner;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.util.spring.AbstractAfterBeanPostProcessor;

@Component
public class NativeWelnoRenClonerPostProcessor extends AbstractAfterBeanPostProcessor<Cloner> {

    /**
     * Per-instance logger, used only for the debug line written on each post-processing call.
     */
    private final Logger LOGGER = LoggerFactory.getLogger(NativeWelnoRenClonerPostProcessor.class);

    public NativeWelnoRenClonerPostProcessor() {
        super(Cloner.class);
    }

    /**
     * Each registerFastCloner call maps one exact class to its cloner. Deep copies of that class
     * then go through the given cloner instead of the library's reflective field-by-field copying.
     */
    @Override
    protected Cloner postProcessAfterBeanInitialization(Cloner cloner) {
        LOGGER.debug("Post process after Cloner initialization {}", this.getClass().getSimpleName());

        //Objects
        cloner.registerFastCloner(NativeFuzzyAttributeDistanceModel.class, new NativeFuzzyAttributeDistanceCloner());
        cloner.registerFastCloner(NativeAllNeighbors.class, new NativeAllNeighborsCloner());
        cloner.registerFastCloner(NativeEdgeLengthNeighborhood.class, new NativeEdgeLengthNeighborhoodCloner());
        cloner.registerFastCloner(NativeMinimumAggregation.class, new NativeMinimumAggregationCloner());
        cloner.registerFastCloner(NativeSizeMerge.class, new NativeSizeMergeCloner());
        cloner.registerFastCloner(NativeAreaMerge.class, new NativeAreaMergeCloner());

        return cloner;
    }

}
