// Stand-in for the Google Maps SDK's MapView (play-services-maps, com.google.android.gms.maps). The served
// view draws through the map renderer inside Google Play services, which no machine here has. This one
// draws its GoogleMap plainly: a light background, then circles, polygons and polylines in their options'
// colours, then each marker's icon (or a plain default marker) with its bottom centre on its position; no
// tiles, no labels. A person's fingers: a tap on a marker's icon goes to GoogleMap.markerTapped, a tap
// elsewhere is a map click at the point under the finger, and a drag (scroll gestures on) pans the camera
// with the finger. getMapAsync hands over the map on the main thread; the lifecycle calls are accepted.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.List;

public class MapView extends FrameLayout {

    private static final int BACKGROUND = 0xFFF1EFE8;
    private static final int DEFAULT_MARKER = 0xFFD93A2B;
    private static final float DEFAULT_MARKER_DP = 20f;

    private final GoogleMap map = new GoogleMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    /**
     * The lifecycle calls here have empty bodies, and getMapAsync hands over the map without
     * waiting for them; the SDK's MapView needs onCreate, onResume and the others forwarded to it
     * before its map is created and drawn.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        if (width > 0 && height > 0) {
            map.sizeChanged();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(BACKGROUND);
        Projection projection = map.getProjection();
        for (Object shape : map.shapes) {
            if (shape instanceof CircleOptions) {
                CircleOptions circle = (CircleOptions) shape;
                float radius = projection.pixels(circle.getRadius(), circle.getCenter().latitude);
                float x = projection.screenX(circle.getCenter());
                float y = projection.screenY(circle.getCenter());
                fill(circle.getFillColor());
                canvas.drawCircle(x, y, radius, paint);
                stroke(circle.getStrokeColor(), circle.getStrokeWidth());
                canvas.drawCircle(x, y, radius, paint);
            } else if (shape instanceof PolygonOptions) {
                PolygonOptions polygon = (PolygonOptions) shape;
                Path path = path(projection, polygon.getPoints());
                path.close();
                fill(polygon.getFillColor());
                canvas.drawPath(path, paint);
                stroke(polygon.getStrokeColor(), polygon.getStrokeWidth());
                canvas.drawPath(path, paint);
            } else if (shape instanceof PolylineOptions) {
                PolylineOptions line = (PolylineOptions) shape;
                stroke(line.getColor(), line.getWidth());
                canvas.drawPath(path(projection, line.getPoints()), paint);
            }
        }
        for (Marker marker : map.drawOrder()) {
            MarkerOptions options = map.markers.get(marker);
            RectF icon = iconBounds(projection, options);
            Bitmap bitmap = options.getIcon() == null ? null : options.getIcon().getBitmap();
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, null, icon, null);
            } else {
                fill(DEFAULT_MARKER);
                canvas.drawCircle(icon.centerX(), icon.centerY(), icon.width() / 2, paint);
            }
        }
    }

    private Path path(Projection projection, List<LatLng> points) {
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            float x = projection.screenX(points.get(i));
            float y = projection.screenY(points.get(i));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        return path;
    }

    private void fill(int color) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
    }

    private void stroke(int color, float width) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(width > 0 ? color : Color.TRANSPARENT);
        paint.setStrokeWidth(width);
    }

    /** Where a marker's icon lies on the view: its bottom centre on the marker's position. */
    private RectF iconBounds(Projection projection, MarkerOptions options) {
        Bitmap bitmap = options.getIcon() == null ? null : options.getIcon().getBitmap();
        float size = DEFAULT_MARKER_DP * getResources().getDisplayMetrics().density;
        float width = bitmap != null ? bitmap.getWidth() : size;
        float height = bitmap != null ? bitmap.getHeight() : size;
        float x = projection.screenX(options.getPosition());
        float y = projection.screenY(options.getPosition());
        return new RectF(x - width / 2, y - height, x + width / 2, y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                lastX = x;
                lastY = y;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && map.getUiSettings().isScrollGesturesEnabled()
                        && Math.hypot(x - downX, y - downY) > touchSlop) {
                    dragging = true;
                    map.dragStarted();
                }
                if (dragging) {
                    map.draggedBy(x - lastX, y - lastY);
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    map.dragEnded();
                } else if (Math.hypot(x - downX, y - downY) <= touchSlop) {
                    tap(x, y);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    map.dragEnded();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** The topmost marker whose icon is under the finger takes the tap; otherwise the map does. */
    private void tap(float x, float y) {
        Projection projection = map.getProjection();
        List<Marker> order = map.drawOrder();
        for (int i = order.size() - 1; i >= 0; i--) {
            if (iconBounds(projection, map.markers.get(order.get(i))).contains(x, y)) {
                map.markerTapped(order.get(i));
                return;
            }
        }
        map.mapTapped(projection.at(x, y));
    }
}
