package com.evteza.holding.app;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;
import com.aghajari.rv.Amir_RVUtils;
import com.aghajari.rv.Amir_RecyclerView;
import com.jokar.appcompat.wrapper.ToolBarWrapper;

import de.donmanfred.VectorDrawablesWrapper;

import ir.hitex.bottom.Hitex_BottomDialog;

public class mycode {
    private static mycode mostCurrent = new mycode();

    /**
     * These statics start as null or 0 and must be assigned before the toolbar, dialog and toast
     * helpers read them; a null font throws on getObject.
     */
    public static TypefaceWrapper _fontiransans_light = null;
    public static TypefaceWrapper _fontiransans_medium = null;
    public static int _ctitle_tb_1 = 0;
    public static int _color_page = 0;

    /// ------------------------------------------------------------
    /// UTILITIES
    /// ------------------------------------------------------------

    /**
     * Applies a tinted image resource to an ImageView.
     * This function sets the scale type, sets the image resource from the provided name and applies a color filter if the color is not zero.
     * @param ba The B4A application context.
     * @param imageView The ImageViewWrapper to update.
     * @param resName The name of the image resource.
     * @param color The color to apply as a filter.
     * @param scaleType The scale type to apply.
     * @return an empty string.
     * @throws Exception If there is an error during execution.
     */
    public static String setTintedImageResource(final BA ba, final ImageViewWrapper imageView, final String resName, final int color, final String scaleType) throws Exception {
        // The background is cleared first so only the tinted image shows.
        imageView.setColor(Common.Colors.Transparent); // Set the background color to transparent

        // The scale type is set before the image resource is applied.
        mycode.setImageScaleType(ba, imageView, scaleType);

        final JavaObject jom = new JavaObject();
        final JavaObject wrappedImageView = (JavaObject) AbsObjectWrapper.ConvertToWrapper(jom, imageView.getObject());
        wrappedImageView.RunMethod("setImageResource", new Object[] {mycode.getDrawableResourceId(ba, resName)});

        // A color of 0 means no filter, so fully transparent black can never be applied as a tint
        // here.
        if (color != 0) { // Only apply the filter if a valid color is provided
            final JavaObject jom2 = new JavaObject();
            final JavaObject wrappedImageView2 = (JavaObject) AbsObjectWrapper.ConvertToWrapper(jom2, imageView.getObject());
            // SRC_IN keeps the drawable's alpha shape and replaces its pixels with the given
            // color.
            wrappedImageView2.RunMethod("setColorFilter", new Object[]{color, "SRC_IN"});
        }

        return "";
    }

    /**
     * Updates the image resource of an ImageView using a resource name.
     * @param ba The B4A application context.
     * @param imageView The ImageViewWrapper to update.
     * @param filename The name of the image resource to display.
     * @return an empty string.
     * @throws Exception If there is an error during execution.
     */
    public static String setImageResource(final BA ba, final ImageViewWrapper imageView, final String filename) throws Exception {
        final JavaObject jom = new JavaObject();
        final JavaObject wrappedImageView = (JavaObject) AbsObjectWrapper.ConvertToWrapper(jom, imageView.getObject());
        wrappedImageView.RunMethod("setImageResource", new Object[] {mycode.getDrawableResourceId(ba, filename)});
        
        return "";
    }

    public static String _setimageview_scaletype(final BA ba, final ImageViewWrapper imageView, final CanvasWrapper.BitmapWrapper b, final String scaleType) throws Exception {
        final JavaObject jom = new JavaObject();
        final JavaObject wrappedImageView = (JavaObject) AbsObjectWrapper.ConvertToWrapper(jom, imageView.getObject());
        // The bitmap is set before the scale type, and the scale type then controls how it is laid
        // out.
        wrappedImageView.RunMethod("setImageBitmap", new Object[] { b.getObject() });
        wrappedImageView.RunMethod("setScaleType", new Object[] { scaleType });
        return "";
    }

    /**
     * Updates the scale type of an ImageView.
     * @param ba The B4A application context.
     * @param imageView The ImageViewWrapper to update.
     * @param scaleType The scale type to apply (e.g., "FIT_CENTER", "CENTER_CROP").
     * @return an empty string.
     * @throws Exception If there is an error during execution.
     */
    public static String _setimageview_scaletype_2(final BA ba, final ImageViewWrapper imageView, final String scaleType) throws Exception {
        final JavaObject jom = new JavaObject();
        final JavaObject wrappedImageView = (JavaObject) AbsObjectWrapper.ConvertToWrapper(jom, imageView.getObject());
        wrappedImageView.RunMethod("setScaleType", new Object[] {scaleType});
        
        return "";
    }

    /**
     * Updates the include font padding of a label.
     * @param ba The B4A application context.
     * @param label The LabelWrapper to update.
     * @param includeFontPadding Whether to enable the font padding.
     * @return an empty string.
     * @throws Exception If there is an error during execution.
     */
    public static String setLabelIncludeFontPadding(final BA ba, final LabelWrapper label, final boolean includeFontPadding) throws Exception {
        final JavaObject jom = new JavaObject();
        final JavaObject wrappedLabel = (JavaObject) AbsObjectWrapper.ConvertToWrapper(jom, label.getObject());
        wrappedLabel.RunMethod("setIncludeFontPadding", new Object[] {includeFontPadding});
        return "";
    }

    public static String setLabelLineSpacing(final BA ba, final LabelWrapper label, final float lineSpacing) throws Exception {
        final Reflection r = new Reflection();
        r.Target = label.getObject();
        // setLineSpacing(add, multiplier): extra spacing of 1 and the given multiplier
        r.RunMethod3("setLineSpacing", BA.NumberToString(1), "java.lang.float", BA.NumberToString(lineSpacing), "java.lang.float");

        return "";
    }

    public static String _setmargins_view(final BA ba, final ConcreteViewWrapper view, final int left, final int top, final int right, final int bottom) throws Exception {
        // Shifting left by the margin and narrowing by the same amount keeps the right edge fixed;
        // for example left=10 on a view at 0 with width 100 gives left 10 and width 90.
        view.setLeft(view.getLeft() + left);
        view.setWidth(view.getWidth() - left);

        // Top works the same way: the view moves down and loses that much height, so its bottom
        // edge stays where it was.
        view.setTop(view.getTop() + top);
        view.setHeight(view.getHeight() - top);

        // The right margin only narrows the view; its left position is not changed again.
        view.setWidth(view.getWidth() - right);
        
        return "";
    }

    public static String setLabelMaxLines(final BA ba, final LabelWrapper label, final int maxLines) throws Exception {
        final Reflection r = new Reflection();
        r.Target = label.getObject();
        // The type name tells Reflection to convert the string back to a primitive int.
        r.RunMethod2("setMaxLines", BA.NumberToString(maxLines), "java.lang.int");
        
        return "";
    }

    public static String setNavigationBarColor(final BA ba, final int color) throws Exception {
        final Phone p = new Phone();
        // Window bar colors exist only from API 21, so older devices return without changes.
        if (p.getSdkVersion() >= 21) { // Lollipop API 21
            final JavaObject jom = new JavaObject();
            // The process BA is used when present, otherwise ba itself, as the context that owns
            // the window.
            jom.InitializeContext(ba.processBA != null ? ba.processBA : ba);
            final JavaObject jo = new JavaObject();
            final JavaObject wrappedWindow = jom.RunMethodJO("getWindow", (Object[])Common.Null);

            // The window paints bar colors only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, and a
            // translucent status flag would override the color, so both flag changes must come
            // before the color call.
            wrappedWindow.RunMethod("addFlags", new Object[] {WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS});
            wrappedWindow.RunMethod("clearFlags", new Object[] {WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS});
            wrappedWindow.RunMethod("setNavigationBarColor", new Object[] {color});
        }

        return "";
    }

    /**
     * Sets a tinted vector drawable as the navigation icon of the toolbar.
     * @param ba The B4A application context.
     * @param toolbar The ToolBarWrapper to update.
     * @param drawableName The name of the drawable resource to set as the navigation icon.
     * @param iconColor The color to apply as a filter to the icon.
     * @param iconMirror Whether to mirror the icon horizontally
     * @return an empty string.
     * @throws Exception If there is an error during execution.
     */
    public static String _setnavigationicondrawable_toolbar(final BA ba, final ToolBarWrapper toolbar, final String drawableName, final int iconColor, final boolean iconMirror) throws Exception {
        final VectorDrawablesWrapper icon = new VectorDrawablesWrapper();
        icon.Initialize(ba.processBA != null ? ba.processBA : ba, BA.NumberToString(mycode.getDrawableResourceId(ba, drawableName)));
        // Auto-mirroring flips the icon in right-to-left layouts; in such a layout an extra
        // iconMirror scale of -1 flips it back.
        icon.setAutoMirrored(true);
        // The filter is set before getCurrent so the toolbar receives the tinted drawable.
        icon.setColorFilter(iconColor);

        toolbar.setNavigationIconDrawable(icon.getCurrent());

        // The mirror targets the first ImageView that GetAllViewsRecursive returns, which this
        // code assumes is the navigation icon. If the toolbar holds no ImageView, nothing is
        // flipped.
        if (iconMirror) {
            final ConcreteViewWrapper iconView = new ConcreteViewWrapper();
            final BA.IterableList views = toolbar.GetAllViewsRecursive();
            final int size = views.getSize();
            for (int i = 0; i < size; i ++) {
                iconView.setObject((View)views.Get(i));
                // The first ImageView in the toolbar is flipped horizontally
                if (iconView.getObjectOrNull() instanceof ImageView) {
                    final ImageViewWrapper iconImageView = new ImageViewWrapper();
                    iconImageView.setObject((ImageView)iconView.getObject());
                    mycode.setImageScaleX(ba, iconImageView, -1f);
                    break;
                }
            }
        }

        return "";
    }

    public static String setViewPadding(final BA ba, final ConcreteViewWrapper view, final int left, final int top, final int right, final int bottom) throws Exception {
        final JavaObject jom = new JavaObject();
        final JavaObject wrappedView = (JavaObject) AbsObjectWrapper.ConvertToWrapper(jom, view.getObject());
        // Values go straight to View.setPadding, so they are in pixels, not dip.
        wrappedView.RunMethod("setPadding", new Object[] {left, top, right, bottom});

        return "";
    }

    /**
     * Adds ripple effect to a View.
     * @param ba The B4A application context.
     * @param view The ConcreteViewWrapper to update.
     * @param isRippleColorWhite Whether to use white ripple color.
     * @return an empty string.
     * @throws Exception If there is an error during execution.
     */
    public static String addRippleEffect(final BA ba, final ConcreteViewWrapper view, boolean isRippleColorWhite) throws Exception {
        final Amir_RVUtils rippleEffect = new Amir_RVUtils();
        // The color picks white or black, and Alpha 0.2 keeps the ripple faint on either
        // background.
        rippleEffect.RippleToView(view.getObject())
                .Overlay(true)
                .DelayClick(true)
                .Alpha(0.2f)
                .Duration(100)
                .Hover(true)
                .RoundedCorners(0)
                .FadeDuration(150)
                .Persistent(false)
                .Color(isRippleColorWhite ? Common.Colors.White : Common.Colors.Black)
                .Build();
        return "";
    }

    /**
     * This method updates the scale type of the specified ImageView.
     * @param ba The B4A application context.
     * @param imageView The ImageViewWrapper to update.
     * @param scaleType The scale type to set (e.g., "CENTER_INSIDE").
     * @return an empty string.
     * @throws Exception If there is an error during execution.
     */
    public static String setImageScaleType(final BA ba, final ImageViewWrapper imageView, final String scaleType) throws Exception {
        final JavaObject jom = new JavaObject();
        final JavaObject wrappedImageView = (JavaObject) AbsObjectWrapper.ConvertToWrapper(jom, imageView.getObject());
        wrappedImageView.RunMethod("setScaleType", new Object[] {scaleType});
        return "";
    }

    public static String setImageScaleX(final BA ba, final ImageViewWrapper imageView, final float x) throws Exception {
        final JavaObject jom = new JavaObject();
        final JavaObject wrappedImageView = (JavaObject) AbsObjectWrapper.ConvertToWrapper(jom, imageView.getObject());
        // A scale of -1 mirrors the view around its pivot, which is its center unless changed.
        wrappedImageView.RunMethod("setScaleX", new Object[] {x});

        return "";
    }

    public static String _setstatus_instructor_academy(final BA ba, final boolean isInstructor) throws Exception {
        // Stored under a fixed key; readers must use the same key, isInstructor_Academy.
        starter.sharedPreferences.SaveBoolean("isInstructor_Academy", isInstructor);
        
        return "";
    }

    public static String _setstatus_logined_academy(final BA ba, final boolean isLogined) throws Exception {
        starter.sharedPreferences.SaveBoolean("isLogined_Academy", isLogined);
        
        return "";
    }

    /**
     * Function to set both status bar and navigation bar colors in a single call
     * Only supported on Android 5.0+ (API 21+)
     * @param ba B4A context
     * @param statusBarColor Color for the status bar
     * @param navBarColor Color for the navigation bar
     * @param lightStatus Whether status bar icons should be dark (true) or light (false)
     * @throws Exception Error while attempting to set colors
     */
    public static String setSystemBarColors(BA ba, int statusBarColor, int navBarColor, boolean lightStatus) throws Exception {
        Phone p = new Phone();
        if (p.getSdkVersion() >= 21) { // Lollipop API 21
            JavaObject jom = new JavaObject();
            jom.InitializeContext(ba.processBA != null ? ba.processBA : ba);
            JavaObject jo = new JavaObject();
            JavaObject wrappedWindow = jom.RunMethodJO("getWindow", (Object[])Common.Null);

            // Common flags handling
            wrappedWindow.RunMethod("addFlags", new Object[] {WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS});
            wrappedWindow.RunMethod("clearFlags", new Object[] {WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS});

            // Status bar handling
            if (p.getSdkVersion() >= 23) { // Marshmallow (API 23) for status bar
                // The status bar color is applied only from API 23, so on API 21 and 22 the window
                // flags change but the status bar keeps its previous color.
                wrappedWindow.RunMethod("setStatusBarColor", new Object[] {statusBarColor});
            }
            
            // Navigation bar handling
            if (p.getSdkVersion() >= 26) { // Oreo (API 26) for navigation bar
                // The navigation bar color is applied only from API 26; on API 21 to 25
                // navBarColor is ignored.
                wrappedWindow.RunMethod("setNavigationBarColor", new Object[] {navBarColor});
            }

            // Icons appearance - only works on Android 6.0+ (API 23)
            if (p.getSdkVersion() >= 23) {
                JavaObject decorView = new JavaObject();
                decorView = wrappedWindow.RunMethodJO("getDecorView", (Object[])Common.Null);
                if (lightStatus) {
                    // For Oreo and above, set both status bar and navigation bar icons to dark
                    if (p.getSdkVersion() >= 26) {
                        // On API 26 and above this replaces every system UI flag with just light
                        // status and light navigation icons, so any other flag set earlier is
                        // dropped.
                        decorView.RunMethod("setSystemUiVisibility", new Object[] {
                            Bit.Or(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
                        });
                    } else {
                        // For Marshmallow and Nougat, only set status bar icons to dark
                        decorView.RunMethod("setSystemUiVisibility", new Object[] {
                            Bit.Or(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR,
                                (int) BA.ObjectToNumber(decorView.RunMethod("getSystemUiVisibility", (Object[])Common.Null)))
                        });
                    }
                } else {
                    // Reset all system UI visibility flags
                    decorView.RunMethod("setSystemUiVisibility", new Object[] { 0 });
                }
            }
        }

        return "";
    }

    /**
     * Sets the status bar color.
     * @param ba The B4A application context.
     * @param color The color to set for the status bar.
     * @return an empty string.
     * @throws Exception if the operation fails.
     */
    public static String setStatusBarColor(final BA ba, final int color) throws Exception {
        final Phone p = new Phone();
        if (p.getSdkVersion() >= 21) { // Lollipop API 21
            final JavaObject jom = new JavaObject();
            jom.InitializeContext(ba.processBA != null ? ba.processBA : ba);
            final JavaObject jo = new JavaObject();
            final JavaObject wrappedWindow = jom.RunMethodJO("getWindow", (Object[])Common.Null);

            // The same flag order as in setNavigationBarColor: enable bar background drawing and
            // drop translucency before the color is set.
            wrappedWindow.RunMethod("addFlags", new Object[] {WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS});
            wrappedWindow.RunMethod("clearFlags", new Object[] {WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS});
            wrappedWindow.RunMethod("setStatusBarColor", new Object[] {color});
        }

        return "";
    }

    public static String setStatusAndNavigationBarColor(final BA ba, final int color) throws Exception {
        Phone p = new Phone();
        if (p.getSdkVersion() >= 21) { // Lollipop API 21
            JavaObject jom = new JavaObject();
            jom.InitializeContext(ba.processBA != null ? ba.processBA : ba);
            JavaObject jo = new JavaObject();
            JavaObject wrappedWindow = jom.RunMethodJO("getWindow", (Object[])Common.Null);

            // The flags are set before either color, as in the single-bar helpers.
            wrappedWindow.RunMethod("addFlags", new Object[] {WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS});
            wrappedWindow.RunMethod("clearFlags", new Object[] {WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS});

            // Set both status bar and navigation bar to same color
            wrappedWindow.RunMethod("setStatusBarColor", new Object[] {color});
            wrappedWindow.RunMethod("setNavigationBarColor", new Object[] {color});

            // Reset system UI visibility flags (0 clears all flags)
            if (p.getSdkVersion() >= 23) {
                JavaObject decorView = new JavaObject();
                decorView = wrappedWindow.RunMethodJO("getDecorView", (Object[])Common.Null);
                // Clears all system UI flags, so light status and navigation icons turn back to
                // light icons after the shared color is set.
                decorView.RunMethod("setSystemUiVisibility", new Object[] {0});
            }
        }

        return "";
    }

    public static String _setstatusenabled_settings(final BA ba, final String key, final Object value) throws Exception {
        // The value's runtime type picks the preference setter, so it must be read back with the
        // matching getter.
        if (value instanceof Boolean) {
            starter.sharedPreferences.SaveBoolean(key, BA.ObjectToBoolean(value));
        } else if (value instanceof String) {
            starter.sharedPreferences.SaveString(key, BA.ObjectToString(value));
        } else if (value instanceof Integer) {
            starter.sharedPreferences.SaveInt(key, (int) BA.ObjectToNumber(value));
        } else if (value instanceof Long) {
            starter.sharedPreferences.SaveLong(key, BA.ObjectToLongNumber(value));
        } else {
            starter.sharedPreferences.SaveString(key, BA.ObjectToString(value));
        }

        return "";
    }

    /**
     * Sets the top of the view that holds the recycler view.
     * @param ba The B4A application context.
     * @param rv The Amir_RecyclerView whose parent is moved.
     * @param top The new top position of the parent view.
     * @return an empty string.
     * @throws Exception If there is an error during execution.
     */
    public static String _settop_recycler(final BA ba, final Amir_RecyclerView rv, final int top) throws Exception {
        // The parent view is moved, not the recycler itself; the parent must be a View or the cast
        // fails.
        final ConcreteViewWrapper recycler = new ConcreteViewWrapper();
        recycler.setObject((View) rv.getParent());
        recycler.setTop(top);

        return "";
    }

    public static String _setup_toolbar(final BA ba, final ToolBarWrapper toolbar) throws Exception {
        // Both typefaces must already be set, or getObject is called on null.
        toolbar.setTitleTypeface(mycode._fontiransans_medium.getObject());
        toolbar.setSubTitleTypeface(mycode._fontiransans_light.getObject());
    
        toolbar.setTitleTextSize(16);
        toolbar.setSubTitleTextSize(12);
        
        toolbar.setTitleTextColor(mycode._ctitle_tb_1);
        toolbar.setSubTitleTextColor(mycode._ctitle_tb_1);
        
        return "";
    }

    /**
     * Updates the user ID in the SQLite database (`login` table, first row).
     *
     * @param ba The B4A application context.
     * @return an empty string.
     * @throws Exception if the update fails.
     */
    public static String _setuserid_db_lvs_data_1(final BA ba) throws Exception {
        // Only the row with rowid 1 is updated; if the login table is empty, nothing changes.
        starter._sql_lvs_data.ExecNonQuery("UPDATE login SET id = " + mycode._getuserid_inconditional_query(ba,
            mycode.getCurrentUserId(ba)) + " WHERE rowid = " + BA.NumberToString(1));

        return "";
    }

    public static String _show_bd_connection_error(final BA ba) throws Exception {
        // Both error dialogs use the event name bd_Connection_Error, so they raise the same event
        // subs. Cancelable(false) means the user has to pick one of the two buttons.
        final Hitex_BottomDialog hitex = new Hitex_BottomDialog()
            .Initialize(ba, "bd_Connection_Error")
            .Title(BA.ObjectToCharSequence("خطا!"))
            .Content(BA.ObjectToCharSequence("بارگذاری اطلاعات با خطا مواجه شد.\nلطفا بعدا امتحان کنید"))
            .PositiveText(BA.ObjectToCharSequence("تلاش مجدد"))
            .NegativeText(BA.ObjectToCharSequence("خروج"))
            .Cancelable(false)
            .Icon((Drawable) mycode._icon_bd(ba));
        hitex.SetGravity(0)
            .SetTypeface(mycode._fontiransans_light)
            .PositiveBackgroundColor(mycode._color_page)
            .Show();

        return "";
    }

    public static String _show_bd_error_response(final BA ba) throws Exception {
        final Hitex_BottomDialog hitex = new Hitex_BottomDialog()
            .Initialize(ba, "bd_Connection_Error")
            .Title(BA.ObjectToCharSequence("اطلاعات بارگذاری نشد!"))
            .Content(BA.ObjectToCharSequence("لطفا وضعیت دسترسی به اینترنت را بررسی نمایید."))
            .PositiveText(BA.ObjectToCharSequence("تلاش مجدد"))
            .NegativeText(BA.ObjectToCharSequence("خروج"))
            .Cancelable(false)
            .Icon((Drawable) mycode._icon_bd(ba));
        hitex.SetGravity(0)
            .SetTypeface(mycode._fontiransans_light)
            .PositiveBackgroundColor(mycode._color_page)
            .Show();

        return "";
    }

    /**
     * Shows a Toast with a colored, rounded background.
     * @param ba The B4A application context.
     * @param message message to show in toast
     * @param isLongDuration Toast duration
     * @param usBackgroundColour toast background color
     * @return an empty string.
     */
    public static String showColoredToast(final BA ba, final Object message, boolean isLongDuration, int usBackgroundColour) throws Exception {
        final JavaObject jom = new JavaObject();
        jom.InitializeContext(ba.processBA != null ? ba.processBA : ba);
        JavaObject jo = new JavaObject();
        // Duration 1 is Toast.LENGTH_LONG and 0 is LENGTH_SHORT. The message is passed to makeText
        // as-is.
        final JavaObject toast = (JavaObject) AbsObjectWrapper.ConvertToWrapper(jo, jo.InitializeStatic("android.widget.Toast").RunMethod("makeText",new Object[] {jom.getObject(), message, isLongDuration ? 1 : 0}));

        final ConcreteViewWrapper view = new ConcreteViewWrapper();
        view.setObject((View) toast.RunMethod("getView", (Object[])Common.Null));

        final ColorDrawable d = new ColorDrawable();
        // The toast's view gets a solid background with 20dip rounded corners, which replaces its
        // default background.
        d.Initialize(usBackgroundColour, Common.DipToCurrent(20));
        view.setBackground(d.getObject());

        toast.RunMethod("show", (Object[])Common.Null);

        return "";
    }

    /**
     * Shows a Toast styled with the light font at the given offsets from the top.
     * @param ba The B4A application context.
     * @param x horizontal offset
     * @param y vertical offset
     * @param message the text to show
     * @param UseLongDuration true to show the toast for a longer time
     * @return an empty string.
     */
    public static String showStyledToast(final BA ba, int x, int y, String message, boolean UseLongDuration) throws Exception {
        // 0 and 1 match Toast.LENGTH_SHORT and LENGTH_LONG.
        int dur = 0;
        if (UseLongDuration) {
            dur = 1;
        }

        JavaObject jom = new JavaObject();
        JavaObject jo = new JavaObject();
        jom.InitializeContext(ba.processBA != null ? ba.processBA : ba);
        final CSBuilder builder = new CSBuilder();
        // PopAll closes the typeface and size spans so they cover the appended message.
        builder.Initialize()
            .Typeface(mycode._fontiransans_light.getObject())
            .Size(15)
            .Append(BA.ObjectToCharSequence(message))
            .PopAll();
        // The styled CharSequence is passed in place of plain text, so the font and size spans
        // reach the toast.
        final JavaObject toast = (JavaObject) AbsObjectWrapper.ConvertToWrapper(jo, jo.InitializeStatic("android.widget.Toast").RunMethod("makeText",new Object[] {jom.getObject(), builder.getObject(), dur}));

        // ORing TOP with itself still gives TOP; x and y are offsets from that top anchor.
        toast.RunMethod("setGravity", new Object[] {Bit.Or(Common.Gravity.TOP, Common.Gravity.TOP), x, y});
        toast.RunMethod("show", (Object[])Common.Null);
        
        return "";
    }
}
