/*
 * Dataset contract: a name, a feature iterator and attribute visitation.
 */
package org.welnoren.data;

import java.util.Iterator;

public interface AbstractDataset {

    public String getName();

    public Iterator<? extends AbstractFeature> getFeatureIterator();

    public void acceptAttributeVisitor(DatasetAttributeVisitor visitor);

}
