/*
 * Builds Android notifications that belong to a notification channel and open an activity when
 * tapped. _initialize must run first, because it turns an importance name into a channel
 * importance and creates both the channel and the Notification.Builder that every later call uses.
 * The chainable setters each change either the builder or the channel and return this object.
 * _build registers the channel with the NotificationManager, attaches a PendingIntent for the
 * target activity and returns the built notification in a B4A wrapper. Because the channel is
 * registered only in _build, channel settings have to be made before it.
 */
package renmetro.nama34.nazari;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Notification builder: _initialize, the chained setters, then _build gives a notification on the
 * channel that opens the given activity with the tag as the intent's "Notification_Tag" extra.
 */
public class nb6 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * The sub lookup table is loaded once per process from the first instance's class and is then
     * shared by all later instances.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created only on the first _initialize of an object, but class_globals is
        // raised on every call. That resets _nbuilder and _channel before _initialize builds new
        // ones.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "renmetro.nama34.nazari.nb6");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", renmetro.nama34.nazari.nb6.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public android.app.Notification.Builder _nbuilder = null;
public android.app.NotificationChannel _channel = null;
/**
 * The field is static, so one count is shared by every nb6 in the process. _build raises it before
 * use, so the first request code is 1, the second 2, and so on.
 */
public static int _requestcode = 0;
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
public renmetro.nama34.nazari.notif _notif = null;
/**
 * Like every setter, this needs _initialize to have run first, because _nbuilder is null until
 * then.
 */
public renmetro.nama34.nazari.nb6  _autocancel(boolean _b) throws Exception{
_nbuilder.setAutoCancel(_b);
return (renmetro.nama34.nazari.nb6)(this);
}
public anywheresoftware.b4a.objects.NotificationWrapper  _build(Object _title,Object _content,String _tag,Object _activity) throws Exception{
android.content.Intent _in = null;
android.app.PendingIntent _pi = null;
anywheresoftware.b4a.objects.NotificationWrapper _n = null;
// The channel is created (or updated) before the first notification is posted on it.
((android.app.NotificationManager) ba.context.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).createNotificationChannel(_channel);
// _activity must be a Class object, such as the notif.class that notif.getObject returns. Anything
// else fails this cast.
_in = new android.content.Intent(ba.context,(Class<?>)(_activity));
_in.putExtra("Notification_Tag",_tag);
// NEW_TASK lets the intent start an activity from a context that is not an activity. SINGLE_TOP
// hands the intent to an instance already on top through onNewIntent instead of creating another,
// and that is how notif gets a new link while it is open.
_in.setFlags((int) (android.content.Intent.FLAG_ACTIVITY_NEW_TASK|android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP));
// Each notification gets its own request code, so a later one does not replace the extras of an
// earlier one still in the shade.
_requestcode = (int) (_requestcode+1);
// UPDATE_CURRENT replaces the extras when a PendingIntent with the same request code and intent
// already exists. Because every call uses a new request code, each notification keeps its own tag.
_pi = android.app.PendingIntent.getActivity(ba.context,_requestcode,_in,(int) (android.app.PendingIntent.FLAG_IMMUTABLE|android.app.PendingIntent.FLAG_UPDATE_CURRENT));
_nbuilder.setContentTitle(BA.ObjectToCharSequence(_title));
_nbuilder.setContentText(BA.ObjectToCharSequence(_content));
_nbuilder.setContentIntent(_pi);
_n = new anywheresoftware.b4a.objects.NotificationWrapper();
// The builder is reused, so a second _build on the same object keeps the earlier large icon,
// auto-cancel and alert settings unless they are set again.
_n.setObject(_nbuilder.build());
return _n;
}
public String  _class_globals() throws Exception{
_nbuilder = null;
_channel = null;
return "";
}
public renmetro.nama34.nazari.nb6  _initialize(anywheresoftware.b4a.BA _ba,String _channelid,String _channelname,String _importancelevel) throws Exception{
int _importance = 0;
innerInitialize(_ba);
// The name is matched upper-cased, so "high" and "High" both count. Index 2, DEFAULT, has no case
// of its own and falls to default along with any unknown name, so "urgent" gives
// IMPORTANCE_DEFAULT.
switch (BA.switchObjectToInt(_importancelevel.toUpperCase(),"MIN","LOW","DEFAULT","HIGH")) {
case 0: {
_importance = android.app.NotificationManager.IMPORTANCE_MIN;
 break; }
case 1: {
_importance = android.app.NotificationManager.IMPORTANCE_LOW;
 break; }
case 3: {
_importance = android.app.NotificationManager.IMPORTANCE_HIGH;
 break; }
default: {
_importance = android.app.NotificationManager.IMPORTANCE_DEFAULT;
 break; }
}
;
_channel = new android.app.NotificationChannel(_channelid,BA.ObjectToCharSequence(_channelname),_importance);
// The builder is tied to the channel by its id, so every notification it builds posts on this
// channel.
_nbuilder = new android.app.Notification.Builder(ba.context,_channelid);
// The app's own icon until _smallicon sets one.
_nbuilder.setSmallIcon(ba.context.getApplicationInfo().icon!=0 ? ba.context.getApplicationInfo().icon : android.R.drawable.sym_def_app_icon);
_nbuilder.setShowWhen(anywheresoftware.b4a.keywords.Common.True);
return (renmetro.nama34.nazari.nb6)(this);
}
public renmetro.nama34.nazari.nb6  _largeicon(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp) throws Exception{
// An uninitialized bitmap is ignored and leaves the current icon in place. _smallicon below
// behaves the same way.
if (_bmp.IsInitialized()) { 
_nbuilder.setLargeIcon((android.graphics.Bitmap)(_bmp.getObject()));};
return (renmetro.nama34.nazari.nb6)(this);
}
public renmetro.nama34.nazari.nb6  _onlyalertonce(boolean _b) throws Exception{
_nbuilder.setOnlyAlertOnce(_b);
return (renmetro.nama34.nazari.nb6)(this);
}
public renmetro.nama34.nazari.nb6  _setdefaults(boolean _sound,boolean _light,boolean _vibrate) throws Exception{
// On a channel the defaults belong to the channel.
if (_sound==anywheresoftware.b4a.keywords.Common.False) { 
// Sound can only be turned off here, never on: passing true leaves the channel's default sound as
// it is. Lights and vibration follow their arguments either way.
_channel.setSound((android.net.Uri)(anywheresoftware.b4a.keywords.Common.Null),(android.media.AudioAttributes)(anywheresoftware.b4a.keywords.Common.Null));};
_channel.enableLights(_light);
_channel.enableVibration(_vibrate);
return (renmetro.nama34.nazari.nb6)(this);
}
public renmetro.nama34.nazari.nb6  _smallicon(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp) throws Exception{
if (_bmp.IsInitialized()) { 
_nbuilder.setSmallIcon(android.graphics.drawable.Icon.createWithBitmap((android.graphics.Bitmap)(_bmp.getObject())));};
return (renmetro.nama34.nazari.nb6)(this);
}
/**
 * No sub is run through this delegator. Every name reports SubNotFound after the sender is
 * recorded.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
