/*
 * Listens for FeatureSource entries leaving a Guava cache keyed by Map. It only writes a trace log
 * of the size of the map whose source was dropped, and releases nothing itself.
 */
package org.welnoren.process.zoning;

import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalNotification;

import org.welnoren.model2.algorithm.zoning.map.Map;
import org.welnoren.model2.feature.source.FeatureSource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FeatureSourceRemovalHandler implements RemovalListener<Map, FeatureSource> {

  private static final Logger log = LoggerFactory.getLogger(FeatureSourceRemovalHandler.class);

  @Override
  public void onRemoval(final RemovalNotification<Map, FeatureSource> notification) {
    Map map = notification.getKey();
    log.trace(String.format("onRemoval FeatureSource '%s' zones", map.getSize()));
  }

}
