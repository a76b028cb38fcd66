/*
 * Turns touches on a full-screen view into queued events for a Bootstrap bridge, and draws an
 * overlay bitmap. Each touch first runs environment checks: window obscured, FLAG_SECURE lost,
 * developer mode, screenshot capability and accessibility. Each failed check queues a BlockReason
 * code at (0, 0) before the touch is handled. Only one pointer is followed at a time, kept in
 * activePointerId. Its down, up and move are sent as codes 1, 2 and 3 with wall-clock times built
 * from timeOffset.
 */
package app.cydalix;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

class CydaLixView extends View {
    private boolean paused = false;
    /**
     * Id of the single pointer being followed; null means no gesture is in progress.
     */
    private Integer activePointerId = null;
    private Bitmap overlayBitmap;
    private Point screenSize;
    private Bootstrap bridge;
    private long timeOffset;

    void resume() {
        paused = false;
        activePointerId = null;
        invalidate();
    }

    void destroy() {
        invalidate();
    }

    void pause() {
        paused = true;
        invalidate();
    }

    public CydaLixView(Bootstrap bridge) {
        super(bridge);
        this.bridge = bridge;
        screenSize = Bootstrap.getDisplaySize();
        // Starts as a blank white screen-sized surface, drawn until setOverlayBitmap replaces it.
        overlayBitmap = Bitmap.createBitmap(screenSize.x, screenSize.y, Bitmap.Config.ARGB_8888);
        overlayBitmap.eraseColor(Color.WHITE);

        // Offset that turns uptime-based event times into wall-clock times
        timeOffset = System.currentTimeMillis() - SystemClock.uptimeMillis();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            List<Rect> exclusionRects = new ArrayList<>();
            // The excluded strips are the left and right eighths of the display, e.g. x 0–135 and
            // 945–1080 on a 1080-wide screen. The system then leaves edge swipes there to this
            // view; the call exists only from API 29 (Q).
            exclusionRects.add(new Rect(0, 0, Bootstrap.getDisplaySize().x / 8, Bootstrap.getDisplaySize().y));
            exclusionRects.add(new Rect(Bootstrap.getDisplaySize().x - Bootstrap.getDisplaySize().x / 8, 0, Bootstrap.getDisplaySize().x, Bootstrap.getDisplaySize().y));
            this.setSystemGestureExclusionRects(exclusionRects);
        }
        canvas.drawBitmap(overlayBitmap, 0, 0, null);
    }

    void queueBlock(int blockReason, int x, int y, long eventTime) {
        bridge.queueEvent(blockReason, x, y, eventTime);
    }

    public void setOverlayBitmap(Bitmap overlayBitmap) {
        // Holds an immutable copy rather than the caller's bitmap, so later edits by the caller do
        // not change what onDraw shows.
        this.overlayBitmap = overlayBitmap.copy(overlayBitmap.getConfig(), false);
        invalidate();
    }

    Bitmap getRenderSurface() {
        // Refreshes screenSize and returns a new blank bitmap sized to the current display; the
        // view neither keeps nor draws it.
        screenSize = Bootstrap.getDisplaySize();
        return Bitmap.createBitmap(screenSize.x, screenSize.y, Bitmap.Config.ARGB_8888);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Convert the event's uptime-based time to wall-clock time
        long eventTime = event.getEventTime() + timeOffset;

        if ((event.getFlags() & MotionEvent.FLAG_WINDOW_IS_OBSCURED) != 0 || (event.getFlags() & MotionEvent.FLAG_WINDOW_IS_PARTIALLY_OBSCURED) != 0) {
            // When both flags are set, the fully obscured reason is queued; coordinates are zero
            // because this is not a touch position.
            queueBlock((event.getFlags() & MotionEvent.FLAG_WINDOW_IS_OBSCURED) != 0 ? BlockReason.TEE_ERROR_WINDOW_OBSCURED.getValue() : BlockReason.TEE_ERROR_WINDOW_PARTIALLY_OBSCURED.getValue(), 0, 0, eventTime);
        }
        bridge.prepare();

        // Check if FLAG_SECURE is still applied
        if (!Bootstrap.checkFlagSecure(bridge)) {
            queueBlock(BlockReason.TEE_ERROR_FLAG_SECURE_DISABLED.getValue(), 0, 0, eventTime);
        }

        // Check if Developer Mode is enabled
        if (!Bootstrap.isDeveloperModeDisabled(getContext())) {
            queueBlock(BlockReason.TEE_ERROR_DEVELOPER_MODE_ENABLED.getValue(), 0, 0, eventTime);
        }

        // Check if screenshot capability is enabled
        if (!Bootstrap.isScreenshotCapabilityDisabled(getContext())) {
            queueBlock(BlockReason.TEE_ERROR_SCREENSHOT_CAPABILITY_ENABLED.getValue(), 0, 0, eventTime);
        }

        // Check if accessibility is active
        if (!Bootstrap.isAccessibilityDisabled(getContext())) {
            queueBlock(BlockReason.TEE_ERROR_ACCESSIBILITY_ENABLED.getValue(), 0, 0, eventTime);
        }

        // Obtain pointer index and identifier
        int pointerIndex = event.getActionIndex();
        int pointerId = event.getPointerId(pointerIndex);

        // Ignore pointers other than the active one
        if (activePointerId != null && activePointerId != pointerId && event.getActionMasked() != MotionEvent.ACTION_MOVE) {
            return false;
        }

        // Switch for touch event action; queued event types: 1 = down, 2 = up, 3 = move
        switch (event.getActionMasked()) {
            // Ignore other actions
            default:
                return false;

            // Queue touch down event
            case MotionEvent.ACTION_DOWN:
                activePointerId = pointerId;
                bridge.queueEvent(1, (int) event.getX(pointerIndex), (int) event.getY(pointerIndex), eventTime);
                return true;

            // Queue touch up event
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_POINTER_UP:
                // An up with no tracked pointer is dropped, so an unmatched up is never queued.
                if (activePointerId == null)
                    return false;
                activePointerId = null;
                bridge.queueEvent(2, (int) event.getX(pointerIndex), (int) event.getY(pointerIndex), eventTime);
                return true;

            // Queue touch move event
            case MotionEvent.ACTION_MOVE:
                if (activePointerId == null)
                    return false;
                // Pointer indexes shift as fingers lift, so the active pointer is found by id; the
                // index is negative once that pointer is gone.
                int moveIndex = event.findPointerIndex(activePointerId);
                if (moveIndex < 0)
                    return false;
                bridge.queueEvent(3, (int) event.getX(moveIndex), (int) event.getY(moveIndex), eventTime);
                return true;

            // Queue touch down event
            case MotionEvent.ACTION_POINTER_DOWN:
                activePointerId = pointerId;
                bridge.queueEvent(1, (int) event.getX(pointerIndex), (int) event.getY(pointerIndex), eventTime);
                return true;
        }
    }
}
