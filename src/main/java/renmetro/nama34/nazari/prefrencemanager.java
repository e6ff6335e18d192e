/*
 * Stores and reads the app's settings as named preference entries, all through one static wrapper,
 * _pref. _process_globals creates the wrapper and _init initializes it, and both must run before
 * any getter or setter, because every accessor uses _pref directly. Each setting has a get and set
 * pair over one fixed key. The getter passes a default of an empty string, 0, false or a fixed
 * city item for a key that was never saved. No method reads the BA argument it is given.
 */
package renmetro.nama34.nazari;

import anywheresoftware.b4a.BA;

import ir.jokar.sharedpreference.wrapper;

/**
 * The app's settings, kept in the app's preferences through the same wrapper codbox and qeblenama
 * read them with, so the keys they share ("addstate", "adiverykey", "adiveryinterstitialadcode",
 * "IadClick", "golink") hold one value.
 */
public class prefrencemanager {
private static prefrencemanager mostCurrent = new prefrencemanager();
/**
 * Always throws, so this class cannot be handed out as an object the way supportac's getObject
 * hands out its class.
 */
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Every accessor below uses this without a null check. Calling one before _process_globals throws
 * a NullPointerException, and calling one before _init works on a wrapper that was never
 * initialized.
 */
public static wrapper _pref = null;
public b4a.example.dateutils _dateutils = null;
public renmetro.nama34.nazari.main_2 _main = null;
public renmetro.nama34.nazari.starter _starter = null;
public renmetro.nama34.nazari.qeblenama _qeblenama = null;
public renmetro.nama34.nazari.ac_doa _ac_doa = null;
public renmetro.nama34.nazari.codbox _codbox = null;
public renmetro.nama34.nazari.ac_backgrounds _ac_backgrounds = null;
public renmetro.nama34.nazari.firebasemessaging _firebasemessaging = null;
public renmetro.nama34.nazari.supportac _supportac = null;
public renmetro.nama34.nazari.app_strings _app_strings = null;
public renmetro.nama34.nazari.app_values _app_values = null;
public renmetro.nama34.nazari.dbutils _dbutils = null;
public renmetro.nama34.nazari.notif _notif = null;
/**
 * The about screen's image, title and text are three separate strings. One that was never saved
 * reads as empty, so a caller cannot tell it from a saved empty string.
 */
public static String  _getaboutimg(anywheresoftware.b4a.BA _ba) throws Exception{
return _pref.GetString("aboutimg","");
}
public static String  _getabouttitle(anywheresoftware.b4a.BA _ba) throws Exception{
return _pref.GetString("abouttitle","");
}
public static String  _getabouttxt(anywheresoftware.b4a.BA _ba) throws Exception{
return _pref.GetString("abouttxt","");
}
public static String  _getaddstate(anywheresoftware.b4a.BA _ba) throws Exception{
return _pref.GetString("addstate","");
}
public static String  _getadiveryappopencode(anywheresoftware.b4a.BA _ba) throws Exception{
return _pref.GetString("adiveryappopencode","");
}
public static String  _getadiverybannercode(anywheresoftware.b4a.BA _ba) throws Exception{
return _pref.GetString("adiverybannercode","");
}
/**
 * Reads "adiveryinterstitialadcode", not a key named after this method. _setadiveryiadcode writes
 * the same key, and changing the string in only one of them would split the setting in two.
 */
public static String  _getadiveryiadcode(anywheresoftware.b4a.BA _ba) throws Exception{
return _pref.GetString("adiveryinterstitialadcode","");
}
public static String  _getadiverykey(anywheresoftware.b4a.BA _ba) throws Exception{
return _pref.GetString("adiverykey","");
}
public static String  _getadmobappopencode(anywheresoftware.b4a.BA _ba) throws Exception{
return _pref.GetString("admobappopencode","");
}
public static String  _getadmobbannercode(anywheresoftware.b4a.BA _ba) throws Exception{
return _pref.GetString("admobbannercode","");
}
public static String  _getadmobiadcode(anywheresoftware.b4a.BA _ba) throws Exception{
return _pref.GetString("admobiadcode","");
}
/**
 * Int settings default to 0, so a lock, theme or version that was never saved reads the same as a
 * saved 0.
 */
public static int  _getapplock(anywheresoftware.b4a.BA _ba) throws Exception{
return _pref.GetInt("applock",(int) (0));
}
public static int  _getapptheme(anywheresoftware.b4a.BA _ba) throws Exception{
return _pref.GetInt("apptheme",(int) (0));
}
public static int  _getappversion(anywheresoftware.b4a.BA _ba) throws Exception{
return _pref.GetInt("appversion",(int) (0));
}
public static String  _getcity(anywheresoftware.b4a.BA _ba) throws Exception{
// The default is an item that qeblenama always puts in the city list.
return _pref.GetString("city","\u0627\u0644\u0628\u0631\u0632:38.7");
}
/**
 * Boolean flags default to false, so each flag stays off until its setter saves true.
 */
public static boolean  _getiadadenable(anywheresoftware.b4a.BA _ba) throws Exception{
return _pref.GetBoolean("iadadenable",anywheresoftware.b4a.keywords.Common.False);
}
/**
 * The key is spelled "IadClick" with a capital I. _setiadclick uses the same spelling, and any
 * other spelling would name a different entry.
 */
public static int  _getiadclick(anywheresoftware.b4a.BA _ba) throws Exception{
return _pref.GetInt("IadClick",(int) (0));
}
/**
 * No method here writes false to "noteprm", so once _setnoteprm has run, this reads true from then
 * on.
 */
public static boolean  _getnoteprm(anywheresoftware.b4a.BA _ba) throws Exception{
return _pref.GetBoolean("noteprm",anywheresoftware.b4a.keywords.Common.False);
}
public static String  _getpersonaladlink(anywheresoftware.b4a.BA _ba) throws Exception{
return _pref.GetString("personaladlink","");
}
/**
 * Stored under "golink", not "personalgolink". _setpersonalgolink writes the same key.
 */
public static String  _getpersonalgolink(anywheresoftware.b4a.BA _ba) throws Exception{
return _pref.GetString("golink","");
}
public static boolean  _getsplashadenable(anywheresoftware.b4a.BA _ba) throws Exception{
return _pref.GetBoolean("splashadenable",anywheresoftware.b4a.keywords.Common.False);
}
public static String  _getupdatetitle(anywheresoftware.b4a.BA _ba) throws Exception{
return _pref.GetString("updatetitle","");
}
public static String  _getupdatetxt(anywheresoftware.b4a.BA _ba) throws Exception{
return _pref.GetString("updatetxt","");
}
/**
 * Initializes the wrapper that _process_globals created, so it has to come after that call. The ""
 * it returns carries no meaning.
 */
public static String  _init(anywheresoftware.b4a.BA _ba) throws Exception{
_pref.Initialize();
return "";
}
/**
 * Reads "darktheme", the key _setdarktheme writes. It is kept apart from the int stored under
 * "apptheme".
 */
public static boolean  _isdarktheme(anywheresoftware.b4a.BA _ba) throws Exception{
return _pref.GetBoolean("darktheme",anywheresoftware.b4a.keywords.Common.False);
}
/**
 * Assigns a new wrapper that is not yet initialized, so _init has to be called after this and
 * before any getter or setter.
 */
public static String  _process_globals() throws Exception{
_pref = new wrapper();
return "";
}
/**
 * Each setter overwrites whatever is saved under its key and always returns "".
 */
public static String  _setaboutimg(anywheresoftware.b4a.BA _ba,String _value) throws Exception{
_pref.SaveString("aboutimg",_value);
return "";
}
public static String  _setabouttitle(anywheresoftware.b4a.BA _ba,String _value) throws Exception{
_pref.SaveString("abouttitle",_value);
return "";
}
public static String  _setabouttxt(anywheresoftware.b4a.BA _ba,String _value) throws Exception{
_pref.SaveString("abouttxt",_value);
return "";
}
public static String  _setaddstate(anywheresoftware.b4a.BA _ba,String _value) throws Exception{
_pref.SaveString("addstate",_value);
return "";
}
public static String  _setadiveryappopencode(anywheresoftware.b4a.BA _ba,String _value) throws Exception{
_pref.SaveString("adiveryappopencode",_value);
return "";
}
public static String  _setadiverybannercode(anywheresoftware.b4a.BA _ba,String _value) throws Exception{
_pref.SaveString("adiverybannercode",_value);
return "";
}
public static String  _setadiveryiadcode(anywheresoftware.b4a.BA _ba,String _value) throws Exception{
_pref.SaveString("adiveryinterstitialadcode",_value);
return "";
}
public static String  _setadiverykey(anywheresoftware.b4a.BA _ba,String _value) throws Exception{
_pref.SaveString("adiverykey",_value);
return "";
}
public static String  _setadmobappopencode(anywheresoftware.b4a.BA _ba,String _value) throws Exception{
_pref.SaveString("admobappopencode",_value);
return "";
}
public static String  _setadmobbannercode(anywheresoftware.b4a.BA _ba,String _value) throws Exception{
_pref.SaveString("admobbannercode",_value);
return "";
}
public static String  _setadmobiadcode(anywheresoftware.b4a.BA _ba,String _value) throws Exception{
_pref.SaveString("admobiadcode",_value);
return "";
}
public static String  _setapplock(anywheresoftware.b4a.BA _ba,int _value) throws Exception{
_pref.SaveInt("applock",_value);
return "";
}
public static String  _setapptheme(anywheresoftware.b4a.BA _ba,int _value) throws Exception{
_pref.SaveInt("apptheme",_value);
return "";
}
public static String  _setappversion(anywheresoftware.b4a.BA _ba,int _value) throws Exception{
_pref.SaveInt("appversion",_value);
return "";
}
/**
 * Takes the same "name:degree" form as _getcity's default, because _getcity returns whatever is
 * saved here.
 */
public static String  _setcity(anywheresoftware.b4a.BA _ba,String _value) throws Exception{
_pref.SaveString("city",_value);
return "";
}
public static String  _setdarktheme(anywheresoftware.b4a.BA _ba,boolean _value) throws Exception{
_pref.SaveBoolean("darktheme",_value);
return "";
}
public static String  _setiadadenable(anywheresoftware.b4a.BA _ba,boolean _value) throws Exception{
_pref.SaveBoolean("iadadenable",_value);
return "";
}
public static String  _setiadclick(anywheresoftware.b4a.BA _ba,int _value) throws Exception{
_pref.SaveInt("IadClick",_value);
return "";
}
public static String  _setnoteprm(anywheresoftware.b4a.BA _ba) throws Exception{
// Records that the notification settings page was visited.
_pref.SaveBoolean("noteprm",anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _setpersonaladlink(anywheresoftware.b4a.BA _ba,String _value) throws Exception{
_pref.SaveString("personaladlink",_value);
return "";
}
public static String  _setpersonalgolink(anywheresoftware.b4a.BA _ba,String _value) throws Exception{
_pref.SaveString("golink",_value);
return "";
}
/**
 * Nothing in this class reads "selectedct" back.
 */
public static String  _setselectedct(anywheresoftware.b4a.BA _ba,String _value) throws Exception{
// The bare city name, kept apart from the "name:degree" item under "city".
_pref.SaveString("selectedct",_value);
return "";
}
public static String  _setsplashadenable(anywheresoftware.b4a.BA _ba,boolean _value) throws Exception{
_pref.SaveBoolean("splashadenable",_value);
return "";
}
public static String  _setupdatetitle(anywheresoftware.b4a.BA _ba,String _value) throws Exception{
_pref.SaveString("updatetitle",_value);
return "";
}
public static String  _setupdatetxt(anywheresoftware.b4a.BA _ba,String _value) throws Exception{
_pref.SaveString("updatetxt",_value);
return "";
}
}
