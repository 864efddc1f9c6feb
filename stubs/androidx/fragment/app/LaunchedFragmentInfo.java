// Stand-in for the fragment library's record of a request started for a fragment's result.
package androidx.fragment.app;

public class LaunchedFragmentInfo {

    /** The who of the fragment that started the request. */
    public final String who;
    public final int requestCode;

    public LaunchedFragmentInfo(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
