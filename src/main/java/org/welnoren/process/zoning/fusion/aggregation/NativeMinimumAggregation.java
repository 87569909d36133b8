/*
 * Native-backed minimum aggregation, registered with Spring as a prototype bean named
 * minimumAggregation and active only under the native profile, so each lookup builds a new native
 * object. accept routes visitors by type, which is how NativeAggregationUtils gets a
 * NativeAggregation from it. All instances compare equal whatever their pointers are.
 */
package org.welnoren.process.zoning.fusion.aggregation;

import net.sf.jga.fn.Visitor;

import org.welnoren.i18n.WelnorenLocale;
import org.welnoren.model2.algorithm.zoning.fusion.aggregation.AggregationVisitor;
import org.welnoren.model2.algorithm.zoning.fusion.aggregation.minimum.MinimumAggregation;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component("minimumAggregation")
@Scope("prototype")
@Profile({"native"})
public final class NativeMinimumAggregation implements MinimumAggregation {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public NativeMinimumAggregation(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(NativeMinimumAggregation obj) {
        return obj == null ? 0L
                : obj.swigCPtr;
    }

    @Override
    protected void finalize() {
        this.delete();
    }

    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                AggregationModuleJNI
                        .delete_NativeMinimumAggregation(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    public void accept(Visitor visitor) {
        // Native visitors are checked first so the getter visitor reaches its own overload;
        // AggregationVisitor is checked next, and any other visitor gets the generic visit.
        if (visitor instanceof NativeAggregationVisitor) {
            ((NativeAggregationVisitor) visitor).visit(this);
        } else if (visitor instanceof AggregationVisitor) {
            ((AggregationVisitor) visitor).visit(this);
        } else {
            visitor.visit(this);
        }

    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof NativeMinimumAggregation;
    }

    public String getName() {
        // The name is looked up by the Minimum.text key on every call instead of being stored.
        return WelnorenLocale.getWelnorenString("Minimum.text");
    }

    public NativeMinimumAggregation() {
        this(AggregationModuleJNI.new_NativeMinimumAggregation(), true);
    }
}
