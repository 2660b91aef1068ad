package c.d.b.d.a.i;

/**
 * Stand-in for the Play Core task completion source: the task it completes is in a.
 */
public class n<T> {
    public final r<T> a = new r<>();
}
