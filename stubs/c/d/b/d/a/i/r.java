package c.d.b.d.a.i;

import com.google.android.play.core.tasks.OnCompleteListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Play Core task: completes once, with a result (f) or a failure (e), and runs
 * each listener added with a(...) on completion, at once if it is already complete.
 */
public class r<T> {

    private final List<OnCompleteListener<T>> listeners = new ArrayList<>();
    private boolean complete = false;
    private T result;
    private Exception exception;

    public void a(OnCompleteListener<T> listener) {
        if (complete) listener.onComplete(this);
        else listeners.add(listener);
    }

    public T c() {
        return result;
    }

    public boolean d() {
        return complete && exception == null;
    }

    public void e(Exception failure) {
        exception = failure;
        finish();
    }

    public void f(T value) {
        result = value;
        finish();
    }

    private void finish() {
        complete = true;
        for (OnCompleteListener<T> listener : listeners) listener.onComplete(this);
        listeners.clear();
    }
}
