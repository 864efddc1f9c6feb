// Stand-in for the fragment library's record of a request started for a fragment's result.
package androidx.fragment.app;

public class D_2 {

    /** The who of the fragment that started the request. */
    public final String z;
    public final int A;

    public D_2(String z, int A) {
        this.z = z;
        this.A = A;
    }
}
