// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view), not served by any registry.
// Lays out the adapter's items as a stack: the card at topPosition on top and up to visibleCount-1
// cards under it, each smaller and shifted towards stackFrom. Dragging the RecyclerView moves and
// tilts the top card; let go past a third of the view in an allowed direction it flies out
// (topPosition moves on, onCardSwiped), otherwise it springs back (onCardCanceled).
package com.yuyakaido.android.cardstackview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CardStackLayoutManager extends RecyclerView.LayoutManager {

    /**
     * The swipe threshold is fixed in this stub, whereas the library lets setSwipeThreshold change
     * it (its default is also 0.3), and setMaxDegree likewise changes the tilt limit that is fixed
     * here at 20.
     */
    private static final float SWIPE_THRESHOLD = 0.3f;
    private static final float MAX_DEGREE = 20f;

    private final Context context;
    private final CardStackListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private StackFrom stackFrom = StackFrom.None;
    private int visibleCount = 3;
    private float translationInterval = 8f;
    private float scaleInterval = 0.95f;
    /**
     * All four directions are allowed by default in this stub, unlike the library, whose default
     * is Direction.HORIZONTAL (Left and Right only), so here vertical drags also move the top card
     * until setDirections narrows the list.
     */
    private List<Direction> directions = new ArrayList<>(Arrays.asList(Direction.values()));
    private SwipeAnimationSetting swipeAnimationSetting = new SwipeAnimationSetting.Builder().build();

    private int topPosition = 0;
    // Offset of the top card from its place, in pixels.
    private float dx = 0f;
    private float dy = 0f;
    private boolean dragging = false;
    private boolean animating = false;
    private float rotationSign = 1f;
    // Set when a swipe has finished; reported after the next layout shows the new top card.
    private Direction pendingSwiped = null;
    private boolean pendingRewound = false;

    public CardStackLayoutManager(Context context) {
        this(context, CardStackListener.DEFAULT);
    }

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.context = context;
        this.listener = listener != null ? listener : CardStackListener.DEFAULT;
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
        requestLayout();
    }

    public void setVisibleCount(int visibleCount) {
        if (visibleCount < 1) throw new IllegalArgumentException("VisibleCount must be greater than 0.");
        this.visibleCount = visibleCount;
        requestLayout();
    }

    /**
     * @param translationInterval shift of each card under the top one, in dp
     */
    public void setTranslationInterval(float translationInterval) {
        // A negative interval is stored as given in this stub, whereas the library's setter throws
        // IllegalArgumentException for a value below 0.
        this.translationInterval = translationInterval;
        requestLayout();
    }

    /**
     * @param scaleInterval scale of each card relative to the card above it
     */
    public void setScaleInterval(float scaleInterval) {
        // A negative scale interval is stored as given in this stub, whereas the library's setter
        // throws IllegalArgumentException for a value below 0.
        this.scaleInterval = scaleInterval;
        requestLayout();
    }

    public void setDirections(List<Direction> directions) {
        this.directions = new ArrayList<>(directions);
    }

    public void setSwipeAnimationSetting(SwipeAnimationSetting swipeAnimationSetting) {
        this.swipeAnimationSetting = swipeAnimationSetting;
    }

    public int getTopPosition() {
        return topPosition;
    }

    void setTopPosition(int topPosition) {
        this.topPosition = topPosition;
        dx = 0f;
        dy = 0f;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int itemCount = state.getItemCount();
        if (topPosition > itemCount) topPosition = itemCount;
        int last = Math.min(topPosition + visibleCount, itemCount) - 1;
        int parentLeft = getPaddingLeft();
        int parentTop = getPaddingTop();
        int parentRight = getWidth() - getPaddingRight();
        int parentBottom = getHeight() - getPaddingBottom();
        // The bottom card is added first, so the top card is drawn last, over the others.
        for (int position = last; position >= topPosition; position--) {
            View child = recycler.getViewForPosition(position);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int bottom = getHeightMode() == View.MeasureSpec.EXACTLY
                    ? parentBottom : parentTop + getDecoratedMeasuredHeight(child);
            layoutDecoratedWithMargins(child, parentLeft, parentTop, parentRight, bottom);
        }
        updateTransforms();

        final View topView = getTopView();
        if (pendingSwiped != null || pendingRewound) {
            final Direction swiped = pendingSwiped;
            final boolean rewound = pendingRewound;
            pendingSwiped = null;
            pendingRewound = false;
            handler.post(() -> {
                if (swiped != null) listener.onCardSwiped(swiped);
                if (rewound) listener.onCardRewound();
                View top = getTopView();
                if (top != null) listener.onCardAppeared(top, topPosition);
            });
        } else if (state.didStructureChange() && topView != null) {
            listener.onCardAppeared(topView, topPosition);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return !animating && topPosition < getItemCount()
                && (directions.contains(Direction.Left) || directions.contains(Direction.Right));
    }

    @Override
    public boolean canScrollVertically() {
        return !animating && topPosition < getItemCount()
                && (directions.contains(Direction.Top) || directions.contains(Direction.Bottom));
    }

    @Override
    public int scrollHorizontallyBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (!canScrollHorizontally() || getTopView() == null) return 0;
        dx -= delta;
        onDragged();
        return delta;
    }

    @Override
    public int scrollVerticallyBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (!canScrollVertically() || getTopView() == null) return 0;
        dy -= delta;
        onDragged();
        return delta;
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
            dragging = true;
        } else if (state == RecyclerView.SCROLL_STATE_IDLE && dragging) {
            dragging = false;
            settle();
        }
    }

    /**
     * Remembers where a touch began: a card grabbed in its lower half tilts the other way.
     */
    void updateProportion(float x, float y) {
        View top = getTopView();
        if (top != null && !dragging && !animating) {
            rotationSign = y - top.getTop() < top.getHeight() / 2f ? 1f : -1f;
        }
    }

    private void onDragged() {
        updateTransforms();
        listener.onCardDragging(getDirection(), getRatio());
    }

    /**
     * Ends a drag: past the threshold in an allowed direction the card is swiped out, otherwise
     * it returns to its place.
     */
    private void settle() {
        View top = getTopView();
        if (top == null) return;
        Direction direction = getDirection();
        if (getRatio() >= SWIPE_THRESHOLD && directions.contains(direction)) {
            animateOut(top, direction, swipeAnimationSetting.getDuration(), swipeAnimationSetting.getInterpolator());
        } else if (dx != 0f || dy != 0f) {
            animateTo(0f, 0f, Duration.Normal.duration, new DecelerateInterpolator(), null,
                    listener::onCardCanceled);
        }
    }

    /**
     * Swipes the top card out with the current SwipeAnimationSetting (CardStackView.swipe()).
     */
    void swipe() {
        View top = getTopView();
        if (top == null || animating) return;
        animateOut(top, swipeAnimationSetting.getDirection(), swipeAnimationSetting.getDuration(),
                swipeAnimationSetting.getInterpolator());
    }

    /**
     * Brings the last swiped card back on top (CardStackView.rewind()).
     */
    void rewind() {
        // This stub puts the previous card back on top at once, with no animation, unlike the
        // library, which animates it back in with a RewindAnimationSetting.
        if (topPosition <= 0 || animating) return;
        View top = getTopView();
        if (top != null) listener.onCardDisappeared(top, topPosition);
        topPosition--;
        dx = 0f;
        dy = 0f;
        pendingRewound = true;
        requestLayout();
    }

    private void animateOut(View top, final Direction direction, int duration, Interpolator interpolator) {
        listener.onCardDisappeared(top, topPosition);
        float width = Math.max(getWidth(), 1);
        float height = Math.max(getHeight(), 1);
        float targetX = dx;
        float targetY = dy;
        switch (direction) {
            case Left: targetX = -2 * width; break;
            case Right: targetX = 2 * width; break;
            case Top: targetY = -2 * height; break;
            case Bottom: targetY = 2 * height; break;
        }
        animateTo(targetX, targetY, duration, interpolator, direction, () -> {
            topPosition++;
            dx = 0f;
            dy = 0f;
            pendingSwiped = direction;
            requestLayout();
        });
    }

    private void animateTo(float targetX, float targetY, int duration, Interpolator interpolator,
                           final Direction reportedDirection, final Runnable onEnd) {
        animating = true;
        final float startX = dx;
        final float startY = dy;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            dx = startX + (targetX - startX) * fraction;
            dy = startY + (targetY - startY) * fraction;
            updateTransforms();
            if (reportedDirection != null) {
                listener.onCardDragging(reportedDirection, getRatio());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                dx = targetX;
                dy = targetY;
                updateTransforms();
                onEnd.run();
            }
        });
        animator.start();
    }

    private Direction getDirection() {
        if (Math.abs(dx) >= Math.abs(dy)) {
            return dx < 0 ? Direction.Left : Direction.Right;
        }
        return dy < 0 ? Direction.Top : Direction.Bottom;
    }

    private float getRatio() {
        float width = Math.max(getWidth(), 1);
        float height = Math.max(getHeight(), 1);
        return Math.min(1f, Math.max(Math.abs(dx) / width, Math.abs(dy) / height));
    }

    View getTopView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != null && getPosition(child) == topPosition) return child;
        }
        return null;
    }

    /**
     * Places every laid-out card: the top card follows the drag, and the cards under it move up
     * one step of the stack as the top card leaves.
     */
    private void updateTransforms() {
        float ratio = getRatio();
        float intervalPx = translationInterval * context.getResources().getDisplayMetrics().density;
        float width = Math.max(getWidth(), 1);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) continue;
            int index = getPosition(child) - topPosition;
            if (index <= 0) {
                child.setTranslationX(dx);
                child.setTranslationY(dy);
                child.setRotation(dx / width * MAX_DEGREE * rotationSign);
                child.setScaleX(1f);
                child.setScaleY(1f);
                continue;
            }
            // The last visible card keeps its place; the others move towards the one above.
            float step = index == visibleCount - 1 ? index : index - ratio;
            float scale = 1f - step * (1f - scaleInterval);
            float shift = step * intervalPx;
            child.setRotation(0f);
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setTranslationX(0f);
            child.setTranslationY(0f);
            switch (stackFrom) {
                case Top: child.setTranslationY(-shift); break;
                case Bottom: child.setTranslationY(shift); break;
                case Left: child.setTranslationX(-shift); break;
                case Right: child.setTranslationX(shift); break;
                default: break;
            }
        }
    }
}
