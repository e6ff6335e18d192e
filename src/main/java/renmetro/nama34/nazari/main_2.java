/*
 * Runs the launch screen: it builds the process and activity runtime objects, waits for the first
 * layout, and then raises the script events that drive the screen (globals, activity_create,
 * activity_resume). Activity_Create sets the theme colour, icon and loading indicator, and sorts
 * out notification access according to the SDK level. It then posts a request whose reply arrives
 * in getinfo_onNext. That reply stores the server settings in app_handler and leads to one of
 * three outcomes: an update panel, an app-open ad, or a one-second pause before moving on to
 * qeblenama. Static members such as mostCurrent, processBA and _appopenshow carry shared state
 * between the callbacks, because the event handlers are static and reach the live screen only
 * through mostCurrent. The ResumableSub classes are state machines that return at each WaitFor or
 * Sleep and are resumed later with the awaited event's values in result.
 */
package renmetro.nama34.nazari;

import aghajari.retrofit.Amir_ResponseBody;
import aghajari.retrofit.Builder;
import aghajari.retrofit.Retrofit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import com.adivery.b4a.Adivery;

import de.donmanfred.AVLoadingIndicatorViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

/**
 * Android activity that carries the runtime plumbing for its lifecycle, menus, keys and
 * permissions, plus the static event handlers that the runtime calls by name.
 */
public class main_2 extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set; the static
	 * handlers reach the live instance through it, and null means no instance is active.
	 */
	public static main_2 mostCurrent;
	/**
	 * Reset to false on every onCreate so that WaitForLayout calls afterFirstLayout exactly once
	 * for each creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised; it is passed to
	 * that event as the first-time flag.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the _process_globals calls happen once per process, not
     * once per activity instance.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and reused by later instances; the static
	 * handlers raise their events through it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it,
     * and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent and the paused flag as
     * they were.
     */
    public static boolean dontPause;
    /**
     * Lazily cached on the first key event so that subExists is not asked on every key press; null
     * means not yet looked up.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
public app_handler _handler = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbgupdate = null;
public anywheresoftware.b4a.objects.LabelWrapper _blupdatetxt = null;
public renmetro.nama34.nazari.adshelper _ads = null;
public com.adivery.b4a.Adivery _adivery = null;
/**
 * Static flag set just before an app-open ad is shown; while it is true, activity_resume leaves
 * this screen for qeblenama.
 */
public static boolean _appopenshow = false;
/**
 * Holds the IOnActivityResult event object made in _startactivityforresult, so it stays referenced
 * while the settings screen is open.
 */
public Object _ion = null;
public b4a.example.dateutils _dateutils = null;
public renmetro.nama34.nazari.starter _starter = null;
public renmetro.nama34.nazari.qeblenama _qeblenama = null;
public renmetro.nama34.nazari.ac_doa _ac_doa = null;
public renmetro.nama34.nazari.codbox _codbox = null;
public renmetro.nama34.nazari.ac_backgrounds _ac_backgrounds = null;
public renmetro.nama34.nazari.firebasemessaging _firebasemessaging = null;
public renmetro.nama34.nazari.supportac _supportac = null;
public renmetro.nama34.nazari.prefrencemanager _prefrencemanager = null;
public renmetro.nama34.nazari.app_strings _app_strings = null;
public renmetro.nama34.nazari.app_values _app_values = null;
public renmetro.nama34.nazari.dbutils _dbutils = null;
public renmetro.nama34.nazari.notif _notif = null;
/**
 * Polls every 5 ms until the layout has a non-zero width, then runs afterFirstLayout; it stops
 * quietly if that already ran or no instance is current.
 */
static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
		
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params, so the layout keeps the size it had
			// at first layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance in the process creates processBA and the device scale; later
		// instances instead finish a previous instance that is still held in previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "renmetro.nama34.nazari", "renmetro.nama34.nazari.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout raises the resume event, so the runtime treats the
        // screen as inactive while the layout settles.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		
        // Cleared here and replaced in afterFirstLayout, so nothing reaches a stale activity BA
        // while the new layout is pending.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The starter helper receives wl as well; only when it returns true is wl posted here
        // after 5 ms.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Builds the activity BA and wrapper, then raises globals, activity_create and activity_resume
	 * in that order; it bails out if another instance became current during the layout wait.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "renmetro.nama34.nazari", "renmetro.nama34.nazari.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at zero for each new activity BA.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "renmetro.nama34.nazari.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come before activity globals, and both come before activity_create,
        // because Activity_Create relies on the objects made in _globals, such as _handler.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because activity_create can start another screen or pause this one, which
		// changes mostCurrent; in that case the resume step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Invoked by reflection so the options menu is rebuilt once the items added during
        // activity_create exist.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Stores the items added from script code; onCreateOptionsMenu turns each one into a real menu
	 * entry.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * A hook may take over menu creation. Without stored items it returns false, so no menu is
	 * shown; otherwise each item gets its icon, its action-bar flag and a click listener.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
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
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with the runtime culture, and a click raises
			// "<name>_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action-bar home button is routed to activity_actionbarhomeclick and consumed; every
    // other item goes to the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
 @Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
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
    /**
     * Raised only when the script defines activity_windowfocuschanged, with the focus state as its
     * argument.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds one menu item's event name and raises its click event with the item title as the
	 * sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class object that StartActivity and _getba use to refer to this activity.
     */
    public static Class<?> getObject() {
		return main_2.class;
	}
	/**
	 * A hook gets the first chance at the key. If activity_keypress exists, the back key on API
	 * 18+ is posted to the handler and consumed at once, and other keys run the event
	 * synchronously; a consumed result stops the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Carries the key code so the back key can be handled after onKeyDown returns.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key. A false result with the
		 * back key finishes the activity; any other false result returns false so the default
		 * handling runs.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    /**
     * Same pattern as onKeyDown for activity_keyup, but without delay or special back-key
     * handling.
     */
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * setIntent makes later getIntent calls return the newest intent instead of the one that
	 * created the activity.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing before afterFirstLayout has run (_activity null) or for a non-current instance.
     * The pause event gets isFinishing as its user-closed flag, and only a non-finishing instance
     * is kept in previousOne for the next onCreate to finish.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Resumes through a posted message, so activity_resume runs after onResume returns; on first
     * creation afterFirstLayout raises it instead.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Weakly holds the instance that posted it and does nothing if another instance has become
     * current by the time it runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			main_2 mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Hands the result to processBA, which is how the IOnActivityResult object from
	 * _startactivityforresult gets its ion_event.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // One event is raised per permission, and both arrays are read up to the length of
            // permissions.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * True when any of the six listed activities has a current instance.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main_2.mostCurrent != null);
vis = vis | (qeblenama.mostCurrent != null);
vis = vis | (ac_doa.mostCurrent != null);
vis = vis | (ac_backgrounds.mostCurrent != null);
vis = vis | (supportac.mostCurrent != null);
vis = vis | (notif.mostCurrent != null);
return vis;}
/**
 * Starts the resumable sub, which runs synchronously until its first wait and then returns
 * control.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * Each case sets the next state and breaks back into the loop. A return after WaitFor suspends the
 * sub, and the runtime later calls resume with the event's values in result.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(renmetro.nama34.nazari.main_2 parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
renmetro.nama34.nazari.main_2 parent;
boolean _firsttime;
int[] _cols = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
de.donmanfred.AVLoadingIndicatorViewWrapper _lav = null;
anywheresoftware.b4a.phone.Phone _pho = null;
anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
int _result1 = 0;
int _naskingstatus = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // The state numbers follow this flow: 0 builds the UI, 1 branches on the SDK level, 3 handles
    // API 33+, 5 to 23 handle API 31 and 32, 25 covers older levels, and 26 ends.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
prefrencemanager._init(mostCurrent.activityBA);
mostCurrent._handler._initialize(processBA);
codbox._init(mostCurrent.activityBA);
// The first colour of the current theme's gradient becomes the status bar colour.
_cols = mostCurrent._handler._getbggradiant(mostCurrent._handler._gettheme());
codbox._setstatusbarcolor(mostCurrent.activityBA,_cols[(int) (0)]);
mostCurrent._activity.setColor(Colors.White);
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"");
_img.setGravity(Gravity.FILL);
// Square icon 30% of the screen width wide, placed at 35% from the left and at 50% height minus
// 15% width, so it is centred; on a 1080x1920 screen that gives left 378, top 960-162=798 and side
// 324.
mostCurrent._activity.AddView((android.view.View)(_img.getObject()),Common.PerXToCurrent((float) (35),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-Common.PerXToCurrent((float) (15),mostCurrent.activityBA)),Common.PerXToCurrent((float) (30),mostCurrent.activityBA),Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
_img.setBitmap((android.graphics.Bitmap)(Common.LoadBitmap(File.getDirAssets(),"icon.png").getObject()));
_lav = new de.donmanfred.AVLoadingIndicatorViewWrapper();
codbox._setloading(mostCurrent.activityBA,_lav,mostCurrent._handler._getbggradiant((int) (1))[(int) (0)]);
// Indicator 80x40 dip, centred horizontally with its top 50 dip above the bottom edge, which
// leaves a 10 dip gap below it.
mostCurrent._activity.AddView((android.view.View)(_lav.getObject()),(int) (Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-Common.DipToCurrent((int) (40))),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50))),Common.DipToCurrent((int) (80)),Common.DipToCurrent((int) (40)));
_pho = new anywheresoftware.b4a.phone.Phone();
if (true) break;

case 1:
//if
this.state = 26;
// API 33+ only requests POST_NOTIFICATIONS and ends here, so its data fetch comes from
// activity_permissionresult. API 31 and 32 check whether notifications are enabled, and lower
// levels fetch straight away.
if (Phone.getSdkVersion()>=android.os.Build.VERSION_CODES.TIRAMISU) { 
this.state = 3;
}else if (Phone.getSdkVersion()>=android.os.Build.VERSION_CODES.S) { 
this.state = 5;
}else {
this.state = 25;
}if (true) break;

case 3:
//C
this.state = 26;
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
_rp.CheckAndRequest(processBA,"android.permission.POST_NOTIFICATIONS");
 if (true) break;

case 5:
//C
this.state = 6;
if (true) break;

case 6:
//if
this.state = 23;
if (!_arenotificationsenabled()) { 
this.state = 8;
}else {
this.state = 22;
}if (true) break;

case 8:
//C
this.state = 9;
// Shows an asynchronous confirmation dialog; the sub suspends on msgbox_result and resumes in
// state 27 with the pressed button code in result[0].
Common.Msgbox2Async(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u0627\u062f\u0627\u0645\u0647 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u0639\u0644\u0627\u0646\u0627\u062a \u0631\u0627 \u0628\u0631\u0627\u06cc \u0642\u0628\u0644\u0647 \u0646\u0645\u0627 \u0641\u0639\u0627\u0644 \u06a9\u0646\u06cc\u062f"),BA.ObjectToCharSequence("\u062a\u0627\u06cc\u06cc\u062f \u062f\u0633\u062a\u0631\u0633\u06cc"),"\u062a\u0627\u06cc\u06cc\u062f","","\u0644\u063a\u0648",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 27;
return;

case 27:
//C
this.state = 9;
_result1 = (Integer) result[0];
if (true) break;

case 9:
//if
this.state = 20;
// Only the positive button goes on to the settings screen; any other answer ends the sub in state
// 19 without fetching data.
if (_result1==DialogResponse.POSITIVE) { 
this.state = 11;
}
else {
this.state = 19;
}if (true) break;

case 11:
//C
this.state = 12;
Common.WaitFor("complete", processBA, this, _askforenablenotifications());
this.state = 28;
return;
case 28:
//C
this.state = 12;
_naskingstatus = (Integer) result[0];
if (true) break;

case 12:
//if
this.state = 17;
// If notifications are still off after returning from settings, the sub ends here. If they are on,
// no fetch happens here either, because AskForEnableNotifications already calls _getdata when the
// settings screen returns.
if (!_arenotificationsenabled()) { 
this.state = 14;
}if (true) break;

case 14:
//C
this.state = 17;
return;

case 17:
//C
this.state = 20;
 if (true) break;

case 19:
//C
this.state = 20;
return;

case 20:
//C
this.state = 23;
if (true) break;

case 22:
//C
this.state = 23;
// Notifications are already enabled, so the server settings are requested right away.
_getdata();
 if (true) break;

case 23:
//C
this.state = 26;
 if (true) break;

case 25:
//C
this.state = 26;
_getdata();
 if (true) break;

case 26:
//C
this.state = -1;
 if (true) break;

            }
        }
    }
}
/**
 * For the back key while the update panel is visible: with applock 0 the panel is hidden and the
 * key consumed, and with applock 1 the key is consumed and the panel stays. In every other case
 * false is returned, and HandleKeyDelayed then finishes the activity for the back key.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._pnlbgupdate.IsInitialized() && mostCurrent._pnlbgupdate.getVisible() && mostCurrent._handler._getapplock()==0) { 
mostCurrent._pnlbgupdate.setVisible(false);
return true;
 }else if(mostCurrent._pnlbgupdate.IsInitialized() && mostCurrent._pnlbgupdate.getVisible() && mostCurrent._handler._getapplock()==1) { 
return true;
 }}
;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Raised once per permission result. The sub ignores both arguments and checks the notification
 * state itself.
 */
public static void  _activity_permissionresult(String _permission,boolean _result) throws Exception{
ResumableSub_Activity_PermissionResult rsub = new ResumableSub_Activity_PermissionResult(null,_permission,_result);
rsub.resume(processBA, null);
}
/**
 * Follows the same dialog, settings and fetch flow as the API 31 and 32 branch of Activity_Create,
 * with state 17 fetching data when notifications are already enabled.
 */
public static class ResumableSub_Activity_PermissionResult extends BA.ResumableSub {
public ResumableSub_Activity_PermissionResult(renmetro.nama34.nazari.main_2 parent,String _permission,boolean _result) {
this.parent = parent;
this._permission = _permission;
this._result = _result;
}
renmetro.nama34.nazari.main_2 parent;
String _permission;
boolean _result;
int _result1 = 0;
int _naskingstatus = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
if (true) break;

case 1:
//if
this.state = 18;
if (!_arenotificationsenabled()) { 
this.state = 3;
}else {
this.state = 17;
}if (true) break;

case 3:
//C
this.state = 4;
Common.Msgbox2Async(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u0627\u062f\u0627\u0645\u0647 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u0639\u0644\u0627\u0646\u0627\u062a \u0631\u0627 \u0628\u0631\u0627\u06cc \u0642\u0628\u0644\u0647 \u0646\u0645\u0627 \u0641\u0639\u0627\u0644 \u06a9\u0646\u06cc\u062f"),BA.ObjectToCharSequence("\u062a\u0627\u06cc\u06cc\u062f \u062f\u0633\u062a\u0631\u0633\u06cc"),"\u062a\u0627\u06cc\u06cc\u062f","","\u0644\u063a\u0648",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 19;
return;

case 19:
//C
this.state = 4;
_result1 = (Integer) result[0];
if (true) break;

case 4:
//if
this.state = 15;
if (_result1==DialogResponse.POSITIVE) { 
this.state = 6;
}
else {
this.state = 14;
}if (true) break;

case 6:
//C
this.state = 7;
Common.WaitFor("complete", processBA, this, _askforenablenotifications());
this.state = 20;
return;
case 20:
//C
this.state = 7;
_naskingstatus = (Integer) result[0];
if (true) break;

case 7:
//if
this.state = 12;
if (!_arenotificationsenabled()) { 
this.state = 9;
}if (true) break;

case 9:
//C
this.state = 12;
return;

case 12:
//C
this.state = 15;
 if (true) break;

case 14:
//C
this.state = 15;
return;

case 15:
//C
this.state = 18;
 if (true) break;

case 17:
//C
this.state = 18;
_getdata();
 if (true) break;

case 18:
//C
this.state = -1;
 if (true) break;

            }
        }
    }
}
/**
 * Once an app-open ad has been shown, coming back to this screen moves on to qeblenama and closes
 * the launch screen.
 */
public static String  _activity_resume() throws Exception{
if (_appopenshow) { 
Common.StartActivity(processBA,(Object)(qeblenama.getObject()));
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Calls NotificationManagerCompat.from(context).areNotificationsEnabled() through JavaObject with
 * the process context.
 */
public static boolean  _arenotificationsenabled() throws Exception{
anywheresoftware.b4j.object.JavaObject _nmc = null;
anywheresoftware.b4j.object.JavaObject _ctxt = null;
_nmc = new anywheresoftware.b4j.object.JavaObject();
_ctxt = new anywheresoftware.b4j.object.JavaObject();
_ctxt.InitializeContext(processBA);
return BA.ObjectToBoolean(((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _nmc.InitializeStatic("androidx.core.app.NotificationManagerCompat").RunMethod("from",new Object[]{_ctxt.getObject()}))).RunMethod("areNotificationsEnabled",(Object[])(Common.Null)));
}
/**
 * Starts the sub and returns it wrapped, so a caller can WaitFor its "complete" event and receive
 * 1 after the settings screen returns or -1 after an exception.
 */
public static Common.ResumableSubWrapper  _askforenablenotifications() throws Exception{
ResumableSub_AskForEnableNotifications rsub = new ResumableSub_AskForEnableNotifications(null);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * catchState 5 sends any exception raised in states 3 or 7 to state 5, which completes with -1.
 */
public static class ResumableSub_AskForEnableNotifications extends BA.ResumableSub {
public ResumableSub_AskForEnableNotifications(renmetro.nama34.nazari.main_2 parent) {
this.parent = parent;
}
renmetro.nama34.nazari.main_2 parent;
anywheresoftware.b4a.objects.IntentWrapper _in1 = null;
String _methodname = "";
Object[] _args = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
{
Common.ReturnFromResumableSub(this,null);return;}
case 0:
//C
this.state = 1;
if (true) break;

case 1:
//C
this.state = 6;
this.catchState = 5;
this.state = 3;
if (true) break;

case 3:
//C
this.state = 6;
this.catchState = 5;
_in1 = new anywheresoftware.b4a.objects.IntentWrapper();
// Opens the system notification settings for this package as a new task.
_in1.Initialize("android.settings.APP_NOTIFICATION_SETTINGS","");
_in1.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
_in1.PutExtra("android.provider.extra.APP_PACKAGE",B4AApplication.getPackageName());
// Launched through _startactivityforresult, so returning from settings raises ion_event and
// resumes the sub in state 7.
_startactivityforresult(_in1);
Common.WaitFor("ion_event", processBA, this, null);
this.state = 7;
return;
case 7:
//C
this.state = 6;
_methodname = (String) result[0];
_args = (Object[]) result[1];
// The handler records the notification step before the server settings are requested and the sub
// completes with 1.
mostCurrent._handler._setnoteprm();
_getdata();
if (true) {
Common.ReturnFromResumableSub(this,(Object)(1));return;};
if (true) break;

case 5:
//C
this.state = 6;
this.catchState = 0;
if (true) {
Common.ReturnFromResumableSub(this,(Object)(-1));return;};
 if (true) break;

case 6:
//C
this.state = -1;
this.catchState = 0;
if (true) break;
            }
        }
        catch (Exception e0) {
			
// With catchState 0 the exception propagates. Otherwise the sub jumps to the catch state and
// stores the exception where LastException can read it.
if (catchState == 0)
    throw e0;
else {
    state = catchState;
processBA.setLastException(e0);}
            }
        }
    }
}
/**
 * The returned BA is the target on which _startactivityforresult calls startActivityForResult.
 */
public static Object  _getba() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
// drops the "class " prefix of the class name
_jo.InitializeStatic(BA.ObjectToString(getObject()).substring((int) (6)));
// For example "class renmetro.nama34.nazari.main_2" becomes "renmetro.nama34.nazari.main_2", and its
// static processBA field is read.
return _jo.GetField("processBA");
}
/**
 * Builds a Retrofit client for the handler's base URL with TLS compatibility and posts ac=mainreq
 * to data.php. The reply arrives in getinfo_onNext, and failures arrive in getinfo_onError,
 * because of the "getinfo" event prefix.
 */
public static String  _getdata() throws Exception{
aghajari.retrofit.Builder _builder = null;
aghajari.retrofit.Retrofit _retrofit = null;
_builder = new aghajari.retrofit.Builder();
Common.LogImpl("8262146",mostCurrent._handler._baseurl,0);
_builder.Initialize(processBA).baseUrl(mostCurrent._handler._baseurl).OkHttpTLSCompat();
_retrofit = new aghajari.retrofit.Retrofit();
_retrofit.Initialize(processBA,_builder);
_retrofit.Post("getinfo","data.php",(Map)(Common.createMap(new Object[] {(Object)("ac"),(Object)("mainreq")}).getObject()));
return "";
}
/**
 * On a request failure the error is logged and the app moves on to qeblenama without the server
 * settings.
 */
public static String  _getinfo_onerror(String _nerror,int _responsecode) throws Exception{
Common.LogImpl("8327681",_nerror,0);
Common.StartActivity(processBA,(Object)(qeblenama.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Runs the reply handler as a resumable sub, because its no-ad path sleeps before leaving.
 */
public static void  _getinfo_onnext(final Amir_ResponseBody _responsebody) throws Exception{
ResumableSub_getinfo_onNext rsub = new ResumableSub_getinfo_onNext(null,_responsebody);
rsub.resume(processBA, null);
}
/**
 * Copies each field of the JSON reply into app_handler, then chooses between the update dialog,
 * the splash ad, or a one-second wait before qeblenama.
 */
public static class ResumableSub_getinfo_onNext extends BA.ResumableSub {
public ResumableSub_getinfo_onNext(renmetro.nama34.nazari.main_2 parent,Amir_ResponseBody _responsebody) {
this.parent = parent;
this._responsebody = _responsebody;
}
renmetro.nama34.nazari.main_2 parent;
Amir_ResponseBody _responsebody;
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
anywheresoftware.b4a.objects.collections.Map _m1 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
_jp = new JSONParser();
_jp.Initialize(_responsebody.getString());
Common.LogImpl("8393219",_responsebody.getString(),0);
_m1 = new anywheresoftware.b4a.objects.collections.Map();
// The reply must be a JSON object; its keys are read one by one below.
_m1 = _jp.NextObject();
mostCurrent._handler._setaddstate(BA.ObjectToString(_m1.Get((Object)("addstate"))));
// The numeric flags count as true only for the value 1, so 0 or 2 both turn the splash ad off;
// iadadenable is treated the same way.
mostCurrent._handler._setsplashadenable(BA.ObjectToBoolean(((int)(BA.ObjectToNumber(_m1.Get((Object)("splashadenable"))))==1) ? Common.True : Common.False));
mostCurrent._handler._setiadadenable(BA.ObjectToBoolean(((int)(BA.ObjectToNumber(_m1.Get((Object)("iadadenable"))))==1) ? Common.True : Common.False));
mostCurrent._handler._setadmobbannercode(BA.ObjectToString(_m1.Get((Object)("admobbanner"))));
mostCurrent._handler._setadmobappopencode(BA.ObjectToString(_m1.Get((Object)("admobappopencode"))));
mostCurrent._handler._setadmobiadcode(BA.ObjectToString(_m1.Get((Object)("admobinterstital"))));
mostCurrent._handler._setadiverykey(BA.ObjectToString(_m1.Get((Object)("adiverykey"))));
mostCurrent._handler._setadiverybannercode(BA.ObjectToString(_m1.Get((Object)("adiverybanner"))));
mostCurrent._handler._setadiveryappopencode(BA.ObjectToString(_m1.Get((Object)("adiveryappopencode"))));
mostCurrent._handler._setadiveryiad(BA.ObjectToString(_m1.Get((Object)("adiveryinterstital"))));
mostCurrent._handler._setpersonaladlink(BA.ObjectToString(_m1.Get((Object)("personaladlink"))));
mostCurrent._handler._setpersonalgolink(BA.ObjectToString(_m1.Get((Object)("golink"))));
mostCurrent._handler._setapplock((int)(BA.ObjectToNumber(_m1.Get((Object)("applock")))));
mostCurrent._handler._setappversion((int)(BA.ObjectToNumber(_m1.Get((Object)("appversion")))));
mostCurrent._handler._setupdatetxt(BA.ObjectToString(_m1.Get((Object)("updatetxt"))));
mostCurrent._handler._setabouttxt(BA.ObjectToString(_m1.Get((Object)("abouttxt"))));
mostCurrent._handler._setabouttitle(BA.ObjectToString(_m1.Get((Object)("abouttitle"))));
mostCurrent._handler._setaboutimage(BA.ObjectToString(_m1.Get((Object)("aboutimg"))));
if (true) break;

case 1:
//if
this.state = 12;
// A server version above the installed version code shows the update dialog and stops here; for
// example server 12 against installed 11 shows it, while 11 against 11 continues.
if (mostCurrent._handler._getappversion()>B4AApplication.getVersionCode()) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
//C
this.state = 12;
_showupdatedialog();
 if (true) break;

case 5:
//C
this.state = 6;
if (true) break;

case 6:
//if
this.state = 11;
// With the splash ad enabled, _setads takes over and leaves via activity_resume or an ad error
// handler; otherwise the sub waits before leaving.
if (mostCurrent._handler._getsplashadenable()) { 
this.state = 8;
}else {
this.state = 10;
}if (true) break;

case 8:
//C
this.state = 11;
_setads();
 if (true) break;

case 10:
//C
this.state = 11;
// Keeps the launch screen visible for 1000 ms before qeblenama starts and this activity finishes.
Common.Sleep(mostCurrent.activityBA,this,(int) (1000));
this.state = 13;
return;
case 13:
//C
this.state = 11;
Common.StartActivity(processBA,(Object)(qeblenama.getObject()));
mostCurrent._activity.Finish();
 if (true) break;

case 11:
//C
this.state = 12;
 if (true) break;

case 12:
//C
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Raised from afterFirstLayout on every creation, so each instance gets new helper objects;
 * _appopenshow is reset so a new instance does not leave immediately on resume.
 */
public static String  _globals() throws Exception{
mostCurrent._handler = new renmetro.nama34.nazari.app_handler();
mostCurrent._pnlbgupdate = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._blupdatetxt = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ads = new renmetro.nama34.nazari.adshelper();
mostCurrent._adivery = new com.adivery.b4a.Adivery();
_appopenshow = false;
mostCurrent._ion = new Object();
return "";
}
/**
 * Initialises the ads helper only once. It requests consent information when the status is UNKNOWN
 * or REQUIRED, then shows the consent form if the status is REQUIRED and a form is available.
 */
public static void  _initadmob() throws Exception{
ResumableSub_InitAdmob rsub = new ResumableSub_InitAdmob(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_InitAdmob extends BA.ResumableSub {
public ResumableSub_InitAdmob(renmetro.nama34.nazari.main_2 parent) {
this.parent = parent;
}
renmetro.nama34.nazari.main_2 parent;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
if (true) break;

case 1:
//if
this.state = 11;
if (!mostCurrent._ads.IsInitialized()) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
mostCurrent._ads._initialize(processBA);
 if (true) break;

case 4:
//if
this.state = 7;
if (mostCurrent._ads._getconsentstatus().equals("UNKNOWN") || mostCurrent._ads._getconsentstatus().equals("REQUIRED")) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 7;
Common.WaitFor("complete", processBA, this, mostCurrent._ads._requestconsentinformation(false));
this.state = 12;
return;
case 12:
//C
this.state = 7;
_success = (Boolean) result[0];
 if (true) break;

case 7:
//if
this.state = 10;
if (mostCurrent._ads._getconsentstatus().equals("REQUIRED") && mostCurrent._ads._getconsentformavailable()) { 
this.state = 9;
}if (true) break;

case 9:
//C
this.state = 10;
Common.WaitFor("complete", processBA, this, mostCurrent._ads._showconsentform());
this.state = 13;
return;
case 13:
//C
this.state = 10;
_success = (Boolean) result[0];
 if (true) break;

case 10:
//C
this.state = 11;
 if (true) break;

case 11:
//C
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * With applock 1 the tap does nothing, so the update panel cannot be dismissed. With applock 0 the
 * panel is removed and the app moves on to qeblenama.
 */
public static String  _lbllater_click() throws Exception{
if (mostCurrent._handler._getapplock()==1 && mostCurrent._pnlbgupdate.IsInitialized() && mostCurrent._pnlbgupdate.getVisible()) { 
if (true) return "";
 }else if(mostCurrent._handler._getapplock()==0 && mostCurrent._pnlbgupdate.IsInitialized() && mostCurrent._pnlbgupdate.getVisible()) { 
mostCurrent._pnlbgupdate.RemoveView();
_showads();
Common.StartActivity(processBA,(Object)(qeblenama.getObject()));
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * The body is empty; Activity_Create and the permission sub receive this event's value through
 * WaitFor instead.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
public static void  _on_app_open_ad_loaded(String _placement) throws Exception{
}
/**
 * Logs the recoverable flag and the reason, then leaves the launch screen for qeblenama.
 */
public static String  _on_error(String _reason,String _recoverable) throws Exception{
Common.LogImpl("8524289",_recoverable,0);
Common.LogImpl("8524290",_reason,0);
Common.StartActivity(processBA,(Object)(qeblenama.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * When an AdMob app-open ad fails to load, the app moves on to qeblenama and then logs the error
 * code.
 */
public static String  _openad_failedtoreceivead(String _error_code) throws Exception{
Common.StartActivity(processBA,(Object)(qeblenama.getObject()));
mostCurrent._activity.Finish();
Common.LogImpl("8589827",("OpenAd_FailedToReceiveAd ErrorCode="+Common.SmartStringFormatter("",(Object)(_error_code))),Colors.Green);
return "";
}
public static void  _openad_receivead() throws Exception{
}
/**
 * Runs every module's _process_globals once per process and wraps any checked exception in a
 * RuntimeException.
 */
public static void initializeProcessGlobals() {
    if (main_2.processGlobalsRun == false) {
	    main_2.processGlobalsRun = true;
		try {
		        b4a.example.dateutils._process_globals();
		main_2._process_globals();
starter._process_globals();
qeblenama._process_globals();
ac_doa._process_globals();
codbox._process_globals();
ac_backgrounds._process_globals();
firebasemessaging._process_globals();
supportac._process_globals();
prefrencemanager._process_globals();
app_strings._process_globals();
app_values._process_globals();
dbutils._process_globals();
notif._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Chooses the ad network from the handler's ad state and waits for an app-open ad to load before
 * showing it.
 */
public static void  _setads() throws Exception{
ResumableSub_SetAds rsub = new ResumableSub_SetAds(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_SetAds extends BA.ResumableSub {
public ResumableSub_SetAds(renmetro.nama34.nazari.main_2 parent) {
this.parent = parent;
}
renmetro.nama34.nazari.main_2 parent;
String _placement = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
if (true) break;

case 1:
//C
this.state = 14;
this.catchState = 13;
this.state = 3;
if (true) break;

case 3:
//C
this.state = 4;
this.catchState = 13;
if (true) break;

case 4:
//select
this.state = 11;
// switchObjectToInt gives the index of the trimmed state among the six names, so 0 and 1 lead to
// AdMob, 2 and 3 to Adivery, and 4 and 5 to both; an unmatched value reaches state 11 and the sub
// ends.
final int switchVar1 = BA.switchObjectToInt(mostCurrent._handler._getaddstate().trim(),"admob","personal_admob","adivery","personal_adivery","admob_adivery","personal_admob_adivery");
switch (switchVar1) {
case 0: 
case 1: {
this.state = 6;
if (true) break;
}
case 2: 
case 3: {
this.state = 8;
if (true) break;
}
case 4: 
case 5: {
this.state = 10;
if (true) break;
}
}
if (true) break;

case 6:
//C
this.state = 11;
_initadmob();
// This class is given as the event target with prefix "openad"; a successful load resumes the sub,
// and a failure raises openad_failedtoreceivead.
mostCurrent._ads._fetchopenad(mostCurrent._handler._getadmobappopencode(),main_2.getObject(),"openad");
Common.WaitFor("openad_receivead", processBA, this, null);
this.state = 15;
return;
case 15:
//C
this.state = 11;
// Set before the ad is shown, so the activity_resume that follows the ad's dismissal moves on to
// qeblenama.
_appopenshow = true;
mostCurrent._ads._showopenadifavailable((int) (0));
 if (true) break;

case 8:
//C
this.state = 11;
// Adivery is initialised with codbox's key, and the handler supplies the placement code for the
// app-open ad.
Adivery.Initialize(mostCurrent.activityBA,codbox._adiverykey);
Adivery.PrepareAppOpenAd(mostCurrent.activityBA,mostCurrent._handler._getadiveryappopencode());
Common.WaitFor("on_app_open_ad_loaded", processBA, this, null);
this.state = 16;
return;
case 16:
//C
this.state = 11;
_placement = (String) result[0];
_appopenshow = true;
Adivery.ShowAppOpen(mostCurrent.activityBA,mostCurrent._handler._getadiveryappopencode());
 if (true) break;

case 10:
//C
this.state = 11;
// In the combined mode both networks are initialised, but only the AdMob app-open ad is fetched
// and shown.
_initadmob();
Adivery.Initialize(mostCurrent.activityBA,codbox._adiverykey);
mostCurrent._ads._fetchopenad(mostCurrent._handler._getadmobappopencode(),main_2.getObject(),"openad");
Common.WaitFor("openad_receivead", processBA, this, null);
this.state = 17;
return;
case 17:
//C
this.state = 11;
_appopenshow = true;
mostCurrent._ads._showopenadifavailable((int) (0));
 if (true) break;

case 11:
//C
this.state = 14;
 if (true) break;

// Reached through catchState 13 when any state throws; the exception is logged and the sub ends.
case 13:
//C
this.state = 14;
this.catchState = 0;
Common.LogImpl("8458778",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 14:
//C
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        }
        catch (Exception e0) {
			
// With catchState 0 the exception propagates; otherwise the sub jumps to the catch state and
// stores the exception.
if (catchState == 0)
    throw e0;
else {
    state = catchState;
processBA.setLastException(e0);}
            }
        }
    }
}
public static String  _showads() throws Exception{
return "";
}
/**
 * The first call builds a full-screen panel from update_layout, makes its text scrollable and
 * fills in the update text; later calls only show the panel again. Any exception is logged instead
 * of thrown.
 */
public static String  _showupdatedialog() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.LabelWrapper _lbllater = null;
try { if (!mostCurrent._pnlbgupdate.IsInitialized()) { 
mostCurrent._pnlbgupdate.Initialize(mostCurrent.activityBA,"bgupdate");
mostCurrent._pnlbgupdate.setElevation((float) (Common.DipToCurrent((int) (6))));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlbgupdate.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlbgupdate.LoadLayout("update_layout",mostCurrent.activityBA);
mostCurrent._pnlbgupdate.setElevation((float) (Common.DipToCurrent((int) (7))));
// makes the update text scrollable through this activity's sc method
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(processBA);
_jo.RunMethod("sc",new Object[]{mostCurrent._blupdatetxt.getObject()});
mostCurrent._blupdatetxt.setText(BA.ObjectToCharSequence(mostCurrent._handler._getupdatetxt()));
 }else 
{ if (!mostCurrent._pnlbgupdate.getVisible()) { 
mostCurrent._pnlbgupdate.setVisible(true);
 }}
;
// The "later" label is the fourth view, index 3, inside the panel's first child, so update_layout
// has to keep that order.
_lbllater = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(mostCurrent._pnlbgupdate.GetView((int) (0)).getObject()))).GetView((int) (3)).getObject()));
// When the app is locked, the label gets grey 53,53,53 text with a transparent background, 8 dip
// rounded corners and a 1 dip grey border.
if (mostCurrent._handler._getapplock()==1) { 
_lbllater.setTextColor(Colors.RGB((int) (53),(int) (53),(int) (53)));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(Colors.Transparent,Common.DipToCurrent((int) (8)),Common.DipToCurrent((int) (1)),Colors.RGB((int) (53),(int) (53),(int) (53)));
_lbllater.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
 };
 } 
       catch (Exception e23) {
			processBA.setLastException(e23);
Common.LogImpl("8720923",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static void  _ion_event(String _methodname,Object[] _args) throws Exception{
}
public static void  _complete(int _naskingstatus) throws Exception{
}
public static String  _button1_click() throws Exception{
return "";
}
/**
 * Wraps the call in an IOnActivityResult proxy that raises "ion_event" and starts the intent
 * through processBA, so the result comes back through onActivityResult.
 */
public static String  _startactivityforresult(anywheresoftware.b4a.objects.IntentWrapper _in) throws Exception{
anywheresoftware.b4j.object.JavaObject _ion1 = null;
_ion1 = new anywheresoftware.b4j.object.JavaObject();
_ion1 = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _getba());
mostCurrent._ion = (Object)(_ion1.CreateEvent(processBA,"anywheresoftware.b4a.IOnActivityResult","ion",Common.Null));
_ion1.RunMethod("startActivityForResult",new Object[]{mostCurrent._ion,(Object)(_in.getObject())});
return "";
}
/**
 * Opens this package's store details page in one specific store app; if that fails, a toast is
 * shown, and if the toast fails, the error is logged.
 */
public static String  _updateapp_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
try { _in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,"myket://details?id="+B4AApplication.getPackageName());
// Restricting the intent to one package makes StartActivity throw when that app is absent, which
// leads to the toast.
_in.SetPackage("ir.mservices.market");
Common.StartActivity(processBA,(Object)(_in.getObject()));
 } 
       catch (Exception e8) {
			try {
			processBA.setLastException(e8);
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0645\u0627\u06cc\u06a9\u062a \u0628\u0631 \u0631\u0648\u06cc \u062f\u0633\u062a\u06af\u0627\u0647  \u0634\u0645\u0627 \u0646\u0635\u0628 \u0646\u06cc\u0633\u062a!"),false);
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
Common.LogImpl("8786473",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
 };
return "";
}

  // Called by name from _showupdatedialog through JavaObject.
  public void sc(TextView view) {
		// Lets the label scroll its own text when it is longer than the label's height.
		view.setMovementMethod(new ScrollingMovementMethod());
	}
}
