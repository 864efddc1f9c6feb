package boundary;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

/**
 * The WebView provider hands over bare handlers; a proxy lets them be called through a boundary
 * interface.
 */
public final class Proxies {
    public static Object create(Class type, InvocationHandler handler) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, handler);
    }
}
