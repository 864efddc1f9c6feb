package net;

public interface ResponseListener {
    /** response is a JSONArray or a String, as the backend answered. */
    void onResponse(Object response);
}
