// Stand-in for the fragment library's Fragment: the attach, create, create view and resume steps, the
// hosting activity and the arguments.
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

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onResume() {
    }

    public AppCompatActivity getActivity() {
        return this.host;
    }

    // No caller hands arguments to a fragment, so there are none.
    public Bundle getArguments() {
        return null;
    }
}
