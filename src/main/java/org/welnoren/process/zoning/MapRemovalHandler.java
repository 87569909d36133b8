/*
 * Writes a trace log for each map removed from a Guava cache keyed by map index. Nothing is
 * released here.
 */
package org.welnoren.process.zoning;

import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalNotification;

import org.welnoren.model2.algorithm.zoning.map.Map;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MapRemovalHandler implements RemovalListener<Integer, Map> {

  private static final Logger log = LoggerFactory.getLogger(MapRemovalHandler.class);

  @Override
  public void onRemoval(final RemovalNotification<Integer, Map> notification) {
    // The Integer key is unboxed, and the logged value is one-based, so key 0 shows as '1'.
    int mapIndex = notification.getKey();
    log.trace(String.format("onRemoval Map '%s' zones", mapIndex + 1));
  }

}
