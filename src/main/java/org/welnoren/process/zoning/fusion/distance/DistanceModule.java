/*
 * Empty public class; it declares no fields, methods or constructors.
 */
package org.welnoren.process.zoning.fusion.distance;

public class DistanceModule {
}
