/*
 * A Guava cache loader that builds a FeatureSource for each zoning Map key. It gets it from
 * BeanProvider as the "mapFeatureSource" bean, passing the map and the shared base feature source
 * as arguments. progress.start and progress.complete bracket every load, so the progress reflects
 * each cache miss.
 */
package org.welnoren.process.zoning;

import com.google.common.cache.CacheLoader;

import org.welnoren.model2.algorithm.zoning.map.Map;
import org.welnoren.model2.feature.source.FeatureSource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.util.progress.Progress;
import org.util.spring.BeanProvider;

public class FeatureSourceCacheLoader extends
    CacheLoader<Map, FeatureSource> {

  private static final Logger log = LoggerFactory
      .getLogger(FeatureSourceCacheLoader.class);

  private final FeatureSource featureSource;
  private final Progress progress;

  @Override
  public FeatureSource load(final Map map)
      throws Exception {
    log.trace(String.format("load FeatureSource '%s' zones",
        map.getSize()));
    // If getBean throws, complete is never reached and the exception propagates to the cache
    // caller.
    progress.start();
    FeatureSource mapFeatureSource = BeanProvider
        .getBean(
            "mapFeatureSource",
            FeatureSource.class,
            map,
            featureSource);
    progress.complete();
    return mapFeatureSource;
  }

  public FeatureSourceCacheLoader(final FeatureSource featureSource,
      final Progress progress) {
    this.featureSource = featureSource;
    this.progress = progress;
  }

}
