/*
 * Scales positions, sizes and text sizes laid out for a design screen to the current activity, and
 * fits a label's text size to its width. _initialize must run first, because it records the
 * activity's actual width and height and the design width and height. _left and _width scale by
 * the width pair. _top, _height and _textsize scale by the height pair, all with the same ratio
 * rule.
 */
package b4a.example;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class rh_uitool extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    /**
     * Builds the BA once and caches the sub table in the static htSubs, so later instances reuse
     * the table loaded by the first. It then runs class_globals, which zeroes every dimension
     * field.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.example.rh_uitool");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", b4a.example.rh_uitool.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false, (Object[])null);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public float _macwidth = 0f;
public float _macheight = 0f;
public float _mdesignwidth = 0f;
public float _mdesignheight = 0f;
public float  _autotextsize(float _macsize,int _minsize,anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
float _newsize = 0f;
// The float maximum is truncated to int, so 18.9 becomes 18, and the label itself is resized as a
// side effect.
_newsize = _setlabelautosize(_lbl,(int)(_macsize),_minsize);
return _newsize;
}
public String  _class_globals() throws Exception{
_macwidth = 0f;
_macheight = 0f;
_mdesignwidth = 0f;
_mdesignheight = 0f;
return "";
}
public String  _contactus() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("01245185","telegram @sample_contact",0);
return "";
}
/**
 * Returns size * actual height / design height, computed as actual / (design / size). With design
 * 640, actual 1280 and size 100, the ratio is 6.4 and the result is 200. A size above the design
 * dimension gives a ratio below 1 and is returned unchanged. A size of 0 gives an infinite ratio
 * and returns 0.
 */
public float  _height(float _size) throws Exception{
float _heightratio = 0f;
_heightratio = 0f;
_heightratio = (float) (_mdesignheight/(double)_size);
if (_heightratio>=1) { 
_size = (float) (_macheight/(double)_heightratio);
 };
return _size;
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,float _designwidth,float _designheight) throws Exception{
// Must come before the assignments below, since innerInitialize runs class_globals, which would
// reset them to zero.
innerInitialize(_ba);
_macwidth = _activity.getWidth();
_macheight = _activity.getHeight();
_mdesignwidth = _designwidth;
_mdesignheight = _designheight;
return "";
}
/**
 * Width counterpart of _height: design 360, actual 720 and size 90 give ratio 4 and return 180.
 */
public float  _left(float _size) throws Exception{
float _widthratio = 0f;
_widthratio = 0f;
_widthratio = (float) (_mdesignwidth/(double)_size);
if (_widthratio>=1) { 
_size = (float) (_macwidth/(double)_widthratio);
 };
return _size;
}
/**
 * Changes the label's own text size in steps of 1. It first shrinks while the text is wider than
 * the label and above _minsize, then grows while narrower and below _maxsize, keeping the last
 * size at which the text fits. Returns the size left on the label.
 */
public float  _setlabelautosize(anywheresoftware.b4a.objects.LabelWrapper _lbl,int _maxsize,int _minsize) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
String _txt = "";
float _tx = 0f;
float _newsize = 0f;
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_txt = "";
_tx = 0f;
_newsize = 0f;
_txt = _lbl.getText();
// The canvas is bound to the label's view only so that text can be measured.
_cvs.Initialize((android.view.View)(_lbl.getObject()));
_tx = (float) (_cvs.MeasureStringWidth(_txt,_lbl.getTypeface(),_lbl.getTextSize()));
// shrink the text until it fits the label width or reaches the minimum size
while (_tx>_lbl.getWidth() && _lbl.getTextSize()>_minsize) {
_lbl.setTextSize((float) (_lbl.getTextSize()-1));
_tx = (float) (_cvs.MeasureStringWidth(_txt,_lbl.getTypeface(),_lbl.getTextSize()));
 }
;
// If the grow loop never runs, the size reached by shrinking is the result.
_newsize = _lbl.getTextSize();
// grow the text while it still fits and is below the maximum size
while (_tx<_lbl.getWidth() && _lbl.getTextSize()<_maxsize) {
_lbl.setTextSize((float) (_lbl.getTextSize()+1));
_tx = (float) (_cvs.MeasureStringWidth(_txt,_lbl.getTypeface(),_lbl.getTextSize()));
// Only sizes that fit are recorded, so the last step may overshoot. With max 14, text 80 wide at
// 12 in a 100-wide label grows to 13 (90, recorded) and 14 (105, not recorded), and the reset
// below restores 13.
if (_tx<=_lbl.getWidth()) { 
_newsize = _lbl.getTextSize();
 };
 }
;
_lbl.setTextSize(_newsize);
return _newsize;
}
public float  _textsize(float _size) throws Exception{
float _textheightratio = 0f;
_textheightratio = 0f;
_textheightratio = (float) (_mdesignheight/(double)_size);
if (_textheightratio>=1) { 
_size = (float) (_macheight/(double)_textheightratio);
 };
return _size;
}
public float  _top(float _size) throws Exception{
float _heightratio = 0f;
_heightratio = 0f;
_heightratio = (float) (_mdesignheight/(double)_size);
if (_heightratio>=1) { 
_size = (float) (_macheight/(double)_heightratio);
 };
return _size;
}
public float  _width(float _size) throws Exception{
float _widthratio = 0f;
_widthratio = 0f;
_widthratio = (float) (_mdesignwidth/(double)_size);
// Logs the design width, input size and ratio on every call.
anywheresoftware.b4a.keywords.Common.LogImpl("01048578","mDesignWidth: "+BA.NumberToString(_mdesignwidth),0);
anywheresoftware.b4a.keywords.Common.LogImpl("01048579","Size: "+BA.NumberToString(_size),0);
anywheresoftware.b4a.keywords.Common.LogImpl("01048580","WidthRatio: "+BA.NumberToString(_widthratio),0);
if (_widthratio>=1) { 
_size = (float) (_macwidth/(double)_widthratio);
 };
return _size;
}
public double  _xytodip(int _value) throws Exception{
// Divides by the pixels in 100 dip, rounds to five decimals and multiplies by 100. If
// DipToCurrent(100) is 200, a value of 50 returns 25.
return __c.Round2(_value/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),(int) (5))*100;
}
/**
 * Records the sender and returns SubNotFound for every name.
 */
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
