package org.welnoren.model;

/**
 * How a layer is drawn.
 */
public class Style {
}
