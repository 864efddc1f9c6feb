package workdata;

/** Names shared by the code that copies work data values. */
public class DataValues {
    public static final String TAG = "Data";
}
