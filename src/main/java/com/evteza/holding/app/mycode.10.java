package com.evteza.holding.app;
import android.graphics.drawable.Drawable;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.object.XmlLayoutBuilder;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.object.JavaObject;
import com.jokar.appcompat.wrapper.ToolBarWrapper;

import flm.b4a.animationplus.AnimationPlusWrapper;

public class mycode {
	private static mycode mostCurrent = new mycode();
	public static int _ctint_tb_items = 0;
	public static int _ctint_tb_items_2 = 0;
	public static String _prefix_topic_userid_1 = "";
	public static int _height_actionbar = 0;

/**
 * Creates a toolbar, adds it to the activity (when given) as its action bar and adds a back menu item.
 * @param activity The activity that receives the toolbar; may be null
 * @param title The title of the toolbar; empty for none
 * @param backgroundcolor The background color of the toolbar; 0 keeps the default
 * @param drawNavigationIconDrawable The navigation icon name; empty for none
 * @return  ToolBarWrapper
 */
public static ToolBarWrapper createToolbar(anywheresoftware.b4a.BA BA ,ActivityWrapper activity,final String title,final int backgroundcolor,final String drawNavigationIconDrawable) throws Exception{
 	ToolBarWrapper num = new ToolBarWrapper();
    XmlLayoutBuilder lb = new XmlLayoutBuilder();
    boolean isRTL=true;
  
    	// The toolbar is only initialized, attached, made the action bar and given a menu listener
    	// when an activity is passed.
    	if(activity!=null){
    		num.Initialize(BA,"ACToolBarDark1");
	
         // The height comes from _height_actionbar, which stays 0 until it is assigned elsewhere,
         // so it must be set before this call. The width spans 100% of the activity.
         activity.AddView(num.getObject() , Common.PerXToCurrent(0, BA), Common.PerYToCurrent(0, BA), Common.PerXToCurrent(100, BA) , _height_actionbar );
         num.SetAsActionBar(BA);
         num.InitMenuListener();
    	}
    
    

    if(backgroundcolor !=0){num.setColor(backgroundcolor);}

    num.setRTL(isRTL);
    // title and drawNavigationIconDrawable must not be null because equals is called on them. With
    // an empty title, both setTitle and _setup_toolbar are skipped.
    if(!title.equals("")){
        num.setTitle(BA.ObjectToCharSequence(title));

        _setup_toolbar(BA, num);
    }
	if(!drawNavigationIconDrawable.equals("")){_setnavigationicondrawable_toolbar(BA, num, drawNavigationIconDrawable, _ctint_tb_items, false);}
	// This adds the back item to the action bar. Its events arrive under the name
	// "back_actionbar".
	if(activity!=null){activity.AddMenuItem3(BA.ObjectToCharSequence(buildLightFontText(BA,"بازگشت").getObject()), "back_actionbar", _geticon_toolbar(BA,"arrow_back",_ctint_tb_items_2).getObject(),true);}

    
   
    
  
    return num;
}

/**
 * Plays the 12 animation frames as the background of the image view, 100 ms each.
 * @return  String
 */
public static String startFrameAnimation(final BA ba ,final anywheresoftware.b4a.objects.ImageViewWrapper imageview1) throws Exception{
final JavaObject frames = new JavaObject();
frames.InitializeNewInstance("android.graphics.drawable.AnimationDrawable", (Object[])(Common.Null));
// Frames 0 to 11 inclusive give 12 frames. At 100 ms each, one pass lasts 1200 ms.
for (int i =0;i<=11; i++){
				       Object lmb =getAnimationFrame(ba,i).getObject();
                      frames.RunMethod("addFrame", new Object[]{lmb,(int)(100)} );
}
// The drawable is set as the background before start is called, so the animation runs on the view
// that shows it.
imageview1.setBackground((Drawable)(frames.getObject()));

frames.RunMethod("start", (Object[])(Common.Null));
	return "";
}

/**
 * Rotates the image view by 180 degrees around its center, forwards or back.
 * @return  String
 */
public static String rotateImage(final BA BA ,final boolean Direction,final anywheresoftware.b4a.objects.ImageViewWrapper imageview1) throws Exception{
AnimationPlusWrapper anim = new AnimationPlusWrapper();
// When true, the view turns from -180 back to 0. When false, it turns from 0 to -180.
if(Direction){anim.InitializeRotateCenter(BA,"",(float) ((-180)),(float) (0),imageview1.getObject());}
else{anim.InitializeRotateCenter(BA,"",(float) (0),(float) ((-180)),imageview1.getObject());}
// The final angle is kept after the animation ends. The view stays turned until the opposite call
// brings it back.
anim.setPersistAfter( true );
anim.setDuration( 250 );
anim.Start(imageview1.getObject());
	return "";
}

public static String _string_intwosinglequote(BA ba,final String Inp) throws Exception{
 	String num = "";
    num="'" +Inp+"'";
    
  
    return num;
}

public static boolean stringToBoolean(BA BA ,final String boolStr) throws Exception{
// The comparison ignores case, so "TRUE" and "True" both give true. Any other text, such as "1" or
// "yes", gives false.
if(boolStr.toLowerCase().equals("true")){
	return true;
 }
return false;
}

public static int stringToInt(BA BA ,final String InputString) throws Exception{
 	int NumResult = 0;
    // The value is parsed as a double and then truncated toward zero: "3.9" becomes 3 and "-2.7"
    // becomes -2. Values outside the int range clamp to Integer.MAX_VALUE or Integer.MIN_VALUE.
    // Text that does not parse throws NumberFormatException.
    NumResult=(int)(Double.parseDouble(InputString));
    
  
    return NumResult;
}

public static String reverseString(BA BA ,final String I) throws Exception{
 	 anywheresoftware.b4a.keywords.StringBuilderWrapper  my = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
    String result = I;
    
    my.Initialize();
    for(int j=result.length()-1;j>=0;j--) {
       my.Append(BA.ObjectToString(result.charAt(j)));
    }
    return my.ToString();
}

public static String _subscribeto_userid_topic_fcm(BA ba,final String s) throws Exception{
    // Only non-empty numeric ids are sent. The topic is _prefix_topic_userid_1 followed by the id.
    if (s.equals("") == false && anywheresoftware.b4a.keywords.Common.IsNumber(s)==true) {
        // The process BA is preferred when present, and the calling BA is used otherwise.
        BA ba1 = (ba.processBA != null)? ba.processBA : ba;

        anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba1, (Object)(mostCurrent.firebaseMessagingModule.getObject()), "SubscribeToTopics", (Object)(_prefix_topic_userid_1+s));
    }
    
  
    return "";
}

/**
 * Draws the text centered on a 32dip square bitmap.
 * @return  CanvasWrapper.BitmapWrapper
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper createTextBitmap(final BA BA ,final String TextToShow,final anywheresoftware.b4a.keywords.constants.TypefaceWrapper TF,final float TextSize,final int TextColor) throws Exception{
 	anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper num = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
    
    num.InitializeMutable((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(32)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(32)));
    anywheresoftware.b4a.objects.drawable.CanvasWrapper c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
    
    c.Initialize2(num.getObject());
    double h=(c.MeasureStringHeight(TextToShow, TF.getObject(), TextSize));
    // x is the horizontal center. The baseline sits half the text height below the vertical
    // center. For example, a 64 px square with text 20 px high puts the baseline at 32 + 10 = 42.
    c.DrawText(BA, TextToShow, (float) (num.getWidth()/(double)2),(float) (num.getHeight()/(double)2+h/(double)2 ), TF.getObject(), TextSize, TextColor, BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
  
    return num;
}

/**Returns the width of the label's text using the label's typeface and font size.
 * @return  float
 */
public static float getLabelTextWidth(final BA BA ,final anywheresoftware.b4a.objects.LabelWrapper For_this_Label) throws Exception{
 	float num = 0f;
    anywheresoftware.b4a.objects.drawable.CanvasWrapper cw = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
    anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
    
    // The 1x1 bitmap exists only to back the canvas used for measuring. Nothing is drawn on it.
    bmp.InitializeMutable(1,1);
    cw.Initialize2(bmp.getObject());
    num=(float) (cw.MeasureStringWidth(For_this_Label.getText(), For_this_Label.getTypeface(), For_this_Label.getTextSize()));
    
  
    return num;
}

/**Returns the width of the desired text using the given typeface and font size.
 * @return  float
 */
public static float _textwidth_2(BA ba,final String text,final anywheresoftware.b4a.keywords.constants.TypefaceWrapper font,final float textSize) throws Exception{
 	float num = 0f;
    anywheresoftware.b4a.objects.drawable.CanvasWrapper cw = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
    anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
    
    bmp.InitializeMutable(1,1);
    cw.Initialize2(bmp.getObject());
    num=(float) (cw.MeasureStringWidth(text, font.getObject(), textSize));
    
  
    return num;
}

/**Replaces Persian digits with ASCII digits.
 * @return  String
 */
public static String persianToEnglishDigits(BA ba,final String InputString) throws Exception{
 	String response = "";
    // Only the Persian digits ۰ to ۹ are mapped. Arabic-Indic digits such as ٠ to ٩ are a separate
    // range and pass through unchanged.
    response = InputString.replace("۰","0").replace("۱","1").replace("۲","2").replace("۳","3").replace("۴","4").replace("۵","5").replace("۶","6").replace("۷","7").replace("۸","8").replace("۹","9");
    
  
    return response;
}

public static String _unsubscribe_userid_topic_fcm(BA ba,final String s) throws Exception{
    // Only non-empty numeric ids are sent, using the same topic format as the subscribe call.
    if (s.equals("") == false && anywheresoftware.b4a.keywords.Common.IsNumber(s)==true) {
        BA ba1 = (ba.processBA != null)? ba.processBA : ba;

        anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba1, (Object)(mostCurrent.firebaseMessagingModule.getObject()), "UnSubscribeFromTopic", (Object)(_prefix_topic_userid_1 + s));
    }
    
  
    return "";
}

public static byte[] getUtf8Bytes(final BA BA ,final String Output) throws Exception{
 	byte[] num = null;
    num=Output.getBytes("UTF-8");
   
    return num;
}

public static String _valueoffield_database(BA ba,final String field) throws Exception{
 	String num = "";
    // This returns the first column of the first row of the login table.
    num=mostCurrent.starterModule._sql_infouser.ExecQuerySingleResult("SELECT "+field+" FROM login");
    
  
    return num;
}

public static String _valueoffield_database_lvs(BA ba,final String field) throws Exception{
 	String num = "";
    num=mostCurrent.starterModule._sql_lvs_data.ExecQuerySingleResult("SELECT "+field+" FROM login");
    
  
    return num;
}

public static int _boolean_to_int(BA ba,final boolean input) throws Exception{
 	int num = 0;
    
    if(input==true){num=1;}
    else{num=0;}
   
    return num;
}

public static String _boolean_to_string(BA ba,final boolean input) throws Exception{
 	String num = "";
    
    if(input==true){num="true";}
    else{num="false";}
   
    return num;
}

public static Map _get_urlscheme(BA ba,final String s) throws Exception{
    return null;
}

public static boolean _int_to_boolean(BA ba,final int input) throws Exception{
 	boolean num = false;
    
    // Any value of 1 or more gives true. Zero and negative values give false.
    if(input>=1){num=true;}
    else{num=false;}
   
    return num;
}

/**
 * Returns true when the value has no fractional part.
 * @return  boolean
 */
public static boolean _isdecimal_1(BA ba,final float n) throws Exception{
 	boolean returnvalue = false;
    // 2.0 gives true and 2.5 gives false. NaN and infinities give false, because their remainder
    // is NaN.
    returnvalue=n%1 ==0;
   
    return returnvalue;
}

public static String _log_1(BA ba,final String s) throws Exception{
 	String num = "";
    
   
    
    return num;
}

public static String _log_2(BA ba,final String tag,final int s) throws Exception{
 	String num = "";
    
   
    
    return num;
}

public static int _resign_id_subcats_notif(BA ba,final int SubcatId) throws Exception{
 	int num = 0;
    
    
    num=SubcatId;
    
  
    return num;
}

public static boolean alwaysTrue(anywheresoftware.b4a.BA BA) throws Exception {
    return true;
}


public static int getMaxInt(anywheresoftware.b4a.BA BA) throws Exception {
    return java.lang.Integer.MAX_VALUE;
}


public static long getMaxLong(anywheresoftware.b4a.BA BA) throws Exception {
    return java.lang.Long.MAX_VALUE;
}

}
