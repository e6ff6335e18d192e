/*
 * Loads app-open and rewarded ads on behalf of callers. A fetch stores the caller's target and
 * event prefix, then creates and loads a new ad. The wrapper's OpenAd_ and RewardedAd_ events come
 * back to the handlers here, which set a ready flag and forward the result through _raisetarget.
 * The show methods only show an ad when the flag and the ad's own ready state agree, and they
 * clear the flag so each loaded ad is shown at most once. _initialize must run first so ba and the
 * field defaults exist.
 */
package renmetro.nama34.nazari;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * AdMob helper: consent, app-open ads, rewarded ads and the adaptive banner size. The ads are
 * loaded through the AdMob wrapper; each result is raised on the caller's target as
 * <prefix>_receivead or <prefix>_failedtoreceivead(error).
 */
public class adshelper extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by all instances. The first instance loads it and later ones reuse
     * it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * ba is created only on the first call, but class_globals runs on every call and resets all ad
     * state and targets.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "renmetro.nama34.nazari.adshelper");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", renmetro.nama34.nazari.adshelper.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * UNKNOWN until _requestconsentinformation sets NOT_REQUIRED. _showconsentform reports done unless
 * it is "REQUIRED".
 */
public String _consentstatus = "";
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _openad = null;
public Object _openadtarget = null;
public String _openadprefix = "";
/**
 * Set by a receive event. Cleared by a failure, a show, or a new fetch.
 */
public boolean _openadready = false;
/**
 * DateTime.getNow value in ms at the last open-ad show. With 0, the first ad passes any interval
 * shorter than the current time.
 */
public long _lastopenadtime = 0L;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _rewardedad = null;
public Object _rewardedtarget = null;
public String _rewardedprefix = "";
public boolean _rewardedready = false;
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
public String  _class_globals() throws Exception{
_consentstatus = "UNKNOWN";
_openad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
_openadtarget = new Object();
_openadprefix = "";
_openadready = false;
_lastopenadtime = 0L;
_rewardedad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
_rewardedtarget = new Object();
_rewardedprefix = "";
_rewardedready = false;
return "";
}
/**
 * Each fetch replaces the ad and its target, so a result still pending for an earlier call is
 * reported to the newest target.
 */
public String  _fetchopenad(String _adunit,Object _target,String _prefix) throws Exception{
_openadtarget = _target;
_openadprefix = _prefix;
_openadready = false;
_openad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
// The "OpenAd" event name routes load results to _openad_receivead and _openad_failedtoreceivead.
_openad.Initialize(ba,"OpenAd",_adunit);
_openad.LoadAd(ba);
return "";
}
public String  _fetchrewardedvideoad(String _adunit,Object _target,String _prefix) throws Exception{
_rewardedtarget = _target;
_rewardedprefix = _prefix;
_rewardedready = false;
_rewardedad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
// The "RewardedAd" event name routes load results to the _rewardedad_ handlers.
_rewardedad.Initialize(ba,"RewardedAd",_adunit);
_rewardedad.LoadAd(ba);
return "";
}
/**
 * "native" is the banner size for AdViewWrapper.Initialize2: the full screen width in dip, and
 * 15% of the screen height, kept between 50 and 90 dip.
 */
public anywheresoftware.b4a.objects.collections.Map  _getadaptiveadsize() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
android.util.DisplayMetrics _dm = null;
int _width = 0;
int _height = 0;
_dm = ba.context.getResources().getDisplayMetrics();
// Pixel width divided by density gives the width in dip. Example: 1080 px at density 3 gives 360.
_width = (int) (_dm.widthPixels/(double)_dm.density);
// Example: 2340 px at density 3 gives 780 dip times 0.15 = 117, which is clamped to 90. A screen
// of 640 px at density 2 gives 48, which is raised to 50.
_height = (int) (Math.max(50,Math.min(90,Math.round(_dm.heightPixels/(double)_dm.density*0.15))));
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("native"),(Object)(new android.util.Size(_width,_height)));
return _m;
}
public boolean  _getconsentformavailable() throws Exception{
// No consent form: the ads need no consent.
return anywheresoftware.b4a.keywords.Common.False;
}
public String  _getconsentstatus() throws Exception{
return _consentstatus;
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public boolean  _isavailablerewardedvideoad() throws Exception{
// All three checks must pass: the flag from the receive event, an initialized ad and the wrapper's
// own ready state.
return _rewardedready && _rewardedad.IsInitialized() && _rewardedad.getReady();
}
public String  _openad_failedtoreceivead(String _errorcode) throws Exception{
_openadready = false;
_raisetarget(_openadtarget,_openadprefix+"_failedtoreceivead",new Object[]{(Object)(_errorcode)});
return "";
}
public String  _openad_receivead() throws Exception{
_openadready = anywheresoftware.b4a.keywords.Common.True;
_raisetarget(_openadtarget,_openadprefix+"_receivead",new Object[]{});
return "";
}
/**
 * Raises the event on the target: a module (its class, whose processBA gets it), a class instance
 * or a BA. Posted, so a Wait For the caller sets up right after the fetch gets it.
 */
public String  _raisetarget(Object _target,String _event,Object[] _args) throws Exception{
BA _tba = null;
// Checked in the order BA, class instance, Class. Any other target leaves _tba null and is only
// logged.
if (_target instanceof BA) { 
_tba = (BA)(_target);
 }else if(_target instanceof B4AClass) { 
_tba = ((B4AClass)(_target)).getBA();
 }else if(_target instanceof Class) { 
// Reads the static processBA field, which is null for an activity whose process BA has not been
// created yet. That case is also only logged.
_tba = (BA)(((Class<?>)(_target)).getField("processBA").get(null));
 };
if (_tba== null) { 
anywheresoftware.b4a.keywords.Common.LogImpl("83145736","adshelper: no target for "+_event,0);
return "";
 };
// The event name is lowercased and sent with this helper as sender. Example: prefix "Ads" raises
// "ads_receivead".
_tba.raiseEventFromUI((Object)(this),_event.toLowerCase(),_args);
return "";
}
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _requestconsentinformation(boolean _testmode) throws Exception{
// Starts the resumable sub at once and returns its wrapper, so a caller can Wait For its result.
ResumableSub_RequestConsentInformation rsub = new ResumableSub_RequestConsentInformation(this,_testmode);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_RequestConsentInformation extends BA.ResumableSub {
public ResumableSub_RequestConsentInformation(renmetro.nama34.nazari.adshelper parent,boolean _testmode) {
this.parent = parent;
this._testmode = _testmode;
}
renmetro.nama34.nazari.adshelper parent;
boolean _testmode;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
{
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;}
case 0:
//C
this.state = -1;
// The answer comes on a later message, as a network's would.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
// On the next resume the state is 1, so execution continues after the zero sleep.
this.state = 1;
return;
case 1:
//C
this.state = -1;
// These ads need no consent.
parent._consentstatus = "NOT_REQUIRED";
if (true) {
// Completes with True.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(anywheresoftware.b4a.keywords.Common.True));return;};
if (true) break;

            }
        }
    }
}
public String  _rewardedad_failedtoreceivead(String _errorcode) throws Exception{
_rewardedready = false;
_raisetarget(_rewardedtarget,_rewardedprefix+"_failedtoreceivead",new Object[]{(Object)(_errorcode)});
return "";
}
public String  _rewardedad_receivead() throws Exception{
_rewardedready = anywheresoftware.b4a.keywords.Common.True;
_raisetarget(_rewardedtarget,_rewardedprefix+"_receivead",new Object[]{});
return "";
}
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _showconsentform() throws Exception{
ResumableSub_ShowConsentForm rsub = new ResumableSub_ShowConsentForm(this);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_ShowConsentForm extends BA.ResumableSub {
public ResumableSub_ShowConsentForm(renmetro.nama34.nazari.adshelper parent) {
this.parent = parent;
}
renmetro.nama34.nazari.adshelper parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
{
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;}
case 0:
//C
this.state = -1;
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
this.state = 1;
return;
case 1:
//C
this.state = -1;
// There is no form to show: done when no consent is still required.
if (true) {
// Completes with true for any status other than "REQUIRED".
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)((parent._consentstatus).equals("REQUIRED")==false));return;};
if (true) break;

            }
        }
    }
}
/**
 * Shows the loaded app-open ad when at least _minintervalms have passed since the last one shown.
 */
public String  _showopenadifavailable(int _minintervalms) throws Exception{
if (_openadready && _openad.IsInitialized() && _openad.getReady()) { 
// Example: with an interval of 30000, the first ad shows, and a ready ad within 30 s of it is
// skipped.
if (anywheresoftware.b4a.keywords.DateTime.getNow()-_lastopenadtime>=_minintervalms) { 
// The flag is cleared before Show, so a second call cannot show the same ad again.
_openadready = false;
_lastopenadtime = anywheresoftware.b4a.keywords.DateTime.getNow();
_openad.Show(ba);
 };
 };
return "";
}
public String  _showrewardedvideoad() throws Exception{
if (_isavailablerewardedvideoad()) { 
// The flag is cleared before Show, so the same rewarded ad is shown only once.
_rewardedready = false;
_rewardedad.Show(ba);
 };
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender and always reports SubNotFound.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
