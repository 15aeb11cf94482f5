// Stand-in for AppCompat's AppCompatActivity: a plain Activity that owns one FragmentManager and
// resumes that manager's fragments whenever it resumes.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends Activity {

    private final FragmentManager fragmentManager = new FragmentManager(this);

    public FragmentManager getSupportFragmentManager() {
        return this.fragmentManager;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After the activity's own resume, so fragments see it resumed (the gallery lists reload here).
        this.fragmentManager.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Fragments added while paused wait for the next resume.
        this.fragmentManager.pause();
    }
}
