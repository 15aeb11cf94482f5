// Stand-in for the fragment library's FragmentManager: adds fragments of one activity into container
// views (attach, create, create view, resume) and resumes them again on each activity resume.
package androidx.fragment.app;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {

    private final AppCompatActivity activity;
    private final List<Fragment> fragments = new ArrayList<>();
    private boolean resumed;

    public FragmentManager(AppCompatActivity activity) {
        this.activity = activity;
    }

    /** Adds the fragment's view to container; it is resumed now if the activity is, else on its resume. */
    public void add(ViewGroup container, Fragment fragment) {
        fragment.host = this.activity;
        fragment.onAttach(this.activity);
        fragment.onCreate(null);
        fragment.view = fragment.onCreateView(this.activity.getLayoutInflater(), container, null);
        if (fragment.view != null) {
            container.addView(fragment.view);
        }
        this.fragments.add(fragment);
        if (this.resumed) {
            fragment.onResume();
        }
    }

    /** Called by the activity after its onResume. */
    public void resume() {
        this.resumed = true;
        // A copy, since a fragment's resume step may add fragments.
        for (Fragment fragment : new ArrayList<>(this.fragments)) {
            fragment.onResume();
        }
    }

    /** Called by the activity after its onPause. */
    public void pause() {
        this.resumed = false;
    }
}
