package c.b.b.c.k;

/**
 * Stand-in for the Tasks API's task, here always complete when it is handed out.
 */
public class i_2<T> {

    private final boolean successful;

    public i_2(boolean successful) {
        this.successful = successful;
    }

    public boolean n() {
        return successful;
    }

    /** Calls the listener, the task being complete, and returns the task. */
    public i_2<T> b(d_2<T> listener) {
        listener.onComplete(this);
        return this;
    }
}
