/*
 * Builds one object that holds the app's theme values and UI labels, and offers getter and setter
 * pairs that pass each call on to the preference-manager or app-values module with the activity's
 * BA. _initialize must run first. It binds the BA through innerInitialize, which runs
 * _class_globals to create the empty holder objects. It then fills the texts, colors, gravities,
 * typefaces, menu icon and base URL, in that order. City data flows from the stored city string
 * through _getgeoinfo to _readcitydata, which resolves a file name from the townes table, makes
 * sure the extracted text files exist, and splits the chosen file on '#'.
 */
package renmetro.nama34.nazari;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.List;

import com.AB.ABZipUnzip.ABZipUnzip;

/**
 * Implements SubDelegator so the B4A runtime can ask this object to run subs by name (see callSub
 * at the end).
 */
public class app_handler extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static map from sub name to reflected method, shared by every instance; it is filled from
     * the class once, by the first instance that initializes.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created only on the first call, so calling _initialize again reuses the
        // existing BA. Later instances pass the cached htSubs into the BA constructor instead of
        // loading it again.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "renmetro.nama34.nazari.app_handler");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        // Either branch runs _class_globals, directly by reflection in shell mode or as a raised
        // event otherwise; it must run before the _init* methods, which write into the holders it
        // creates.
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", renmetro.nama34.nazari.app_handler.class).invoke(this, new Object[] {null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Holds the three UI labels; Initialize blanks them before _initapptxts fills them from
 * app_strings.
 */
public static  class _apptxts{
public boolean IsInitialized;
public String title;
public String doatxt;
public String apply;
public void Initialize() {
IsInitialized = true;
title = "";
doatxt = "";
apply = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Every color int stays 0 until _initappcolors assigns it; FixTxtColors is a nested holder whose
 * four fields are set separately.
 */
public static  class _appcolors{
public boolean IsInitialized;
public int bgcolor;
public int itemcolor;
public int primarytxtcolor;
public int secondarytxtcolor;
public int thirdtxtcolor;
public int iconcolor;
public int bordercolor;
public int draweroptionscolor;
public int DrawerColor;
public int secondarycolor;
public int successcolor;
public int errorcolor;
public int graytxtcolor;
public int Selectedcolor;
public int Addcolor;
public int black;
public int white;
public _fixtxtcolors FixTxtColors;
public int shadecolor;
public void Initialize() {
IsInitialized = true;
bgcolor = 0;
itemcolor = 0;
primarytxtcolor = 0;
secondarytxtcolor = 0;
thirdtxtcolor = 0;
iconcolor = 0;
bordercolor = 0;
draweroptionscolor = 0;
DrawerColor = 0;
secondarycolor = 0;
successcolor = 0;
errorcolor = 0;
graytxtcolor = 0;
Selectedcolor = 0;
Addcolor = 0;
black = 0;
white = 0;
// The nested holder is created without calling its own Initialize, so its IsInitialized flag stays
// false even after _initappcolors sets its colors; calling Initialize again also discards the
// earlier nested object.
FixTxtColors = new _fixtxtcolors();
shadecolor = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Holds one char, the menu glyph, which is '\0' until _initicons reads it from app_values.
 */
public static  class _appicons{
public boolean IsInitialized;
public char menu;
public void Initialize() {
IsInitialized = true;
menu = '\0';
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Each field is either Gravity.CENTER or a bitwise OR of one vertical and one horizontal Gravity
 * flag, built in _initgravs.
 */
public static  class _appgravs{
public boolean IsInitialized;
public int gcenter;
public int gcenterright;
public int gcenterleft;
public int gtopcenter;
public int gbottomcenter;
public int topright;
public int topleft;
public int bottomright;
public void Initialize() {
IsInitialized = true;
gcenter = 0;
gcenterright = 0;
gcenterleft = 0;
gtopcenter = 0;
gbottomcenter = 0;
topright = 0;
topleft = 0;
bottomright = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Typeface wrappers are created empty by Initialize and then replaced by the ones app_values
 * returns in _inittfaces.
 */
public static  class _apptfaces{
public boolean IsInitialized;
public TypefaceWrapper light;
public TypefaceWrapper medium;
public TypefaceWrapper bold;
public TypefaceWrapper appicons;
public void Initialize() {
IsInitialized = true;
light = new TypefaceWrapper();
medium = new TypefaceWrapper();
bold = new TypefaceWrapper();
appicons = new TypefaceWrapper();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * The holders are null until _class_globals creates them, and every _init* method dereferences
 * them, so calling one before _initialize throws a NullPointerException.
 */
public _apptxts _apptxt = null;
public _appcolors _appcolor = null;
public _appicons _appicon = null;
public _appgravs _gravs = null;
public _apptfaces _tface = null;
/**
 * Empty until _initbaseurl copies the value from app_strings.
 */
public String _baseurl = "";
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
 * Replaces all five holders with new objects whose fields keep Java defaults, and clears the base
 * URL; the holders' own Initialize methods are left to the _init* methods.
 */
public String  _class_globals() throws Exception{
_apptxt = new _apptxts();
_appcolor = new _appcolors();
_appicon = new _appicons();
_gravs = new _appgravs();
_tface = new _apptfaces();
_baseurl = "";
return "";
}
// Extracts the bundled prayer-time archive into txtFiles when the requested file is missing.
public String  _copyprayfiles(String _file) throws Exception{
ABZipUnzip _baz = null;
// Only the requested file's presence is checked, so any single missing file causes the whole
// archive to be copied and unzipped again.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"txtFiles/"+_file)==anywheresoftware.b4a.keywords.Common.False) { 
_baz = new ABZipUnzip();
// The folder must exist before the asset copy writes the archive into it.
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"txtFiles")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"txtFiles");
 }
// The asset oghat.db is copied under the name oghat.zip and then unzipped into txtFiles.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"oghat.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"txtFiles"+"/oghat.zip");
if (_baz.ABUnzip(anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"txtFiles"+"/oghat.zip"),anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"txtFiles"))) { 
// The temporary zip is deleted only after a successful unzip; if unzipping fails it stays in
// txtFiles and the method still returns an empty string.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"txtFiles/oghat.zip")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"txtFiles/oghat.zip");
 }
 }
 }
return "";
}
/**
 * Returns the array of Lists that app_values builds, unchanged.
 */
public List[]  _drawericons() throws Exception{
return _app_values._getdrawericons(getActivityBA());
}
/**
 * Each getter from here on makes one preference-manager or app-values call with getActivityBA()
 * and returns its value unchanged.
 */
public String  _getaboutimage() throws Exception{
return _prefrencemanager._getaboutimg(getActivityBA());
}
public String  _getabouttitle() throws Exception{
return _prefrencemanager._getabouttitle(getActivityBA());
}
public String  _getabouttxt() throws Exception{
return _prefrencemanager._getabouttxt(getActivityBA());
}
public String  _getaddstate() throws Exception{
return _prefrencemanager._getaddstate(getActivityBA());
}
public String  _getadiveryappopencode() throws Exception{
return _prefrencemanager._getadiveryappopencode(getActivityBA());
}
public String  _getadiverybannercode() throws Exception{
return _prefrencemanager._getadiverybannercode(getActivityBA());
}
public String  _getadiveryiad() throws Exception{
return _prefrencemanager._getadiveryiadcode(getActivityBA());
}
public String  _getadiverykey() throws Exception{
return _prefrencemanager._getadiverykey(getActivityBA());
}
public String  _getadmobappopencode() throws Exception{
return _prefrencemanager._getadmobappopencode(getActivityBA());
}
public String  _getadmobbannercode() throws Exception{
return _prefrencemanager._getadmobbannercode(getActivityBA());
}
public String  _getadmobiadcode() throws Exception{
return _prefrencemanager._getadmobiadcode(getActivityBA());
}
public int  _getapplock() throws Exception{
return _prefrencemanager._getapplock(getActivityBA());
}
public int  _getappversion() throws Exception{
return _prefrencemanager._getappversion(getActivityBA());
}
/**
 * _num is passed straight through; its allowed range is decided by app_values.
 */
public int[]  _getbggradiant(int _num) throws Exception{
return _app_values._getgradiantbg(getActivityBA(),_num);
}
public boolean  _getdarktheme() throws Exception{
return _prefrencemanager._isdarktheme(getActivityBA());
}
public String[]  _getgeoinfo() throws Exception{
// Reads the stored city, cuts it and returns the '#'-separated fields of that city's text file;
// for example, a stored value "A:B" is looked up as "A".
String _cityname = "";
_cityname = _getselectedcity();
// Keep only the part before ':' of the stored city value
if (_cityname.indexOf(":")!=-1) { 
_cityname = _cityname.substring((int) (0),_cityname.indexOf(":"));}
return _readcitydata(_cityname);
}
public boolean  _getiadadenable() throws Exception{
return _prefrencemanager._getiadadenable(getActivityBA());
}
public int  _getiadclick() throws Exception{
return _prefrencemanager._getiadclick(getActivityBA());
}
/**
 * ObjectToString turns whatever object the preference manager returns into text.
 */
public String  _getnoteprm() throws Exception{
return BA.ObjectToString(_prefrencemanager._getnoteprm(getActivityBA()));
}
public String  _getpersonaladlink() throws Exception{
return _prefrencemanager._getpersonaladlink(getActivityBA());
}
public String  _getpersonalgolink() throws Exception{
return _prefrencemanager._getpersonalgolink(getActivityBA());
}
/**
 * Returns the raw stored value, which may still carry a ':' suffix; _getgeoinfo strips it.
 */
public String  _getselectedcity() throws Exception{
return _prefrencemanager._getcity(getActivityBA());
}
public boolean  _getsplashadenable() throws Exception{
return _prefrencemanager._getsplashadenable(getActivityBA());
}
public int  _getstatusbarcolor(int _num) throws Exception{
return _app_values._getstatusbarcolor(getActivityBA(),_num);
}
public int  _gettheme() throws Exception{
return _prefrencemanager._getapptheme(getActivityBA());
}
public String  _getupdatetitle() throws Exception{
return _prefrencemanager._getupdatetitle(getActivityBA());
}
public String  _getupdatetxt() throws Exception{
return _prefrencemanager._getupdatetxt(getActivityBA());
}
/**
 * Initialize runs first, so each color field starts at 0 and FixTxtColors is a new object; every
 * field is then read from app_values, so calling this again reloads them all.
 */
public String  _initappcolors() throws Exception{
_appcolor.Initialize();
_appcolor.bgcolor = _app_values._getbgcolor(getActivityBA());
_appcolor.shadecolor = _app_values._getshadecolor(getActivityBA());
_appcolor.itemcolor = _app_values._getitemcolors(getActivityBA());
_appcolor.primarytxtcolor = _app_values._getprimarytextcolor(getActivityBA());
_appcolor.secondarytxtcolor = _app_values._getsectextcolor(getActivityBA());
_appcolor.thirdtxtcolor = _app_values._getthirdtextcolor(getActivityBA());
_appcolor.iconcolor = _app_values._geticonscolor(getActivityBA());
_appcolor.bordercolor = _app_values._getbordercolor(getActivityBA());
_appcolor.draweroptionscolor = _app_values._getdraweroptioncolor(getActivityBA());
_appcolor.DrawerColor = _app_values._getdrawercolor(getActivityBA());
_appcolor.secondarycolor = _app_values._getsecondarycolor(getActivityBA());
_appcolor.successcolor = _app_values._successcolor(getActivityBA());
_appcolor.errorcolor = _app_values._errorcolor(getActivityBA());
_appcolor.graytxtcolor = _app_values._graytxtcolor(getActivityBA());
_appcolor.Selectedcolor = _app_values._getselectedcolor(getActivityBA());
_appcolor.Addcolor = _app_values._getaddcolor(getActivityBA());
_appcolor.black = _app_values._getblackcolor(getActivityBA());
_appcolor.white = _app_values._getwhitecolor(getActivityBA());
_appcolor.FixTxtColors.black = _app_values._getfixblackcolor(getActivityBA());
_appcolor.FixTxtColors.darkgray = _app_values._getfixdarkgraycolor(getActivityBA());
_appcolor.FixTxtColors.lightgray = _app_values._getfixlightgraycolor(getActivityBA());
_appcolor.FixTxtColors.white = _app_values._getfixwhitecolor(getActivityBA());
return "";
}
/**
 * Blanks the labels, then fills all three from app_strings.
 */
public String  _initapptxts() throws Exception{
_apptxt.Initialize();
_apptxt.title = _app_strings._gettitle(getActivityBA());
_apptxt.doatxt = _app_strings._getdoatxt(getActivityBA());
_apptxt.apply = _app_strings._getapplytxt(getActivityBA());
return "";
}
public String  _initbaseurl() throws Exception{
_baseurl = _app_strings._getbaseurl(getActivityBA());
return "";
}
/**
 * Gravity values are bit flags, so the OR keeps both alignments; for example, gcenterright is
 * CENTER_VERTICAL | RIGHT.
 */
public String  _initgravs() throws Exception{
_gravs.Initialize();
_gravs.gcenter = anywheresoftware.b4a.keywords.Common.Gravity.CENTER;
_gravs.gcenterright = anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_gravs.gcenterleft = anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
_gravs.gtopcenter = anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.TOP,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
_gravs.gbottomcenter = anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
_gravs.topright = anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.TOP,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_gravs.topleft = anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.TOP,anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
_gravs.bottomright = anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
return "";
}
/**
 * The order matters: innerInitialize must create the BA and the holders before any _init* call,
 * since each of those calls writes into a holder made by _class_globals.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_initapptxts();
_initappcolors();
_initgravs();
_inittfaces();
_initicons();
_initbaseurl();
return "";
}
/**
 * Resets the icon holder, then reads the menu glyph from app_values.
 */
public String  _initicons() throws Exception{
_appicon.Initialize();
_appicon.menu = _app_values._getmenuicon(getActivityBA());
return "";
}
/**
 * The four typefaces come from app_values; Initialize only provides placeholders that are
 * immediately replaced.
 */
public String  _inittfaces() throws Exception{
_tface.Initialize();
_tface.light = _app_values._gettfacelight(getActivityBA());
_tface.medium = _app_values._gettfacemedium(getActivityBA());
_tface.bold = _app_values._gettfacebold(getActivityBA());
_tface.appicons = _app_values._gettfaceappicon(getActivityBA());
return "";
}
// Maps a town name to its prayer-time file name ("<city_id>-<id>.txt"); returns "" on failure.
public String  _process(String _citya) throws Exception{
anywheresoftware.b4a.objects.collections.Map _mymap = null;
anywheresoftware.b4a.objects.collections.Map _mymap2 = null;
try {
_mymap = new anywheresoftware.b4a.objects.collections.Map();
// The caller's name is bound as a parameter of a LIKE comparison with no wildcards added, and only
// the id column is read.
_mymap = _dbutils._executemap(getActivityBA(),(anywheresoftware.b4a.sql.SQL)(anywheresoftware.b4a.keywords.Common.Null),"SELECT id FROM townes WHERE value like ?",new String[] {_citya});
_mymap2 = new anywheresoftware.b4a.objects.collections.Map();
// The second query reads the full row for that id to get city_id; for example, city_id 3 and id 17
// give "3-17.txt".
_mymap2 = _dbutils._executemap(getActivityBA(),(anywheresoftware.b4a.sql.SQL)(anywheresoftware.b4a.keywords.Common.Null),"SELECT * FROM townes WHERE id="+BA.ObjectToString(_mymap.Get((Object)("id"))),(String[])(anywheresoftware.b4a.keywords.Common.Null));
return BA.ObjectToString(_mymap2.Get((Object)("city_id")))+"-"+BA.ObjectToString(_mymap2.Get((Object)("id")))+".txt";
 } 
       catch (Exception e) {
			// The exception is stored as the BA's last exception and logged under the sub name
			// "process" before falling through.
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("812582924","process"+"\n"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 }
return "";
}
public String[]  _readcitydata(String _city) throws Exception{
String _filepath = "";
String _text = "";
// The province name Alborz is looked up under its capital, Karaj
if (_city.equals("البرز")) { 
_city = "کرج";}
// Trimming comes after the special-case comparison, so a value with surrounding spaces does not
// match it.
_city = _city.trim();
// The file name from _process goes to _copyprayfiles first, so the text files are extracted before
// ReadString opens txtFiles/<name> in internal storage.
_filepath = _process(_city);
_copyprayfiles(_filepath);
_text = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"txtFiles/"+_filepath);
String[] _myarray = new String[(int) (0)];
java.util.Arrays.fill(_myarray,"");
// Regex.Split on '#' gives one element per field, so text "a#b#c" becomes three elements.
_myarray = anywheresoftware.b4a.keywords.Common.Regex.Split("#",_text);
return _myarray;
}
public String  _setaboutimage(String _name) throws Exception{
_prefrencemanager._setaboutimg(getActivityBA(),_name);
return "";
}
public String  _setabouttitle(String _title) throws Exception{
_prefrencemanager._setabouttitle(getActivityBA(),_title);
return "";
}
public String  _setabouttxt(String _txt) throws Exception{
_prefrencemanager._setabouttxt(getActivityBA(),_txt);
return "";
}
public String  _setaddstate(String _state) throws Exception{
_prefrencemanager._setaddstate(getActivityBA(),_state);
return "";
}
public String  _setadiveryappopencode(String _code) throws Exception{
_prefrencemanager._setadiveryappopencode(getActivityBA(),_code);
return "";
}
public String  _setadiverybannercode(String _code) throws Exception{
_prefrencemanager._setadiverybannercode(getActivityBA(),_code);
return "";
}
public String  _setadiveryiad(String _code) throws Exception{
_prefrencemanager._setadiveryiadcode(getActivityBA(),_code);
return "";
}
public String  _setadiverykey(String _key) throws Exception{
_prefrencemanager._setadiverykey(getActivityBA(),_key);
return "";
}
public String  _setadmobappopencode(String _code) throws Exception{
_prefrencemanager._setadmobappopencode(getActivityBA(),_code);
return "";
}
public String  _setadmobbannercode(String _code) throws Exception{
_prefrencemanager._setadmobbannercode(getActivityBA(),_code);
return "";
}
public String  _setadmobiadcode(String _code) throws Exception{
_prefrencemanager._setadmobiadcode(getActivityBA(),_code);
return "";
}
public String  _setapplock(int _value) throws Exception{
_prefrencemanager._setapplock(getActivityBA(),_value);
return "";
}
public String  _setappversion(int _version) throws Exception{
_prefrencemanager._setappversion(getActivityBA(),_version);
return "";
}
public String  _setdarktheme(boolean _value) throws Exception{
_prefrencemanager._setdarktheme(getActivityBA(),_value);
return "";
}
public String  _setgeoinfo(String _value) throws Exception{
String _cityname = "";
_cityname = _value;
// Keep only the part before ':' of the given city value
if (_cityname.indexOf(":")!=-1) { 
_cityname = _cityname.substring((int) (0),_cityname.indexOf(":"));}
// Stores the shortened name through _setselectedct, a different preference call from the _setcity
// call that _setselectedcity uses.
_prefrencemanager._setselectedct(getActivityBA(),_cityname);
return "";
}
public String  _setiadadenable(boolean _enable) throws Exception{
_prefrencemanager._setiadadenable(getActivityBA(),_enable);
return "";
}
public String  _setiadclick(int _clk) throws Exception{
_prefrencemanager._setiadclick(getActivityBA(),_clk);
return "";
}
/**
 * Takes no argument; the value it stores is decided entirely by the preference manager.
 */
public String  _setnoteprm() throws Exception{
_prefrencemanager._setnoteprm(getActivityBA());
return "";
}
public String  _setpersonaladlink(String _link) throws Exception{
_prefrencemanager._setpersonaladlink(getActivityBA(),_link);
return "";
}
public String  _setpersonalgolink(String _link) throws Exception{
_prefrencemanager._setpersonalgolink(getActivityBA(),_link);
return "";
}
/**
 * Stores the value as given, including any ':' suffix.
 */
public String  _setselectedcity(String _value) throws Exception{
_prefrencemanager._setcity(getActivityBA(),_value);
return "";
}
public String  _setsplashadenable(boolean _enable) throws Exception{
_prefrencemanager._setsplashadenable(getActivityBA(),_enable);
return "";
}
public String  _settheme(int _theme) throws Exception{
_prefrencemanager._setapptheme(getActivityBA(),_theme);
return "";
}
public String  _setupdatetitle(String _title) throws Exception{
_prefrencemanager._setupdatetitle(getActivityBA(),_title);
return "";
}
public String  _setupdatetxt(String _txt) throws Exception{
_prefrencemanager._setupdatetxt(getActivityBA(),_txt);
return "";
}
/**
 * Holds four direction chars, each reset to '\0' by Initialize.
 */
public static class _arrows{
public boolean IsInitialized;
public char left;
public char right;
public char top;
public char bottom;
public void Initialize() {
IsInitialized = true;
left = '\0';
right = '\0';
top = '\0';
bottom = '\0';
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Fixed text colors, nested in _appcolors.FixTxtColors and set by _initappcolors.
 */
public static class _fixtxtcolors{
public boolean IsInitialized;
public int white;
public int lightgray;
public int darkgray;
public int black;
public void Initialize() {
IsInitialized = true;
white = 0;
lightgray = 0;
darkgray = 0;
black = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}

/**
 * Records the sender for the runtime, then always answers SubNotFound, so no sub is run through
 * this delegator.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
