// Stand-in for the AnimationPlus library's AnimationPlusWrapper (not served by any registry here): a view animation on android.view.animation.
package flm.b4a.animationplus;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import anywheresoftware.b4a.BA;

public class AnimationPlusWrapper {
    private Animation animation;

    /** A rotation from fromDegrees to toDegrees around the centre of the view. */
    public void InitializeRotateCenter(BA ba, String eventName, float fromDegrees, float toDegrees, View view) {
        // eventName is ignored and no events are raised, unlike AnimationPlus, which raises
        // <event>_AnimationEnd.
        animation = new RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    }
    public void setPersistAfter(boolean keep) { animation.setFillAfter(keep); animation.setFillEnabled(keep); }
    public void setDuration(long ms) { animation.setDuration(ms); }
    public void Start(View view) { view.startAnimation(animation); }
}
