// Stand-in for the WebView provider's boundary interface through which the app replies to a page.
package org.chromium.support_lib_boundary;

import java.util.concurrent.Callable;

public interface JsReplyProxyBoundaryInterface {
    /** Returns the app-side peer of this proxy, creating it with the callable on first use. */
    Object getOrCreatePeer(Callable peerFactory);
}
