/*
 * Static module that returns fixed UI strings and the base URL used by app_handler. Every getter
 * takes a BA argument but never reads it, so each one returns the same value on every call.
 */
package renmetro.nama34.nazari;

public class app_strings {
    /**
     * Single instance created when the class loads.
     */
    private static app_strings mostCurrent = new app_strings();
    public anywheresoftware.b4a.keywords.Common __c = null;

    /**
     * Always throws, because this module has no object to return.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }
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
public renmetro.nama34.nazari.app_values _app_values = null;
public renmetro.nama34.nazari.dbutils _dbutils = null;
public renmetro.nama34.nazari.notif _notif = null;
public static String  _process_globals() throws Exception{
return "";
}
/**
 * The title is the application's label name at run time, not a literal stored here.
 */
public static String  _gettitle(anywheresoftware.b4a.BA _ba) throws Exception{
return anywheresoftware.b4a.keywords.Common.Application.getLabelName();
}
/**
 * Fixed label text returned for the apply action.
 */
public static String  _getapplytxt(anywheresoftware.b4a.BA _ba) throws Exception{
return "اعمال";
}
/**
 * Copied into app_handler._baseurl by _initbaseurl.
 */
public static String  _getbaseurl(anywheresoftware.b4a.BA _ba) throws Exception{
return "https://files.example/Apps/qiblacompass2/";
}
public static String  _getdoatxt(anywheresoftware.b4a.BA _ba) throws Exception{
return "دعاها";
}
}
