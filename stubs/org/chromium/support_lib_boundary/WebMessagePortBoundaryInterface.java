// Stand-in for the WebView provider's boundary interface for a message port.
package org.chromium.support_lib_boundary;

public interface WebMessagePortBoundaryInterface {
}
