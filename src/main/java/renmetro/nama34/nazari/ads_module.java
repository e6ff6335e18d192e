/*
 * Loads and shows interstitial and rewarded ads, choosing between AdMob and Adivery by the string
 * in codbox._addstate. _initialize stores a callback object and event prefix, initializes the SDKs
 * through _initads, and prepares the ads chosen by its int argument. Events arriving in the IAD_*,
 * RVAd_* and on_* subs update the loaded and failed flags. Outcomes are reported by calling the
 * callback's <event>_IadDone or <event>_rewarded sub. The callback is cleared after each report,
 * so _prepareadswithcallback must set it again for the next ad.
 */
package renmetro.nama34.nazari;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class ads_module extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    /**
     * Builds the BA once and shares the sub table through the static htSubs. class_globals then
     * resets every field, which is why _initialize stores the callback only after this call.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "renmetro.nama34.nazari.ads_module");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", renmetro.nama34.nazari.ads_module.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false, (Object[])null);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public com.adivery.b4a.Adivery _adivery = null;
public renmetro.nama34.nazari.adshelper _ads = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _iad = null;
/**
 * Set by load events and cleared after each show. _prepareads skips loading while the matching
 * flag is true.
 */
public boolean _iadloaded = false;
public boolean _rewardloaded = false;
public Object _mcallback = null;
public String _mevent = "";
/**
 * Starts true, so in admob_adivery mode interstitials come from Adivery until _prepareiad starts
 * an AdMob load and sets it false. A failed AdMob load sets it back to true.
 */
public boolean _iadfailed = false;
public String _tapselliadresp = "";
public String _tapsellrewardresp = "";
public renmetro.nama34.nazari.adshelper _rvad = null;
public boolean _tapselrewarded = false;
public Object _mtag = null;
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
public boolean  _adiveryiadshow() throws Exception{
boolean _loaded = false;
// Returns whether an ad was loaded, and clears the flag after showing so the next prepare reloads.
_loaded = _adivery.IsLoaded(ba,codbox._adiveryinterstitialadcode);
if (_loaded) { 
_adivery.Show(ba,codbox._adiveryinterstitialadcode);
_iadloaded = __c.False;
 };
return _loaded;
}
public boolean  _adiveryrewardshow() throws Exception{
boolean _loaded = false;
_loaded = _adivery.IsLoaded(ba,codbox._rewardplacement);
if (_loaded) { 
_adivery.Show(ba,codbox._rewardplacement);
_rewardloaded = __c.False;
 };
return _loaded;
}
public String  _class_globals() throws Exception{
_adivery = new com.adivery.b4a.Adivery();
_ads = new renmetro.nama34.nazari.adshelper();
_iad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
_iadloaded = false;
_rewardloaded = false;
_mcallback = __c.Null;
_mevent = "";
_iadfailed = __c.True;
_tapselliadresp = "";
_tapsellrewardresp = "";
_rvad = new renmetro.nama34.nazari.adshelper();
_tapselrewarded = false;
_mtag = new Object();
return "";
}
public Object  _gettag() throws Exception{
return _mtag;
}
public boolean  _haveevent(String _s) throws Exception{
// True only when a callback is set and the event name matches, ignoring surrounding whitespace.
return BA.ObjectToBoolean((_mcallback!= __c.Null && (_mevent.trim()).equals(_s.trim())));
}
public String  _iad_adclosed() throws Exception{
_iaddone();
return "";
}
public String  _iad_adopened() throws Exception{
return "";
}
public String  _iad_failedtoreceivead(String _errorcode) throws Exception{
__c.LogImpl("826935297",_errorcode,0);
_iadloaded = __c.False;
// The guard runs the Adivery fallback at most once per AdMob load, since only _prepareiad sets the
// flag false again.
if (_iadfailed==__c.False) { 
_iadfailed = __c.True;
switch (BA.switchObjectToInt(codbox._addstate,"admob_adivery")) {
case 0: {
_prepareadiveryiadad();
 break; }
}
;
 };
return "";
}
public String  _iad_receivead() throws Exception{
_iadloaded = __c.True;
return "";
}
public String  _iaddone() throws Exception{
// The callback is cleared only when the sub exists, so a missing sub leaves it in place.
if (_mcallback!= __c.Null && __c.SubExists(ba,_mcallback,_mevent+"_IadDone")) { 
__c.CallSubNew(ba,_mcallback,_mevent+"_IadDone");
_mcallback = __c.Null;
_mevent = "";
 };
return "";
}
public boolean  _iadshow() throws Exception{
boolean _res = false;
// Readiness is read before Show. When the ad is not ready, a load starts and false is returned,
// which _showad uses to fall back to Adivery.
_res = _iad.getReady();
if (_iad.getReady()) { 
_iad.Show(ba);
_iadloaded = __c.False;
 }else {
_prepareiad();
 };
return _res;
}
public String  _initadivery() throws Exception{
_adivery.Initialize(ba,codbox._adiverykey);
return "";
}
public void  _initadmob() throws Exception{
ResumableSub_InitAdmob rsub = new ResumableSub_InitAdmob(this);
rsub.resume(ba, null);
}
/**
 * Each _initadmob call creates a new instance starting at state 0. Each WaitFor returns from
 * resume, and resume runs again with the event's arguments in result.
 */
public static class ResumableSub_InitAdmob extends BA.ResumableSub {
public ResumableSub_InitAdmob(renmetro.nama34.nazari.ads_module parent) {
this.parent = parent;
}
renmetro.nama34.nazari.ads_module parent;
boolean _success = false;

// state machine: resumed after each consent wait completes
@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1: {
return; }
case 0: {
this.state = -1;
// If _ads is already initialized, the sub ends at once, so consent is handled only on the first
// call.
if (!parent._ads.IsInitialized()) { 
this.state = 1;
 };
break; }
case 1: {
parent._ads._initialize(ba);
this.state = 3;
// UNKNOWN or REQUIRED first requests consent information; any other status goes straight to the
// form check.
if ((parent._ads._getconsentstatus()).equals("UNKNOWN") || (parent._ads._getconsentstatus()).equals("REQUIRED")) { 
this.state = 2;
 };
break; }
case 2: {
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._ads._requestconsentinformation(false));
this.state = 4;
return; }
case 4: {
_success = (Boolean) result[0];
this.state = 3;
break; }
case 3: {
this.state = -1;
// The status is read again because the request may have changed it. The form is shown only while
// consent is REQUIRED and a form is available.
if ((parent._ads._getconsentstatus()).equals("REQUIRED") && parent._ads._getconsentformavailable()) { 
this.state = 5;
 };
break; }
case 5: {
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._ads._showconsentform());
this.state = 6;
return; }
case 6: {
_success = (Boolean) result[0];
this.state = -1;
break; }
default: {
break; }
}
}
}
}
public String  _initadmobreward() throws Exception{
// The rewarded helper is initialized only when both codbox checks pass. Otherwise it stays
// uninitialized, and in admob_adivery mode the reward paths use Adivery.
if (codbox._checknet(ba) && codbox._checkvpn(ba)) { 
_rvad._initialize(ba);
 };
return "";
}
public String  _initads() throws Exception{
// The modes differ only in initialization order, and any other value initializes nothing.
switch (BA.switchObjectToInt(codbox._addstate,"admob","adivery","admob_adivery")) {
case 0: {
_initadmob();
_initiad();
 break; }
case 1: {
_initadivery();
_initadmob();
_initiad();
 break; }
case 2: {
_initadmob();
_initiad();
_initadivery();
 break; }
}
;
return "";
}
public String  _initiad() throws Exception{
if (_iad.IsInitialized()==__c.False) { 
// The event prefix IAD routes this ad's events to the _iad_* subs. The ad unit comes from
// qeblenama._handler.
_iad.Initialize(ba,"IAD",qeblenama._handler._getadmobiadcode());
 };
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _tag,String _event,int _t) throws Exception{
innerInitialize(_ba);
_mcallback = _tag;
_mevent = _event;
_initads();
// 0 prepares the rewarded ad, 1 the interstitial and 2 both. Any other value only initializes the
// SDKs.
switch (_t) {
case 0: {
_preparerewardads();
 break; }
case 1: {
_prepareiadads();
 break; }
case 2: {
_prepareallads();
 break; }
}
;
return "";
}
public String  _on_error(String _tag,String _err) throws Exception{
// An interstitial error only clears its flag. A rewarded error also reports failure with the text
// error.
switch (BA.switchObjectToInt(_tag,codbox._adiveryinterstitialadcode,codbox._rewardplacement)) {
case 0: {
_iadloaded = __c.False;
 break; }
case 1: {
_rewardloaded = __c.False;
_rewardbacktoactivity(__c.False,"error");
 break; }
}
;
return "";
}
public String  _on_interstitial_ad_closed(String _code) throws Exception{
_iaddone();
return "";
}
public String  _on_interstitial_ad_loaded(String _code) throws Exception{
_iadloaded = __c.True;
return "";
}
public String  _on_rewarded_ad_closed(String _code,boolean _rewarded) throws Exception{
_rewardbacktoactivity(_rewarded,"");
return "";
}
public String  _on_rewarded_ad_loaded(String _code) throws Exception{
_rewardloaded = __c.True;
return "";
}
public String  _prepareadiveryiadad() throws Exception{
if (_adivery.IsLoaded(ba,codbox._adiveryinterstitialadcode)==__c.False) { 
_adivery.PrepareInterstitialAd(ba,codbox._adiveryinterstitialadcode);
 };
return "";
}
public String  _prepareadiveryrewardad() throws Exception{
if (_adivery.IsLoaded(ba,codbox._rewardplacement)==__c.False) { 
_adivery.PrepareRewardedAd(ba,codbox._rewardplacement);
 };
return "";
}
public String  _prepareadmobreward() throws Exception{
if (_rvad.IsInitialized()==__c.True) { 
if (_rvad._isavailablerewardedvideoad()==__c.False) { 
// Fetches only when no ad is available. The event name RVAd routes the results to the _rvad_*
// subs.
_rvad._fetchrewardedvideoad(codbox._admobrewardplacement,this,"RVAd");
 };
 }else {
switch (BA.switchObjectToInt(codbox._addstate,"admob_adivery")) {
case 0: {
_prepareadiveryrewardad();
 break; }
}
;
 };
return "";
}
public String  _prepareads(boolean _rewarded) throws Exception{
if (_rewarded) { 
if (_rewardloaded==__c.False) { 
switch (BA.switchObjectToInt(codbox._addstate,"admob","adivery","admob_adivery")) {
case 0: {
// In admob mode this only initializes the rewarded helper when the checks pass; no fetch starts
// here.
_initadmobreward();
 break; }
case 1: {
_prepareadiveryrewardad();
 break; }
case 2: {
// AdMob is used only when both codbox checks pass; otherwise Adivery is prepared.
if (codbox._checknet(ba) && codbox._checkvpn(ba)) { 
_prepareadmobreward();
 }else {
_prepareadiveryrewardad();
 };
 break; }
}
;
 };
 }else {
if (_iadloaded==__c.False) { 
switch (BA.switchObjectToInt(codbox._addstate,"admob","adivery","admob_adivery")) {
case 0: {
_prepareiad();
 break; }
case 1: {
_prepareadiveryiadad();
 break; }
case 2: {
if (_iadfailed==__c.False) { 
_prepareiad();
 }else {
_prepareadiveryiadad();
 };
 break; }
}
;
 };
 };
return "";
}
public String  _prepareadswithcallback(Object _tag,String _event,boolean _rewarded) throws Exception{
_mcallback = _tag;
_mevent = _event;
_prepareads(_rewarded);
return "";
}
public String  _prepareallads() throws Exception{
_prepareads(__c.False);
_prepareads(__c.True);
return "";
}
public String  _prepareiad() throws Exception{
if (_iad.getReady()==__c.False) { 
_iadfailed = __c.False;
_iad.LoadAd(ba);
 };
return "";
}
public String  _prepareiadads() throws Exception{
_prepareads(__c.False);
return "";
}
public String  _preparerewardads() throws Exception{
_prepareads(__c.True);
return "";
}
public String  _rewardbacktoactivity(boolean _s,String _err) throws Exception{
// Passes the success flag and error text, then clears the callback so the result is delivered
// once.
if (_mcallback!= __c.Null && __c.SubExists(ba,_mcallback,_mevent+"_rewarded")) { 
__c.CallSubNew3(ba,_mcallback,_mevent+"_rewarded",(Object)(_s),(Object)(_err));
_mcallback = __c.Null;
_mevent = "";
 };
return "";
}
public String  _rvad_failedtoreceivead(String _errorcode) throws Exception{
// In admob_adivery mode, a failed AdMob fetch tries an Adivery rewarded ad at once. Nothing is
// shown unless one is already loaded.
switch (BA.switchObjectToInt(codbox._addstate,"admob_adivery")) {
case 0: {
_adiveryrewardshow();
 break; }
}
;
return "";
}
public String  _rvad_rewarded(Object _receivedreward) throws Exception{
try {
// If the callback throws, the exception is stored on ba and an error toast is shown instead.
_rewardbacktoactivity(__c.True,"");
 } 
       catch (Exception e) {
			ba.setLastException(e);
codbox._toastmessage_show(ba,(byte) (2),"خطا در برقراری ارتباط با سرور!");
 };
return "";
}
public String  _rvad_rewardfailed() throws Exception{
_rewardbacktoactivity(__c.False,"");
codbox._toastmessage_show(ba,(byte) (2),"ویدئو تا انتها مشاهده نشد!");
return "";
}
public String  _settag(Object _mtarget) throws Exception{
_mtag = _mtarget;
return "";
}
public String  _showad(boolean _rewarded) throws Exception{
if (_rewarded) { 
// Index 2, tapsell, has no branch, so nothing is shown for it. The loaded flag is cleared in every
// mode.
switch (BA.switchObjectToInt(codbox._addstate,"admob","adivery","tapsell","admob_tapsell","admob_adivery")) {
case 0: {
_showadmobreward();
 break; }
case 1: {
_adiveryrewardshow();
 break; }
case 3: {
_showadmobreward();
 break; }
case 4: {
_showadmobreward();
 break; }
}
;
_rewardloaded = __c.False;
 }else {
switch (BA.switchObjectToInt(codbox._addstate,"admob","adivery","admob_adivery")) {
case 0: {
// Checking readiness first keeps _iadshow from starting a load here.
if (_iad.getReady()) { 
_iadshow();
 };
 break; }
case 1: {
_adiveryiadshow();
 break; }
case 2: {
// Tries AdMob first and shows Adivery when AdMob is not ready.
if (_iadshow()==__c.False) { 
_adiveryiadshow();
 };
 break; }
}
;
_iadloaded = __c.False;
 };
return "";
}
public String  _showadmobreward() throws Exception{
// Shows only when an ad is available. An uninitialized helper falls back to Adivery in
// admob_adivery mode.
if (_rvad.IsInitialized()==__c.True) { 
if (_rvad._isavailablerewardedvideoad()==__c.True) { 
_rvad._showrewardedvideoad();
 };
 }else {
switch (BA.switchObjectToInt(codbox._addstate,"admob_adivery")) {
case 0: {
_adiveryrewardshow();
 break; }
}
;
 };
return "";
}
public String  _showafterfailed() throws Exception{
switch (BA.switchObjectToInt(codbox._addstate,"admob_adivery")) {
case 0: {
_adiveryiadshow();
 break; }
}
;
return "";
}
/**
 * Records the sender and returns SubNotFound for every name.
 */
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
public void  _complete(boolean _success) throws Exception{
}
}
