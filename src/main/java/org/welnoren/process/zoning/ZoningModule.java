/*
 * An empty class with no fields or methods.
 */
package org.welnoren.process.zoning;

public class ZoningModule {

}
