/*
 * Runs a compass screen that rotates an image with each new heading and swaps a highlight bitmap
 * when the heading falls in a window derived from the selected city's angle. The instance methods
 * at the top bridge Android lifecycle, menu and key callbacks into B4A events raised through
 * processBA. The static underscore subs handle those events and build the screen, reaching the
 * live views through the static mostCurrent. Startup runs onCreate, then WaitForLayout, then
 * afterFirstLayout, which runs _process_globals (through main_2), _globals, _activity_create and
 * _activity_resume in that order. Theme, selected city and ad state come from the shared _handler
 * and a SQLite city table copied from assets.
 */
package renmetro.nama34.nazari;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.ariagplib.AriaMarkets;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;
import b4a.example.rh_uitool;

import com.adivery.b4a.Adivery;
import com.adivery.b4a.AdiveryBannerAd;

import compasswrapper.compassWrapper;

import de.amberhome.navdrawer.NavigationDrawer;

import ir.aghajari.retrofitglide.Amir_Glide;
import ir.aghajari.retrofitglide.Amir_RequestOptions;
import ir.jokar.sharedpreference.wrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Holds both the lifecycle bridge and the screen's event subs. The subs are static and read views
 * through mostCurrent, so each one assumes an instance is current and has passed afterFirstLayout.
 */
public class qeblenama extends AppCompatActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set. Static subs
	 * dereference it without a null check.
	 */
	public static qeblenama mostCurrent;
	/**
	 * Reset to false in every onCreate. WaitForLayout stops polling once it is true, so
	 * afterFirstLayout runs once per created instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised. It is passed on as
	 * that event's FirstTime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event context. It is built only when null, on the first onCreate, and outlives
	 * recreated instances.
	 */
	public static BA processBA;
	/**
	 * Per-instance context, null until afterFirstLayout. onResume relies on that null to tell a
	 * first create apart from a later resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem. While it is null, onCreateOptionsMenu returns false and no
     * menu is shown.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent and the paused flag
     * untouched.
     */
    public static boolean dontPause;
    /**
     * Three-state cache: null means subExists has not been asked yet. After the first key press,
     * the answer is reused.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process creates processBA, loads its hooks and sets the
		// device scale. Later instances reuse them.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "renmetro.nama34.nazari", "renmetro.nama34.nazari.qeblenama");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (qeblenama).");
				p.finish();
			}
		}
        // Events stay marked paused until afterFirstLayout clears the flag after activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        // Drops the shared reference to the old activity context until afterFirstLayout installs
        // the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms layout wait is posted here only when startFromActivity returns true. Otherwise
        // this method schedules nothing.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width. It then pins the layout params
	 * to the measured size and calls afterFirstLayout. It gives up silently if mostCurrent became
	 * null or afterFirstLayout already ran.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of zero means the first layout pass has not happened yet, so views cannot be
			// sized from the screen.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Freezes the measured size into the params so later code sees fixed pixel dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance context and activity wrapper, runs both globals initializers, then
	 * raises activity_create followed by activity_resume. The repeated mostCurrent check keeps
	 * resume from being raised if this instance stopped being current while activity_create ran.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "renmetro.nama34.nazari", "renmetro.nama34.nazari.qeblenama");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		// Restarts the view id counter for the views this instance creates.
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the SHELL and CREATE events go out before the normal sequence, and the
        // wrapper is then re-initialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "renmetro.nama34.nazari.qeblenama", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals must exist before _globals and activity_create run, because those read
        // _handler, _sql1 and _ads.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (qeblenama) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so _activity_create sees FirstTime true only once per
		// process.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (qeblenama) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
				// Called through reflection so the menu is rebuilt on API 11 and above. Any
				// failure is only printed.
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       // The event is raised only when the sub exists, so the check is done on each focus change.
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Binds one menu item to its lowercased event name. Each click is always reported as handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class itself. _activity_create passes this as the module of the spinner and
     * progress controls, so their events reach the subs here.
     */
    public static Class<?> getObject() {
		return qeblenama.class;
	}
    /**
     * Hooks get the first chance to consume the key. When activity_keypress exists, the back key
     * on API 18 and above is always consumed at once, and the sub runs later on the handler. Every
     * other key runs the sub synchronously and falls through to the system if the sub returns
     * false.
     */
    private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return false;
	}
	/**
	 * Runs activity_keypress and turns its answer into a key decision. kc is read only by run, for
	 * the posted back-key case.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key. For example, if _activity_keypress returns
			// false for the back key, the activity is finished here.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (onKeyDownHandler(keyCode, event)) 
            return true;
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Same pattern as key down, without the delayed back-key path. A missing or true result
     * consumes the key.
     */
    private Boolean onKeyUpHandler(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
        return false;
    }
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (onKeyUpHandler(keyCode, event)) 
            return true;
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (qeblenama) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (qeblenama) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly and drops the resume if another instance became current before the
     * post ran. mostCurrent is read again after the paused flag changes for the same reason.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            qeblenama mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (qeblenama) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
         // Results go to processBA first, then to hooks. The hooks receive only the codes, not the
         // data intent.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals sub, which creates this instance's view and helper wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // One event is raised per permission, which assumes both arrays have the same length.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Runs the process globals of the main_2 module found through reflection. Any failure is
     * rethrown unchecked and aborts creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
public SQL.CursorWrapper _cursor1 = null;
public wrapper _prefrence = null;
public compassWrapper _compass1 = null;
public ImageViewWrapper _imageview2 = null;
public Phone.PhoneWakeState _wake = null;
public LabelWrapper _label3 = null;
public rh_customspinner _spinner1 = null;
/**
 * Target angle of the selected city, kept as text and parsed on every heading reading. It is set
 * to "38.5" in _activity_create and to the part after the colon when a spinner item is picked.
 */
public static String _daraje = "";
public Phone.PhoneSensors _sensor = null;
/**
 * Set by _spinner1_itemclick when a different city is picked. _checkforchangetimes consumes and
 * clears it when the drawer opens.
 */
public static boolean _citychanged = false;
public dateutils _dateutils = null;
public main_2 _main = null;
public starter _starter = null;
public ac_doa _ac_doa = null;
public codbox _codbox = null;
public ac_backgrounds _ac_backgrounds = null;
public firebasemessaging _firebasemessaging = null;
public supportac _supportac = null;
public Adivery _adivery = null;
public AdiveryBannerAd _banner = null;
public AdViewWrapper.InterstitialAdWrapper _admobiad = null;
public AdViewWrapper _admobbanner = null;
public static boolean _showed = false;
/**
 * Set when a banner loads. _bannerad_failedtoreceivead reads it to decide on a fallback banner,
 * and a theme rebuild resets it.
 */
public static boolean _bannerloaded = false;
public ImageViewWrapper _imgpersonalad = null;
public PanelWrapper _actionbar = null;
public LabelWrapper _back = null;
public LabelWrapper _title = null;
/**
 * Heading from the previous compass reading. It is the angle applied to the compass image on the
 * next reading.
 */
public static int _currentorientation = 0;
/**
 * Number of background themes. It sizes the top, bottom and background bitmap arrays, so _setbg
 * accepts themes 0 to 3.
 */
public static int _count = 0;
public CanvasWrapper.BitmapWrapper[] _topbmp = null;
public CanvasWrapper.BitmapWrapper[] _bottombmp = null;
public CanvasWrapper.BitmapWrapper[] _bgbmp = null;
/**
 * Index 0 is the highlighted compass backdrop and index 1 the normal one, as chosen in
 * _compass1_current_orientation.
 */
public CanvasWrapper.BitmapWrapper[] _bmpactivate = null;
/**
 * Index 1 is used only by theme 1 in _setbg, and index 0 by the other themes.
 */
public CanvasWrapper.BitmapWrapper[] _compassbmp = null;
public ImageViewWrapper _imageview1 = null;
public ScrollViewWrapper _svcaptions = null;
public rh_customprogress _prg = null;
public PanelWrapper _pnlprg = null;
public LabelWrapper _label4 = null;
public LabelWrapper _bgspinner = null;
public LabelWrapper _spinneric = null;
public ImageViewWrapper _imgbg = null;
public ImageViewWrapper _imgtopbg = null;
public ImageViewWrapper _imgbottombg = null;
public NavigationDrawer _navi = null;
public static app_handler _handler = null;
/**
 * Opened once per process, so recreated instances reuse the open database.
 */
public static SQL _sql1 = null;
public static adshelper _ads = null;
/**
 * Checked and cleared by _activity_resume, which rebuilds the whole screen when it is true.
 */
public static boolean _themechanged = false;
public ImageViewWrapper _bgcompass = null;
public ScrollViewWrapper _sc_drawer = null;
public LabelWrapper _menu = null;
public PanelWrapper _bgdialog = null;
public dbutils _dbutils = null;
public prefrencemanager _prefrencemanager = null;
public notif _notif = null;
public app_strings _app_strings = null;
public app_values _app_values = null;
/**
 * A tap anywhere on the activity closes an open spinner list. The IsInitialized check skips the
 * call before the spinner is created.
 */
public static String  _activity_click() throws Exception{
if (mostCurrent._spinner1.IsInitialized()) { 
mostCurrent._spinner1._closespinner();
 };
return "";
}
/**
 * Builds the whole screen. It sets up the drawer, sensors and ads, loads layouts, fills the
 * drawer, loads bitmaps, lays out the compass and tip cards, fills the city spinner from the
 * database, applies the theme, then adds the action label and the about dialog. The outer catch
 * logs any failure, so a step that throws leaves the rest of the screen unbuilt without crashing.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int[] _ar = null;
int _i = 0;
rh_uitool _uit = null;
float _img1height = 0f;
float _cutterheigth = 0f;
PanelWrapper _pnl = null;
double _pnlmargintop = 0;
String[] _titles = null;
String[] _info = null;
ColorDrawable _cd = null;
LabelWrapper _l1 = null;
LabelWrapper _l2 = null;
LabelWrapper _l3 = null;
List _lst1 = null;
LabelWrapper _doa = null;
try {
_handler._initialize(processBA);
mostCurrent._prefrence.Initialize();
// Wraps the activity root as the drawer host. The navigation panel opens from the right and is 70
// percent of the screen width wide.
mostCurrent._navi.Initialize2(mostCurrent.activityBA,"navi",(PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) mostCurrent._activity.getObject()),Common.PerXToCurrent((float) (70),mostCurrent.activityBA),mostCurrent._navi.GRAVITY_RIGHT);
mostCurrent._sensor.Initialize(Phone.PhoneSensors.TYPE_MAGNETIC_FIELD);
mostCurrent._prg._initialize(mostCurrent.activityBA,getObject(),"prg");
mostCurrent._sensor.StartListening(processBA,"Sensor");
// The first gradient color of the current theme also colors the status bar.
_ar = _handler._getbggradiant(_handler._gettheme());
codbox._setstatusbarcolor(mostCurrent.activityBA,_ar[(int) (0)]);
// Ads are set up before the layouts load. The banner branches add their views straight to the
// activity.
_setads();
// Later steps read the positions of _actionbar, _svcaptions, _bgspinner and _bgcompass, so both
// layouts must load first.
mostCurrent._navi.getContentPanel().LoadLayout("qebleform",mostCurrent.activityBA);
mostCurrent._navi.getNavigationPanel().LoadLayout("lytdrawer",mostCurrent.activityBA);
_setdrawer(mostCurrent._sc_drawer.getPanel());
// These bitmaps must be loaded before _setbg runs further down, because it assigns them to the
// compass views.
mostCurrent._bmpactivate[(int) (0)] = Common.LoadBitmap(File.getDirAssets(),"qiblaactive.png");
mostCurrent._bmpactivate[(int) (1)] = Common.LoadBitmap(File.getDirAssets(),"qibladeactive.png");
mostCurrent._compassbmp[(int) (0)] = Common.LoadBitmap(File.getDirAssets(),"qibla0.png");
mostCurrent._compassbmp[(int) (1)] = Common.LoadBitmap(File.getDirAssets(),"qibla1.png");
// missing asset files leave the bitmap uninitialized
{
// Runs for themes 0 through _count-1, so with _count 4 it looks for topimg0.png to topimg3.png and
// the matching bottom and bg files. _setbg checks IsInitialized for the top and bg images before
// using their ratios, but not for the bottom image.
final int limit453 = (int) (_count-1);
for (_i = (int) (0) ; _i <= limit453; _i++) {
mostCurrent._topbmp[_i] = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) (File.Exists(File.getDirAssets(),"topimg" +BA.NumberToString(_i)+".png") ? Common.LoadBitmap(File.getDirAssets(),"topimg" +BA.NumberToString(_i)+".png").getObject() : Common.Null));
mostCurrent._bottombmp[_i] = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) (File.Exists(File.getDirAssets(),"bottomimg" +BA.NumberToString(_i)+".png") ? Common.LoadBitmap(File.getDirAssets(),"bottomimg" +BA.NumberToString(_i)+".png").getObject() : Common.Null));
mostCurrent._bgbmp[_i] = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) (File.Exists(File.getDirAssets(),"bg" +BA.NumberToString(_i)+".png") ? Common.LoadBitmap(File.getDirAssets(),"bg" +BA.NumberToString(_i)+".png").getObject() : Common.Null));
 }
};
mostCurrent._imgbg.setColor(Colors.Transparent);
mostCurrent._imgtopbg.setColor(Colors.Transparent);
mostCurrent._imgbottombg.setColor(Colors.Transparent);
_uit = new rh_uitool();
// Sizes are scaled from a 360 by 760 dip design frame to the real screen by rh_uitool.
_uit._initialize(processBA,mostCurrent._activity,Common.DipToCurrent((int) (360)),Common.DipToCurrent((int) (760)));
_img1height = (float) (_uit._height(Common.DipToCurrent((int) (200))));
_cutterheigth = (float) (_uit._height(Common.DipToCurrent((int) (80))));
_pnl = new PanelWrapper();
_pnl = (PanelWrapper) (AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._svcaptions.getParent())));
// Centers the square compass image horizontally below the action bar plus the cutter gap. For
// example, with a 1080 px wide activity and a 600 px image, left is (1080 - 600) / 2 = 240.
mostCurrent._imageview1.SetLayout((int) ((mostCurrent._activity.getWidth()-_img1height)/(double)2),(int) (codbox._getbottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._actionbar.getObject()))))+_cutterheigth),(int) (_img1height),(int) (_img1height));
// The tips area starts below the compass image by the activity height divided by 23.3. A 2330 px
// tall activity gives a 100 px gap.
_pnl.setTop((int) (codbox._getbottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._imageview1.getObject()))))+_getverticalviewsizebyscale((float) (23.3))));
// The tips area takes the rest of the screen minus 55 dip at the bottom.
_pnl.setHeight((int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(_pnl.getTop()+Common.DipToCurrent((int) (55)))));
mostCurrent._svcaptions.setHeight(_pnl.getHeight());
// Running top offset of the next tip card inside the scroll panel. It starts 8 dip down.
_pnlmargintop = Common.DipToCurrent((int) (8));
_titles = new String[]{"روش های افزایش دقت قطب نما","روش های کالیبره کردن قطب نما"};
_info = new String[]{"\u2022\u062a\u0644\u0641\u0646 \u0647\u0645\u0631\u0627\u0647 \u062e\u0648\u062f \u0631\u0627 \u0628\u0631 \u0631\u0648\u06cc \u0633\u0637\u062d \u0635\u0627\u0641  \u0627\u0641\u0642\u06cc \u0642\u0631\u0627\u0631 \u062f\u0647\u06cc\u062f .\n\u2022\u062a\u0644\u0641\u0646 \u0647\u0645\u0631\u0627\u0647 \u0627\u0632 \u0645\u06cc\u062f\u0627\u0646 \u0647\u0627\u06cc \u0645\u063a\u0646\u0627\u0637\u06cc\u0633\u06cc \u0645\u0627\u0646\u0646\u062f \u0622\u0647\u0646 \u0622\u0644\u0627\u062a \u0648 \u0648\u0633\u0627\u06cc\u0644 \u0628\u0631\u0642\u06cc \u062f\u0648\u0631  \u0628\u0627\u0634\u062f .\n\u2022\u0642\u0637\u0628 \u0646\u0645\u0627\u06cc \u062e\u0648\u062f \u0631\u0627 \u06a9\u0627\u0644\u06cc\u0628\u0631\u0647 \u06a9\u0646\u06cc\u062f .",
        "\u2022\u062f\u0631 \u062d\u06cc\u0646 \u0627\u062c\u0631\u0627\u06cc \u0642\u0628\u0644\u0647 \u0646\u0645\u0627 \u06af\u0648\u0634\u06cc \u062e\u0648\u062f \u0631\u0627 \u062f\u0631 \u062f\u0633\u062a \u06af\u0631\u0641\u062a\u0647 \u0648 \u0645\u0634\u0627\u0628\u0647 \u0639\u0644\u0627\u0645\u062a \u221e \u0686\u0646\u062f \u0628\u0627\u0631 \u062d\u0631\u06a9\u062a \u062f\u0647\u06cc\u062f .\n\u062f\u0631 \u062d\u06cc\u0646 \u0627\u062c\u0631\u0627\u06cc \u0642\u0628\u0644\u0647 \u0646\u0645\u0627 \u06af\u0648\u0634\u06cc \u062e\u0648\u062f \u0631\u0627 \u062f\u0631 \u062f\u0633\u062a \u06af\u0631\u0641\u062a\u0647 \u0648 \u062d\u0648\u0644 \u0645\u062d\u0648\u0631 \u0647\u0631 \u06cc\u06a9 \u0627\u0632 \u0645\u062d\u0648\u0631\u0647\u0627\u06cc \u0627\u0641\u0642\u06cc \u0648 \u0639\u0645\u0648\u062f\u06cc \u0648 \u0639\u0631\u0636\u06cc(x.y.z) \u0628\u0686\u0631\u062e\u0627\u0646\u06cc\u062f."};
// Builds exactly two cards, one per entry of _titles and _info, so both arrays must keep two
// entries.
for (_i = (int) (0) ; _i <= 1; _i++) {
_cd = new ColorDrawable();
// The card fill depends on the dark theme flag, with an 8 dip radius and the shared border color.
_cd.Initialize2((int) BA.ObjectToNumber(_handler._getdarktheme() ? _handler._appcolor.graytxtcolor : _handler._appcolor.white),Common.DipToCurrent((int) (8)),(int) (0),_handler._appcolor.bordercolor);
_pnl = new PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
mostCurrent._svcaptions.getPanel().AddView((View)(_pnl.getObject()),Common.DipToCurrent((int) (20)),(int) (_pnlmargintop),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (40))),Common.DipToCurrent((int) (156)));
_pnl.setBackground(_cd.getObject());
// Card 0 gets its 8 dip radii in the first four corner values and card 1 in the last four, so the
// two stacked cards read as one rounded block.
switch (_i) {
case 0: {
codbox._setcornerradii(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_pnl.getObject()))),Common.DipToCurrent((int) (8)),Common.DipToCurrent((int) (8)),Common.DipToCurrent((int) (8)),Common.DipToCurrent((int) (8)),(float) (0),(float) (0),(float) (0),(float) (0));
 break; }
case 1: {
codbox._setcornerradii(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_pnl.getObject()))),(float) (0),(float) (0),(float) (0),(float) (0),Common.DipToCurrent((int) (8)),Common.DipToCurrent((int) (8)),Common.DipToCurrent((int) (8)),Common.DipToCurrent((int) (8)));
 break; }
}
;
_l1 = new LabelWrapper();
codbox._setlabel(mostCurrent.activityBA,_l1,"",_handler._appcolor.graytxtcolor,(float) (14),_handler._tface.light,Bit.Or(Gravity.CENTER_VERTICAL,Gravity.RIGHT),_titles[_i]);
_pnl.AddView((View)(_l1.getObject()),Common.DipToCurrent((int) (20)),Common.DipToCurrent((int) (8)),(int) (_pnl.getWidth()-Common.DipToCurrent((int) (40))),Common.DipToCurrent((int) (25)));
_l1.setPadding(new int[]{(int) (0),(int) (0),(int) (Common.DipToCurrent((int) (8))),(int) (0)});
_l2 = new LabelWrapper();
_l2.Initialize(mostCurrent.activityBA,"");
// A fixed run of dashes kept on one line works as a separator under the title.
_l2.setText(BA.ObjectToCharSequence("- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -"));
_l2.setTextColor(_handler._appcolor.bordercolor);
_l2.setSingleLine(Common.True);
_pnl.AddView((View)(_l2.getObject()),Common.DipToCurrent((int) (20)),(int) (codbox._getbottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_l1.getObject()))))),(int) (_pnl.getWidth()-Common.DipToCurrent((int) (40))),Common.DipToCurrent((int) (16)));
_l3 = new LabelWrapper();
_l3.Initialize(mostCurrent.activityBA,"");
codbox._setlabel(mostCurrent.activityBA,_l3,"",_handler._appcolor.graytxtcolor,(float) (14),_handler._tface.light,Gravity.CENTER,_info[_i]);
// The body text fills the card below the separator, leaving 8 dip on each side and 8 dip above and
// below.
_pnl.AddView((View)(_l3.getObject()),Common.DipToCurrent((int) (8)),(int) (codbox._getbottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_l2.getObject()))))),(int) (_pnl.getWidth()-Common.DipToCurrent((int) (16))),(int) (_pnl.getHeight()- (Common.DipToCurrent((int) (8))+codbox._getbottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_l2.getObject()))))+Common.DipToCurrent((int) (8)))));
// Each card is 156 dip tall, so stepping 161 dip leaves a 5 dip gap.
_pnlmargintop += Common.DipToCurrent((int) (161));
}
;
// After two cards the offset is 8 + 161 + 161 = 330 dip, so the scrollable panel becomes 338 dip
// tall.
mostCurrent._svcaptions.getPanel().setHeight((int) (_pnlmargintop+Common.DipToCurrent((int) (8))));
// Default angle used until a spinner item is picked.
_daraje = "38.5";
// Copies the database from assets only on first run. Later runs keep the copy already in internal
// storage.
if (Common.Not(File.Exists(File.getDirInternal(),"qeble.sql"))) { 
File.Copy(File.getDirAssets(),"qeble.sql",File.getDirInternal(),"qeble.sql");
 };
if (Common.Not(_sql1.IsInitialized())) { 
_sql1.Initialize(File.getDirInternal(),"qeble.sql",Common.False);
 };
// The spinner and city list get their own catch, so a database error is logged and the rest of the
// screen is still built.
try {
// The spinner is 60 dip narrower than its background label and sits 5 dip in from its left edge.
mostCurrent._spinner1._initialize(mostCurrent.activityBA,getObject(),"Spinner1",(int) (mostCurrent._bgspinner.getWidth()-Common.DipToCurrent((int) (60))),(int) (mostCurrent._bgspinner.getHeight()));
mostCurrent._navi.getContentPanel().AddView((View)(mostCurrent._spinner1._asview().getObject()),(int) (mostCurrent._bgspinner.getLeft()+Common.DipToCurrent((int) (5))),mostCurrent._bgspinner.getTop(),(int) (mostCurrent._spinner1._width()),(int) (mostCurrent._spinner1._height()));
mostCurrent._cursor1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql1.ExecQuery("SELECT * FROM tblUsers"));
_lst1 = new List();
_lst1.Initialize();
{
final int limit520 = (int) (mostCurrent._cursor1.getRowCount()-1);
for (_i = (int) (0) ; _i <= limit520; _i++) {
mostCurrent._cursor1.setPosition(_i);
// Each row becomes "shahrname:daraje", the form that _spinner1_itemclick and the stored selected
// city rely on.
_lst1.Add((Object)(mostCurrent._cursor1.GetString("shahrname")+":"+mostCurrent._cursor1.GetString("daraje")));
 }
};
// One fixed entry is appended after the database rows and sorted together with them.
_lst1.Add((Object)("البرز:38.7"));
// Sorts ascending, so the spinner order does not follow the table order.
_lst1.Sort(Common.True);
mostCurrent._cursor1.Close();
mostCurrent._spinner1._addall(_lst1);
 } 
       catch (Exception e509) {
			processBA.setLastException(e509);
Common.LogImpl("82031757",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
// Selects the item whose text equals the stored selected city exactly. If nothing matches, IndexOf
// gives -1.
mostCurrent._spinner1._setselectedindex(_lst1.IndexOf((Object)(_handler._getselectedcity())));
mostCurrent._spinner1._setbackground(Common.Null);
mostCurrent._spinner1._show();
// The compass listener, the magnetic sensor and the keep-awake lock stay on until _activity_pause.
mostCurrent._compass1.registerListener();
Phone.PhoneWakeState.KeepAlive(processBA,Common.True);
// Needs the bitmaps loaded above and the layout views, because it positions the compass images for
// the theme.
_setbg(_handler._gettheme());
_doa = new LabelWrapper();
_doa.Initialize(mostCurrent.activityBA,"doa");
codbox._setlabel(mostCurrent.activityBA,_doa,"doa",_handler._appcolor.FixTxtColors.white,(float) (16),_handler._tface.medium,_handler._gravs.gcenter,_handler._apptxt.doatxt);
// Placed 25 percent of the width from the left and 50 percent wide, so it is centered 30 dip below
// the compass backdrop.
mostCurrent._navi.getContentPanel().AddView((View)(_doa.getObject()),(int) (Common.PerXToCurrent((float) (25),mostCurrent.activityBA)),(int) (codbox._getbottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._bgcompass.getObject()))))+Common.DipToCurrent((int) (30))),(int) (Common.PerXToCurrent((float) (50),mostCurrent.activityBA)),Common.DipToCurrent((int) (40)));
_doa.setBackground(codbox._colordrawable(mostCurrent.activityBA,(int) (0xAA000000),Common.DipToCurrent((int) (8))).getObject());
// The returned list is not used here.
codbox._getpraytime(mostCurrent.activityBA,(int) (-1));
// The dialog overlay is added after the rest of the activity content, so it covers those views
// when shown.
_createaboutdialog();
// Sizes the drawer's scroll panel to the bottom of its last child plus 10 dip, so the full menu
// can scroll.
mostCurrent._sc_drawer.getPanel().setHeight((int) (codbox._getbottom(mostCurrent.activityBA,mostCurrent._sc_drawer.getPanel().GetView((int) (mostCurrent._sc_drawer.getPanel().getNumberOfViews()-1)))+Common.DipToCurrent((int) (10))));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("82031779",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Closes the topmost open layer on back, in this order: drawer, progress view, about dialog.
 * Returning true consumes the key.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._navi.IsDrawerOpen2(mostCurrent._navi.GRAVITY_RIGHT)) { 
mostCurrent._navi.CloseDrawer2(mostCurrent._navi.GRAVITY_RIGHT);
return Common.True;
 }else if(mostCurrent._prg.IsInitialized() && mostCurrent._prg._asview().getVisible()==Common.True) { 
mostCurrent._prg._asview().setVisible(Common.False);
return Common.True;
 }else if(mostCurrent._bgdialog.IsInitialized() && mostCurrent._bgdialog.getVisible()==Common.True) { 
mostCurrent._bgdialog.setVisible(Common.False);
return Common.True;
 };
// With nothing open, false for the back key makes HandleKeyDelayed finish the activity.
return false;
 };
// Every other key is left to the system.
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Stops compass and sensor updates and the screen-on lock while paused. _activity_resume turns them
// back on.
mostCurrent._compass1.unregisterListener();
mostCurrent._sensor.StopListening(processBA);
Phone.PhoneWakeState.KeepAlive(processBA,Common.False);
Phone.PhoneWakeState.ReleaseKeepAlive();
return "";
}
/**
 * Re-enables what _activity_pause turned off. When another screen changed the theme, it clears the
 * root and runs _activity_create again, which also sets up ads again.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._compass1.registerListener();
mostCurrent._sensor.StartListening(processBA,"Sensor");
Phone.PhoneWakeState.KeepAlive(processBA,Common.True);
// rebuild the whole layout after the theme was changed elsewhere
if (_themechanged) { 
_themechanged = Common.False;
mostCurrent._activity.RemoveAllViews();
// Reset so the fallback banner can be added again after the rebuild.
_bannerloaded = Common.False;
_activity_create(Common.True);
 };
return "";
}
/**
 * Logs the error, then adds an Adivery smart banner in the bottom 60 dip strip. This happens only
 * if no banner has loaded yet and the ad state is "admob_adivery".
 */
public static String  _bannerad_failedtoreceivead(String _errorcode) throws Exception{
Common.LogImpl("83932161",_errorcode,(int) (0));
if ((Common.Not(_bannerloaded)) && (_handler._getaddstate().equals("admob_adivery"))) { 
mostCurrent._banner.Initialize2(mostCurrent.activityBA,"MyBanner",_handler._getadiverybannercode(),AdiveryBannerAd.SMART_BANNER);
mostCurrent._activity.AddView((View)(mostCurrent._banner.getObject()),(int) (0),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (60))),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (60)));
 };
return "";
}
public static String  _bannerad_receivead() throws Exception{
_bannerloaded = Common.True;
return "";
}
/**
 * Runs only after a city change. It relabels the drawer's top panel with the new city name and
 * refreshes each prayer time label.
 */
public static String  _checkforchangetimes() throws Exception{
PanelWrapper _p = null;
LabelWrapper _lblcaption = null;
List _l = null;
int _index = 0;
LabelWrapper _lbl = null;
String _shahr = "";
if (_citychanged) { 
_citychanged = Common.False;
_shahr = _handler._getselectedcity();
// Stored cities look like "name:degree", so only the part before the colon is shown.
if (_shahr.indexOf(":")!=-1) { 
_shahr = _shahr.substring((int) (0),_shahr.indexOf(":"));
 };
// Child 0 of the drawer panel is the top panel that _setdrawer adds first. Its child 0 is the
// caption label and child 1 the calendar icon, which is why times start at 2.
_p = (PanelWrapper) (AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._sc_drawer.getPanel().GetView((int) (0)).getObject())));
_lblcaption = (LabelWrapper) (AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_p.GetView((int) (0)).getObject())));
_lblcaption.setText(BA.ObjectToCharSequence("اوقات شرعی "+_shahr));
_l = codbox._getpraytime(mostCurrent.activityBA,(int) (-1));
{
final int limit983 = (int) (_l.getSize()-1);
for (_index = (int) (0) ; _index <= limit983; _index++) {
// prayer time labels start at index 2 of the top panel
_lbl = (LabelWrapper) (AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_p.GetView((int) (_index+2)).getObject())));
_lbl.setText(BA.ObjectToCharSequence(codbox._getpraytxts(mostCurrent.activityBA,_index)+"\n"+DateTime.Time(BA.ObjectToLongNumber(_l.Get(_index)))));
 }
};
};
return "";
}
public static String  _closedialog_click() throws Exception{
mostCurrent._bgdialog.setVisible(Common.False);
return "";
}
/**
 * Rotates the compass image to the heading stored by the previous reading, stores the new heading
 * and shows it as text. Any error, including a _daraje that cannot be parsed, is logged and the
 * reading is dropped.
 */
public static String  _compass1_current_orientation(int _value) throws Exception{
try {
_setrotation((ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._imageview1.getObject()))),_currentorientation);
_currentorientation = _value;
mostCurrent._label3.setText(BA.ObjectToCharSequence(BA.NumberToString(_value)+" درجه از سمت شمال"));
// The window is the open range from _daraje + 180 to _daraje + 190. With _daraje at 38.5, readings
// 219 to 228 show the marker and the highlighted backdrop, and 218 or 229 do not.
if (Double.parseDouble(_daraje)+190>_value && Double.parseDouble(_daraje)+180<_value) { 
mostCurrent._imageview2.setVisible(Common.True);
mostCurrent._bgcompass.setBitmap(mostCurrent._bmpactivate[(int) (0)].getObject());
 }else {
mostCurrent._imageview2.setVisible(Common.False);
mostCurrent._bgcompass.setBitmap(mostCurrent._bmpactivate[(int) (1)].getObject());
 };
 } 
       catch (Exception e202) {
			processBA.setLastException(e202);
Common.LogImpl("83014679",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Builds the about dialog once and hides it. It is a full-screen translucent overlay with an inset
 * card holding a round image, title, divider, scrollable text and a close label. "درباره ما" in
 * the menu shows it, and closedialog or back hides it.
 */
public static String  _createaboutdialog() throws Exception{
PanelWrapper _pnl = null;
ImageViewWrapper _imgabout = null;
Amir_Glide _glide = null;
Amir_RequestOptions _ro = null;
LabelWrapper _lbltitle = null;
LabelWrapper _l = null;
LabelWrapper _lbl = null;
JavaObject _jo = null;
LabelWrapper _lblcancle = null;
mostCurrent._bgdialog.Initialize(mostCurrent.activityBA,"bgdialog");
mostCurrent._activity.AddView((View)(mostCurrent._bgdialog.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._bgdialog.setColor(0x77000000);
_pnl = new PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
// The card is inset 15 dip on the sides and 30 dip at the top. Its height is recomputed further
// down.
mostCurrent._bgdialog.AddView((View)(_pnl.getObject()),Common.DipToCurrent((int) (15)),Common.DipToCurrent((int) (30)),(int) (mostCurrent._bgdialog.getWidth()-Common.DipToCurrent((int) (30))),(int) (mostCurrent._bgdialog.getHeight()-Common.DipToCurrent((int) (60))));
_pnl.setBackground(codbox._colordrawable(mostCurrent.activityBA,_handler._appcolor.itemcolor,Common.DipToCurrent((int) (8))).getObject());
_imgabout = new ImageViewWrapper();
_imgabout.Initialize(mostCurrent.activityBA,"");
_imgabout.setGravity(Gravity.FILL);
// A 100 dip square image centered horizontally, 15 dip below the card top.
_pnl.AddView((View)(_imgabout.getObject()),(int) (codbox._gethalfwidth(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_pnl.getObject()))))-Common.DipToCurrent((int) (50))),Common.DipToCurrent((int) (15)),Common.DipToCurrent((int) (100)),Common.DipToCurrent((int) (100)));
_glide = new Amir_Glide();
_ro = new Amir_RequestOptions();
// The about image loads with circle cropping and no disk or memory cache, so it is fetched fresh
// each time.
_glide.Load(_handler._getaboutimage()).Apply(_ro.CircleCrop().DiskCacheStrategy("NONE").SkipMemoryCache(Common.True)).Into(_imgabout.getObject());
_lbltitle = new LabelWrapper();
codbox._setlabel(mostCurrent.activityBA,_lbltitle,"",_handler._appcolor.secondarytxtcolor,(float) (14),_handler._tface.bold,_handler._gravs.gcenter,_handler._getabouttitle());
_pnl.AddView((View)(_lbltitle.getObject()),Common.DipToCurrent((int) (8)),(int) (codbox._getbottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_imgabout.getObject()))))+Common.DipToCurrent((int) (10))),_pnl.getWidth()-Common.DipToCurrent((int) (8*2)),Common.DipToCurrent((int) (30)));
_l = new LabelWrapper();
_l.Initialize(mostCurrent.activityBA,"");
_l.setColor(_handler._appcolor.bordercolor);
_pnl.AddView((View)(_l.getObject()),Common.DipToCurrent((int) (8)),(int) (codbox._getbottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lbltitle.getObject()))))+Common.DipToCurrent((int) (5))),_pnl.getWidth()-Common.DipToCurrent((int) (8*2)),Common.DipToCurrent((int) (1)));
_lbl = new LabelWrapper();
codbox._setlabel(mostCurrent.activityBA,_lbl,"",_handler._appcolor.graytxtcolor,(float) (14),_handler._tface.medium,_handler._gravs.topright,_handler._getabouttxt());
_pnl.AddView((View)(_lbl.getObject()),Common.DipToCurrent((int) (8)),(int) (codbox._getbottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_l.getObject()))))+Common.DipToCurrent((int) (8))),_pnl.getWidth()-Common.DipToCurrent((int) (8*2)),Common.PerYToCurrent((float) (36),mostCurrent.activityBA));
// makes the about text scrollable through the sc method below
_jo = new JavaObject();
_jo.InitializeContext(processBA);
_jo.RunMethod("sc",new Object[]{(Object)(_lbl.getObject())});
_lblcancle = new LabelWrapper();
codbox._setlabel(mostCurrent.activityBA,_lblcancle,"closedialog",_handler._appcolor.graytxtcolor,(float) (14),_handler._tface.light,_handler._gravs.gcenter,"بستن");
_pnl.AddView((View)(_lblcancle.getObject()),Common.DipToCurrent((int) (8*2)),(int) (codbox._getbottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lbl.getObject()))))+Common.DipToCurrent((int) (8))),_pnl.getWidth()-Common.DipToCurrent((int) (8*4)),Common.DipToCurrent((int) (40)));
_lblcancle.setBackground(codbox._colordrawable2(mostCurrent.activityBA,_handler._appcolor.itemcolor,Common.DipToCurrent((int) (8)),Common.DipToCurrent((int) (1)),_handler._appcolor.secondarytxtcolor).getObject());
// The card shrinks to end 8 dip below the close label and is then centered vertically on the
// screen.
_pnl.setHeight((int) (codbox._getbottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lblcancle.getObject()))))+Common.DipToCurrent((int) (8))));
_pnl.setTop((int) ((Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_pnl.getHeight())/(double)2));
mostCurrent._bgdialog.setVisible(Common.False);
return "";
}
public static String  _doa_click() throws Exception{
// Opens the ac_doa activity when the label below the compass is tapped.
Common.StartActivity(processBA,(Object)(ac_doa.getObject()));
return "";
}
/**
 * Starts the consent flow and returns without waiting. The wrapper lets a caller wait for
 * completion, but _setads ignores it.
 */
public static Common.ResumableSubWrapper  _getconsent() throws Exception{
ResumableSub_GetConsent rsub = new ResumableSub_GetConsent(null);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Resumable consent flow. Each resume call loops over state and returns whenever it must wait for
 * a "complete" event. When it is resumed, result[0] holds that event's boolean. It asks for
 * consent information when the status is UNKNOWN or REQUIRED, then shows the form if the status is
 * REQUIRED and a form is available.
 */
public static class ResumableSub_GetConsent extends BA.ResumableSub {
public ResumableSub_GetConsent(qeblenama parent) {
this.parent = parent;
}
qeblenama parent;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
state = 1;
_ads._initialize(processBA);
break;

case 1:
state = 4;
if (_ads._getconsentstatus().equals("UNKNOWN") || _ads._getconsentstatus().equals("REQUIRED")) { 
state = 3;
}
break;

case 3:
state = 4;
// state is set to 8 right after WaitFor, so the next resume reads the result at case 8.
Common.WaitFor("complete", processBA, this, (Object)(_ads._requestconsentinformation(Common.False)));
this.state = 8;
return;
case 8:
this.state = 4;
_success = (Boolean) result[0];
break;

case 4:
this.state = 7;
if (_ads._getconsentstatus().equals("REQUIRED") && _ads._getconsentformavailable()) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
Common.WaitFor("complete", processBA, this, (Object)(_ads._showconsentform()));
this.state = 9;
return;
case 9:
this.state = 7;
_success = (Boolean) result[0];
break;

case 7:
this.state = -1;
// Completes with True whatever _success holds.
Common.ReturnFromResumableSub(this,Common.True);
return;

default:
break;
}
}
}
}
public static void  _complete(boolean _success) throws Exception{
}
/**
 * Compass image top per theme. Theme 0 sits 10 dip above the bottom image, theme 1 is centered on
 * the top image's bottom half, and themes 2 and 3 use 20 percent of the height. Any other value
 * returns 0.
 */
public static float  _getimageview1topbypos(int _pos) throws Exception{
switch (_pos) {
case 0:
return mostCurrent._imgbottombg.getTop()-(Common.DipToCurrent((int) (10))+mostCurrent._imageview1.getHeight());
case 1:
return (float) (codbox._getbottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._imgtopbg.getObject()))))-mostCurrent._imgtopbg.getHeight()/(double)2);
case 2:
return Common.PerYToCurrent((float) (20),mostCurrent.activityBA);
case 3:
return Common.PerYToCurrent((float) (20),mostCurrent.activityBA);
default:
return 0f;
}
}
/**
 * Bottom image top per theme. Themes 0 and 3 are flush with the screen bottom, and themes 1 and 2
 * are lifted 50 dip. For example, a 2000 px screen with a 400 px image gives 1600 or 1600 - 50
 * dip.
 */
public static float  _getimgbottombgtopbypos(int _pos) throws Exception{
switch (_pos) {
case 0:
case 3:
return Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._imgbottombg.getHeight();
case 1:
case 2:
return Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(mostCurrent._imgbottombg.getHeight()+Common.DipToCurrent((int) (50)));
default:
return 0f;
}
}
/**
 * Runs on every instance creation through initializeGlobals. It replaces every view and helper
 * wrapper with a fresh one and resets _daraje, _citychanged, _showed, _bannerloaded and the stored
 * heading.
 */
public static String  _globals() throws Exception{
mostCurrent._cursor1 = new SQL.CursorWrapper();
mostCurrent._prefrence = new wrapper();
mostCurrent._compass1 = new compassWrapper();
mostCurrent._imageview2 = new ImageViewWrapper();
mostCurrent._wake = new Phone.PhoneWakeState();
mostCurrent._label3 = new LabelWrapper();
mostCurrent._spinner1 = new rh_customspinner();
_daraje = "";
mostCurrent._sensor = new Phone.PhoneSensors();
_citychanged = Common.False;
mostCurrent._adivery = new Adivery();
mostCurrent._banner = new AdiveryBannerAd();
_showed = Common.False;
mostCurrent._admobiad = new AdViewWrapper.InterstitialAdWrapper();
mostCurrent._admobbanner = new AdViewWrapper();
_bannerloaded = Common.False;
mostCurrent._imgpersonalad = new ImageViewWrapper();
mostCurrent._actionbar = new PanelWrapper();
mostCurrent._back = new LabelWrapper();
mostCurrent._title = new LabelWrapper();
_currentorientation = (int) (0);
// Every theme-indexed bitmap array is sized from this, and each slot gets an empty wrapper that
// _activity_create fills.
_count = (int) (4);
mostCurrent._topbmp = new CanvasWrapper.BitmapWrapper[_count];
{
int d0 = mostCurrent._topbmp.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._topbmp[i0] = new CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._bottombmp = new CanvasWrapper.BitmapWrapper[_count];
{
int d0 = mostCurrent._bottombmp.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bottombmp[i0] = new CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._bgbmp = new CanvasWrapper.BitmapWrapper[_count];
{
int d0 = mostCurrent._bgbmp.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bgbmp[i0] = new CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._bmpactivate = new CanvasWrapper.BitmapWrapper[(int) (2)];
{
int d0 = mostCurrent._bmpactivate.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bmpactivate[i0] = new CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._compassbmp = new CanvasWrapper.BitmapWrapper[(int) (2)];
{
int d0 = mostCurrent._compassbmp.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._compassbmp[i0] = new CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._imageview1 = new ImageViewWrapper();
mostCurrent._svcaptions = new ScrollViewWrapper();
mostCurrent._prg = new rh_customprogress();
mostCurrent._pnlprg = new PanelWrapper();
mostCurrent._label4 = new LabelWrapper();
mostCurrent._bgspinner = new LabelWrapper();
mostCurrent._spinneric = new LabelWrapper();
mostCurrent._imgbg = new ImageViewWrapper();
mostCurrent._imgtopbg = new ImageViewWrapper();
mostCurrent._imgbottombg = new ImageViewWrapper();
mostCurrent._navi = new NavigationDrawer();
mostCurrent._bgcompass = new ImageViewWrapper();
mostCurrent._sc_drawer = new ScrollViewWrapper();
mostCurrent._menu = new LabelWrapper();
mostCurrent._bgdialog = new PanelWrapper();
return "";
}
/**
 * Opens the link saved under the "golink" preference in a browser. Any failure shows a toast
 * instead.
 */
public static String  _imgpersonalads_click() throws Exception{
Phone.PhoneIntents _pi = null;
try {
_pi = new Phone.PhoneIntents();
Common.StartActivity(processBA,(Object)(_pi.OpenBrowser(mostCurrent._prefrence.GetString("golink",""))));
 } 
       catch (Exception e786) {
			processBA.setLastException(e786);
codbox._toastmessage_show(mostCurrent.activityBA,(byte) 0,"صفحه مورد نظر یافت نشد!");
 };
return "";
}
/**
 * Consent flow like _getconsent, but it can be started without a caller waiting on it.
 */
public static void  _initadmob() throws Exception{
ResumableSub_InitAdmob rsub = new ResumableSub_InitAdmob(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_InitAdmob extends BA.ResumableSub {
public ResumableSub_InitAdmob(qeblenama parent) {
this.parent = parent;
}
qeblenama parent;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
break;

case 1:
state = 11;
// If the ads helper is already initialized, the flow jumps straight to the end and the consent
// checks are skipped.
if (Common.Not(_ads.IsInitialized())) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_ads._initialize(processBA);
break;

case 4:
this.state = 7;
if (_ads._getconsentstatus().equals("UNKNOWN") || _ads._getconsentstatus().equals("REQUIRED")) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
Common.WaitFor("complete", processBA, this, (Object)(_ads._requestconsentinformation(Common.False)));
this.state = 12;
return;
case 12:
this.state = 7;
_success = (Boolean) result[0];
break;

case 7:
this.state = 10;
if (_ads._getconsentstatus().equals("REQUIRED") && _ads._getconsentformavailable()) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
Common.WaitFor("complete", processBA, this, (Object)(_ads._showconsentform()));
this.state = 13;
return;
case 13:
this.state = 10;
_success = (Boolean) result[0];
break;

case 10:
this.state = 11;
break;

case 11:
this.state = -1;
break;

default:
break;
            }
        }
    }
}
/**
 * Animates the tapped view, opens the drawer and refreshes the prayer times if the city changed.
 */
public static String  _menu_click() throws Exception{
codbox._animation_itemclick(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(Common.Sender(mostCurrent.activityBA)))));
mostCurrent._navi.OpenDrawer2(mostCurrent._navi.GRAVITY_RIGHT);
_checkforchangetimes();
return "";
}
public static String  _menuitem_click() throws Exception{
AriaMarkets _m = null;
int _iadclick = 0;
// Matches the tag that _setdrawer put on each caption and icon, so these strings must equal the
// drawer captions exactly. An unknown tag does nothing.
switch (BA.switchObjectToInt(BA.ObjectToString(((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) Common.Sender(mostCurrent.activityBA))).getTag()),"تغییر پس زمینه","درباره ما","ثبت نظر","سایر برنامه ها","ارتباط با ما")) {
case 0: {
Common.StartActivity(processBA,(Object)(ac_backgrounds.getObject()));
 break; }
case 1: {
mostCurrent._bgdialog.setVisible(Common.True);
 break; }
case 2: {
_m = new AriaMarkets();
_m.Myket_SafheNazarDehi(B4AApplication.getPackageName());
 break; }
case 3: {
_m = new AriaMarkets();
_m.Myket_SafheToseDahande(B4AApplication.getPackageName());
 break; }
case 4: {
Common.StartActivity(processBA,(Object)(supportac.getObject()));
 break; }
}
;
// an interstitial is shown on every third menu click
_iadclick = _handler._getiadclick();
// The counter goes 0, 1, 2 on successive clicks. At 2 the interstitial is attempted, and the count
// goes back to 0 only when an ad was actually shown, so later clicks keep trying.
if (_iadclick>=2) { 
_setinterstitalshow();
 }else {
_handler._setiadclick((int) (_iadclick+1));
 };
mostCurrent._navi.CloseDrawer2(mostCurrent._navi.GRAVITY_RIGHT);
return "";
}
public static String  _mybanner_ad_error(String _errorcode) throws Exception{
// Only logs the failure.
Common.LogImpl("83735553","error",(int) (0));
return "";
}
public static String  _mybanner_ad_loaded() throws Exception{
Common.LogImpl("83670017","loaded",(int) (0));
return "";
}
public static String  _normalbanner_ad_clicked() throws Exception{
Common.LogImpl("84259841","Banner clicked",(int) (0));
return "";
}
/**
 * Centers the banner horizontally once it loads. For example, a 1080 px activity and a 960 px
 * banner give left = 60.
 */
public static String  _normalbanner_ad_loaded() throws Exception{
int _xpos = 0;
Common.LogImpl("84194305","Banner loaded",(int) (0));
try {
if (Common.Not(mostCurrent._banner.IsInitialized())) { 
return "";};
_xpos = (int) ((mostCurrent._activity.getWidth()-mostCurrent._banner.getWidth())/(double)2);
mostCurrent._banner.setLeft(_xpos);
 } 
       catch (Exception e870) {
			processBA.setLastException(e870);
Common.LogImpl("84194309",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
public static String  _normalbanner_on_error(String _reason) throws Exception{
Common.LogImpl("84325377",_reason,(int) (0));
return "";
}
/**
 * Opens the personal ad link in a browser. Failures are only logged.
 */
public static String  _personalad_click() throws Exception{
Phone.PhoneIntents _pi = null;
try {
_pi = new Phone.PhoneIntents();
Common.StartActivity(processBA,(Object)(_pi.OpenBrowser(_handler._getpersonalgolink())));
 } 
       catch (Exception e795) {
			processBA.setLastException(e795);
Common.LogImpl("83604485",Common.LastException(mostCurrent.activityBA).getMessage(),(int) (0));
 };
return "";
}
/**
 * Creates the process-wide database, ads helper and app handler, and clears the theme change flag.
 */
public static String  _process_globals() throws Exception{
_sql1 = new SQL();
_ads = new adshelper();
_handler = new app_handler();
_themechanged = Common.False;
return "";
}
/**
 * Initializes Adivery with the trimmed key and adds a 320 by 50 dip banner at the bottom of the
 * drawer content panel. Errors are logged.
 */
public static String  _setadivery() throws Exception{
double _barheight = 0;
double _h = 0;
try {
if (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) { 
if (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
_barheight = Common.DipToCurrent((int) (32));
 }else {
_barheight = Common.DipToCurrent((int) (50));
 };
 }else {
_barheight = Common.DipToCurrent((int) (90));
 };
Adivery.Initialize(mostCurrent.activityBA,codbox._adiverykey.trim());
mostCurrent._banner.Initialize2(mostCurrent.activityBA,"normalbanner",_handler._getadiverybannercode().trim(),AdiveryBannerAd.BANNER);
_h = Common.DipToCurrent((int) (50));
mostCurrent._navi.getContentPanel().AddView((View)(mostCurrent._banner.getObject()),(int) (0),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_h),Common.DipToCurrent((int) (320)),(int) (_h));
 } 
       catch (Exception e626) {
			processBA.setLastException(e626);
Common.LogImpl("84128783",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Creates the AdMob banner with the "native" entry of the adaptive size map and starts loading. It
 * does not add the view to any parent.
 */
public static String  _setadmobbanner() throws Exception{
Map _m = null;
try {
_m = _ads._getadaptiveadsize();
mostCurrent._admobbanner.Initialize2(mostCurrent.activityBA,"BannerAd",_handler._getadmobbannercode().trim(),_m.Get((Object)("native")));
mostCurrent._admobbanner.LoadAd();
 } 
       catch (Exception e557) {
			processBA.setLastException(e557);
Common.LogImpl("84063243",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Picks the ad setup for the stored ad state: consent, interstitial, and either a personal image
 * ad or a network banner.
 */
public static void  _setads() throws Exception{
ResumableSub_SetAds rsub = new ResumableSub_SetAds(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_SetAds extends BA.ResumableSub {
public ResumableSub_SetAds(qeblenama parent) {
this.parent = parent;
}
qeblenama parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
state = 1;
break;

case 1:
this.state = 14;
// An ad state missing from this list maps to -1, leaves state at 14, and ends the flow without
// setting up any ads.
switch (BA.switchObjectToInt(_handler._getaddstate(),"personal_admob","personal_adivery","personal_admob_adivery","admob","adivery","admob_adivery")) {
case 0: 
this.state = 3;
break;
case 1: 
this.state = 5;
break;
case 2: 
this.state = 7;
break;
case 3: 
this.state = 9;
break;
case 4: 
this.state = 11;
break;
case 5: 
this.state = 13;
break;
}
break;

case 3:
this.state = 14;
_getconsent();
_setiad();
_setpersonalad();
break;

case 5:
this.state = 14;
_setiad();
_setpersonalad();
break;

case 7:
this.state = 14;
_getconsent();
_setiad();
_setpersonalad();
break;

case 9:
this.state = 14;
_getconsent();
_setiad();
// Yields for one message loop pass after consent and interstitial setup, then adds the banner at
// case 15.
Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 15;
return;
case 15:
this.state = 14;
_setbanner();
break;

case 11:
this.state = 14;
_setiad();
_setbanner();
// Only the "adivery" branch resets _showed.
_showed = Common.False;
break;

case 13:
this.state = 14;
_getconsent();
_setiad();
_setbanner();
break;

case 14:
this.state = -1;
break;

default:
break;
            }
        }
    }
}
/**
 * Adds a full-width, 60 dip banner at the screen bottom. The admob and admob_adivery states load
 * AdMob, adivery loads Adivery, and any other state adds nothing.
 */
public static String  _setbanner() throws Exception{
Map _m = null;
switch (BA.switchObjectToInt(_handler._getaddstate(),"admob","adivery","admob_adivery")) {
case 0: {
_m = _ads._getadaptiveadsize();
mostCurrent._admobbanner.Initialize2(mostCurrent.activityBA,"BannerAd",_handler._getadmobbannercode(),_m.Get((Object)("native")));
mostCurrent._activity.AddView((View)(mostCurrent._admobbanner.getObject()),(int) (0),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (60))),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (60)));
mostCurrent._admobbanner.LoadAd();
 break; }
case 1: {
mostCurrent._banner.Initialize2(mostCurrent.activityBA,"MyBanner",_handler._getadiverybannercode(),AdiveryBannerAd.SMART_BANNER);
mostCurrent._activity.AddView((View)(mostCurrent._banner.getObject()),(int) (0),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (60))),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (60)));
 break; }
case 2: {
_m = _ads._getadaptiveadsize();
mostCurrent._admobbanner.Initialize2(mostCurrent.activityBA,"BannerAd",_handler._getadmobbannercode(),_m.Get((Object)("native")));
mostCurrent._activity.AddView((View)(mostCurrent._admobbanner.getObject()),(int) (0),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (60))),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (60)));
mostCurrent._admobbanner.LoadAd();
 break; }
}
;
return "";
}
/**
 * Applies theme colors and images and positions the compass pieces. The theme must be 0 to 3,
 * because the lines after the switch index the four-slot bitmap arrays even when no case matches.
 */
public static String  _setbg(int _theme) throws Exception{
int[] _ar = null;
GradientDrawable _gr = null;
_ar = _handler._getbggradiant(_theme);
_gr = new GradientDrawable();
_gr.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_ar);
mostCurrent._activity.setBackground(_gr.getObject());
// Menu text is white on a dark first gradient color and dark gray otherwise.
mostCurrent._menu.setTextColor((int) (BA.ObjectToNumber(codbox._iscolordark(mostCurrent.activityBA,_ar[(int) (0)]) ? Colors.White : Colors.DarkGray)));
switch (_theme) {
case 0: {
mostCurrent._imageview1.setBitmap(mostCurrent._compassbmp[(int) (0)].getObject());
mostCurrent._imgtopbg.setWidth(Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._imgbottombg.setWidth(Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._imgtopbg.setTop((int) (0));
mostCurrent._imgbottombg.setBitmap(mostCurrent._bottombmp[_theme].getObject());
mostCurrent._imgtopbg.setBitmap(mostCurrent._topbmp[_theme].getObject());
 break; }
case 1: {
mostCurrent._imageview1.setBitmap(mostCurrent._compassbmp[(int) (1)].getObject());
mostCurrent._imgbottombg.setWidth(Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._imgtopbg.setWidth(Common.PerXToCurrent((float) (90),mostCurrent.activityBA));
mostCurrent._imgtopbg.setTop((int) (codbox._getbottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._actionbar.getObject()))))));
mostCurrent._imgbottombg.setBitmap(mostCurrent._bottombmp[_theme].getObject());
mostCurrent._imgtopbg.setBitmap(mostCurrent._topbmp[_theme].getObject());
mostCurrent._imgbg.setBitmap(mostCurrent._bgbmp[_theme].getObject());
 break; }
case 2: {
mostCurrent._imageview1.setBitmap(mostCurrent._compassbmp[(int) (0)].getObject());
mostCurrent._imgbottombg.setBitmap(mostCurrent._bottombmp[_theme].getObject());
 break; }
case 3: {
mostCurrent._imageview1.setBitmap(mostCurrent._compassbmp[(int) (0)].getObject());
mostCurrent._imgtopbg.setBitmap(mostCurrent._topbmp[_theme].getObject());
mostCurrent._imgbottombg.setBitmap(mostCurrent._bottombmp[_theme].getObject());
mostCurrent._imgtopbg.setTop((int) (0));
mostCurrent._imgbottombg.BringToFront();
 break; }
}
;
mostCurrent._imgbg.setWidth(Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._imgbg.setLeft((int) (0));
// A missing bg image leaves the current height unchanged, and the view is still centered
// vertically below.
if (mostCurrent._bgbmp[_theme].IsInitialized()) { 
mostCurrent._imgbg.setHeight((int) (codbox._getbmpheightbyratio(mostCurrent.activityBA,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._bgbmp[_theme])));
 };
mostCurrent._imgbg.setTop((int) ((Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._imgbg.getHeight())/(double)2));
if (mostCurrent._topbmp[_theme].IsInitialized()) { 
mostCurrent._imgtopbg.setHeight((int) (codbox._getbmpheightbyratio(mostCurrent.activityBA,mostCurrent._imgtopbg.getWidth(),mostCurrent._topbmp[_theme])));
 };
mostCurrent._imgtopbg.setLeft((int) ((mostCurrent._activity.getWidth()-mostCurrent._imgtopbg.getWidth())/(double)2));
mostCurrent._imgbottombg.setHeight((int) (codbox._getbmpheightbyratio(mostCurrent.activityBA,mostCurrent._imgbottombg.getWidth(),mostCurrent._bottombmp[_theme])));
mostCurrent._imgbottombg.setLeft((int) ((mostCurrent._activity.getWidth()-mostCurrent._imgbottombg.getWidth())/(double)2));
// The bottom image is placed before the compass image because theme 0 computes the compass top
// from the bottom image's top.
mostCurrent._imgbottombg.setTop((int) (_getimgbottombgtopbypos(_theme)));
mostCurrent._imageview1.setTop((int) (_getimageview1topbypos(_theme)));
// The backdrop is a square 20 dip larger than the compass image. For example, a 200 px image at
// left 80 and top 300 gives a 220 px backdrop at left 80 - 10 dip and top 300 - 14 dip.
mostCurrent._bgcompass.setWidth((int) (mostCurrent._imageview1.getWidth()+Common.DipToCurrent((int) (20))));
mostCurrent._bgcompass.setTop((int) (mostCurrent._imageview1.getTop()-Common.DipToCurrent((int) (14))));
mostCurrent._bgcompass.setHeight((int) (mostCurrent._imageview1.getWidth()+Common.DipToCurrent((int) (20))));
mostCurrent._bgcompass.setLeft((int) (mostCurrent._imageview1.getLeft()-Common.DipToCurrent((int) (10))));
return "";
}
/**
 * Fills the drawer panel with a top card of the city's prayer times, a divider, and one row per
 * menu caption with an icon and a separator.
 */
public static String  _setdrawer(PanelWrapper _pnl) throws Exception{
List _caption = null;
List _icon = null;
PanelWrapper _pnltop = null;
String _shahr = "";
LabelWrapper _l = null;
LabelWrapper _lblicon = null;
float _itemtop = 0f;
float _colwidth = 0f;
float _xpos = 0f;
List _time = null;
int _i = 0;
LabelWrapper _lbltime = null;
LabelWrapper _line = null;
LabelWrapper _lblcaption = null;
_pnl.setWidth((int) (Common.PerXToCurrent((float) (70),mostCurrent.activityBA)));
// Captions and icons pair by index. Each caption also becomes the row's tag, which _menuitem_click
// matches.
_caption = Common.ArrayToList(new String[]{"تغییر پس زمینه","ارتباط با ما","سایر برنامه ها","ثبت نظر","درباره ما"});
_icon = Common.ArrayToList(new int[]{0xe23a,0xe0d0,0xe5c3,0xe838,0xe8a3});
_pnltop = new PanelWrapper();
_pnltop.Initialize(mostCurrent.activityBA,"");
// Starts 60 percent of the width tall. It is resized after the time labels are placed.
_pnl.AddView((View)(_pnltop.getObject()),Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (10)),(int) (_pnl.getWidth()-Common.DipToCurrent((int) (10))),Common.PerXToCurrent((float) (60),mostCurrent.activityBA));
_pnltop.setBackground(codbox._colordrawable(mostCurrent.activityBA,_handler._appcolor.shadecolor,Common.DipToCurrent((int) (16))).getObject());
_pnltop.setElevation((float) (Common.DipToCurrent((int) (1))));
_shahr = _handler._getselectedcity();
if (_shahr.indexOf(":")!=-1) { 
_shahr = _shahr.substring((int) (0),_shahr.indexOf(":"));
 };
_l = new LabelWrapper();
codbox._setlabel(mostCurrent.activityBA,_l,"",_handler._appcolor.graytxtcolor,(float) (16),_handler._tface.medium,_handler._gravs.gcenterright,"اوقات شرعی "+_shahr);
_pnltop.AddView((View)(_l.getObject()),(int) (0),(int) (0),_pnltop.getWidth(),Common.DipToCurrent((int) (40)));
_l.setPadding(new int[]{(int) (Common.DipToCurrent((int) (10))),(int) (0),(int) (Common.DipToCurrent((int) (50))),(int) (0)});
_lblicon = new LabelWrapper();
codbox._setlabel(mostCurrent.activityBA,_lblicon,"",_handler._appcolor.graytxtcolor,(float) (20),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getFONTAWESOME()),_handler._gravs.gcenter,BA.ObjectToString(Common.Chr((int) (0xf073))));
// The calendar icon sits 50 dip from the right edge, matching the caption label's 50 dip right
// padding.
_pnltop.AddView((View)(_lblicon.getObject()),(int) (_pnl.getWidth()-Common.DipToCurrent((int) (50))),Common.DipToCurrent((int) (8)),Common.DipToCurrent((int) (24)),Common.DipToCurrent((int) (24)));
_itemtop = codbox._getbottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_l.getObject()))))+Common.DipToCurrent((int) (8));
// prayer times are laid out right to left, three per row
_colwidth = (float) (_pnltop.getWidth()/(double)3);
// For example, a 700 px card gives 233.3 px columns. Entries 0, 1 and 2 go at x 466.7, 233.3 and
// 0, and the row then wraps.
_xpos = _pnltop.getWidth()-_colwidth;
_time = codbox._getpraytime(mostCurrent.activityBA,(int) (-1));
{
// Every entry of the prayer time list is shown. _checkforchangetimes uses the same bound, so the
// two must change together.
final int limit363 = (int) (_time.getSize()-1);
for (_i = (int) (0) ; _i <= limit363; _i++) {
_lbltime = new LabelWrapper();
codbox._setlabel(mostCurrent.activityBA,_lbltime,"",_handler._appcolor.graytxtcolor,(float) (13),_handler._tface.medium,_handler._gravs.gcenter,codbox._getpraytxts(mostCurrent.activityBA,_i)+"\n"+DateTime.Time(BA.ObjectToLongNumber(_time.Get(_i))));
_pnltop.AddView((View)(_lbltime.getObject()),(int) (_xpos),(int) (_itemtop),(int) (_colwidth),Common.DipToCurrent((int) (50)));
// Rows wrap after indices 2 and 5, and index 6 is stretched across the full width as a row of its
// own. With seven entries in _time, seven labels are placed: 3 + 3 + 1.
if (_i==2 || _i==5) {
_itemtop = codbox._getbottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lbltime.getObject()))));
_xpos = _pnltop.getWidth()-_colwidth;
 }else if (_i==6) {
_lbltime.SetLayout((int) (0),_lbltime.getTop(),_pnltop.getWidth(),_lbltime.getHeight());
 }else {
_xpos -= _colwidth;
 };
 }
};
// _lbltime is the last label added in the loop. _time needs at least one entry for it to be set
// at this point.
_pnltop.setHeight((int) (codbox._getbottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lbltime.getObject()))))+Common.DipToCurrent((int) (5))));
_line = new LabelWrapper();
_line.Initialize(mostCurrent.activityBA,"");
_pnl.AddView((View)(_line.getObject()),Common.DipToCurrent((int) (5)),(int) (codbox._getbottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_pnltop.getObject()))))+Common.DipToCurrent((int) (10))),(int) (_pnl.getWidth()-Common.DipToCurrent((int) (10))),Common.DipToCurrent((int) (1)));
_line.setColor(_handler._appcolor.FixTxtColors.lightgray);
// Menu rows start right under the divider.
_itemtop = (int) (codbox._getbottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_line.getObject())))));
{
final int limit424 = (int) (_caption.getSize()-1);
// Each row is 48 dip tall with a 32 dip icon on the right, centered vertically. The next row
// starts at the bottom of the last view added, which is that row's separator 8 dip below the
// caption.
for (_i = (int) (0) ; _i <= limit424; _i++) {
_lblcaption = new LabelWrapper();
codbox._setlabel(mostCurrent.activityBA,_lblcaption,"menuitem",_handler._appcolor.FixTxtColors.darkgray,(float) (14),_handler._tface.light,Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL),BA.ObjectToString(_caption.Get(_i)));
_pnl.AddView((View)(_lblcaption.getObject()),(int) (0),(int) (_itemtop),_pnl.getWidth(),Common.DipToCurrent((int) (48)));
_lblcaption.setPadding(new int[]{(int) (0),(int) (0),(int) (Common.DipToCurrent((int) (38))),(int) (0)});
_lblcaption.setTag(_caption.Get(_i));
_lblicon = new LabelWrapper();
codbox._setlabel(mostCurrent.activityBA,_lblicon,"menuitem",_handler._appcolor.FixTxtColors.lightgray,(float) (20),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS()),Gravity.CENTER,BA.ObjectToString(Common.Chr((int) (BA.ObjectToNumber(_icon.Get(_i))))));
_pnl.AddView((View)(_lblicon.getObject()),(int) (_pnl.getWidth()-Common.DipToCurrent((int) (32))),(int) (codbox._getverticalcenter(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lblcaption.getObject()))))-Common.DipToCurrent((int) (16))),Common.DipToCurrent((int) (32)),Common.DipToCurrent((int) (32)));
_lblicon.setTag(_caption.Get(_i));
_line = new LabelWrapper();
_line.Initialize(mostCurrent.activityBA,"");
_pnl.AddView((View)(_line.getObject()),Common.DipToCurrent((int) (5)),(int) (codbox._getbottom(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lblcaption.getObject()))))+Common.DipToCurrent((int) (8))),_pnl.getWidth()-Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (1)));
_line.setColor(Colors.LightGray);
_itemtop = (int) (codbox._getbottom(mostCurrent.activityBA,_pnl.GetView((int) (_pnl.getNumberOfViews()-1))));
 }
};
return "";
}
/**
 * Activity width divided by the scale. For example, 1080 divided by 4 gives 270.
 */
public static float  _gethorizontalviewsizebyscale(float _scalesize) throws Exception{
return (float) ((mostCurrent._activity.getWidth()/(double)_scalesize));
}
/**
 * Loads interstitials for the ad state: AdMob only, Adivery only, or both for the combined states.
 * Any other state loads nothing.
 */
public static String  _setiad() throws Exception{
switch (BA.switchObjectToInt(_handler._getaddstate(),"admob","personal_admob","adivery","personal_adivery","admob_adivery","personal_admob_adivery")) {
case 0: 
case 1: {
mostCurrent._admobiad.Initialize(mostCurrent.activityBA,"iad",_handler._getadmobiadcode());
mostCurrent._admobiad.LoadAd(mostCurrent.activityBA);
 break; }
case 2: 
case 3: {
Adivery.PrepareInterstitialAd(mostCurrent.activityBA,_handler._getadiveryiad());
 break; }
case 4: 
case 5: {
Adivery.PrepareInterstitialAd(mostCurrent.activityBA,_handler._getadiveryiad());
mostCurrent._admobiad.Initialize(mostCurrent.activityBA,"iad",_handler._getadmobiadcode());
mostCurrent._admobiad.LoadAd(mostCurrent.activityBA);
 break; }
}
;
return "";
}
/**
 * Shows a loaded interstitial and resets the click counter only when one is shown. The combined
 * states try AdMob first and then Adivery. The next ad is requested afterward even when nothing
 * was shown.
 */
public static String  _setinterstitalshow() throws Exception{
try {
switch (BA.switchObjectToInt(_handler._getaddstate(),"adivery","adivery_gif","adivery_image","personal_adivery","admob","admob_gif","admob_image","admob_adivery","personal_admob_adivery")) {
case 0: 
case 1: 
case 2: 
case 3: {
if (Adivery.IsLoaded(mostCurrent.activityBA,_handler._getadiveryiad())) { 
_handler._setiadclick((int) (0));
Adivery.Show(mostCurrent.activityBA,_handler._getadiveryiad());
 };
 break; }
case 4: 
case 5: 
case 6: 
case 7: 
case 8: {
switch (BA.switchObjectToInt(_handler._getaddstate(),"admob_adivery","personal_admob_adivery")) {
case 0: 
case 1: {
// admob first, adivery as fallback
if (mostCurrent._admobiad.getReady()) { 
_handler._setiadclick((int) (0));
mostCurrent._admobiad.Show(mostCurrent.activityBA);
 }else if (Adivery.IsLoaded(mostCurrent.activityBA,_handler._getadiveryiad())) { 
Adivery.Show(mostCurrent.activityBA,_handler._getadiveryiad());
_handler._setiadclick((int) (0));
 };
 break; }
default: {
if (mostCurrent._admobiad.getReady()) { 
mostCurrent._admobiad.Show(mostCurrent.activityBA);
_handler._setiadclick((int) (0));
 };
 break; }
}
;
 break; }
}
;
_setiad();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("82162722",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Adds a full-width, 60 dip image view at the screen bottom and loads the personal ad image into
 * it without disk or memory caching. Its taps raise personalad_click.
 */
public static void  _setpersonalad() throws Exception{
ResumableSub_SetPersonalAd rsub = new ResumableSub_SetPersonalAd(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_SetPersonalAd extends BA.ResumableSub {
public ResumableSub_SetPersonalAd(qeblenama parent) {
this.parent = parent;
}
qeblenama parent;
Amir_Glide _glide = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_glide = new Amir_Glide();
_glide.Initializer(processBA).Default();
mostCurrent._imgpersonalad.Initialize(mostCurrent.activityBA,"personalad");
mostCurrent._activity.AddView((View)(mostCurrent._imgpersonalad.getObject()),(int) (0),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (60))),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (60)));
mostCurrent._imgpersonalad.setTag(Common.Null);
Common.LogImpl("83538950",_handler._getpersonaladlink(),(int) (0));
_glide.Load(_handler._getpersonaladlink()).Apply(_glide.getRO().DiskCacheStrategy("NONE").SkipMemoryCache(Common.True).CenterCrop()).Into(mostCurrent._imgpersonalad.getObject());
Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 1;
return;
case 1:
this.state = -1;
break;

default:
break;
            }
        }
    }
}
/**
 * Calls View.setRotation through JavaObject with the angle in degrees.
 */
public static String  _setrotation(ConcreteViewWrapper _view,float _degree) throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
_jo.setObject((java.lang.Object)(_view.getObject()));
_jo.RunMethod("setRotation",new Object[]{(Object)(_degree)});
return "";
}
/**
 * Activity height divided by the scale. For example, 2330 divided by 23.3 gives 100.
 */
public static float  _getverticalviewsizebyscale(float _scalesize) throws Exception{
return (float) ((mostCurrent._activity.getHeight()/(double)_scalesize));
}
public static String  _spinner1_itemclick(int _index,Object _value) throws Exception{
String[] _parts = null;
try {
// items have the form "city:degree"
_parts = Regex.Split(":",BA.ObjectToString(_value));
// An item without a colon throws here. The catch then logs it, and both _daraje and the stored
// city stay unchanged.
_daraje = _parts[(int) (1)];
// Compared after trimming, so a reselection that differs only in spaces does not count as a
// change.
if (BA.ObjectToString(_value).trim().equals(_handler._getselectedcity().trim()) == false) { 
_citychanged = Common.True;
 };
_handler._setselectedcity(BA.ObjectToString(_value));
 } 
       catch (Exception e300) {
			processBA.setLastException(e300);
Common.LogImpl("83211274",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Gives the about text label its own scrolling. _createaboutdialog calls it by name through
 * JavaObject.
 */
public void sc(TextView view) {
    view.setMovementMethod(new ScrollingMovementMethod());
}
/**
 * Permission results are received and ignored.
 */
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
return "";
}
public static String  _label3_click() throws Exception{
return "";
}
}
