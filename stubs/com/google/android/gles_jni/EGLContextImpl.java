// Stand-in for Android's native EGL context, for tests under Robolectric, which has no EGL: it only
// holds its handle, and has no GL to give.
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends EGLContext {
	long mEGLContext;

	public EGLContextImpl(long ctx) {
		mEGLContext = ctx;
	}

	@Override
	public GL getGL() {
		throw new UnsupportedOperationException("no GL under this EGL stand-in");
	}
}
