// Stand-in for the ViewPager library's ViewPager: keeps every page of its adapter, shows the current one
// filling the pager, and turns a horizontal swipe or setCurrentItem into a page change.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends ViewGroup {

    /** Page listener. */
    public interface OnPageChangeListener {
        /** Scrolled: the page shown, its offset fraction and pixels (always 0 here, pages snap). */
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        /** Selected: the new current page. */
        void onPageSelected(int position);

        /** Scroll state changed: 0 idle, 1 dragging. */
        void onPageScrollStateChanged(int state);
    }

    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    // What instantiateItem returned for each position, in order.
    private final List<Object> pages = new ArrayList<>();
    private final int touchSlop;
    private final int minFlingVelocity;
    private PagerAdapter adapter;
    private int currentItem;
    private float downX;
    private float downY;
    private long downTime;
    private boolean dragging;

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        this.touchSlop = configuration.getScaledTouchSlop();
        this.minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            destroyPages();
            this.adapter.pager = null;
        }
        this.adapter = adapter;
        this.currentItem = 0;
        if (adapter != null) {
            adapter.pager = this;
            // Every page is made now and kept, so the offscreen limit needs no work.
            createPages();
        }
    }

    public PagerAdapter getAdapter() {
        return this.adapter;
    }

    public void setCurrentItem(int item) {
        item = Math.max(0, Math.min(item, this.pages.size() - 1));
        if (item != this.currentItem) {
            selectPage(item);
        }
    }

    public int getCurrentItem() {
        return this.currentItem;
    }

    public void setOffscreenPageLimit(int limit) {
        // Every page is kept alive already.
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        this.listeners.add(listener);
    }

    /** The adapter's data changed: drop and remake every page, keeping the current item in range. */
    void rebuildPages() {
        destroyPages();
        createPages();
        int item = Math.max(0, Math.min(this.currentItem, this.pages.size() - 1));
        if (item != this.currentItem) {
            selectPage(item);
        }
    }

    private void createPages() {
        for (int i = 0; i < this.adapter.getCount(); i++) {
            this.pages.add(this.adapter.instantiateItem(this, i));
        }
        showCurrentPage();
    }

    private void destroyPages() {
        for (int i = 0; i < this.pages.size(); i++) {
            this.adapter.destroyItem(this, i, this.pages.get(i));
        }
        this.pages.clear();
    }

    private void selectPage(int item) {
        this.currentItem = item;
        showCurrentPage();
        for (OnPageChangeListener listener : new ArrayList<>(this.listeners)) {
            listener.onPageSelected(item);
        }
        for (OnPageChangeListener listener : new ArrayList<>(this.listeners)) {
            listener.onPageScrolled(item, 0f, 0);
        }
    }

    // Pages off screen are INVISIBLE: still laid out, but neither drawn nor touched.
    private void showCurrentPage() {
        for (int i = 0; i < this.pages.size(); i++) {
            Object page = this.pages.get(i);
            if (page instanceof View) {
                ((View) page).setVisibility(i == this.currentItem ? VISIBLE : INVISIBLE);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(getPaddingLeft(), getPaddingTop(),
                    getPaddingLeft() + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
    }

    // Takes the gesture from a child (a list item, say) once it travels sideways past the touch slop.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                checkDragStart(ev);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.dragging = false;
                break;
        }
        return this.dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // No child took the touch: keep it, so the rest of the gesture comes here.
                startGesture(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                checkDragStart(ev);
                break;
            case MotionEvent.ACTION_UP:
                if (this.dragging) {
                    endDrag(ev);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (this.dragging) {
                    this.dragging = false;
                    notifyScrollState(0);
                }
                break;
        }
        return true;
    }

    private void startGesture(MotionEvent ev) {
        this.downX = ev.getX();
        this.downY = ev.getY();
        this.downTime = ev.getEventTime();
        this.dragging = false;
    }

    private void checkDragStart(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - this.downX);
        if (!this.dragging && dx > this.touchSlop && dx > Math.abs(ev.getY() - this.downY)) {
            this.dragging = true;
            // Keeps an enclosing scroller from taking the swipe (a pager may also be tested unattached).
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            notifyScrollState(1);
        }
    }

    // One page on: a fling, or a drag over a third of the width. Leftward travel shows the next page.
    private void endDrag(MotionEvent ev) {
        this.dragging = false;
        float dx = ev.getX() - this.downX;
        long duration = Math.max(1, ev.getEventTime() - this.downTime);
        float velocity = Math.abs(dx) * 1000f / duration;
        if (velocity > this.minFlingVelocity || Math.abs(dx) > getWidth() / 3f) {
            setCurrentItem(dx < 0 ? this.currentItem + 1 : this.currentItem - 1);
        }
        notifyScrollState(0);
    }

    private void notifyScrollState(int state) {
        for (OnPageChangeListener listener : new ArrayList<>(this.listeners)) {
            listener.onPageScrollStateChanged(state);
        }
    }
}
