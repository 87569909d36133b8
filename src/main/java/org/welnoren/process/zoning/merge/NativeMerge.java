/*
 * Owns a native merge object built from either a NativeSizeMerge or a NativeAreaMerge operand, and
 * frees it once, through delete or on finalization. The operand's pointer is read with getCPtr, so
 * a null operand passes 0 to native code.
 */
package org.welnoren.process.zoning.merge;

public class NativeMerge {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	public NativeMerge(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(NativeMerge obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	@Override
	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				MergeModuleJNI.delete_NativeMerge(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public NativeMerge(NativeSizeMerge operand) {
		this(
				MergeModuleJNI.new___dummy_0__(
						NativeSizeMerge.getCPtr(operand), operand), true);
	}

	public NativeMerge(NativeAreaMerge operand) {
		this(
				MergeModuleJNI.new___dummy_1__(
						NativeAreaMerge.getCPtr(operand), operand), true);
	}

}
