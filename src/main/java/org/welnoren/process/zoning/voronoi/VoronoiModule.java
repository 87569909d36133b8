/*
 * Declares an empty public class with no members.
 */
package org.welnoren.process.zoning.voronoi;

public class VoronoiModule {

}
