package app.dispatch;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/**
 * Creates the ReplyPeer when the provider has none for the proxy yet. The int names the role;
 * nothing here reads it.
 */
public class ReplyPeerFactory implements Callable {
    public final JsReplyProxyBoundaryInterface proxy;

    public ReplyPeerFactory(JsReplyProxyBoundaryInterface proxy, int kind) {
        this.proxy = proxy;
    }

    @Override
    public Object call() {
        return new ReplyPeer(proxy);
    }
}
