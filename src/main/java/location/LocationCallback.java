package location;

import com.onesignal.q_2;

/** Receives location updates. */
public interface LocationCallback {
    void onLocationChanged(q_2 event);
}
