// Stand-in for swipe-reveal-layout (com.chauthai.swipereveallayout:swipe-reveal-layout, JCenter only), not served here: the first child lies behind, the second (main) child slides left by a horizontal swipe to reveal it.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeRevealLayout extends FrameLayout {
    private boolean opened;
    private boolean lockDrag;
    private float downX;
    private boolean dragging;
    Runnable onOpened;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private View mainView() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private float openOffset() {
        return getChildCount() > 1 ? -getChildAt(0).getWidth() : 0f;
    }

    public void open(boolean animation) {
        opened = true;
        slide(animation);
        if (onOpened != null) onOpened.run();
    }

    public void close(boolean animation) {
        opened = false;
        slide(animation);
    }

    private void slide(boolean animation) {
        View main = mainView();
        if (main == null) return;
        float x = opened ? openOffset() : 0f;
        if (animation) main.animate().translationX(x).setDuration(200).start();
        else main.setTranslationX(x);
    }

    public void setLockDrag(boolean lock) {
        lockDrag = lock;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        slide(false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (lockDrag || mainView() == null) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(ev.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            dragging = true;
        }
        return dragging;
    }

    /** Follows the finger, then settles open or closed by which half it ends in. */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View main = mainView();
        if (lockDrag || main == null) return super.onTouchEvent(ev);
        float start = opened ? openOffset() : 0f;
        float x = Math.max(openOffset(), Math.min(0f, start + ev.getX() - downX));
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                main.setTranslationX(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // This stub settles only by which half the main view ends in, ignoring how fast
                // the finger moved, while the library also opens or closes on a fling faster than
                // its minimum fling velocity.
                if (x < openOffset() / 2f) open(true);
                else close(true);
                return true;
            default:
                return true;
        }
    }
}
