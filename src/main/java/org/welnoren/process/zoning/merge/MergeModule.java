/*
 * Empty public class with no fields or methods.
 */
package org.welnoren.process.zoning.merge;

public class MergeModule {
}
