// Stand-in for the activity library's result callback.
package androidx.activity.result;

public interface b_2 {

    void g(Object result);
}
