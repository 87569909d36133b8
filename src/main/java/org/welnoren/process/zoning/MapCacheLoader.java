/*
 * A Guava cache loader that turns a merge-map index into a Map. It asks the zoning process model
 * for that merge map and brackets the call with progress start and complete.
 */
package org.welnoren.process.zoning;

import com.google.common.cache.CacheLoader;

import org.welnoren.model2.algorithm.zoning.map.Map;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.util.progress.Progress;

public class MapCacheLoader extends CacheLoader<Integer, Map> {

  private static final Logger log = LoggerFactory.getLogger(MapCacheLoader.class);

  private final NativeZoningProcessModel zoningProcess;
  private final Progress progress;

  @Override
  public Map load(final Integer mapIndex) throws Exception {
    // The log is one-based, so index 0 appears as '1'.
    log.trace(String.format("load Map '%s' zones", mapIndex + 1));
    progress.start();
    Map map = zoningProcess
        .getNativeMergeMap(mapIndex);
    progress.complete();
    return map;
  }

  public MapCacheLoader(final NativeZoningProcessModel zoningProcess, final Progress progress) {
    this.zoningProcess = zoningProcess;
    this.progress = progress;
  }

}
