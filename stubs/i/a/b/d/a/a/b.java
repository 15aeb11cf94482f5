// Stand-in for the in-app update service's manager: a() gives a task of the current update info;
// b(...) starts the update flow, which here is the store page opened for a result through an IntentSender.
package i.a.b.d.a.a;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;

public class b {

    b() {
    }

    public i.a.b.d.a.f.d a() {
        return new i.a.b.d.a.f.d(new a(c.availability, c.allowed));
    }

    public boolean b(a info, int type, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        // As with the real service, the flow starts through an IntentSender, which throws when it can't be sent.
        PendingIntent flow = PendingIntent.getActivity(activity, requestCode, intent, PendingIntent.FLAG_IMMUTABLE);
        activity.startIntentSenderForResult(flow.getIntentSender(), requestCode, null, 0, 0, 0);
        return true;
    }
}
