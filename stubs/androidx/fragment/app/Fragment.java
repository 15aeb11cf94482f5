// Stand-in for the fragment library's Fragment, under the short names its callers use: d0 is the
// create step, y0 the resume step, i() the hosting activity and o() the arguments.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

public class Fragment {

    // Both set by the FragmentManager that adds this fragment.
    AppCompatActivity host;
    View view;

    public void onAttach(Context context) {
    }

    public void d0(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void y0() {
    }

    public AppCompatActivity i() {
        return this.host;
    }

    // No caller hands arguments to a fragment, so there are none.
    public Bundle o() {
        return null;
    }
}
