// Stand-in for the AVLoadingIndicatorView B4A library (de.donmanfred.AVLoadingIndicatorViewWrapper):
// an animated loading indicator. Even indicator ids draw three pulsing dots, odd ids a spinning arc.
package de.donmanfred;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AVLoadingIndicatorViewWrapper extends ViewWrapper<AVLoadingIndicatorViewWrapper.IndicatorView> {

    /** Creates the indicator view with the given indicator id. */
    public void Initialize(BA ba, int indicatorId) {
        BA activityBA = ba.getActivityBA();
        IndicatorView v = new IndicatorView(activityBA != null ? activityBA.context : ba.context);
        v.indicatorId = indicatorId;
        setObject(v);
        innerInitialize(ba, "", true);
    }

    /** Shows (fading in) or hides (fading out, then gone) the indicator over duration ms. */
    public void SetVisibleAnimated(int duration, boolean visible) {
        final IndicatorView v = getObject();
        v.animate().cancel();
        if (visible) {
            if (v.getVisibility() != View.VISIBLE) v.setAlpha(0f);
            v.setVisibility(View.VISIBLE);
            v.animate().alpha(1f).setDuration(duration);
        } else {
            v.animate().alpha(0f).setDuration(duration).withEndAction(() -> v.setVisibility(View.GONE));
        }
    }

    public void setIndicatorId(int id) {
        getObject().indicatorId = id;
        getObject().invalidate();
    }

    public void setIndicatorColor(int color) {
        getObject().paint.setColor(color);
        getObject().invalidate();
    }

    public static class IndicatorView extends View {
        int indicatorId;
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private ValueAnimator animator;
        private float phase; // 0..1, one cycle

        IndicatorView(Context context) {
            super(context);
            paint.setColor(Color.WHITE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The animation runs while the view is drawn; it stops when the view is hidden or leaves the window.
            if (animator == null) {
                animator = ValueAnimator.ofFloat(0f, 1f);
                animator.setDuration(900);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.addUpdateListener(a -> {
                    phase = (float) a.getAnimatedValue();
                    invalidate();
                });
                animator.start();
            }
            float w = getWidth(), h = getHeight();
            if (indicatorId % 2 == 0) {
                float r = Math.min(w / 6, h / 2);
                for (int i = 0; i < 3; i++) {
                    // Each dot shrinks and grows in turn, a third of a cycle after the previous one.
                    float p = (phase + 1f - i / 3f) % 1f;
                    float scale = 0.4f + 0.6f * (float) Math.abs(Math.cos(Math.PI * p));
                    canvas.drawCircle(w * (2 * i + 1) / 6, h / 2, r * scale * 0.8f, paint);
                }
            } else {
                float r = Math.min(w, h) / 2 * 0.8f;
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(r / 5);
                canvas.drawArc(w / 2 - r, h / 2 - r, w / 2 + r, h / 2 + r, 360 * phase, 270, false, paint);
                paint.setStyle(Paint.Style.FILL);
            }
        }

        @Override
        protected void onDetachedFromWindow() {
            super.onDetachedFromWindow();
            stop();
        }

        @Override
        protected void onVisibilityChanged(View changedView, int visibility) {
            super.onVisibilityChanged(changedView, visibility);
            if (visibility != VISIBLE) stop();
        }

        private void stop() {
            if (animator != null) {
                animator.cancel();
                animator = null;
            }
        }
    }
}
