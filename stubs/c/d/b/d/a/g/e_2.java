package c.d.b.d.a.g;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import c.d.b.d.a.i.n;

/**
 * Stand-in for the Play In-App Review library's result receiver: the first result it gets
 * completes the task of its completion source.
 */
public class e_2 extends ResultReceiver {
    public final n<Object> source;

    public e_2(Handler handler, n<Object> source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        if (!source.a.d()) source.a.f(null);
    }
}
