// Stand-in for the WebView provider's boundary interface for the provider's static calls.
package org.chromium.support_lib_boundary;

public interface StaticsBoundaryInterface {
}
