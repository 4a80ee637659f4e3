// Stand-in for CrystalRangeSeekbar (com.crystal:crystalrangeseekbar), not served by any registry.
// A two-thumb seek bar over [minValue, maxValue]: the thumbs are dragged by touch, setMinStartValue
// and setMaxStartValue take effect on apply(), and the listener gets the selected values (whole
// numbers) when set, on apply() and while a thumb moves.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;

public class CrystalRangeSeekbar extends View {

    private static final int THUMB_NONE = 0;
    private static final int THUMB_MIN = 1;
    private static final int THUMB_MAX = 2;

    private float absoluteMinValue = 0f;
    private float absoluteMaxValue = 100f;
    private float minStartValue = 0f;
    private float maxStartValue = 100f;
    // Thumb positions as fractions of the bar, 0..1; the selected values follow from them.
    private double normalizedMinValue = 0d;
    private double normalizedMaxValue = 1d;
    private int pressedThumb = THUMB_NONE;

    private OnRangeSeekbarChangeListener onRangeSeekbarChangeListener;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private final float barHeight;

    public CrystalRangeSeekbar(Context context) {
        this(context, null);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * attrs and defStyleAttr reach only the View superclass. This stub reads none of the library's
     * XML attributes, so the bounds start at 0..100 and the colours and sizes are fixed. The
     * library's CrystalRangeSeekbar sets them from those attributes.
     */
    public CrystalRangeSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 12f * density;
        barHeight = 4f * density;
        barPaint.setColor(Color.parseColor("#D8D8D8"));
        highlightPaint.setColor(Color.parseColor("#00BFA8"));
        thumbPaint.setColor(Color.parseColor("#00BFA8"));
    }

    public CrystalRangeSeekbar setMinValue(float minValue) {
        this.absoluteMinValue = minValue;
        this.minStartValue = minValue;
        return this;
    }

    public CrystalRangeSeekbar setMaxValue(float maxValue) {
        this.absoluteMaxValue = maxValue;
        this.maxStartValue = maxValue;
        return this;
    }

    public CrystalRangeSeekbar setMinStartValue(float minStartValue) {
        this.minStartValue = minStartValue;
        return this;
    }

    public CrystalRangeSeekbar setMaxStartValue(float maxStartValue) {
        this.maxStartValue = maxStartValue;
        return this;
    }

    /**
     * Moves the thumbs to the start values (kept within the bounds), redraws and reports the
     * selection.
     */
    public void apply() {
        normalizedMinValue = valueToNormalized(minStartValue);
        normalizedMaxValue = Math.max(normalizedMinValue, valueToNormalized(maxStartValue));
        invalidate();
        notifyListener();
    }

    /**
     * Reports the current selection to the new listener at once, then on every change.
     */
    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener onRangeSeekbarChangeListener) {
        this.onRangeSeekbarChangeListener = onRangeSeekbarChangeListener;
        notifyListener();
    }

    public Number getSelectedMinValue() {
        return normalizedToValue(normalizedMinValue);
    }

    public Number getSelectedMaxValue() {
        return normalizedToValue(normalizedMaxValue);
    }

    private void notifyListener() {
        if (onRangeSeekbarChangeListener != null) {
            onRangeSeekbarChangeListener.valueChanged(getSelectedMinValue(), getSelectedMaxValue());
        }
    }

    private double valueToNormalized(float value) {
        float range = absoluteMaxValue - absoluteMinValue;
        if (range <= 0f) return 0d;
        return Math.max(0d, Math.min(1d, (value - absoluteMinValue) / (double) range));
    }

    private Integer normalizedToValue(double normalized) {
        return (int) Math.round(absoluteMinValue + normalized * (absoluteMaxValue - absoluteMinValue));
    }

    private float barLeft() {
        return getPaddingLeft() + thumbRadius;
    }

    private float barWidth() {
        return Math.max(1f, getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius);
    }

    private float normalizedToX(double normalized) {
        return (float) (barLeft() + normalized * barWidth());
    }

    private double xToNormalized(float x) {
        return Math.max(0d, Math.min(1d, (x - barLeft()) / barWidth()));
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
        float minX = normalizedToX(normalizedMinValue);
        float maxX = normalizedToX(normalizedMaxValue);
        canvas.drawRect(left, cy - barHeight / 2, right, cy + barHeight / 2, barPaint);
        canvas.drawRect(minX, cy - barHeight / 2, maxX, cy + barHeight / 2, highlightPaint);
        canvas.drawCircle(minX, cy, thumbRadius, thumbPaint);
        canvas.drawCircle(maxX, cy, thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                float x = event.getX();
                float minDistance = Math.abs(x - normalizedToX(normalizedMinValue));
                float maxDistance = Math.abs(x - normalizedToX(normalizedMaxValue));
                // On equal distance (thumbs together) the side of the touch picks the thumb.
                if (minDistance < maxDistance || (minDistance == maxDistance && x < normalizedToX(normalizedMinValue))) {
                    pressedThumb = THUMB_MIN;
                } else {
                    pressedThumb = THUMB_MAX;
                }
                setPressed(true);
                ViewParent parent = getParent();
                if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
                trackTouch(x);
                return true;
            }
            case MotionEvent.ACTION_MOVE:
                if (pressedThumb != THUMB_NONE) trackTouch(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pressedThumb != THUMB_NONE && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    trackTouch(event.getX());
                    performClick();
                }
                pressedThumb = THUMB_NONE;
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
        double normalized = xToNormalized(x);
        Number oldMin = getSelectedMinValue();
        Number oldMax = getSelectedMaxValue();
        if (pressedThumb == THUMB_MIN) {
            normalizedMinValue = Math.min(normalized, normalizedMaxValue);
        } else if (pressedThumb == THUMB_MAX) {
            normalizedMaxValue = Math.max(normalized, normalizedMinValue);
        }
        invalidate();
        if (!oldMin.equals(getSelectedMinValue()) || !oldMax.equals(getSelectedMaxValue())) {
            notifyListener();
        }
    }
}
