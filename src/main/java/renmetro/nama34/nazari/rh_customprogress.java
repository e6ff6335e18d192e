/*
 * Builds a modal progress overlay on top of the current activity: a full-screen translucent panel
 * that holds a rounded card with a message label and an indeterminate spinner. _initialize must
 * run first, because it calls innerInitialize, whose class_globals step creates the wrappers, and
 * then lays out all views hidden. _progressdialogshow3 tints the spinner, sets the text and shows
 * the overlay. _dismissprogress or the back key in _activity_keypress hides it again.
 */
package renmetro.nama34.nazari;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class rh_customprogress extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Static table of subs, filled once from the first instance's BA and passed to the BA of every
     * later instance.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public String _meventname = "";
    public Object _mcallback = null;
    public PanelWrapper _mbase = null;
    public int _defaultcolorconstant = 0;
    public ProgressBarWrapper _pb = null;
    public LabelWrapper _progresstxt = null;
    public PanelWrapper _progresspnl = null;
    public PanelWrapper _progressbg = null;
    public ActivityWrapper _ac = null;
    public dateutils _dateutils = null;
    public main_2 _main = null;
    public starter _starter = null;
    public qeblenama _qeblenama = null;
    public ac_doa _ac_doa = null;
    public codbox _codbox = null;
    public ac_backgrounds _ac_backgrounds = null;
    public firebasemessaging _firebasemessaging = null;
    public supportac _supportac = null;
    public prefrencemanager _prefrencemanager = null;
    public app_strings _app_strings = null;
    public app_values _app_values = null;
    public dbutils _dbutils = null;
    public notif _notif = null;

    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            // The BA is created only once per instance, so a second _initialize call keeps the
            // first BA.
            this.ba = new BA(ba, this, htSubs, "renmetro.nama34.nazari.rh_customprogress");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // In shell mode class_globals is called directly through reflection; otherwise it is
        // raised as an event. Either way the panel, label and spinner wrappers exist before
        // _initialize touches them.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", rh_customprogress.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

public boolean  _activity_keypress(int _keycode) throws Exception{
 // The back key closes the progress overlay
 if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
 _dismissprogress();
 // Returning true consumes the back key, so the activity does not also close.
 return true;
 }
 return false;
}
public PanelWrapper  _asview() throws Exception{
 return _progressbg;
}
public String  _bgprg_click() throws Exception{
 return "";
}
public String  _changecolor(ProgressBarWrapper _pb1,int _xcolor) throws Exception{
JavaObject _pbjo = null;
JavaObject _gjo = null;
 _pbjo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _pb1.getObject());
 // The colour filter goes on the indeterminate drawable only, because the spinner is set to
 // indeterminate in _initialize.
 _gjo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _pbjo.RunMethod("getIndeterminateDrawable",(Object[]) Common.Null));
 // SRC_IN keeps the drawable's shape and replaces its pixels with _xcolor.
 _gjo.RunMethod("setColorFilter",new Object[]{(Object)(_xcolor),(Object)("SRC_IN")});
 return "";
}
public String  _class_globals() throws Exception{
 _meventname = "";
 _mcallback = new Object();
 _mbase = new PanelWrapper();
 _defaultcolorconstant = 0xfff0f8ff;
 _pb = new ProgressBarWrapper();
 _progresstxt = new LabelWrapper();
 _progresspnl = new PanelWrapper();
 _progressbg = new PanelWrapper();
 _ac = new ActivityWrapper();
 return "";
}
public String  _designercreateview(PanelWrapper _base,LabelWrapper _lbl,Map _props) throws Exception{
 _mbase = _base;
 return "";
}
public String  _dismissprogress() throws Exception{
 _progressbg.setVisible(Common.False);
 return "";
}
public ActivityWrapper  _getactivity() throws Exception{
Reflection _r = null;
 // The activity's root layout is read from its BA through reflection
 _r = new Reflection();
 // The activity's BA is taken from this class's BA, so the overlay attaches to whichever activity
 // owns that BA.
 _r.Target = _r.GetActivityBA(ba);
 return (ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _r.GetField("vg"));
}
public PanelWrapper  _getbase() throws Exception{
 return _mbase;
}
public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
ColorDrawable _cd = null;
 _mcallback = _callback;
 _ac = _getactivity();
 _meventname = _eventname;
 _progressbg.Initialize(ba,"bgprg");
 // ARGB with alpha 0x77 dims the screen behind the card to about 47% black.
 _progressbg.setColor((int) (0x77000000));
 // A second _getactivity call wraps the same root layout that was just stored in _ac.
 _getactivity().AddView((View)(_progressbg.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),ba),Common.PerYToCurrent((float) (100),ba));
 _progresspnl.Initialize(ba,"");
 _cd = new ColorDrawable();
 // The card is white in light theme and 0xff353535 in dark theme, with 8dip rounded corners.
 _cd.Initialize((int) (BA.ObjectToNumber((qeblenama._handler._getdarktheme() == false ? (Common.Colors.White) : ((int) (0xff353535))))),Common.DipToCurrent((int) (8)));
 _progresspnl.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
 // The card is 60%x wide and 40%x high, centred on screen. On a 1000x2000 px screen it sits at
 // x=200, y=1000-200=800, size 600x400, so it spans y 800 to 1200 around the middle line at 1000.
 _progressbg.AddView((View)(_progresspnl.getObject()),Common.PerXToCurrent((float) (20),ba),(int) (Common.PerYToCurrent((float) (50),ba)-Common.PerXToCurrent((float) (20),ba)),Common.PerXToCurrent((float) (60),ba),Common.PerXToCurrent((float) (40),ba));
 _progressbg.setElevation((float) (Common.DipToCurrent((int) (20))));
 _progresstxt.Initialize(ba,"");
 // Text colour is the inverse of the card colour. The empty text leaves the label blank until
 // _progressdialogshow3 sets the message.
 _set_lblprop(_progresstxt,qeblenama._handler._tface.light,(int) (BA.ObjectToNumber((qeblenama._handler._getdarktheme() == false ? (int) (0xff353535) : Common.Colors.White))),(int) (16),Common.Gravity.CENTER,"");
 _progresspnl.AddView((View)(_progresstxt.getObject()),(int) (0),(int) (0),_progresspnl.getWidth(),Common.PerXToCurrent((float) (15),ba));
 _pb.Initialize(ba,"pb");
 _pb.setIndeterminate(Common.True);
 // The spinner is centred horizontally below the message label
 _progresspnl.AddView((View)(_pb.getObject()),(int) (_progresspnl.getWidth()/(double)2-Common.PerXToCurrent((float) (7.5),ba)),(int) (codbox._getbottom(ba,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _progresstxt.getObject()))),Common.PerXToCurrent((float) (15),ba),Common.PerXToCurrent((float) (15),ba));
 // Everything is built hidden, so only _progressdialogshow3 makes the overlay appear.
 _progressbg.setVisible(Common.False);
 return "";
}
public String  _progressdialogshow3(String _msg) throws Exception{
 // Before qeblenama._handler is initialized its app colour cannot be read, so a fixed tint is used
 // instead.
 if (qeblenama._handler.IsInitialized()) { 
 _changecolor(_pb,qeblenama._handler._appcolor.secondarycolor);
 }else {
 _changecolor(_pb,0xff56a6a9);
 };
 _progresstxt.setText(BA.ObjectToCharSequence(_msg));
 _progressbg.setVisible(Common.True);
 return "";
}
public String  _set_lblprop(LabelWrapper _lbl,TypefaceWrapper _face,int _txtcolor,int _txtsize,int _gravities,String _lbltxt) throws Exception{
 _lbl.setTypeface(_face.getObject());
 _lbl.setTextColor(_txtcolor);
 _lbl.setTextSize((float) (_txtsize));
 _lbl.setGravity(_gravities);
 // Blank or whitespace-only text leaves the label's current text unchanged rather than clearing
 // it.
 if ((_lbltxt.trim()).equals("") == false) { 
 _lbl.setText(BA.ObjectToCharSequence(_lbltxt));
 };
 return "";
}
public String  _setprogressdrawable(ProgressBarWrapper _progressbar,Object _drawable) throws Exception{
Reflection _r = null;
Object _clip = null;
 _r = new Reflection();
 // The ClipDrawable uses left gravity and horizontal orientation, so the fill grows from the left
 // as the level rises.
 _clip = _r.CreateObject2("android.graphics.drawable.ClipDrawable",new Object[]{_drawable,(Object)(Common.Gravity.LEFT),(Object)(android.graphics.drawable.ClipDrawable.HORIZONTAL)},new String[]{"android.graphics.drawable.Drawable","java.lang.int","java.lang.int"});
 _r.Target = _progressbar.getObject();
 // The progress drawable must be a layer drawable that has a layer with id android.R.id.progress,
 // because that layer is replaced next.
 _r.Target = _r.RunMethod("getProgressDrawable");
 // The new ClipDrawable reveals level/10000 of its width, so a level of 5000 shows the left half.
 _r.RunMethod4("setDrawableByLayerId",new Object[]{_r.GetStaticField("android.R$id","progress"),_clip},new String[]{"java.lang.int","android.graphics.drawable.Drawable"});
 return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is stored for the framework, but every sub name gets SubNotFound back, so no sub is
// dispatched here.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
