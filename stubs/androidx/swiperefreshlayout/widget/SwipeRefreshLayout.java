// Stand-in for the SwipeRefreshLayout library's SwipeRefreshLayout: a FrameLayout around a list that
// turns a pull down of 64dp or more, started while the list is at its top, into a refresh.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private final int touchSlop;
    // How far the finger must pull down for a refresh.
    private final float refreshDistance;
    private OnRefreshListener listener;
    private boolean refreshing;
    private float downX;
    private float downY;
    private boolean pulling;

    public SwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.refreshDistance = 64 * getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /** Only shows or clears the refreshing state; it never calls the listener. */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    // Takes the gesture from the list items once it is a pull down past the touch slop.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || this.refreshing || canChildScrollUp()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                checkPullStart(ev);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.pulling = false;
                break;
        }
        return this.pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // No child took the touch: keep it, so a pull on empty space works too.
                startGesture(ev);
                return isEnabled() && !this.refreshing && !canChildScrollUp();
            case MotionEvent.ACTION_MOVE:
                checkPullStart(ev);
                break;
            case MotionEvent.ACTION_UP:
                if (this.pulling && ev.getY() - this.downY >= this.refreshDistance) {
                    this.refreshing = true;
                    if (this.listener != null) {
                        this.listener.onRefresh();
                    }
                }
                this.pulling = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                this.pulling = false;
                break;
        }
        return true;
    }

    private void startGesture(MotionEvent ev) {
        this.downX = ev.getX();
        this.downY = ev.getY();
        this.pulling = false;
    }

    private void checkPullStart(MotionEvent ev) {
        float dy = ev.getY() - this.downY;
        if (!this.pulling && dy > this.touchSlop && dy > Math.abs(ev.getX() - this.downX)) {
            this.pulling = true;
            // Keeps an enclosing pager from taking the pull as a sideways swipe.
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    private boolean canChildScrollUp() {
        View child = getChildAt(0);
        return child != null && child.canScrollVertically(-1);
    }
}
