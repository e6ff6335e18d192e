/*
 * Shows the web page named in a tapped notification. The Android lifecycle methods hand control to
 * B4A events through processBA. onCreate sets up the root layout and waits for its first measure,
 * afterFirstLayout then runs globals, activity_create and activity_resume, and later resumes go
 * through a posted ResumeMessage. The static fields mostCurrent, processBA and _handler are shared
 * between the Java lifecycle code and the static event subs below. _activity_create builds a
 * theme-coloured background and a full-screen WebView, and each activity_resume calls _loadlink,
 * which reads the link from the current intent and loads it, or closes the screen when there is
 * none.
 */
package renmetro.nama34.nazari;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The screen a push notification with a link opens. nb6._build puts the link in the notification's
 * intent as the extra "Notification_Tag"; this activity shows that page in a WebView that fills the
 * screen.
 */
public class notif extends Activity implements B4AActivity{
	/**
	 * Instance in the foreground. It is set in onCreate and onResume and cleared in onPause unless
	 * dontPause is set. The static event subs dereference it and assume it is non-null while they
	 * run.
	 */
	public static notif mostCurrent;
	/**
	 * This is set once WaitForLayout has run afterFirstLayout. onCreate resets it, so each new
	 * instance waits for its own first layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as FirstTime. It becomes false after the first create in the
	 * process.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	/**
	 * This instance's BA, which stays null until afterFirstLayout. onResume uses that null to tell
	 * a create still waiting for layout from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * A paused instance that was not finishing, so a later onCreate can finish it.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    /**
     * Cached subExists result. Null means not looked up yet.
     */
    private Boolean onKeySubExist = null;
    /**
     * This is the same cache as above, for activity_keyup.
     */
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
/**
 * Process global, created in _process_globals and initialized on each create.
 */
public static app_handler _handler = null;
/**
 * A plain android.webkit.WebView, added to the activity with AddView.
 */
public WebView _webview1 = null;
/**
 * The link the WebView was last told to load, so resume loads a page only when the intent brings
 * a new one.
 */
public String _loadedlink = "";
public b4a.example.dateutils _dateutils = null;
public renmetro.nama34.nazari.main_2 _main = null;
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
/**
 * Polls every 5 ms until the root layout has a nonzero width, then runs afterFirstLayout once. It
 * stops if that has already run or no instance is current.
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
			// Pins the root layout to its first measured size, so later views are placed against
			// fixed dimensions.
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
		// processBA is created once per process. Later creations reuse it and finish any earlier
		// instance that is still alive.
		if (processBA == null) {
			// The application context is used, so the process BA does not keep this activity
			// alive. The device scale is also set only once per process, from the display density.
			processBA = new BA(this.getApplicationContext(), null, null, "renmetro.nama34.nazari", "renmetro.nama34.nazari.notif");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The check p != this keeps the instance being created from finishing itself.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (notif).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout has raised create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature has to come before setContentView. Android throws if content was already
        // added.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		
        // Cleared so the previous instance's BA is not used before afterFirstLayout sets the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// This is reset for the new instance, so the WaitForLayout below runs afterFirstLayout
		// once it sees the new layout measured.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first layout poll is posted here only when startFromActivity returns true. When it
        // returns false, wl has been handed to it, and this method does not post it.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	private void afterFirstLayout() {
        // An instance that was replaced before its first layout does nothing.
        if (this != mostCurrent)
			return;
		// Each create gets a new activity BA bound to the new layout. processBA keeps only a weak
		// reference to it.
		activityBA = new BA(this, layout, processBA, "renmetro.nama34.nazari", "renmetro.nama34.nazari.notif");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids start again from 0 for the views added during this create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "renmetro.nama34.nazari.notif", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals first, then _globals, which creates _handler and the other fields that
        // activity_create dereferences.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (notif) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Create may have started another activity that is now current. In that case resume is
		// skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (notif) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // The menu is rebuilt through reflection so that it includes items added during create.
        // Any error is only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void addMenuItem(B4AMenuItem item) {
		// Items have to be added before onCreateOptionsMenu runs. Items added later appear only
		// when the menu is rebuilt, as afterFirstLayout requests.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // When an activity_actionbarhomeclick sub exists, the action bar's home button is
            // enabled, so that its taps reach onOptionsItemSelected as android.R.id.home.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true takes over the menu.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false means Android shows no options menu.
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
			// Event names are lower-cased with BA.cul, so an item whose eventName is "mnuOpen"
			// raises mnuopen_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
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
    // The hook's result is ignored, and the menu is always shown.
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
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item's title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return notif.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// From SDK 18, back is consumed now and activity_keypress runs in a later message loop
			// pass. Other keys are handled inline.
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// For this activity, _activity_keypress finishes the activity and returns true for
			// back, and returns false for any other key, which then goes on to super.onKeyDown.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key. A false result for back finishes the
			// activity directly instead of reaching super. False for any other key falls through
			// to super.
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
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// So that getIntent returns the newest intent.
		this.setIntent(intent);
        // No activity event is raised here. Android follows onNewIntent with onResume, and the
        // activity_resume that ResumeMessage raises calls _loadlink, which reads this new intent.
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Null when pause comes before the first layout finished, so there is nothing to raise.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Any open dialog is dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // With dontPause the pause event still fires, but the instance stays current and unpaused.
        if (!dontPause)
            BA.LogInfo("** Activity (notif) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (notif) Pause event (activity is not paused). **");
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
		// Cleared whichever instance it referred to.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted. ResumeMessage drops it if another instance became current before
        	// it runs.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			notif mc = mostCurrent;
			// The weak reference makes a late message do nothing once its instance is gone or
			// another one has become current.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (notif) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
		// The hook gets only the two codes, not the data Intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raising globals runs _globals, which empties _loadedlink on every create, so the first
		// resume after a create always loads the link.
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
     * Process globals live in the main module, which runs every module's _process_globals once.
     */
    public static void initializeProcessGlobals() {
        try {
            // The main module is looked up by name at run time from the package name. Any failure
            // becomes an unchecked RuntimeException, which ends the create.
            Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
/**
 * Runs on every create, through afterFirstLayout. All the steps share one try block, so a failure
 * in the theme setup also skips the WebView. The exception is stored and logged but not rethrown,
 * and afterFirstLayout still goes on to activity_resume.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int[] _ar = null;
try {
// A tapped notification can start the app here, before main_2 has read the settings.
prefrencemanager._init(mostCurrent.activityBA);
// _handler is created once per process in _process_globals, but it is initialized again on every
// create, after the preferences are set up.
_handler._initialize(processBA);
// _ar holds the current theme's gradient colours. Its first colour tints the status bar, and
// _setbg uses the whole array.
_ar = _handler._getbggradiant(_handler._gettheme());
codbox._setstatusbarcolor(mostCurrent.activityBA,_ar[(int) (0)]);
_setbg(_handler._gettheme());
mostCurrent._webview1 = new WebView(mostCurrent);
mostCurrent._webview1.getSettings().setJavaScriptEnabled(Common.True);
// Pages the link leads to open in this WebView, not in a browser.
mostCurrent._webview1.setWebViewClient(new WebViewClient());
// The WebView is placed at 0,0 and sized to 100% of the activity's width and height, on top of the
// gradient background.
mostCurrent._activity.AddView((View)(mostCurrent._webview1),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("93211521",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * This is reached through HandleKeyDelayed.runDirectly. Returning false for any other key lets
 * onKeyDown pass it to super.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back closes this screen.
if (_keycode==KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();
return Common.True;
 };
return Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// Runs after create and after a new notification intent arrives while the screen is open.
_loadlink();
return "";
}
public static String  _globals() throws Exception{
mostCurrent._loadedlink = "";
return "";
}
/**
 * Loads the starting intent's Notification_Tag link into the WebView. Without a link there is
 * nothing to show, and the screen closes.
 */
public static String  _loadlink() throws Exception{
android.content.Intent _in = null;
String _link = "";
// The activity's current intent: the starting one, or the newest one after onNewIntent.
_in = mostCurrent.getIntent();
if (_in != null && _in.hasExtra("Notification_Tag")) { 
// The extra is read as an object and converted to text, and the surrounding spaces are trimmed, so
// a tag of only spaces counts as no link.
_link = BA.ObjectToString(_in.getExtras().get("Notification_Tag")).trim();
 };
if (_link.length()==0) { 
mostCurrent._activity.Finish();
return "";
 };
// A link without a scheme is taken as a web address.
if (_link.indexOf("://")==-1) { 
_link = "http://"+_link;
 };
// The comparison uses the normalized link, so resuming with the same intent, such as coming back
// from another screen, does not reload the page. Only a different link loads.
if (_link.equals(mostCurrent._loadedlink) == false) { 
mostCurrent._loadedlink = _link;
mostCurrent._webview1.loadUrl(_link);
 };
return "";
}
public static String  _process_globals() throws Exception{
// Runs once per process, through initializeProcessGlobals, so every notif instance shares this
// _handler.
_handler = new app_handler();
return "";
}
/**
 * Paints the activity with the theme's gradient, top to bottom, as qeblenama's _setbg does.
 */
public static String  _setbg(int _theme) throws Exception{
int[] _ar = null;
GradientDrawable _gr = null;
_ar = _handler._getbggradiant(_theme);
_gr = new GradientDrawable();
// The colours are drawn in array order from the top, so the top of the background matches the
// status bar tint that _activity_create sets from _ar[0].
_gr.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_ar);
mostCurrent._activity.setBackground(_gr.getObject());
return "";
}
}
