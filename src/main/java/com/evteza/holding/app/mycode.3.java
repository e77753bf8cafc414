package com.evteza.holding.app;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.object.XmlLayoutBuilder;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4j.object.JavaObject;
import com.persian.aescipher.MyCipher;

import de.donmanfred.VectorDrawablesWrapper;

import java.security.SecureRandom;

public class mycode {
	private static mycode mostCurrent = new mycode();
	private static final SecureRandom secureRandom = new SecureRandom();
	
	public static MyCipher _p_e = null;
	public static String _secretkey_pe = "";
    public static int _height_actionbar = 0;
	
    public static String  _settextwithoutsetheight(BA ba,anywheresoftware.b4a.objects.LabelWrapper _lb,String _txt) throws Exception{
		setLabelLinesAndEllipsize(ba, _lb, 1, _txt);
		return "";
	}
	public static String encryptWithSecretKey(BA ba,String txt) throws Exception{
		return _p_e.Encrypt(_secretkey_pe, txt);
	}
	public static String _encrypt_ifnotempty(BA ba,String txt) throws Exception{
		
		// Input that is empty or only spaces returns "" without encrypting. A null txt throws a
		// NullPointerException from trim().
		return (txt.trim().replace(" ", "").equals(""))?"":encryptWithSecretKey(ba,txt);
	}

	public static String _exitapplication_permanent_withresetallvars(BA ba) throws Exception{
		// Order matters: closeApp runs first, then services are stopped, and only then does the
		// process exit.
		mycode.closeApp(ba);
		starter._stop_someservices(true);
		Common.ExitApplication(); 
		return "";
	}
	public static String resetStarterVars(BA ba) throws Exception {
		try {
			// _finishall is true only while closeApp runs. If closeApp throws, the catch leaves it
			// true and _redefined_vars unset.
			starter._finishall = true;
			mycode.closeApp(ba);
			starter._finishall = false;
			starter._redefined_vars = true;
		} catch (Exception e) {
			(ba.processBA == null? ba : ba.processBA).setLastException(e);
            Common.LogImpl("428901398", BA.ObjectToString(Common.LastException(ba)), 0);
		}
		return "";
	}
	public static Object _extract_value_string_meeting(BA ba,final String source_str,final int number_to_extract) throws Exception{
	    if (source_str.contains("_")){
	        String[] arr= Regex.Split("_", source_str);
	        // An index past the last part, or a string without "_", yields Common.Null rather than
	        // "". A negative index throws.
	        return (number_to_extract<arr.length)? arr[number_to_extract] :Common.Null;
	    }else{
	        return Common.Null;
	    }
	    
	}
	public static Object findViewByName(BA ba,PanelWrapper root, String name) throws Exception {
        JavaObject jo = new JavaObject();
        jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(jo, root.getObject());
        // The name must match a view id declared in the app's resources.
        int id = new XmlLayoutBuilder().GetResourceId("id", name);
        Object result= jo.RunMethod("findViewById", new Object[] { id });        
        return result;
	}
    public static String _fittexttoheightoflabel_ifheightoftextgreaterthanheightoflabel(BA ba,anywheresoftware.b4a.objects.LabelWrapper _lb) throws Exception{
    StringUtils st=new StringUtils();
    //MeasureMultilineTextHeight
    if (_lb.getText().equals("")==false){
       if (st.MeasureMultilineTextHeight(_lb.getObject(), BA.ObjectToCharSequence(_lb.getText()))>_lb.getHeight()){
	// Shrinks from the current size down to 1 and stops at the first size that fits. If none fits,
	// the size is left at 1.
	for (int i=(int)(_lb.getTextSize());i>=1;i--){
	_lb.setTextSize((float)(i));
	if (st.MeasureMultilineTextHeight(_lb.getObject(), BA.ObjectToCharSequence(_lb.getText()))<=_lb.getHeight()){
	break;
	}
	}
	}
    }
     return "";
}
    public static String _fittexttowidthoflabel_ifwidthoftextgreaterthanwidthoflabel(BA ba,anywheresoftware.b4a.objects.LabelWrapper _lb) throws Exception{
        anywheresoftware.b4a.objects.StringUtils st=new anywheresoftware.b4a.objects.StringUtils();
        if (_lb.getText().equals("")==false){
            if (getLabelTextWidth(ba,_lb)>_lb.getWidth()){
                // Width counterpart of the height shrink: it only runs when the text is already
                // too wide, and its floor is 1.
                for (int i=(int)(_lb.getTextSize());i>=1;i--){
                    _lb.setTextSize((float)(i));
                    if (getLabelTextWidth(ba,_lb)<=_lb.getWidth()){
                        break;
                    }
                }
            }
        }
        return "";
    }

	public static String fitTextSizeToHeight(BA ba,
			anywheresoftware.b4a.objects.LabelWrapper _lb) throws Exception {

		anywheresoftware.b4a.objects.StringUtils st = new anywheresoftware.b4a.objects.StringUtils();
		// MeasureMultilineTextHeight
		if (_lb.getText().equals("") == false) {
			// Grows the size from 1 and stops at an exact match, or steps back one size on the
			// first overshoot. The result is the largest whole size that fits. If nothing
			// overshoots by 1000 the size stays 1000, and if size 1 already overshoots it ends at
			// 0.
			for (int i = 1; i <= 1000; i++) {
				_lb.setTextSize((float) (i));
				if (st.MeasureMultilineTextHeight(_lb.getObject(),
						BA.ObjectToCharSequence(_lb.getText())) == _lb
								.getHeight()) {
					break;
				} else if (st.MeasureMultilineTextHeight(
						_lb.getObject(),
						BA.ObjectToCharSequence(_lb.getText())) > _lb
								.getHeight()) {
					_lb.setTextSize((float) (i - 1));
					break;
				}
			}
		}
		return "";
	}

	public static String _fittolabelsize_vector(BA ba,
			anywheresoftware.b4a.objects.LabelWrapper _lb) throws Exception {
		CanvasWrapper cv = new CanvasWrapper();
		cv.Initialize((View) _lb.getObject());
		if (_lb.getText().equals("") == false) {
			// Same search as fitTextSizeToHeight, but it compares one-line string width against
			// the label width.
			for (int i = 1; i <= 1000; i++) {
				_lb.setTextSize((float) (i));
				if (cv.MeasureStringWidth(_lb.getText(), _lb.getTypeface(),
						_lb.getTextSize()) == _lb.getWidth()) {
					break;
				} else if (cv.MeasureStringWidth(_lb.getText(),
						_lb.getTypeface(), _lb.getTextSize()) > _lb.getWidth()) {
					_lb.setTextSize((float) (i - 1));
					break;
				}
			}
		}
		return "";
	}

	public static String _fittolabelsize_withcalculationpadding(BA ba,
			anywheresoftware.b4a.objects.LabelWrapper _lb) throws Exception {

		anywheresoftware.b4a.objects.StringUtils st = new anywheresoftware.b4a.objects.StringUtils();
		// MeasureMultilineTextHeight
		if (_lb.getText().equals("") == false) {
			// Same search, but the target is the height returned by
			// _getheight_withoutcalculationpadding rather than getHeight.
			for (int i = 1; i <= 1000; i++) {
				_lb.setTextSize((float) (i));
				if (st.MeasureMultilineTextHeight(_lb.getObject(),
						BA.ObjectToCharSequence(_lb.getText())) == _getheight_withoutcalculationpadding(
								ba,
								(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper
										.ConvertToWrapper(
												new anywheresoftware.b4a.objects.ConcreteViewWrapper(),
												(View) (_lb.getObject())))) {
					break;
				} else if (st.MeasureMultilineTextHeight(
						_lb.getObject(),
						BA.ObjectToCharSequence(_lb.getText())) > _getheight_withoutcalculationpadding(
							ba,
							(anywheresoftware.b4a.objects.ConcreteViewWrapper) AbsObjectWrapper
							.ConvertToWrapper(
									new anywheresoftware.b4a.objects.ConcreteViewWrapper(),
									(View) (_lb.getObject())))) {
					_lb.setTextSize((float) (i - 1));
					break;
				}
			}
		}
		return "";
	}
    public static B4XViewWrapper.B4XBitmapWrapper createIconBitmap(BA ba,String text, boolean material, float ts, int color) throws Exception {
        B4XViewWrapper.XUI xui=new B4XViewWrapper.XUI();
        final B4XViewWrapper p = xui.CreatePanel(ba.processBA == null? ba : ba.processBA,"");
        // The 32dip square panel sets the canvas size, so the returned bitmap is 32dip square
        // whatever ts is.
        p.SetLayoutAnimated(0, 0, 0, Common.DipToCurrent(32), Common.DipToCurrent(32));
        final B4XCanvas cvs = new B4XCanvas();
        cvs.Initialize(p);
        final B4XViewWrapper.B4XFont f = xui.CreateFont((material)?(Common.Typeface.getMATERIALICONS()):(Common.Typeface.getFONTAWESOME()), ts);
        B4XCanvas.B4XRect r = cvs.MeasureText(text, f);
        // r.getTop() is the box top relative to the baseline, so subtracting it places the
        // baseline so the measured box is centred. For example, centre 16, height 20 and top -15
        // give a baseline of 16 - 10 + 15 = 21.
        double top = (cvs.getTargetRect().getCenterY() - r.getHeight() / 2d - r.getTop());
        cvs.DrawText(ba.processBA == null ? ba : ba.processBA, text, cvs.getTargetRect().getCenterX(), (int) top, f, color,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
        B4XViewWrapper.B4XBitmapWrapper bmp = cvs.CreateBitmap();
        cvs.Release();
        return bmp;
    }
    public static BitmapDrawable createIconDrawable(BA ba,String text, float ts, int color, boolean big) throws Exception {
        
        B4XViewWrapper.XUI xui=new B4XViewWrapper.XUI();
        PanelWrapper p;
        p = ((PanelWrapper)AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (xui.CreatePanel(ba.processBA == null? ba : ba.processBA,"")).getObject()));
        // Big icons use a 64dip canvas, and all others use 32dip.
        if (big){
           p.SetLayoutAnimated(0, 0, 0, Common.DipToCurrent(64), Common.DipToCurrent(64));  
        }else{
           p.SetLayoutAnimated(0, 0, 0, Common.DipToCurrent(32), Common.DipToCurrent(32));  
        }
        
        final B4XCanvas cvs = new B4XCanvas();
        cvs.Initialize(((B4XViewWrapper)AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), p.getObject())));
        // the icon size follows the text size that fits the action bar height
        LabelWrapper ts_lb=new LabelWrapper();
        ts_lb.Initialize(ba,"");
        ts_lb.setHeight(_height_actionbar);
        ts_lb.setWidth(Common.PerXToCurrent(100,ba));
        fitTextSizeToHeight(ba,ts_lb);
        final B4XViewWrapper.B4XFont f = xui.CreateFont(Common.Typeface.getMATERIALICONS(), ts_lb.getTextSize()*2);
        B4XCanvas.B4XRect r = cvs.MeasureText(text, f);
        double top = (cvs.getTargetRect().getCenterY() - r.getHeight() / 2d - r.getTop());
        cvs.DrawText(ba.processBA == null? ba : ba.processBA, text, cvs.getTargetRect().getCenterX(), (int) top, f, color, BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
        B4XViewWrapper.B4XBitmapWrapper bmp = cvs.CreateBitmap();
        BitmapDrawable bmpd = new BitmapDrawable();
        bmpd.Initialize(bmp.getObject());
        cvs.Release();
        return bmpd;
    }
    public static BitmapDrawable _fonttodrawable_2(BA ba,final TypefaceWrapper typ,final String text,final float ts,final int color) throws Exception{
            B4XViewWrapper.XUI xui=new B4XViewWrapper.XUI();
        PanelWrapper p;
        p = ((PanelWrapper)AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (xui.CreatePanel(ba.processBA == null? ba : ba.processBA,"")).getObject()));
        // Canvas size is fixed at 32dip. Only the typeface and size vary.
        p.SetLayoutAnimated(0, 0, 0, Common.DipToCurrent(32), Common.DipToCurrent(32));
        final B4XCanvas cvs = new B4XCanvas();
        cvs.Initialize(((B4XViewWrapper)AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), p.getObject())));
        final B4XViewWrapper.B4XFont f = xui.CreateFont(typ.getObject(), ts);
        B4XCanvas.B4XRect r = cvs.MeasureText(text, f);
        double top = (cvs.getTargetRect().getCenterY() - r.getHeight() / 2d - r.getTop());
        cvs.DrawText(ba.processBA == null? ba : ba.processBA, text, cvs.getTargetRect().getCenterX(), (int) top, f, color, BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
        B4XViewWrapper.B4XBitmapWrapper bmp = cvs.CreateBitmap();
        BitmapDrawable bmpd = new BitmapDrawable();
        bmpd.Initialize(bmp.getObject());
        cvs.Release();
        return bmpd;
    }
   public static int _generate_random_number(BA ba) throws Exception{
       // nextInt(89999) returns 0 to 89998, so the result always lies in 10000..99998 and always
       // has five digits.
       return 10000 + secureRandom.nextInt(99999 - 10000);
   }
    public static String _generate_randomstring(BA ba, final int int_char_length) throws Exception{
        String _txt="";
        // Each character is drawn from 62 letters and digits. A length of 0 or less returns "".
        for (int i=0;i<=(int_char_length -1);i++){
            _txt = (_txt) + BA.ObjectToString((("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789").charAt(secureRandom.nextInt(("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789").length()))));
        }
        return _txt;
    }
    public static int _generate_verifing_code_phonenumber(BA ba) throws Exception{		
        //generate random and ensure it not exist in list
        int rndNumb = _generate_random_number(ba);
        // Redraws until the code is absent from the expired-code list. If that list held every
        // value in the range, this loop would never end.
        while (starter._list_acode_expired.IndexOf(rndNumb) > -1)
        {
            rndNumb = _generate_random_number(ba);
        }
        return rndNumb;
    }
    public static Object _get_activityobject(BA ba, final String str_url) throws Exception{
	    return getPageByName(ba, _getmodulename_fromurl_1(ba, str_url));
	}
	public static String _get_myrole(BA ba) throws Exception {
		
		// The role is cached in starter and read from the database only while the cache is empty.
		// A stored value that is blank or numeric is not decrypted, so the cache stays empty and
		// the next call reads the database again.
		if (starter._user_role.length()<1){
		    String role_str= _valueoffield_database(ba, "Role");
	        if ((role_str.equals("")==false)&& (Common.IsNumber(role_str)==false)){
	        starter._user_role= starter.aesEncryptor.DecryptTextDT(role_str);
	        }
		}
	    return starter._user_role;
	}
    public static String _get_myrole_lvs(BA ba) throws Exception {
		
		// Same caching rule as _get_myrole, but for the _lvs field and cache.
		if (starter._user_role_lvs.length()<1){
		    String role_str= _valueoffield_database_lvs(ba, "Role");
	        if ((role_str.equals("")==false)&& (Common.IsNumber(role_str)==false)){
	        starter._user_role_lvs = starter.aesEncryptor.DecryptTextDT(role_str);
	        }
		}
	    return starter._user_role_lvs;
	}

    public static String _get_netnumber(BA ba, String numb) throws Exception {
		 // Digits are converted before spaces and commas are removed, so "۱,۲۳۴" becomes "1234".
		 return mycode._persiantoenglishdigits(ba,numb).trim().replace(" ", "").replace(",", "");
	}
	public static String _get_shortnumb(BA ba,long _numb,final String _adad) throws Exception{
	    String ns_txt= BA.NumberToString(_numb);
	    // _adad is the maximum digit count, parsed as a number. For example, 123 with "2" gives
	    // "+99". A minus sign counts toward the length.
	    return (ns_txt.length()>Double.parseDouble(_adad))? "+99":ns_txt;
	}
    public static Object getClassObject(BA ba, final String mdl_form) throws Exception {
	    Object page=Common.Null;
	    if (mdl_form.startsWith("class")==true){
	        // Strips the "class <package>." prefix that a class object's string form carries,
	        // leaving the page name. Any other input gives Common.Null.
	        page=getPageByName(ba, mdl_form.replace("class "+ B4AApplication.getPackageName().toLowerCase()+".",""));
	    }
	    return page;
	}
	public static String _getadjustedurl_spaces(BA ba,final String str_url) throws Exception{
	    // Only spaces are encoded. Other reserved URL characters pass through unchanged.
	    return str_url.replace(" ","%20");
	}
	public static String getMyAliasName(BA ba) throws Exception{
	    if(starter._chat_alias_name.length()<1)
	    {
	        starter._chat_alias_name= _valueoffield_database(ba, "AliasName");
	    }
		// Logs the alias on every call, including cached reads.
		_log_1(ba, "myAliasName: "+starter._chat_alias_name);
	    return starter._chat_alias_name;
	}
    public static Object _getbgpercentage_label_1(BA ba,final Object _number) throws Exception{
        int mColor_bg;
        if (Common.IsNumber(BA.ObjectToString(_number))) {
            float value = (float) BA.ObjectToNumber(_number);
            // Negative values are red, positive green and zero grey. Non-numeric input gets alpha
            // 0, so the background is transparent.
            mColor_bg = value < 0.0F ? 0xFFCA0000 : value > 0.0F ? 0xFF00D100 : 0xFF595959;
        } else {
            mColor_bg = 0x00FF0000;
        }
        final ColorDrawable cd = new ColorDrawable();
        cd.Initialize(mColor_bg, Common.DipToCurrent(8));
        return cd.getObject();
    }
    public static CanvasWrapper.BitmapWrapper createVectorBitmap(BA ba, String resourceName, int size, int tint, float rotation) throws Exception {
        final VectorDrawablesWrapper vdw = new VectorDrawablesWrapper();
        vdw.Initialize(ba.processBA == null? ba : ba.processBA, BA.NumberToString(getDrawableResourceId(ba,resourceName)));
        vdw.setAutoMirrored(true);
        // A tint of 0 means no color filter, so fully transparent black cannot be used as a tint.
        if (tint != 0) {
            vdw.setColorFilter(tint);
        }
        final CanvasWrapper cvs = new CanvasWrapper();
        final CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
        bw.InitializeMutable(size, size);
        cvs.Initialize2(bw.getObject());
        CanvasWrapper.RectWrapper rw = new CanvasWrapper.RectWrapper();
        rw.Initialize(0, 0, 0, 0);
        rw.setWidth(bw.getWidth());
        rw.setHeight(bw.getHeight());
        cvs.DrawDrawable(vdw.getCurrent(), rw.getObject());
        // A rotation of exactly 0 skips rotateBitmap and returns the drawn bitmap itself.
        return (rotation == 0)?bw:rotateBitmap(ba, bw, rotation);
    }
    public static String takeFirstChars(BA ba,String _str,final int number_of_chars) throws Exception{
         String init_str="";
         for (int i=0;i<=(number_of_chars -1);i++){
             // Counts characters of the space-free string, so a shorter string yields fewer than
             // number_of_chars characters.
             if ( _getstring_nospace(ba, _str).length()>i){
                 init_str =(init_str) + BA.ObjectToString((_getstring_nospace(ba, _str)).charAt(i));
             }
         }
        return init_str;
    }
    /**
     * Expects "#RRGGBB", where character 0 is skipped. For example, "#FF8000" gives 255, 128, 0.
     * Alpha is ignored, and a string shorter than 7 characters throws.
     */
    public static double parseHexColor(BA ba,String hexColor) throws Exception {
        final ByteConverter bc = new ByteConverter();
        return Common.Colors.RGB(
                 (Common.Bit.ParseInt((hexColor.substring(1,3)),16)),
                 (Common.Bit.ParseInt((hexColor.substring(3,5)),16)),
                 (Common.Bit.ParseInt((hexColor.substring(5,7)),16)));
    }
}
