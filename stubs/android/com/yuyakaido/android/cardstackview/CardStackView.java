// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view), not served by any registry.
// A RecyclerView laid out by a CardStackLayoutManager: drags move the top card, swipe() swipes it
// out with the manager's SwipeAnimationSetting, rewind() brings the last card back, and adapter
// changes keep topPosition on the same card where they can.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class CardStackView extends RecyclerView {

    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            CardStackLayoutManager manager = getCardStackLayoutManager();
            if (manager != null) manager.setTopPosition(0);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            CardStackLayoutManager manager = getCardStackLayoutManager();
            if (manager == null) return;
            int topPosition = manager.getTopPosition();
            Adapter<?> adapter = getAdapter();
            int count = adapter != null ? adapter.getItemCount() : 0;
            if (count == 0) {
                manager.setTopPosition(0);
            } else if (positionStart < topPosition) {
                // Cards removed before the top card move it up by as many places.
                int removedBefore = Math.min(itemCount, topPosition - positionStart);
                manager.setTopPosition(Math.min(topPosition - removedBefore, count - 1));
            }
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            CardStackLayoutManager manager = getCardStackLayoutManager();
            if (manager != null && positionStart < manager.getTopPosition()) {
                // Cards added before the top card keep the same card on top.
                manager.setTopPosition(manager.getTopPosition() + itemCount);
            }
        }
    };

    public CardStackView(Context context) {
        this(context, null);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardStackView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOverScrollMode(OVER_SCROLL_NEVER);
        // A released drag settles through the layout manager, never through a fling.
        setOnFlingListener(new OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                stopScroll();
                return true;
            }
        });
    }

    @Override
    public void setLayoutManager(LayoutManager manager) {
        if (manager instanceof CardStackLayoutManager) {
            super.setLayoutManager(manager);
        } else {
            throw new IllegalArgumentException("CardStackView must be set CardStackLayoutManager.");
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (getLayoutManager() == null) {
            setLayoutManager(new CardStackLayoutManager(getContext()));
        }
        Adapter<?> old = getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(observer);
        }
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        super.setAdapter(adapter);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            CardStackLayoutManager manager = getCardStackLayoutManager();
            if (manager != null) manager.updateProportion(event.getX(), event.getY());
        }
        return super.onInterceptTouchEvent(event);
    }

    public void swipe() {
        CardStackLayoutManager manager = getCardStackLayoutManager();
        if (manager != null) manager.swipe();
    }

    public void rewind() {
        CardStackLayoutManager manager = getCardStackLayoutManager();
        if (manager != null) manager.rewind();
    }

    private CardStackLayoutManager getCardStackLayoutManager() {
        LayoutManager manager = getLayoutManager();
        return manager instanceof CardStackLayoutManager ? (CardStackLayoutManager) manager : null;
    }
}
