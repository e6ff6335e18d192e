/*
 * Bridges Android's activity callbacks to the screen's event subs through the shared processBA.
 * onCreate installs an empty root layout and polls with WaitForLayout until it has a size.
 * afterFirstLayout then runs process globals, globals, activity_create and activity_resume in that
 * order. mostCurrent, processBA and the static view fields are shared between the lifecycle code
 * and the static subs, so each sub works on whichever instance is current. _activity_create builds
 * the rows from parallel arrays and tags every label with its channel, and _item_click switches on
 * that tag.
 */
package renmetro.nama34.nazari;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The contact screen opened from the drawer's contact item. It loads the layout supportac and,
 * in its scrollview1, one supportly row per channel the app can open: Telegram and Instagram, both
 * for the account that rh_uitool's _contactus names. A tap on a row opens that account.
 */
public class supportac extends Activity implements B4AActivity{
	/**
	 * Instance in the foreground. It is set in onCreate and onResume and cleared in onPause unless
	 * dontPause is set. The static event subs dereference it and assume it is non-null while they
	 * run.
	 */
	public static supportac mostCurrent;
	/**
	 * Set by WaitForLayout once the root has a width, and reset to false in every onCreate, so
	 * each new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as FirstTime. It becomes false after the first create in the
	 * process.
	 */
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Created in the first onCreate of the process and never cleared here. Every callback below
	 * uses it, so it has to exist before any of them runs.
	 */
	public static BA processBA;
	/**
	 * Null until afterFirstLayout. onResume uses this to tell a create that is still waiting for
	 * layout from a real resume.
	 */
	BA activityBA;
    /**
     * Null until afterFirstLayout, which is why onPause returns early while it is unset.
     */
    ActivityWrapper _activity;
    /**
     * Created by the first addMenuItem. While it is null, onCreateOptionsMenu returns false and no
     * menu is shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * A paused instance that was not finishing, so a later onCreate can finish it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but leaves mostCurrent and the paused flag as
     * they were.
     */
    public static boolean dontPause;
    /**
     * Cached subExists result. Null means not looked up yet.
     */
    private Boolean onKeySubExist = null;
    /**
     * Same lazy cache as onKeySubExist, for activity_keyup.
     */
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
/**
 * Process global, created in _process_globals and initialized on each create.
 */
public static app_handler _handler = null;
/**
 * The contact account (rh_uitool._contactus: telegram @sample_contact).
 */
public static String _contactid = "";
/**
 * These wrappers start empty in _globals, and LoadLayout binds them to the views of the same
 * names.
 */
public PanelWrapper _titlepanel = null;
public LabelWrapper _backbtn = null;
public LabelWrapper _titlelbl = null;
public LabelWrapper _label1 = null;
public ScrollViewWrapper _scrollview1 = null;
/**
 * Each supportly row load rebinds _labelitem and _label1. After _activity_create, both point at
 * the last row's views, not at the intro label.
 */
public LabelWrapper _labelitem = null;
public b4a.example.dateutils _dateutils = null;
public renmetro.nama34.nazari.main_2 _main = null;
public renmetro.nama34.nazari.starter _starter = null;
public renmetro.nama34.nazari.qeblenama _qeblenama = null;
public renmetro.nama34.nazari.ac_doa _ac_doa = null;
public renmetro.nama34.nazari.codbox _codbox = null;
public renmetro.nama34.nazari.ac_backgrounds _ac_backgrounds = null;
public renmetro.nama34.nazari.firebasemessaging _firebasemessaging = null;
public renmetro.nama34.nazari.prefrencemanager _prefrencemanager = null;
public renmetro.nama34.nazari.app_strings _app_strings = null;
public renmetro.nama34.nazari.app_values _app_values = null;
public renmetro.nama34.nazari.dbutils _dbutils = null;
public renmetro.nama34.nazari.notif _notif = null;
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
			// Set before the call, so a poll that is already queued returns at the first check
			// instead of running afterFirstLayout twice.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Set first so that WaitForLayout and afterFirstLayout act on this instance. A later
        // onCreate replaces it, and the older instance's afterFirstLayout then returns without
        // doing anything.
        mostCurrent = this;
		// processBA is created once per process. Later creations reuse it and finish any earlier
		// instance that is still alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "renmetro.nama34.nazari", "renmetro.nama34.nazari.supportac");
			processBA.loadHtSubs(this.getClass());
	        // Display density, for example 2.0 on a 320 dpi screen, stored once for the whole
	        // process.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// The referent may already have been collected, hence the null check. Comparing with
			// this keeps the new instance from finishing itself.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (supportac).");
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
		// Reset so that the poll below waits for this instance's layout, not an earlier one's.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first poll is posted here only when startFromActivity returns true. Otherwise this
        // method does not schedule wl.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	private void afterFirstLayout() {
        // An instance that was replaced before its first layout does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "renmetro.nama34.nazari", "renmetro.nama34.nazari.supportac");
        
        // Held weakly, so the shared process BA does not keep this activity alive after it is
        // destroyed.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "renmetro.nama34.nazari.supportac", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals first, then _globals, which creates _handler and the other fields that
        // activity_create dereferences.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (supportac) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Create may have started another activity that is now current. In that case resume is
		// skipped.
		if (this != mostCurrent)
			return;
        // Clears the paused flag that onCreate set, and only now, after activity_create has run.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (supportac) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Calls invalidateOptionsMenu by reflection so the menu is built again with any items
        // added during create. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Items are appended in call order, and onCreateOptionsMenu adds them to the menu in that same
	 * order.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists. Reflection errors are printed and the menu is still built.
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
			// The event name is lowercased with BA.cul, so an item named "Save" raises
			// "save_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the home item is turned into an event. Every other item goes to super.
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
    // The hook's result is ignored, and the method always returns true so the menu stays visible.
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
       // The event is raised only if the sub exists, so screens without it skip the call.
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
    /**
     * Returns the class rather than an instance, unlike prefrencemanager's getObject, which
     * throws.
     */
    public static Class<?> getObject() {
		return supportac.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that returns true consumes the key before any event sub sees it.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// Looked up once per instance, then reused for every key press.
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
				// A false result lets the key fall through to super below.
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
        // Same order as onKeyDown: the hook first, then activity_keyup. A null or true result
        // consumes the key, and false falls through to super.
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
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Null when pause comes before the first layout finished, so there is nothing to raise.
        if (_activity == null)
            return;
		// A paused instance that is no longer current raises nothing, so events only ever reach
		// the current screen.
		if (this != mostCurrent)
			return;
		// Dismisses any open message box before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // With dontPause the pause event still fires, but the instance stays current and unpaused.
        if (!dontPause)
            BA.LogInfo("** Activity (supportac) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (supportac) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so a later onCreate can finish it.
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
        // Set on every resume, including the one that follows onCreate before layout.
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
    /**
     * Holds the instance weakly, so a queued resume does not keep a closed activity alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			supportac mc = mostCurrent;
			// Dropped if the activity was collected or another instance became current after the
			// message was posted.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (supportac) Resume **");
		    if (mc != mostCurrent)
                return;
		    // Raised with the current instance's wrapper as the sender.
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
		// The hook gets only the two codes, not the data Intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises "globals", which runs _globals and creates the view wrappers that LoadLayout in
	 * activity_create binds.
	 */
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
     * Process globals live in the main module, which runs every module's _process_globals once.
     */
    public static void initializeProcessGlobals() {
        // Looks up <package>.main_2 by reflection. Any failure, such as a missing class, is
        // rethrown wrapped in a RuntimeException out of afterFirstLayout.
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
/**
 * Styles the title bar and intro label for the current theme, then stacks one row per channel in
 * scrollview1. Any exception is caught, recorded as the last exception and logged, so a failure
 * leaves a partly built screen instead of ending the activity.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int[] _ar = null;
int _cl = 0;
String[] _channels = null;
String[] _captions = null;
int[] _icons = null;
int[] _colors = null;
float _top = 0f;
float _rowheight = 0f;
int _i = 0;
PanelWrapper _pnl = null;
try {
// Initialized on every create. The object itself comes from _process_globals, which
// afterFirstLayout has already run.
_handler._initialize(processBA);
// The gradient colors of the current theme. Only index 0 is used here, for the status bar and the
// text contrast check.
_ar = _handler._getbggradiant(_handler._gettheme());
// The status bar takes the first color of the current theme's gradient, as on the main screen.
codbox._setstatusbarcolor(mostCurrent.activityBA,_ar[(int) (0)]);
_setbg(_handler._gettheme());
// Must come before the styling below, because the title and label wrappers are bound to views only
// by this call.
mostCurrent._activity.LoadLayout("supportac",mostCurrent.activityBA);
// White text when the gradient's first color is dark, dark gray otherwise. The same color is
// reused for the title, back button and intro label.
_cl = (int) (BA.ObjectToNumber(codbox._iscolordark(mostCurrent.activityBA,_ar[(int) (0)]) ? Colors.White : Colors.DarkGray));
mostCurrent._titlepanel.setColor(Colors.Transparent);
mostCurrent._titlelbl.setText(BA.ObjectToCharSequence("\u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0645\u0627"));
mostCurrent._titlelbl.setTextColor(_cl);
mostCurrent._titlelbl.setTextSize((float) (16));
mostCurrent._titlelbl.setTypeface(_handler._tface.bold.getObject());
mostCurrent._titlelbl.setGravity(_handler._gravs.gcenter);
// The character code is drawn with the Material icons typeface set a few lines below, not as
// ordinary text.
mostCurrent._backbtn.setText(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr((int) (0xe5c8)))));
mostCurrent._backbtn.setTextColor(_cl);
mostCurrent._backbtn.setTextSize((float) (24));
mostCurrent._backbtn.setTypeface(TypefaceWrapper.getMATERIALICONS());
mostCurrent._backbtn.setGravity(Gravity.CENTER);
mostCurrent._label1.setText(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0645\u0627\u060c \u0627\u0631\u0633\u0627\u0644 \u067e\u06cc\u0634\u0646\u0647\u0627\u062f \u06cc\u0627 \u06af\u0632\u0627\u0631\u0634 \u0645\u0634\u06a9\u0644\u060c \u06cc\u06a9\u06cc \u0627\u0632 \u0631\u0627\u0647\u200c\u0647\u0627\u06cc \u0632\u06cc\u0631 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f."));
mostCurrent._label1.setTextColor(_cl);
mostCurrent._label1.setTextSize((float) (15));
mostCurrent._label1.setTypeface(_handler._tface.medium.getObject());
mostCurrent._label1.setGravity(_handler._gravs.gcenter);
// One row per channel that firebasemessaging can open. Each row's labels carry the channel as tag.
_channels = new String[]{"telegram","instagram"};
// Parallel arrays: index i of captions, icons and colors belongs to channels[i]. Adding a channel
// means extending all four and _item_click's switch. Icons are FontAwesome glyph codes, and colors
// are opaque ARGB values.
_captions = new String[]{"\u062a\u0644\u06af\u0631\u0627\u0645","\u0627\u06cc\u0646\u0633\u062a\u0627\u06af\u0631\u0627\u0645"};
_icons = new int[]{(int) (0xf2c6),(int) (0xf16d)};
_colors = new int[]{(int) (0xff2aa3df),(int) (0xffc13584)};
// supportly's labels are 14% of the row width tall. Rows are 4% of the width apart.
_rowheight = (float) (mostCurrent._scrollview1.getWidth()*0.18);
// For a 1000 px wide scrollview, each row is 180 px high and the first starts at 20 px, so two
// rows end at 380 px.
_top = (float) (mostCurrent._scrollview1.getWidth()*0.02);
{
// The loop runs from 0 to length-1 inclusive. With empty arrays no row is added, and the panel
// height stays at the initial gap.
final int limit1 = (int) (_channels.length-1);
for (_i = (int) (0) ; _i <= limit1; _i++) {
_pnl = new PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
// Each row spans the full scrollview width at the current _top, so rows never overlap.
mostCurrent._scrollview1.getPanel().AddView((View)(_pnl.getObject()),(int) (0),(int) (_top),mostCurrent._scrollview1.getWidth(),(int) (_rowheight));
// LoadLayout binds this row's views to _labelitem and _label1.
_pnl.LoadLayout("supportly",mostCurrent.activityBA);
// The panel is tagged with the channel too, although only the labels raise item_click.
_pnl.setTag((Object)(_channels[_i]));
mostCurrent._labelitem.setTag((Object)(_channels[_i]));
// The caption, then a line break, then "@" and the account, for example "@sample_contact".
mostCurrent._labelitem.setText(BA.ObjectToCharSequence(_captions[_i]+"\n"+"@"+_contactid));
mostCurrent._labelitem.setTextColor(_handler._appcolor.graytxtcolor);
mostCurrent._labelitem.setTextSize((float) (13));
mostCurrent._labelitem.setTypeface(_handler._tface.medium.getObject());
mostCurrent._labelitem.setGravity(_handler._gravs.gcenter);
mostCurrent._labelitem.setPadding(new int[]{Common.DipToCurrent((int) (8)),(int) (0),(int) (mostCurrent._label1.getWidth()+Common.DipToCurrent((int) (8))),(int) (0)});
mostCurrent._labelitem.setBackground(codbox._colordrawable2(mostCurrent.activityBA,_handler._appcolor.itemcolor,Common.DipToCurrent((int) (8)),Common.DipToCurrent((int) (1)),_handler._appcolor.bordercolor).getObject());
mostCurrent._label1.setTag((Object)(_channels[_i]));
mostCurrent._label1.setText(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr(_icons[_i]))));
mostCurrent._label1.setTextColor(Colors.White);
mostCurrent._label1.setTextSize((float) (22));
mostCurrent._label1.setTypeface(TypefaceWrapper.getFONTAWESOME());
mostCurrent._label1.setGravity(Gravity.CENTER);
mostCurrent._label1.setBackground(codbox._colordrawable(mostCurrent.activityBA,_colors[_i],Common.DipToCurrent((int) (8))).getObject());
// Rows sit directly next to each other. The gap comes from the labels filling less of the row than
// its full height.
_top = (float) (_top+_rowheight);
 }
};
// The inner panel's height sets the scroll range. With two rows at a 1000 px width it is 380 px.
mostCurrent._scrollview1.getPanel().setHeight((int) (_top));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("93145089",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Reached through HandleKeyDelayed. Returning False for other keys lets them go on to
 * super.onKeyDown.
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
return "";
}
/**
 * The back label closes the screen, just as the back key does.
 */
public static String  _backbtn_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Runs on every create, so each instance gets fresh wrappers before LoadLayout binds them.
 */
public static String  _globals() throws Exception{
mostCurrent._titlepanel = new PanelWrapper();
mostCurrent._backbtn = new LabelWrapper();
mostCurrent._titlelbl = new LabelWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._scrollview1 = new ScrollViewWrapper();
mostCurrent._labelitem = new LabelWrapper();
return "";
}
/**
 * Both labels of a row raise item_click. Their tag names the channel.
 */
public static String  _item_click() throws Exception{
ConcreteViewWrapper _v = null;
// The sender is whichever label was tapped. Wrapping it gives access to its tag.
_v = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(Common.Sender(mostCurrent.activityBA)));
switch (BA.switchObjectToInt(BA.ObjectToString(_v.getTag()),"telegram","instagram")) {
case 0: {
// The account is passed without the "@" that the row text shows.
firebasemessaging._opentelegramaccount(_contactid);
 break; }
case 1: {
firebasemessaging._openinstagramaccount(_contactid);
 break; }
}
;
return "";
}
public static String  _process_globals() throws Exception{
// Runs once per process, through main_2's initializeProcessGlobals, before any activity_create
// uses _handler or _contactid.
_handler = new app_handler();
_contactid = "sample_contact";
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
// The orientation enum is looked up by name, and the gradient runs through the theme's colors from
// top to bottom.
_gr.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_ar);
mostCurrent._activity.setBackground(_gr.getObject());
return "";
}
}
