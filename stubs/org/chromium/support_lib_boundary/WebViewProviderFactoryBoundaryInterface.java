// Stand-in for the WebView provider's boundary interface for the provider's factory.
package org.chromium.support_lib_boundary;

import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;

public interface WebViewProviderFactoryBoundaryInterface {
    InvocationHandler createWebView(WebView view);

    InvocationHandler getStatics();

    String[] getSupportedFeatures();
}
