// Stand-in for Android's native EGL, for tests under Robolectric, which has no EGL. It answers the
// GLES 2.0 check that libGDX's Android backend makes (one display, EGL 1.4, one config) and draws
// nothing: every other call throws.
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class EGLImpl implements EGL10 {
	private static final EGLDisplay DISPLAY = new EGLDisplayImpl(1);
	private static final EGLConfig CONFIG = new EGLConfig() { };

	@Override
	public EGLDisplay eglGetDisplay(Object nativeDisplay) {
		return DISPLAY;
	}

	@Override
	public boolean eglInitialize(EGLDisplay display, int[] majorMinor) {
		// Reports version 1.4 for any display, whereas real EGL reports the version the display
		// supports.
		if (majorMinor != null) {
			majorMinor[0] = 1;
			majorMinor[1] = 4;
		}
		return true;
	}

	@Override
	public boolean eglChooseConfig(EGLDisplay display, int[] attribs, EGLConfig[] configs, int configSize, int[] numConfig) {
		// The attribute list is ignored and one config is always reported, whereas real
		// eglChooseConfig returns only the configs that match it, which may be none.
		if (configs != null && configSize > 0) configs[0] = CONFIG;
		numConfig[0] = 1;
		return true;
	}

	@Override
	public boolean eglTerminate(EGLDisplay display) {
		return true;
	}

	private static UnsupportedOperationException none() {
		return new UnsupportedOperationException("not in this EGL stand-in");
	}

	@Override public boolean eglCopyBuffers(EGLDisplay d, EGLSurface s, Object p) { throw none(); }
	@Override public EGLContext eglCreateContext(EGLDisplay d, EGLConfig c, EGLContext s, int[] a) { throw none(); }
	@Override public EGLSurface eglCreatePbufferSurface(EGLDisplay d, EGLConfig c, int[] a) { throw none(); }
	@Override public EGLSurface eglCreatePixmapSurface(EGLDisplay d, EGLConfig c, Object p, int[] a) { throw none(); }
	@Override public EGLSurface eglCreateWindowSurface(EGLDisplay d, EGLConfig c, Object w, int[] a) { throw none(); }
	@Override public boolean eglDestroyContext(EGLDisplay d, EGLContext c) { throw none(); }
	@Override public boolean eglDestroySurface(EGLDisplay d, EGLSurface s) { throw none(); }
	@Override public boolean eglGetConfigAttrib(EGLDisplay d, EGLConfig c, int a, int[] v) { throw none(); }
	@Override public boolean eglGetConfigs(EGLDisplay d, EGLConfig[] c, int s, int[] n) { throw none(); }
	@Override public EGLContext eglGetCurrentContext() { throw none(); }
	@Override public EGLDisplay eglGetCurrentDisplay() { throw none(); }
	@Override public EGLSurface eglGetCurrentSurface(int which) { throw none(); }
	/**
	 * Throws, whereas real EGL returns the last error code.
	 */
	@Override public int eglGetError() { throw none(); }
	@Override public boolean eglMakeCurrent(EGLDisplay d, EGLSurface draw, EGLSurface read, EGLContext c) { throw none(); }
	@Override public boolean eglReleaseThread() { throw none(); }
	@Override public boolean eglQueryContext(EGLDisplay d, EGLContext c, int a, int[] v) { throw none(); }
	@Override public String eglQueryString(EGLDisplay d, int name) { throw none(); }
	@Override public boolean eglQuerySurface(EGLDisplay d, EGLSurface s, int a, int[] v) { throw none(); }
	@Override public boolean eglSwapBuffers(EGLDisplay d, EGLSurface s) { throw none(); }
	@Override public boolean eglWaitGL() { throw none(); }
	@Override public boolean eglWaitNative(int engine, Object bindTarget) { throw none(); }
}
