// Stand-in for the fragment library's menu provider entry.
package androidx.fragment.app;

public class z_2 {

    public final Provider a;

    public z_2(Provider a) {
        this.a = a;
    }

    public interface Provider {

        /** Whether the provider handled the item. */
        boolean o();
    }
}
