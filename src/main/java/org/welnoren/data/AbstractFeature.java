/*
 * Feature contract exposing an identifier and attribute visitation.
 */
package org.welnoren.data;

public interface AbstractFeature {

    public String getId();

    public void acceptAttributeVisitor(FeatureAttributeVisitor visitor);

}
