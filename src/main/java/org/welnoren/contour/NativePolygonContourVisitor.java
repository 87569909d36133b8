/*
 * Turns a supported contour into a native Polygon2. A shared PolygonContourVisitor first builds
 * the Java-side polygon, and NativePolygonBuilder then copies it into native form. Convex-hull,
 * CSV and shapefile contours take this path, and only the result of the most recent visit is kept
 * for getNativePolygon.
 */
package org.welnoren.contour;

import org.welnoren.geometry.NativePolygonBuilder;
import org.welnoren.geometry.Polygon2;
import org.welnoren.model2.contour.Contour;
import org.welnoren.model2.contour.convex_hull.ConvexHullContour;
import org.welnoren.model2.contour.file.csv.CsvContour;
import org.welnoren.model2.contour.file.shapefile.ShapefileContour;
import org.welnoren.model2.contour.visitor.ContourAdapter;
import org.welnoren.model2.feature.source.FeatureSource;
import org.welnoren.model2.geometry.contour.PolygonContourVisitor;

public class NativePolygonContourVisitor extends ContourAdapter {

    private Polygon2 nativePolygon;

    private final PolygonContourVisitor polygonContourVisitor;

    public NativePolygonContourVisitor(FeatureSource featureSource) {
        polygonContourVisitor = new PolygonContourVisitor(featureSource);
    }

    @Override
    public void visit(ConvexHullContour convexHullContour) {
        visitContour(convexHullContour);
    }

    @Override
    public void visit(CsvContour csvContour) {
        visitContour(csvContour);
    }

    @Override
    public void visit(ShapefileContour shapefileContour) {
        visitContour(shapefileContour);
    }

    /**
     * Order matters here: accept must run first, so that the delegate's polygon reflects this
     * contour before it is read and built. Each call replaces the stored result.
     */
    private void visitContour(Contour contour) {
        contour.accept(polygonContourVisitor);
        NativePolygonBuilder nativePolygonBuilder = new NativePolygonBuilder();
        nativePolygon = nativePolygonBuilder.polygon(polygonContourVisitor.getPolygon()).build();
    }

    /**
     * Null until one of the three visit overloads has run.
     */
    public Polygon2 getNativePolygon() {
        return nativePolygon;
    }

}
