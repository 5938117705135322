package c.b.b.c.k;

/**
 * Stand-in for the Tasks API's completion listener.
 */
public interface d_2<T> {

    void onComplete(i_2<T> task);
}
