// Stand-in for the in-app update service's factory: a(ctx) makes the manager. It also holds the update
// state, "no update" unless a test sets one.
package i.a.b.d.a.a;

import android.content.Context;

public class c {
    // Read by the manager each time it is asked for the update info.
    static int availability = 1;
    static boolean allowed = false;

    private c() {
    }

    public static b a(Context context) {
        return new b();
    }

    /**
     * Test hook: the availability (1 none, 2 available, 3 in progress) and whether the update
     * type is allowed, for every later request. setUpdateForTest(1, false) restores the default.
     */
    public static void setUpdateForTest(int availability, boolean allowed) {
        c.availability = availability;
        c.allowed = allowed;
    }
}
