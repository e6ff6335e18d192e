/*
 * Receives Firebase Cloud Messaging broadcasts and turns each data message into an action: a
 * notification, or an intent that opens a browser, a dialer, a messenger link or a store page.
 * onReceive builds the shared process BA once and then raises receiver_receive. That handler
 * initializes the messaging object on the first call, fixes the device user id and passes the
 * intent on, after which the library raises fm_MessageArrived. That event runs a resumable state
 * machine that switches on the message's kind field and calls the static intent helpers with its
 * link field. Notifications with an image finish asynchronously in bmp_OnResourceReady, which
 * reads the title, content and link left in the shared _notifmap.
 */
package renmetro.nama34.nazari;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.FirebaseNotificationsService;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.ReceiverHelper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import ir.aghajari.retrofitglide.Amir_Glide;
import ir.jokar.sharedpreference.wrapper;

/**
 * Every static sub below runs on the single processBA created by the first broadcast. Instances
 * only exist to receive intents.
 */
public class firebasemessaging extends BroadcastReceiver{
    static firebasemessaging mostCurrent;
    /**
     * Stays true only until the first onReceive in this process ends. It is passed to
     * receiver_receive as the first-time flag, so _fm.Initialize runs once per process.
     */
    private static boolean isFirst = true;
	/**
	 * Null until the first broadcast. After that, every later receive and every static helper's
	 * StartActivity call reuses it.
	 */
	public static BA processBA;
    public static Class<?> getObject() {
		return firebasemessaging.class;
	}
    private ReceiverHelper _receiver;

	@Override
	public void onReceive(Context context, Intent intent) {
        // Points at the newest receiver instance on every broadcast, not only the first.
        mostCurrent = this;
		// The BA, the process globals and the sub table are set up once per process. Later
		// broadcasts skip straight to raising the event.
		if (processBA == null) {
			processBA = new BA(context, null, null, BA.SharedProcessBA.ModuleType.RECEIVER, "renmetro.nama34.nazari.firebasemessaging");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
			try {
                // Runs main_2's process-global initialization by reflection before any event is
                // raised. If it fails, the RuntimeException aborts this receive and processBA
                // stays set.
                Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
            // Registers this class's subs so the name-based raiseEvent calls below, and the "fm"
            // and "bmp" event prefixes, can find them.
            processBA.loadHtSubs(this.getClass());
		}
        // A fresh helper is made for every broadcast and handed to the shell CREATE event along
        // with the screen density.
        _receiver = new ReceiverHelper(this);
		if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "renmetro.nama34.nazari.firebasemessaging", processBA, _receiver, Common.Density);
		}
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Receiver (firebasemessaging) Receive " + (isFirst ? "(first time)" : "") + " ***");
        IntentWrapper iw = new IntentWrapper();
        iw.setObject(intent);
        // Dispatches by name to _receiver_receive(firsttime, intent). isFirst is cleared only
        // after this returns, so the first event sees true.
        processBA.raiseEvent(null, "receiver_receive", isFirst, iw);
        isFirst = false;
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public static wrapper _prefrence = null;
/**
 * Created in _process_globals and initialized with the prefix "fm", so incoming messages arrive at
 * _fm_messagearrived.
 */
public static FirebaseNotificationsService.FirebaseMessageWrapper _fm = null;
/**
 * Holds the device's android_id, or a stored random number as text. It serves as a topic name and
 * is compared with the message's user field.
 */
public static String _username = "";
/**
 * Shared hand-off between the notif case and bmp_OnResourceReady. Each notif message clears and
 * refills it, and the image callback reads whatever it holds when the image arrives.
 */
public static Map _notifmap = null;
public dateutils _dateutils = null;
public renmetro.nama34.nazari.main_2 _main = null;
public renmetro.nama34.nazari.starter _starter = null;
public renmetro.nama34.nazari.qeblenama _qeblenama = null;
public renmetro.nama34.nazari.ac_doa _ac_doa = null;
public renmetro.nama34.nazari.codbox _codbox = null;
public renmetro.nama34.nazari.ac_backgrounds _ac_backgrounds = null;
public renmetro.nama34.nazari.supportac _supportac = null;
public renmetro.nama34.nazari.prefrencemanager _prefrencemanager = null;
public renmetro.nama34.nazari.app_strings _app_strings = null;
public renmetro.nama34.nazari.app_values _app_values = null;
public renmetro.nama34.nazari.dbutils _dbutils = null;
public renmetro.nama34.nazari.notif _notif = null;
/**
 * Opens a package's detail page in the store app limited by SetPackage. Each store helper below
 * always returns "" and is used only for its side effect.
 */
public static String  _bazaar_appdetail(String _packagename) throws Exception{
IntentWrapper newint = null;
newint = new IntentWrapper();
newint.Initialize(newint.ACTION_VIEW,"bazaar://details?id=" +_packagename);
newint.SetPackage("com.farsitel.bazaar");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(newint.getObject()));
return "";
}
/**
 * Uses the same details URI as _bazaar_appdetail but with ACTION_EDIT instead of ACTION_VIEW.
 */
public static String  _bazaar_comment(String _packagename) throws Exception{
IntentWrapper newint = null;
newint = new IntentWrapper();
newint.Initialize(newint.ACTION_EDIT,"bazaar://details?id=" +_packagename);
newint.SetPackage("com.farsitel.bazaar");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(newint.getObject()));
return "";
}
/**
 * Here the argument is an account id placed in a by-author collection query, not a package name.
 */
public static String  _bazaar_otherapps(String _accountid) throws Exception{
IntentWrapper newint = null;
newint = new IntentWrapper();
newint.Initialize(newint.ACTION_VIEW,"bazaar://collection?slug=by_author&aid=" +_accountid);
newint.SetPackage("com.farsitel.bazaar");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(newint.getObject()));
return "";
}
/**
 * Raised through the "bmp" listener that is registered when a notif message carries an image. The
 * resource is cast to an Android BitmapDrawable, and the same bitmap serves as both large and
 * small icon.
 */
public static boolean  _bmp_onresourceready(Object _resource,Object _model,String _target,boolean _ischangd) throws Exception{
nb6 cnw = null;
BitmapDrawable bmp = null;
cnw = new nb6();
bmp = new BitmapDrawable();
bmp = (BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(_resource));
// Builds a notification on channel "default" with importance "HIGH". It cancels itself when
// tapped, alerts only once, and has sound, vibration and lights defaults all turned off.
cnw._initialize(processBA,"default","","HIGH")._autocancel(anywheresoftware.b4a.keywords.Common.True)._largeicon((CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), bmp.getBitmap())))._smallicon((CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), bmp.getBitmap())))._onlyalertonce(anywheresoftware.b4a.keywords.Common.True)._setdefaults(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
NotificationWrapper nn = new NotificationWrapper();
// short or missing links open the main screen, others the notif screen
nn = cnw._build((_notifmap.Get((Object)("title"))),(_notifmap.Get((Object)("content"))),BA.ObjectToString(_notifmap.Get((Object)("link"))),((BA.ObjectToString(_notifmap.Get((Object)("link")))).trim().length()<5) ? (main_2.getObject()) : (notif.getObject()));
// Rnd(20,10000) picks an id from 20 to 9999, so successive notifications normally do not replace
// each other unless two ids collide.
nn.Notify(anywheresoftware.b4a.keywords.Common.Rnd(20,10000));
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Starts the handler with a null parent, because all the state it uses is static. The first resume
 * runs it until the Sleep in state 60.
 */
public static void  _fm_messagearrived(final FirebaseNotificationsService.RemoteMessageWrapper _message) throws Exception{
ResumableSub_fm_MessageArrived rsub = new ResumableSub_fm_MessageArrived(null,_message);
rsub.resume(processBA, null);
}
/**
 * The handler's locals are fields so they survive across resume calls. The state field selects the
 * next block and catchState selects the block that takes errors.
 */
public static class ResumableSub_fm_MessageArrived extends BA.ResumableSub {
public ResumableSub_fm_MessageArrived(renmetro.nama34.nazari.firebasemessaging parent,FirebaseNotificationsService.RemoteMessageWrapper _message) {
this.parent = parent;
this._message = _message;
}
renmetro.nama34.nazari.firebasemessaging parent;
FirebaseNotificationsService.RemoteMessageWrapper _message;
String _mods = "";
String _link = "";
String _title = "";
String _content = "";
Amir_Glide _glide = null;
CanvasWrapper.BitmapWrapper _appicon = null;
nb6 _nb = null;
NotificationWrapper _nn = null;
IntentWrapper _i = null;
JSONParser _parser = null;
String _user = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state and then breaks or continues, which re-enters the switch.
    // State -1 returns and ends the handler.
    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
// errors inside the handler jump to state 59
this.state = 60;
this.catchState = 59;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 59;
// kind is lowercased before matching, so "Browser" and "browser" pick the same case.
_mods = BA.ObjectToString(_message.GetData().Get((Object)("kind")));
_link = BA.ObjectToString(_message.GetData().Get((Object)("link")));
anywheresoftware.b4a.keywords.Common.LogImpl("816973830","MessageDataRecived! Mode : "+_mods.toLowerCase()+"title : "+BA.ObjectToString(_message.GetData().Get((Object)("title"))),0);
if (true) break;

case 4:
this.state = 57;
// The returned index is the matched kind's position in this list, and index k leads to state 6+2k.
// For example, "ussd" is index 18, giving state 48. An unknown kind yields no case, and state
// stays 57, so nothing is done.
switch (BA.switchObjectToInt(_mods.toLowerCase(),"notif","view","browser","bazaarappdetail","bazaarcomment","bazaarotherapps","myketappdetail","myketotherapps","myketdirectaccess","myketcomment","googleotherapps","googlecomment","googleappdetail","myketdownload","myketshowappvideo","instagram","telegramac","telegramch","ussd","addroydad","chat")) {
case 0: {
this.state = 6;
if (true) continue;
}
case 1: {
this.state = 14;
if (true) continue;
}
case 2: {
this.state = 16;
if (true) continue;
}
case 3: {
this.state = 18;
if (true) continue;
}
case 4: {
this.state = 20;
if (true) continue;
}
case 5: {
this.state = 22;
if (true) continue;
}
case 6: {
this.state = 24;
if (true) continue;
}
case 7: {
this.state = 26;
if (true) continue;
}
case 8: {
this.state = 28;
if (true) continue;
}
case 9: {
this.state = 30;
if (true) continue;
}
case 10: {
this.state = 32;
if (true) continue;
}
case 11: {
this.state = 34;
if (true) continue;
}
case 12: {
this.state = 36;
if (true) continue;
}
case 13: {
this.state = 38;
if (true) continue;
}
case 14: {
this.state = 40;
if (true) continue;
}
case 15: {
this.state = 42;
if (true) continue;
}
case 16: {
this.state = 44;
if (true) continue;
}
case 17: {
this.state = 46;
if (true) continue;
}
case 18: {
this.state = 48;
if (true) continue;
}
case 19: {
this.state = 50;
if (true) continue;
}
case 20: {
this.state = 52;
if (true) continue;
}
}
if (true) break;

case 6:
this.state = 7;
// The notification body comes from the title2 field, not from a field named content.
_title = BA.ObjectToString(_message.GetData().Get((Object)("title")));
_content = BA.ObjectToString(_message.GetData().Get((Object)("title2")));
_link = BA.ObjectToString(_message.GetData().Get((Object)("link")));
_glide = new Amir_Glide();
_glide.Initializer(processBA).Default();
// Initialize clears the map, so the values from any previous notif message are dropped before the
// new ones are put in.
_notifmap.Initialize();
_notifmap.Put((Object)("title"),(Object)(_title));
_notifmap.Put((Object)("content"),(Object)(_content));
_notifmap.Put((Object)("link"),(Object)(_link));
anywheresoftware.b4a.keywords.Common.LogImpl("816973848",BA.ObjectToString(_message.GetData().Get((Object)("imglink"))),0);
if (true) break;

case 7:
this.state = 12;
// An image is loaded only when imglink, after trimming, is anything other than the literal text
// "null". Otherwise the app icon is used at once.
if (!(BA.ObjectToString(_message.GetData().Get((Object)("imglink"))).trim().equals("null"))) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
// the notification is shown from bmp_OnResourceReady once the image is loaded
_glide.Load(_message.GetData().Get((Object)("imglink"))).Listener("bmp",processBA,anywheresoftware.b4a.keywords.Common.Null).Submit();
 if (true) break;

case 11:
this.state = 12;
_appicon = new CanvasWrapper.BitmapWrapper();
// Loads icon.png from the assets folder and uses it as both the large and the small icon.
_appicon = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon.png");
_nb = new nb6();
_nb._initialize(processBA,"default","","HIGH")._autocancel(anywheresoftware.b4a.keywords.Common.True)._largeicon(_appicon)._smallicon(_appicon)._onlyalertonce(anywheresoftware.b4a.keywords.Common.True)._setdefaults(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
_nn = new NotificationWrapper();
// short or missing links open the main screen, others the notif screen, as in bmp_OnResourceReady
_nn = _nb._build((_notifmap.Get((Object)("title"))),(_notifmap.Get((Object)("content"))),BA.ObjectToString(_notifmap.Get((Object)("link"))),((BA.ObjectToString(_notifmap.Get((Object)("link")))).trim().length()<5) ? (main_2.getObject()) : (notif.getObject()));
// Uses the same random id range as bmp_OnResourceReady.
_nn.Notify(anywheresoftware.b4a.keywords.Common.Rnd(20,10000));
 if (true) break;

case 12:
this.state = 57;
 if (true) break;

case 14:
this.state = 57;
_i = new IntentWrapper();
// Builds the same resolve URI as _opentelegramaccount. Here a failing StartActivity is not caught
// locally, so it goes to state 59.
_i.Initialize("android.intent.action.VIEW","tg://resolve/?domain="+_link);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 if (true) break;

case 16:
this.state = 57;
// The link is passed unchanged to the Phone library's browser intent.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(Phone.PhoneIntents.OpenBrowser(_link)));
 if (true) break;

case 18:
this.state = 57;
// For every store kind, the link field is reused as whatever that helper expects: a package name
// or an account id.
_bazaar_appdetail(_link);
 if (true) break;

case 20:
this.state = 57;
_bazaar_comment(_link);
 if (true) break;

case 22:
this.state = 57;
_bazaar_otherapps(_link);
 if (true) break;

case 24:
this.state = 57;
_myket_appdetail(_link);
 if (true) break;

case 26:
this.state = 57;
_myket_otherapps(_link);
 if (true) break;

case 28:
this.state = 57;
_myket_directaccesstoapp(_link);
 if (true) break;

case 30:
this.state = 57;
_myket_comment(_link);
 if (true) break;

case 32:
this.state = 57;
_googleplay_otherapps(_link);
 if (true) break;

case 34:
this.state = 57;
_googleplay_comment(_link);
 if (true) break;

case 36:
this.state = 57;
_googleplay_appdetail(_link);
 if (true) break;

case 38:
this.state = 57;
_myket_downloadapp(_link);
 if (true) break;

case 40:
this.state = 57;
_myket_showappvideo(_link);
 if (true) break;

case 42:
this.state = 57;
_openinstagramaccount(_link);
 if (true) break;

case 44:
this.state = 57;
_opentelegramaccount(_link);
 if (true) break;

case 46:
this.state = 57;
_opentelegramchannel(_link);
 if (true) break;

case 48:
this.state = 57;
_i = new IntentWrapper();
// A raw # would start a URI fragment and cut off the dial string, so it is encoded first. For
// example, "*123#" becomes "tel:*123%23".
_i.Initialize("android.intent.action.VIEW","tel:"+_link.replace("#","%23"));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 if (true) break;

case 50:
this.state = 57;
_parser = new JSONParser();
// Parses the evlist field as JSON. State 50 then moves straight to 57.
_parser.Initialize(BA.ObjectToString(_message.GetData().Get((Object)("evlist"))));
 if (true) break;

case 52:
this.state = 53;
// The user field is read for the chat kind and compared, trimmed, with _username.
_user = BA.ObjectToString(_message.GetData().Get((Object)("user")));
if (true) break;

case 53:
this.state = 56;
// Both outcomes reach state 56 and then 57. State 55 adds no action of its own.
if (!(firebasemessaging._username.trim().equals(_user.trim()))) { 
this.state = 55;
}if (true) break;

case 55:
this.state = 56;
 if (true) break;

case 56:
this.state = 57;
 if (true) break;

case 57:
this.state = 60;
 if (true) break;

case 59:
this.state = 60;
this.catchState = 0;
// catchState is reset to 0 first, so an error raised while logging is rethrown instead of looping
// back here.
anywheresoftware.b4a.keywords.Common.LogImpl("816973945",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 if (true) break;

case 60:
this.state = -1;
this.catchState = 0;
// Sleep(0) hands control back and schedules one more resume. That resume enters state 61, which
// sets -1 and ends the handler.
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,(int) (0));
this.state = 61;
return;
case 61:
this.state = -1;
if (true) break;

            }
        }
        catch (Exception e) {
            // With catchState 0 there is no handler, so the exception leaves resume. Otherwise the
            // loop jumps to the catch block, and the exception is stored for LastException.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Prefers the system android_id. If that read fails or gives empty text, a random number is saved
 * once in preferences and reused afterwards. For example, if android_id is empty and the saved
 * value is 0, a new id such as 12345 is stored, and later runs read back "12345".
 */
public static String  _generateusername() throws Exception{
long _id = 0L;
try {
// If the read throws, the error is logged and _username keeps its previous value before the empty
// check.
_username = anywheresoftware.b4a.phone.Phone.GetSettings("android_id");
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("816908293",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
if (_username.trim().equals("")) { 
_id = (long) (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (727379969)));
_prefrence = new wrapper();
_prefrence.Initialize();
// A saved value of 0 is treated as no id stored yet.
if (_prefrence.GetLong("username",Long.valueOf(0L)).longValue()==0L) { 
_prefrence.SaveLong("username",_id);
_username = BA.NumberToString(_id);
 }else {
_username = BA.NumberToString(_prefrence.GetLong("username",Long.valueOf(0L)));
 };
 };
return "";
}
/**
 * Opens the details page through the market scheme, limited to the com.android.vending package.
 */
public static String  _googleplay_appdetail(String _packagename) throws Exception{
IntentWrapper newint = null;
newint = new IntentWrapper();
newint.Initialize(newint.ACTION_VIEW,"market://details?id=" +_packagename);
newint.SetPackage("com.android.vending");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(newint.getObject()));
return "";
}
/**
 * Builds the same market details URI as _googleplay_appdetail.
 */
public static String  _googleplay_comment(String _packagename) throws Exception{
IntentWrapper newint = null;
newint = new IntentWrapper();
newint.Initialize(newint.ACTION_VIEW,"market://details?id=" +_packagename);
newint.SetPackage("com.android.vending");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(newint.getObject()));
return "";
}
/**
 * Searches the store by publisher name, using the pub: prefix.
 */
public static String  _googleplay_otherapps(String _accountid) throws Exception{
IntentWrapper newint = null;
newint = new IntentWrapper();
newint.Initialize(newint.ACTION_VIEW,"market://search?q=pub:" +_accountid);
newint.SetPackage("com.android.vending");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(newint.getObject()));
return "";
}
/**
 * Opens a package's page with a=comment and r=5 query parameters, limited to the
 * ir.tgbs.android.iranapp package.
 */
public static String  _iranapps_comment(String _packagename) throws Exception{
IntentWrapper newint = null;
newint = new IntentWrapper();
newint.Initialize(newint.ACTION_VIEW,"iranapps://app/"+_packagename+"?a=comment&r=5");
newint.SetPackage("ir.tgbs.android.iranapp");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(newint.getObject()));
return "";
}
public static String  _iranapps_detail(String _packagename) throws Exception{
IntentWrapper newint = null;
newint = new IntentWrapper();
newint.Initialize(newint.ACTION_VIEW,"iranapps://app/"+_packagename);
newint.SetPackage("ir.tgbs.android.iranapp");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(newint.getObject()));
return "";
}
public static String  _iranapps_otherapps(String _accountid) throws Exception{
IntentWrapper newint = null;
newint = new IntentWrapper();
// The account id is appended after name& in the user path.
newint.Initialize(newint.ACTION_VIEW,"iranapps://user/name&"+_accountid);
newint.SetPackage("ir.tgbs.android.iranapp");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(newint.getObject()));
return "";
}
/**
 * No SetPackage call is made here, so any app that handles this scheme may take the intent.
 */
public static String  _jhoobin_appdetail(String _packagename) throws Exception{
IntentWrapper newint = null;
newint = new IntentWrapper();
newint.Initialize(newint.ACTION_VIEW,"jhoobin://search?q="+_packagename);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(newint.getObject()));
return "";
}
public static String  _jhoobin_comment(String _packagename) throws Exception{
IntentWrapper newint = null;
newint = new IntentWrapper();
newint.Initialize(newint.ACTION_VIEW,"jhoobin://comment?q="+_packagename);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(newint.getObject()));
return "";
}
/**
 * Takes no argument. It always opens the same fixed collection id.
 */
public static String  _jhoobin_otherapps() throws Exception{
IntentWrapper newint = null;
newint = new IntentWrapper();
newint.Initialize(newint.ACTION_VIEW,"jhoobin://collection?type=APP&id=15520");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(newint.getObject()));
return "";
}
/**
 * Uses an https URL, but SetPackage limits the intent to the ir.mservices.market app rather than a
 * browser.
 */
public static String  _myket_appdetail(String _packagename) throws Exception{
IntentWrapper newint = null;
newint = new IntentWrapper();
newint.Initialize(newint.ACTION_VIEW,"https://myket.ir/app/"+_packagename);
newint.SetPackage("ir.mservices.market");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(newint.getObject()));
return "";
}
public static String  _myket_comment(String _packagename) throws Exception{
IntentWrapper newint = null;
newint = new IntentWrapper();
newint.Initialize(newint.ACTION_VIEW,"myket://comment?id="+_packagename);
newint.SetPackage("ir.mservices.market");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(newint.getObject()));
return "";
}
public static String  _myket_directaccesstoapp(String _packagename) throws Exception{
IntentWrapper newint = null;
newint = new IntentWrapper();
newint.Initialize(newint.ACTION_VIEW,"myket://details?id="+_packagename);
newint.SetPackage("ir.mservices.market");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(newint.getObject()));
return "";
}
/**
 * Opens the store's download URI for the package, limited to the ir.mservices.market app.
 */
public static String  _myket_downloadapp(String _packagename) throws Exception{
IntentWrapper i = null;
i = new IntentWrapper();
i.Initialize("android.intent.action.VIEW","myket://download/"+_packagename);
i.SetPackage("ir.mservices.market");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(i.getObject()));
return "";
}
public static String  _myket_otherapps(String _accountid) throws Exception{
IntentWrapper newint = null;
newint = new IntentWrapper();
newint.Initialize(newint.ACTION_VIEW,"myket://developer/"+_accountid);
newint.SetPackage("ir.mservices.market");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(newint.getObject()));
return "";
}
public static String  _myket_showappvideo(String _packagename) throws Exception{
IntentWrapper newint = null;
newint = new IntentWrapper();
newint.Initialize(newint.ACTION_VIEW,"myket://video?id="+_packagename);
newint.SetPackage("ir.mservices.market");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(newint.getObject()));
return "";
}
/**
 * Failures to start the activity are logged and swallowed, so callers such as the message handler
 * carry on normally.
 */
public static String  _openinstagramaccount(String _accountid) throws Exception{
IntentWrapper newint = null;
try {
newint = new IntentWrapper();
newint.Initialize(newint.ACTION_VIEW,"instagram://user?username="+_accountid);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(newint.getObject()));
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("818415621",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
}
public static String  _opentelegramaccount(String _accountid) throws Exception{
IntentWrapper newint = null;
try {
newint = new IntentWrapper();
newint.Initialize(newint.ACTION_VIEW,"tg://resolve/?domain="+_accountid);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(newint.getObject()));
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("818350085",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
}
public static String  _opentelegramchannel(String _accountid) throws Exception{
IntentWrapper newint = null;
try {
newint = new IntentWrapper();
// Unlike _opentelegramaccount, the argument is used as an invite code in a join URI.
newint.Initialize(newint.ACTION_VIEW,"tg://join?invite="+_accountid);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(newint.getObject()));
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("818481157",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
}
/**
 * Replaces the shared objects with new, uninitialized ones. _fm is only usable after
 * receiver_receive initializes it on the first broadcast.
 */
public static String  _process_globals() throws Exception{
_fm = new FirebaseNotificationsService.FirebaseMessageWrapper();
_username = "";
_prefrence = new wrapper();
_notifmap = new Map();
return "";
}
/**
 * Steps are ordered so that _username is set before HandleIntent, which can raise
 * fm_MessageArrived and lead to the chat comparison. Any failure is logged and the receive ends
 * quietly.
 */
public static String  _receiver_receive(boolean _firsttime,IntentWrapper _intent) throws Exception{
try {
if (_firsttime) { 
_fm.Initialize(processBA,"fm");
 };
// Preferences are initialized on every broadcast, not only the first.
_prefrence.Initialize();
_generateusername();
_fm.HandleIntent((android.content.Intent)(_intent.getObject()));
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("816777227",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
}
/**
 * Subscribes to four topics: general, the package name plus the codbox segment, the package name
 * plus the version code, and _username. For example, version code 5 gives
 * "renmetro.nama34.nazari5". _generateusername must run first, or the last topic is empty.
 */
public static String  _subscribetotopic() throws Exception{
try {
_fm.SubscribeToTopic("general");
_fm.SubscribeToTopic((anywheresoftware.b4a.keywords.Common.Application.getPackageName()).trim()+codbox._getsegment(processBA).trim());
_fm.SubscribeToTopic((anywheresoftware.b4a.keywords.Common.Application.getPackageName()).trim()+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode()));
_fm.SubscribeToTopic(_username);
anywheresoftware.b4a.keywords.Common.LogImpl("816842761","FCTOPIC: "+_username,0);
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("816842765",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
}
/**
 * Does nothing and always returns "".
 */
public static String  _service_destroy() throws Exception{
return "";
}
}
