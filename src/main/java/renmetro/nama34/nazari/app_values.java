/*
 * Holds the app's shared look: theme-dependent colors, fixed colors, gradient and status-bar color
 * tables, icon-font glyph codes and four font wrappers. Each theme getter asks the preference
 * manager reached through mostCurrent whether dark theme is on at call time, so a theme switch
 * shows up on the next call without any cache to clear. The fonts live in static fields that stay
 * null until _process_globals loads them from the assets, so font getters called before it return
 * null.
 */
package renmetro.nama34.nazari;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

public class app_values {
/**
 * Static instance whose _prefrencemanager field every dark/light getter reads; static methods
 * cannot reach the instance fields below without it.
 */
private static app_values mostCurrent = new app_values();
public static TypefaceWrapper _tfacelight = null;
public static TypefaceWrapper _tfacemedium = null;
public static TypefaceWrapper _tfacebold = null;
public static TypefaceWrapper _appicons = null;
public anywheresoftware.b4a.keywords.Common __c = null;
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
public renmetro.nama34.nazari.dbutils _dbutils = null;
public renmetro.nama34.nazari.notif _notif = null;
/**
 * A code module has no instance to hand out, so asking for one always throws.
 */
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
public static int  _getbgcolor(anywheresoftware.b4a.BA _ba) throws Exception{
// Both ternary arms are boxed to Object and turned back into an int through ObjectToNumber; the
// same pattern is used by every theme getter below. Dark theme gives 0xff121212, light theme gives
// Colors.White.
return (int)(BA.ObjectToNumber(((mostCurrent._prefrencemanager._isdarktheme(_ba)) ? ((Object)(0xff121212)) : ((Object)(anywheresoftware.b4a.keywords.Common.Colors.White)))));
}
public static int  _getblackcolor(anywheresoftware.b4a.BA _ba) throws Exception{
return (int)(BA.ObjectToNumber(((mostCurrent._prefrencemanager._isdarktheme(_ba)) ? ((Object)(anywheresoftware.b4a.keywords.Common.Colors.White)) : ((Object)(0xff353535)))));
}
public static int  _getdrawercolor(anywheresoftware.b4a.BA _ba) throws Exception{
return (int)(BA.ObjectToNumber(((mostCurrent._prefrencemanager._isdarktheme(_ba)) ? ((Object)(anywheresoftware.b4a.keywords.Common.Colors.Black)) : ((Object)(0xfffafafa)))));
}
public static anywheresoftware.b4a.objects.collections.List[]  _getdrawericons(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.collections.List[] _arr = null;
// Two slots: index 0 and index 1 each receive a list of four glyph codes.
_arr = new anywheresoftware.b4a.objects.collections.List[(int) (2)];

{
// Fills each slot with an empty List so no element is null, then both slots are replaced with new
// lists by the assignments below.
int d0 = _arr.length;
for (int i0 = 0;i0 < d0;i0++) {
_arr[i0] = new anywheresoftware.b4a.objects.collections.List();
}
}
;
// Glyph codes in the app icon font
_arr[(int) (0)] = anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{(int) (0xe910),(int) (0xe916),(int) (0xe913),(int) (0xe914)});
_arr[(int) (1)] = anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{(int) (0xe912),(int) (0xe917),(int) (0xe911),(int) (0xe900)});
return _arr;
}
public static int  _getdraweroptioncolor(anywheresoftware.b4a.BA _ba) throws Exception{
return (int)(BA.ObjectToNumber(((mostCurrent._prefrencemanager._isdarktheme(_ba)) ? ((Object)(0xff353535)) : ((Object)(0xffededed)))));
}
/**
 * The getFix* methods ignore the theme and always return the same library color.
 */
public static int  _getfixblackcolor(anywheresoftware.b4a.BA _ba) throws Exception{
return anywheresoftware.b4a.keywords.Common.Colors.Black;
}
public static int  _getfixdarkgraycolor(anywheresoftware.b4a.BA _ba) throws Exception{
return anywheresoftware.b4a.keywords.Common.Colors.DarkGray;
}
public static int  _getfixlightgraycolor(anywheresoftware.b4a.BA _ba) throws Exception{
return anywheresoftware.b4a.keywords.Common.Colors.LightGray;
}
public static int  _getfixwhitecolor(anywheresoftware.b4a.BA _ba) throws Exception{
return anywheresoftware.b4a.keywords.Common.Colors.White;
}
/**
 * Looks up the same index in two parallel lists and returns {start, end}; for example, index 1
 * gives {0xff041217, 0xff13303d}. Valid indexes are 0 to 3, and anything else fails inside
 * List.Get. At index 0 and index 3 both ends are equal, so the gradient is a single flat color.
 */
public static int[]  _getgradiantbg(anywheresoftware.b4a.BA _ba,int _index) throws Exception{
anywheresoftware.b4a.objects.collections.List _ls1 = null;
anywheresoftware.b4a.objects.collections.List _ls2 = null;
_ls1 = new anywheresoftware.b4a.objects.collections.List();
_ls2 = new anywheresoftware.b4a.objects.collections.List();
// Start and end colors of each gradient background
_ls1 = anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0xff041217),(int) (0xfff5d590),(int) (0xff030f1a)});
_ls2 = anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0xff13303d),(int) (0xfffbe1a4),(int) (0xff030f1a)});
// ObjectToNumber is needed because List.Get returns Object.
return new int[]{(int)(BA.ObjectToNumber(_ls1.Get(_index))),(int)(BA.ObjectToNumber(_ls2.Get(_index)))};
}
public static int  _getitemcolors(anywheresoftware.b4a.BA _ba) throws Exception{
return (int)(BA.ObjectToNumber(((mostCurrent._prefrencemanager._isdarktheme(_ba)) ? ((Object)(0xff353535)) : ((Object)(anywheresoftware.b4a.keywords.Common.Colors.White)))));
}
public static char  _getmenuicon(anywheresoftware.b4a.BA _ba) throws Exception{
// Chr turns the code point into a single char, in the same range as the drawer glyph codes.
return anywheresoftware.b4a.keywords.Common.Chr((int) (0xe904));
}
public static int  _getprimarytextcolor(anywheresoftware.b4a.BA _ba) throws Exception{
// Dark theme gives Colors.White, light theme gives 0xff133e87.
return (int)(BA.ObjectToNumber(((mostCurrent._prefrencemanager._isdarktheme(_ba)) ? ((Object)(anywheresoftware.b4a.keywords.Common.Colors.White)) : ((Object)(0xff133e87)))));
}
public static int  _getsectextcolor(anywheresoftware.b4a.BA _ba) throws Exception{
return (int)(BA.ObjectToNumber(((mostCurrent._prefrencemanager._isdarktheme(_ba)) ? ((Object)(0xffe2e2e2)) : ((Object)(0xff1d1d1d)))));
}
public static int  _getselectedcolor(anywheresoftware.b4a.BA _ba) throws Exception{
return (int)(BA.ObjectToNumber(((mostCurrent._prefrencemanager._isdarktheme(_ba)) ? ((Object)(0xff121212)) : ((Object)(0xff7695f7)))));
}
public static int  _getstatusbarcolor(anywheresoftware.b4a.BA _ba,int _index) throws Exception{
anywheresoftware.b4a.objects.collections.List _ls = null;
_ls = new anywheresoftware.b4a.objects.collections.List();
// Only indexes 0 and 1 exist; index 0 is Colors.White and index 1 is 0xff06171e. Any other index
// fails in List.Get.
_ls = anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{anywheresoftware.b4a.keywords.Common.Colors.White,(int) (0xff06171e)});
return (int)(BA.ObjectToNumber(_ls.Get(_index)));
}
public static TypefaceWrapper  _gettfaceappicon(anywheresoftware.b4a.BA _ba) throws Exception{
// Returns the shared static wrapper itself, not a copy, so a caller that changes it changes it for
// every user; the value is null before _process_globals has run.
return _appicons;
}
public static TypefaceWrapper  _gettfacebold(anywheresoftware.b4a.BA _ba) throws Exception{
return _tfacebold;
}
public static TypefaceWrapper  _gettfacelight(anywheresoftware.b4a.BA _ba) throws Exception{
return _tfacelight;
}
public static TypefaceWrapper  _gettfacemedium(anywheresoftware.b4a.BA _ba) throws Exception{
return _tfacemedium;
}
public static int  _getthirdtextcolor(anywheresoftware.b4a.BA _ba) throws Exception{
// Unlike the getters around it, the theme is not checked here: the result is Colors.White in both
// dark and light theme.
return anywheresoftware.b4a.keywords.Common.Colors.White;
}
public static int  _getwhitecolor(anywheresoftware.b4a.BA _ba) throws Exception{
// In dark theme this returns Colors.DarkGray rather than white; in light theme it returns
// Colors.White.
return (int)(BA.ObjectToNumber(((mostCurrent._prefrencemanager._isdarktheme(_ba)) ? ((Object)(anywheresoftware.b4a.keywords.Common.Colors.DarkGray)) : ((Object)(anywheresoftware.b4a.keywords.Common.Colors.White)))));
}
public static int  _graytxtcolor(anywheresoftware.b4a.BA _ba) throws Exception{
// Mirrors _getblackcolor's dark arm: white when dark, Colors.DarkGray when light.
return (int)(BA.ObjectToNumber(((mostCurrent._prefrencemanager._isdarktheme(_ba)) ? ((Object)(anywheresoftware.b4a.keywords.Common.Colors.White)) : ((Object)(anywheresoftware.b4a.keywords.Common.Colors.DarkGray)))));
}
public static String  _process_globals() throws Exception{
// The wrappers are created before setObject is called, because calling setObject on the null
// fields would throw.
_tfacelight = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_tfacemedium = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_tfacebold = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_appicons = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
// Load the app fonts from the assets
_tfacelight.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iranyekanregular.ttf")));
_tfacemedium.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iranyekanmedium.ttf")));
_tfacebold.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iranyekanbold.ttf")));
_appicons.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("appicons.ttf")));
return "";
}
/**
 * The remaining getters return fixed colors that do not depend on the theme, so they look the same
 * in dark and light mode.
 */
public static int  _errorcolor(anywheresoftware.b4a.BA _ba) throws Exception{
return (int) (0xffb82b30);
}
public static int  _getaddcolor(anywheresoftware.b4a.BA _ba) throws Exception{
return (int) (0xff00897b);
}
public static int  _getbordercolor(anywheresoftware.b4a.BA _ba) throws Exception{
return (int) (0xffdddddd);
}
public static int  _geticonscolor(anywheresoftware.b4a.BA _ba) throws Exception{
return (int) (0xffc14600);
}
public static int  _getsecondarycolor(anywheresoftware.b4a.BA _ba) throws Exception{
return (int) (0xff577bc1);
}
public static int  _getshadecolor(anywheresoftware.b4a.BA _ba) throws Exception{
return (int) (0xfff3f6ff);
}
public static int  _successcolor(anywheresoftware.b4a.BA _ba) throws Exception{
return (int) (0xff3e7b27);
}
}
