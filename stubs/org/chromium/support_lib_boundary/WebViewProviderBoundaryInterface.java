// Stand-in for the WebView provider's boundary interface for one WebView's provider.
package org.chromium.support_lib_boundary;

public interface WebViewProviderBoundaryInterface {
}
