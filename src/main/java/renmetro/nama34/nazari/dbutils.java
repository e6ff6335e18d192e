/*
 * Reads single rows from the app's SQLite database qeble.sql as maps. _executemap runs a query,
 * with or without bound string arguments, on the SQL handle it is given or, when that handle is
 * not usable, on a connection it opens through _openappdb and closes again before it returns.
 * _openappdb copies the bundled database out of the assets into internal storage on first use, and
 * it returns a newly opened handle on every call, which the caller then owns and must close.
 */
package renmetro.nama34.nazari;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

public class dbutils {
private static dbutils mostCurrent = new dbutils();
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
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
public renmetro.nama34.nazari.app_values _app_values = null;
public renmetro.nama34.nazari.notif _notif = null;
/**
 * Returns the first row as a map of lower-case column names to values, or an uninitialized map
 * when the query gives no row. A Null SQL stands for the app's own database.
 */
public static Map  _executemap(anywheresoftware.b4a.BA _ba,SQL _sql,String _query,String[] _stringargs) throws Exception{
Map _res = null;
SQL.CursorWrapper _cur = null;
boolean _owndb = false;
int _i = 0;
_res = new Map();
_cur = new SQL.CursorWrapper();
_owndb = false;
// An uninitialized handle is treated the same as null. _owndb records that the connection was
// opened here, so that both return paths close only that one, while a handle passed in by the
// caller is left open.
if (_sql== null || _sql.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql = _openappdb(_ba);
_owndb = anywheresoftware.b4a.keywords.Common.True;
 };
if (_stringargs!= null) { 
_cur = (SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql.ExecQuery2(_query,_stringargs));
 }else {
_cur = (SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql.ExecQuery(_query));
 };
anywheresoftware.b4a.keywords.Common.LogImpl("81245189","ExecuteMap: "+_query,0);
if (_cur.getRowCount()==0) { 
anywheresoftware.b4a.keywords.Common.LogImpl("81245192","No records found.",0);
_cur.Close();
if (_owndb) { 
_sql.Close();};
return _res;
 };
_res.Initialize();
// Only the first row is read and any further rows are ignored. Every value is read as a string
// whatever its column type, and because the keys are lower-cased, two columns whose names differ
// only in case share one key, which keeps the later value.
_cur.setPosition((int) (0));
{
final int limit15 = (int) (_cur.getColumnCount()-1);
for (_i = (int) (0) ; _i <= limit15; _i++) {
_res.Put((Object)(_cur.GetColumnName(_i).toLowerCase()),(Object)(_cur.GetString2(_i)));
 }
};
_cur.Close();
if (_owndb) { 
_sql.Close();};
return _res;
}
/**
 * Opens qeble.sql in the internal folder, copying it from the assets the first time.
 */
public static SQL  _openappdb(anywheresoftware.b4a.BA _ba) throws Exception{
SQL _db = null;
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"qeble.sql"))) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"qeble.sql",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"qeble.sql");
 };
_db = new SQL();
// The copy in internal storage is opened rather than the asset, since assets can't be written. The
// False argument means the file is not created when absent, and after the copy above it always
// exists. Once the file exists it is never copied again, so a newer asset does not replace it.
_db.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"qeble.sql",anywheresoftware.b4a.keywords.Common.False);
return _db;
}
public static String  _process_globals() throws Exception{
return "";
}
}
