package org.welnoren.model2.feature.source;

import java.util.List;

import org.welnoren.model2.feature.Feature;

/**
 * What gives a source's features.
 */
public interface FeatureSource {

  List<? extends Feature> getFeatures();
}
