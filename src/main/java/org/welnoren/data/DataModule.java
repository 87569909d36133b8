/*
 * Empty class in the data package; it declares no members.
 */
package org.welnoren.data;

public class DataModule {
}
