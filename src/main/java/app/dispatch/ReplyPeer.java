package app.dispatch;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/**
 * The app's side of a page's reply channel. The provider keeps one per reply proxy.
 */
public class ReplyPeer {
    public final JsReplyProxyBoundaryInterface proxy;

    public ReplyPeer(JsReplyProxyBoundaryInterface proxy) {
        this.proxy = proxy;
    }
}
