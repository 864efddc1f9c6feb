package net;

/** A request that failed: the backend's refusal or the failure that kept it from answering. */
public class RequestError extends Exception {
    public RequestError(String message) {
        super(message);
    }
}
