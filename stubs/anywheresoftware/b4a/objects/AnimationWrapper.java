// Stand-in for the B4A runtime's AnimationWrapper (no registry serves it): an android.view.animation.Animation (scale, alpha, translate, rotate) started on a view.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Every Initialize here ignores eventName and sets no animation listener, so no
 * eventName_AnimationEnd event is ever raised, unlike B4A's Animation, which raises it when the
 * animation ends.
 */
public class AnimationWrapper extends AbsObjectWrapper<Animation> {
    private static final int SELF = Animation.RELATIVE_TO_SELF;
    /** Scales from (fromX, fromY) to (toX, toY) around the view's top-left corner. */
    public void InitializeScale(BA ba, String eventName, float fromX, float fromY, float toX, float toY) { setObject(new ScaleAnimation(fromX, toX, fromY, toY)); }
    /** Scales around the view's centre. */
    public void InitializeScaleCenter(BA ba, String eventName, float fromX, float fromY, float toX, float toY, View view) { setObject(new ScaleAnimation(fromX, toX, fromY, toY, SELF, 0.5f, SELF, 0.5f)); }
    public void InitializeAlpha(BA ba, String eventName, float from, float to) { setObject(new AlphaAnimation(from, to)); }
    /** Moves from (fromDX, fromDY) to (toDX, toDY) pixels off the view's place. */
    public void InitializeTranslate(BA ba, String eventName, int fromDX, float fromDY, float toDX, float toDY) { setObject(new TranslateAnimation(fromDX, toDX, fromDY, toDY)); }
    /** Rotates (degrees) around the view's top-left corner. */
    public void InitializeRotate(BA ba, String eventName, float fromDegrees, float toDegrees) { setObject(new RotateAnimation(fromDegrees, toDegrees)); }
    public void InitializeRotateCenter(BA ba, String eventName, float fromDegrees, float toDegrees, View view) { setObject(new RotateAnimation(fromDegrees, toDegrees, SELF, 0.5f, SELF, 0.5f)); }
    public void setDuration(int ms) { getObject().setDuration(ms); }
    public void Start(View view) { view.startAnimation(getObject()); }
}
