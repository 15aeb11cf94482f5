// Stand-in for the in-app update task's failure listener.
package i.a.b.d.a.f;

public interface a {
    void a(Exception e);
}
