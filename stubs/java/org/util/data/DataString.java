// Stand-in for org.util.data.DataString of the outside org.util library (no registry serves it):
// only a parameter type here.
package org.util.data;

public class DataString {
}
