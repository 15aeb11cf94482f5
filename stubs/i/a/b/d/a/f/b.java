// Stand-in for the in-app update task's success listener; the result is the update info.
package i.a.b.d.a.f;

public interface b {
    void e(Object result);
}
