// Stand-in for the in-app update service's task: c() adds a success listener, a() a failure listener.
// Each listener gets the result posted on the main looper, as the real service does.
package i.a.b.d.a.f;

import android.os.Handler;
import android.os.Looper;

public class d {
    private final Object result;

    public d(Object result) {
        this.result = result;
    }

    public d c(b listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.e(result);
            }
        });
        return this;
    }

    public d a(a listener) {
        // The stand-in's task always succeeds, so a failure listener is never called.
        return this;
    }
}
