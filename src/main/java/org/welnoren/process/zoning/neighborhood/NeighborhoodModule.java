/*
 * Holds no members; the native entry points are in NeighborhoodModuleJNI.
 */
package org.welnoren.process.zoning.neighborhood;

public class NeighborhoodModule {
}
