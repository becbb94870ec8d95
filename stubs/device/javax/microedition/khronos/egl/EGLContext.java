// Device stand-in (not the platform's class): Robolectric can't run Android's native EGL, so
// this class, first on the test class path, hands out an EGL on which every call succeeds and
// which offers one configuration. Nothing is drawn.
package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL;

import com.google.android.gles_jni.EGLContextImpl;

public abstract class EGLContext {

	private static final EGLDisplay DISPLAY = new EGLDisplay() {};
	private static final EGLConfig CONFIG = new EGLConfig() {};
	private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(EGLContext.class.getClassLoader(),
			new Class<?>[] { EGL10.class }, (proxy, method, args) -> {
				Class<?> type = method.getReturnType();
				if (method.getName().equals("eglChooseConfig")) {
					EGLConfig[] configs = (EGLConfig[]) args[2];
					if (configs != null && configs.length > 0) configs[0] = CONFIG;
					((int[]) args[4])[0] = 1;
				}
				if (type == boolean.class) return true;
				if (type == int.class) return method.getName().equals("eglGetError") ? EGL10.EGL_SUCCESS : 0;
				if (type == EGLDisplay.class) return DISPLAY;
				if (type == EGLContext.class) return new EGLContextImpl(1);
				if (type == EGLSurface.class) return EGL10.EGL_NO_SURFACE;
				if (type == String.class) return "";
				return null;
			});

	public static EGL getEGL() {
		return EGL_INSTANCE;
	}

	public abstract GL getGL();
}
