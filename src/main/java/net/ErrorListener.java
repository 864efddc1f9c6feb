/*
 * Receives the RequestError from a backend request that failed or was refused.
 */
package net;

public interface ErrorListener {
    void onError(RequestError error);
}
