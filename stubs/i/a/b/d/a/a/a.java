// Stand-in for the in-app update service's update info: r() is the availability (1 none, 2 available,
// 3 in progress) and n(type) whether that update type is allowed.
package i.a.b.d.a.a;

public class a {
    private final int availability;
    private final boolean allowed;

    a(int availability, boolean allowed) {
        this.availability = availability;
        this.allowed = allowed;
    }

    public int r() {
        return this.availability;
    }

    public boolean n(int type) {
        // One switch covers every type: the test decides whether the update may run.
        return this.allowed;
    }
}
