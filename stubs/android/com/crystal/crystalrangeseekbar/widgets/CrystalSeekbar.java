// Stand-in for CrystalRangeSeekbar (com.crystal:crystalrangeseekbar), not served by any registry.
// A one-thumb seek bar over 0..100: the thumb is dragged by touch, setMinStartValue takes effect on
// apply(), and the listener gets the selected value (a whole number) when set, on apply() and
// while the thumb moves.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.crystal.crystalrangeseekbar.interfaces.OnSeekbarChangeListener;

public class CrystalSeekbar extends View {

    private float absoluteMinValue = 0f;
    private float absoluteMaxValue = 100f;
    private float minStartValue = 0f;
    // Thumb position as a fraction of the bar, 0..1; the selected value follows from it.
    private double normalizedValue = 0d;
    private boolean dragging = false;

    private OnSeekbarChangeListener onSeekbarChangeListener;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private final float barHeight;

    public CrystalSeekbar(Context context) {
        this(context, null);
    }

    public CrystalSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * attrs and defStyleAttr reach only the View superclass. This stub reads none of the library's
     * XML attributes and has no setter for the bounds, so they stay 0..100 and the colours and
     * sizes are fixed. The library's CrystalSeekbar takes them from attributes or setters.
     */
    public CrystalSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 12f * density;
        barHeight = 4f * density;
        barPaint.setColor(Color.parseColor("#D8D8D8"));
        highlightPaint.setColor(Color.parseColor("#00BFA8"));
        thumbPaint.setColor(Color.parseColor("#00BFA8"));
    }

    public CrystalSeekbar setMinStartValue(float minStartValue) {
        this.minStartValue = minStartValue;
        return this;
    }

    /**
     * Moves the thumb to the start value (kept within the bounds), redraws and reports it.
     */
    public void apply() {
        float range = absoluteMaxValue - absoluteMinValue;
        normalizedValue = range <= 0f ? 0d
                : Math.max(0d, Math.min(1d, (minStartValue - absoluteMinValue) / (double) range));
        invalidate();
        notifyListener();
    }

    /**
     * Reports the current value to the new listener at once, then on every change.
     */
    public void setOnSeekbarChangeListener(OnSeekbarChangeListener onSeekbarChangeListener) {
        this.onSeekbarChangeListener = onSeekbarChangeListener;
        notifyListener();
    }

    public Number getSelectedMinValue() {
        return (int) Math.round(absoluteMinValue + normalizedValue * (absoluteMaxValue - absoluteMinValue));
    }

    private void notifyListener() {
        if (onSeekbarChangeListener != null) {
            onSeekbarChangeListener.valueChanged(getSelectedMinValue());
        }
    }

    private float barLeft() {
        return getPaddingLeft() + thumbRadius;
    }

    private float barWidth() {
        return Math.max(1f, getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? 200 : MeasureSpec.getSize(widthMeasureSpec);
        int wanted = Math.round(2 * thumbRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        float left = barLeft();
        float right = left + barWidth();
        float x = (float) (left + normalizedValue * barWidth());
        canvas.drawRect(left, cy - barHeight / 2, right, cy + barHeight / 2, barPaint);
        canvas.drawRect(left, cy - barHeight / 2, x, cy + barHeight / 2, highlightPaint);
        canvas.drawCircle(x, cy, thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                dragging = true;
                setPressed(true);
                ViewParent parent = getParent();
                if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
                trackTouch(event.getX());
                return true;
            }
            case MotionEvent.ACTION_MOVE:
                if (dragging) trackTouch(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    trackTouch(event.getX());
                    performClick();
                }
                dragging = false;
                setPressed(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void trackTouch(float x) {
        Number old = getSelectedMinValue();
        normalizedValue = Math.max(0d, Math.min(1d, (x - barLeft()) / barWidth()));
        invalidate();
        if (!old.equals(getSelectedMinValue())) {
            notifyListener();
        }
    }
}
