// Stand-in for the AnimationPlus B4A library (flm.b4a.animationplus.AnimationPlusWrapper): view
// animations on android.view.animation (alpha, rotate and scale about the view's centre, translate).
package flm.b4a.animationplus;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import anywheresoftware.b4a.BA;

public class AnimationPlusWrapper {
    private Animation anim;

    /** Fades from one alpha (0..1) to another. */
    public void InitializeAlpha(BA ba, String eventName, float fromAlpha, float toAlpha) {
        // eventName is ignored here and in the other Initialize methods, so no start, repeat or
        // end event is ever raised, unlike AnimationPlus, which raises its animation events under
        // that name.
        anim = new AlphaAnimation(fromAlpha, toAlpha);
    }

    /** Rotates by degrees about the centre of the view. */
    public void InitializeRotateCenter(BA ba, String eventName, float fromDegrees, float toDegrees, View view) {
        anim = new RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    }

    /** Scales (1 = original size) about the centre of the view. */
    public void InitializeScaleCenter(BA ba, String eventName, float fromX, float fromY, float toX, float toY, View view) {
        anim = new ScaleAnimation(fromX, toX, fromY, toY, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    }

    /** Moves by pixel offsets from (fromDX, fromDY) to (toDX, toDY). */
    public void InitializeTranslate(BA ba, String eventName, float fromDX, float fromDY, float toDX, float toDY) {
        anim = new TranslateAnimation(fromDX, toDX, fromDY, toDY);
    }

    public void setDuration(long ms) { anim.setDuration(ms); }

    /** Number of repeats after the first run (-1 forever). */
    public void setRepeatCount(int count) { anim.setRepeatCount(count); }

    /** 1 restart, 2 reverse (Animation.RESTART / Animation.REVERSE). */
    public void setRepeatMode(int mode) { anim.setRepeatMode(mode); }

    /** Whether the view keeps the final state of the animation. */
    public void setPersistAfter(boolean persist) { anim.setFillAfter(persist); }

    public void Start(View view) {
        anim.reset();
        view.startAnimation(anim);
    }

    /** Stops whatever animation runs on the view. */
    public static void Stop(View view) {
        view.clearAnimation();
    }
}
