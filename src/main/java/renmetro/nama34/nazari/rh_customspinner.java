/*
 * A custom dropdown spinner for B4A: a bordered panel shows the selected text beside an icon
 * label, and a separate dropdown panel wraps a scroll view whose inner panel stacks one 40dip
 * label per item. Callers run Initialize, then AddItem or AddAll, then place the view from AsView
 * in a parent and call Show, which sizes and attaches the hidden dropdown. Spinner_Click toggles
 * the dropdown with a 200 ms animation. Item_Click copies the tapped text into the selected label
 * and forwards its index and text to the caller's ItemClick sub, so each label's tag index and
 * _itemlist must stay in step.
 */
package renmetro.nama34.nazari;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Gravity;

/**
 * Keeps all spinner state in instance fields; as a BA.SubDelegator it is handed every event sub
 * call through callSub.
 */
public class rh_customspinner extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Maps sub names to their methods; static, so it is filled by reflection once and then shared
     * by every instance.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only on the first call, reusing the shared sub map, and then
     * resets the class globals.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "renmetro.nama34.nazari.rh_customspinner");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is invoked through reflection; otherwise it is raised as
        // the class_globals event.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", renmetro.nama34.nazari.rh_customspinner.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Prefix of the caller's event subs; Item_Click calls the sub named this prefix plus
     * _ItemClick on _mcallback.
     */
    public String _meventname = "";
    /**
     * Object whose subs receive the ItemClick event; SubExists is checked on it before each call.
     */
    public Object _mcallback = null;
    /**
     * Set only by DesignerCreateView and returned by GetBase; the spinner views are never added to
     * it.
     */
    public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
    public int _defaultcolorconstant = 0;
    public anywheresoftware.b4a.objects.PanelWrapper _bgspinner = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblspinner = null;
    public anywheresoftware.b4a.objects.LabelWrapper _lblarrow = null;
    public anywheresoftware.b4a.objects.PanelWrapper _bgdropdown = null;
    public anywheresoftware.b4a.objects.ScrollViewWrapper _svdropdown = null;
    /**
     * Pixel height computed once by Show and reused by every open animation in Spinner_Click.
     */
    public float _dropdownheight = 0f;
    public anywheresoftware.b4a.objects.collections.List _itemlist = null;
    public renmetro.nama34.nazari.app_handler _handler = null;
    /**
     * Set to false by GetDropDownHeight for spinners below mid-screen; Spinner_Click reads it to
     * choose which way the dropdown grows.
     */
    public boolean _istopalign = false;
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
     * Appends one item: records the text, then builds its bordered label and stacks it under the
     * current last label of the dropdown panel.
     */
    public String  _additem(String _item) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lblitem = null;
renmetro.nama34.nazari.rh_customspinner._itemtags _lasttags = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
renmetro.nama34.nazari.rh_customspinner._itemtags _tags = null;
_itemlist.Add((Object)(_item));
// The same item colour is stored in the label's tag and used as the fill of its border drawable.
int _color = _handler._appcolor.itemcolor;
float _top = 0f;
int _getcnt = 0;
 // the new item goes below the last item already in the dropdown
if (_svdropdown.getPanel().GetView((int) (_svdropdown.getPanel().getNumberOfViews()-1)).IsInitialized()) { 
_lblitem = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_svdropdown.getPanel().GetView((int) (_svdropdown.getPanel().getNumberOfViews()-1)).getObject()));
_top = (float) (_codbox._getbottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblitem.getObject()))));
_lasttags = (renmetro.nama34.nazari.rh_customspinner._itemtags)(_lblitem.getTag());
// The view count before adding equals the new label's position in the panel, so it becomes the tag
// index; with 3 labels present the new one gets 3, matching its place in _itemlist while both hold
// the same items.
_getcnt = _svdropdown.getPanel().getNumberOfViews();
 };
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Fill with the item colour, no corner radius and a 1dip border in the app border colour.
_cd.Initialize2(_color,(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),_handler._appcolor.bordercolor);
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_codbox._setlabel(ba,_lbl,"Item",_handler._appcolor.graytxtcolor,(float) (14),_handler._tface.light,Gravity.CENTER,_item);
_tags = new renmetro.nama34.nazari.rh_customspinner._itemtags();
_tags.Initialize();
_tags.color = _color;
// When the check above is false, _top and the tag stay 0, so the label goes at the very top with
// index 0.
_tags.tag = _getcnt;
_lbl.setTag(_tags);
_lbl.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
// Each label spans the scroll view's width and is 40dip tall, starting where the previous label
// ends.
_svdropdown.getPanel().AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (_top),_svdropdown.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
// The inner panel height is set from _codbox._getbottom of the last label, so the scroll view's
// content covers every item added so far.
_svdropdown.getPanel().setHeight((int) (_codbox._getbottom(ba,_svdropdown.getPanel().GetView((int) (_svdropdown.getPanel().getNumberOfViews()-1)))));
return "";
}
/**
 * Works as AddItem does for each element in list order, but updates the inner panel height once
 * after the loop instead of per item.
 */
public String  _addall(anywheresoftware.b4a.objects.collections.List _list) throws Exception{
int _i = 0;
String _item = "";
anywheresoftware.b4a.objects.LabelWrapper _lblitem = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
renmetro.nama34.nazari.rh_customspinner._itemtags _tags = null;
// The texts enter _itemlist in the same order the labels are created below, so list position and
// the tag of each new label agree.
_itemlist.AddAll(_list);
int _color = _handler._appcolor.itemcolor;
float _top = (float) (0);
int _getcnt = (int) (0);
{
final int step13 = 1;
final int limit13 = (int) (_list.getSize()-1);
for (_i = (int) (0) ; (step13 > 0 && _i <= limit13) || (step13 < 0 && _i >= limit13); _i = ((int)(0 + _i + step13)) ) {
// Elements are converted to strings for display, while _itemlist keeps the original objects that
// Item_Click later passes on.
_item = BA.ObjectToString(_list.Get(_i));
 // each item goes below the last item already in the dropdown
if (_svdropdown.getPanel().GetView((int) (_svdropdown.getPanel().getNumberOfViews()-1)).IsInitialized()) { 
_lblitem = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_svdropdown.getPanel().GetView((int) (_svdropdown.getPanel().getNumberOfViews()-1)).getObject()));
_top = (float) (_codbox._getbottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblitem.getObject()))));
// Read before the new label is added, so it is that label's index in the panel and the tag
// Item_Click uses.
_getcnt = _svdropdown.getPanel().getNumberOfViews();
 };
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(_color,(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),_handler._appcolor.bordercolor);
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_codbox._setlabel(ba,_lbl,"Item",_handler._appcolor.graytxtcolor,(float) (14),_handler._tface.light,Gravity.CENTER,_item);
_tags = new renmetro.nama34.nazari.rh_customspinner._itemtags();
_tags.Initialize();
_tags.color = _color;
_tags.tag = _getcnt;
_lbl.setTag(_tags);
_lbl.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_svdropdown.getPanel().AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (_top),_svdropdown.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 }
};
_svdropdown.getPanel().setHeight((int) (_codbox._getbottom(ba,_svdropdown.getPanel().GetView((int) (_svdropdown.getPanel().getNumberOfViews()-1)))));
return "";
}
/**
 * Returns the spinner panel for the caller to add to a layout; Show later depends on this panel
 * having a parent.
 */
public anywheresoftware.b4a.objects.PanelWrapper  _asview() throws Exception{
return _bgspinner;
}
/**
 * Resets every field to a fresh object or default; innerInitialize calls it, so Initialize must
 * run before any view is used.
 */
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_defaultcolorconstant = (int) (0xfff0f8ff);
 // spinner base
_bgspinner = new anywheresoftware.b4a.objects.PanelWrapper();
 // spinner's selected item label
_lblspinner = new anywheresoftware.b4a.objects.LabelWrapper();
 // spinner's arrow
_lblarrow = new anywheresoftware.b4a.objects.LabelWrapper();
 // dropdown panel
_bgdropdown = new anywheresoftware.b4a.objects.PanelWrapper();
 // scroll view holding the dropdown items
_svdropdown = new anywheresoftware.b4a.objects.ScrollViewWrapper();
 // height of the dropdown
_dropdownheight = 0f;
 // texts of the spinner items
_itemlist = new anywheresoftware.b4a.objects.collections.List();
_handler = new renmetro.nama34.nazari.app_handler();
 // true: dropdown opens downwards, false: upwards
_istopalign = true;
return "";
}
/**
 * Empties both the text list and the dropdown labels so they stay in step, and blanks the shown
 * selection.
 */
public String  _clear() throws Exception{
_itemlist.Clear();
_svdropdown.getPanel().RemoveAllViews();
_lblspinner.setText(BA.ObjectToCharSequence(""));
return "";
}
/**
 * Only hides the dropdown; Spinner_Click collapses its height before calling this.
 */
public String  _closespinner() throws Exception{
_bgdropdown.setVisible(__c.False);
return "";
}
/**
 * Keeps the designer base panel only; the label and property map are not used.
 */
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mbase = _base;
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper  _getbase() throws Exception{
return _mbase;
}
/**
 * Gives the full content height when it fits, otherwise the room between the spinner and the
 * screen edge in the opening direction, less 60dip.
 */
public float  _getdropdownheight() throws Exception{
int _height = 0;
 // spinners in the lower half of the screen open upwards
if ((double)(_bgspinner.getTop())>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),ba)) { 
_istopalign = __c.False;};
 // limit the dropdown to the space available in the opening direction
_height = (int) (BA.ObjectToNumber(((_istopalign)?((_svdropdown.getPanel().getHeight()>(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_bgspinner.getTop()))?(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-(_bgspinner.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)))):(_svdropdown.getPanel().getHeight())):((_svdropdown.getPanel().getHeight()>_bgspinner.getTop())?(_bgspinner.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))):(_svdropdown.getPanel().getHeight())))));
// On a 2000px screen, a spinner at top 1200 lies below 1000, so it opens upward; content of 1500
// exceeds 1200, giving 1200 minus 60dip. A spinner at top 300 opens downward, and content of 1500
// fits under 1700, so it is used as is.
return (float) (_height);
}
/**
 * Looks up the shown text in _itemlist, so it returns -1 when that text is not in the list and the
 * first match when texts repeat.
 */
public int  _getselectedindex() throws Exception{
return _itemlist.IndexOf((Object)(_lblspinner.getText()));
}
/**
 * Returns the shown text; it is empty before any selection and after Clear.
 */
public String  _getselecteditem() throws Exception{
return _lblspinner.getText();
}
public float  _height() throws Exception{
return (float) (_bgspinner.getHeight());
}
/**
 * Builds the views: both panels get a transparent fill with 4dip corners and a 2dip border, the
 * icon and selected-text labels go inside the spinner panel, and the scroll view goes inside the
 * dropdown panel. Must run before any other member, since it creates BA and loads the helper
 * colours.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname,float _width,float _height) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _dcd = null;
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tf = null;
// Loads the colours and typefaces that the labels and drawables below read from _handler.
_handler._initialize(ba);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(__c.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_handler._appcolor.bordercolor);
_dcd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_dcd.Initialize2(__c.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_handler._appcolor.bordercolor);
_meventname = _eventname;
_mcallback = _callback;
_bgspinner.Initialize(ba,"Spinner");
_codbox._setlabel(ba,_lblarrow,"",_handler._appcolor.graytxtcolor,(float) (24),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), (android.graphics.Typeface)(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getMATERIALICONS())),Gravity.CENTER,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5c5))));
_tf = _handler._tface.bold;
_codbox._setlabel(ba,_lblspinner,"",_handler._appcolor.graytxtcolor,(float) (14),_tf,__c.Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL),"");
_itemlist.Initialize();
_bgdropdown.Initialize(ba,"");
// The scroll view's inner panel starts 1000dip tall; AddItem and AddAll then set it to fit the
// labels.
_svdropdown.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
_bgspinner.setWidth((int) (_width));
_bgspinner.setHeight((int) (_height));
// A 24dip icon square, 8dip from the left edge and centred vertically: in a 48dip spinner its top
// is 24 - 12 = 12dip.
_bgspinner.AddView((android.view.View)(_lblarrow.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) ((_bgspinner.getHeight()/(double)2)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)));
// The selected-text label starts 8dip past the icon's _codbox._getright value, takes the remaining
// width minus a further 16dip, and uses the full height.
_bgspinner.AddView((android.view.View)(_lblspinner.getObject()),(int) (_codbox._getright(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblarrow.getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(int) (0),(int) (_bgspinner.getWidth()-(_codbox._getright(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblarrow.getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)))),_bgspinner.getHeight());
// The dropdown is 55dip narrower than the spinner, and Show offsets it 55dip right, so both share
// the right edge: a spinner at left 10 and 300 wide gives a dropdown at left 65 and 245 wide.
_bgdropdown.setWidth((int) (_bgspinner.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55))));
// Inset 1dip on each side here; Show lays it out again with a 2dip inset once the dropdown has its
// real height.
_bgdropdown.AddView((android.view.View)(_svdropdown.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (_bgdropdown.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(int) (_bgdropdown.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
_codbox._setcliptooutline(ba,_bgdropdown);
_bgdropdown.setBackground((android.graphics.drawable.Drawable)(_dcd.getObject()));
// 3dip of elevation casts a shadow, so the open list draws above neighbouring views.
_bgdropdown.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
_bgspinner.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_lblspinner.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0)});
return "";
}
/**
 * Shared click handler for item labels: Sender identifies the tapped label, and its tag gives the
 * index.
 */
public String  _item_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
int _idx = 0;
_lbl1 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_idx = ((renmetro.nama34.nazari.rh_customspinner._itemtags)(_lbl1.getTag())).tag;
// The selected label shows the tapped text restyled with its own size, colour and typeface through
// _codbox._settext.
_lblspinner.setText(BA.ObjectToCharSequence(_codbox._settext(ba,_lbl1.getText(),(int)(_lblspinner.getTextSize()),_lblspinner.getTextColor(),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), (android.graphics.Typeface)(_lblspinner.getTypeface()))).getObject()));
// The event is raised only when the callback defines the ItemClick sub, with the index and the
// original _itemlist element; the dropdown closes in either case.
if (__c.SubExists(ba,_mcallback,_meventname+"_ItemClick")) { 
__c.CallSubNew3(ba,_mcallback,_meventname+"_ItemClick",_idx,_itemlist.Get(_idx));};
_closespinner();
return "";
}
public String  _setbackground(Object _cd) throws Exception{
_bgspinner.setBackground((android.graphics.drawable.Drawable)(_cd));
return "";
}
/**
 * Replaces the icon label's glyph with any value converted to text.
 */
public String  _setarrowtext(Object _text) throws Exception{
_lblarrow.setText(BA.ObjectToCharSequence(_text));
return "";
}
/**
 * Positions only the spinner panel; Show places the dropdown from the spinner's layout at that
 * moment, so call this before Show.
 */
public String  _setlayout(float _left,float _top,float _width,float _height) throws Exception{
_bgspinner.SetLayout((int) (_left),(int) (_top),(int) (_width),(int) (_height));
return "";
}
/**
 * Copies the text of the i-th label in the dropdown panel, not from _itemlist, into the selection;
 * no ItemClick event is raised.
 */
public String  _setselectedindex(int _i) throws Exception{
_lblspinner.setText(BA.ObjectToCharSequence(_codbox._settext(ba,((anywheresoftware.b4a.objects.LabelWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_svdropdown.getPanel().GetView(_i).getObject()))).getText(),(int)(_lblspinner.getTextSize()),_lblspinner.getTextColor(),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), (android.graphics.Typeface)(_lblspinner.getTypeface()))).getObject()));
return "";
}
public String  _show() throws Exception{
// Must follow adding items and placing the spinner in a parent: the height comes from the current
// content, and the dropdown is added to the spinner's parent at the spinner's top, 55dip in from
// its left.
_dropdownheight = _getdropdownheight();
((anywheresoftware.b4a.objects.PanelWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_bgspinner.getParent()))).AddView((android.view.View)(_bgdropdown.getObject()),(int) (_bgspinner.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55))),_bgspinner.getTop(),(int) (_bgspinner.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55))),(int) (_dropdownheight));
// The scroll view fills the dropdown with a 2dip inset on every side.
_svdropdown.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (_bgdropdown.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (_bgdropdown.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
// The dropdown stays hidden until the first Spinner_Click.
_bgdropdown.setVisible(__c.False);
return "";
}
/**
 * Raised for the panel initialized with the Spinner event name; opens or closes the dropdown
 * depending on whether it is visible.
 */
public String  _spinner_click() throws Exception{
if (_bgdropdown.getVisible()) { 
// Collapsing to zero height, and for upward spinners moving back to the spinner's top, makes the
// next open start from the collapsed state.
_bgdropdown.setHeight((int) (0));
if (_istopalign==__c.False) { 
_bgdropdown.setTop(_bgspinner.getTop());};
_closespinner();
 }else {
_bgdropdown.setVisible(__c.True);
// Opening downward keeps the top at the spinner's top and animates the height to _dropdownheight
// over 200 ms.
if (_istopalign==__c.True) { 
_bgdropdown.SetLayoutAnimated((int) (200),_bgdropdown.getLeft(),_bgdropdown.getTop(),_bgdropdown.getWidth(),(int) (_dropdownheight));}
else {
 // open upwards: start collapsed at the spinner's top and grow above it
_bgdropdown.setHeight((int) (0));
_bgdropdown.setTop(_bgspinner.getTop());
// The top moves from the spinner's top to top minus height as the height grows, so the list ends
// at the spinner's top edge: top 1200 with height 400 finishes at 800.
_bgdropdown.SetLayoutAnimated((int) (200),_bgdropdown.getLeft(),(int) (_bgspinner.getTop()-_dropdownheight),_bgdropdown.getWidth(),(int) (_dropdownheight));};
 };
return "";
}
public float  _width() throws Exception{
return (float) (_bgspinner.getWidth());
}
/**
 * Stores the sender so Sender(ba) in Item_Click can find the tapped label, then reports
 * SubNotFound for every name.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Tag attached to every item label, holding the fill colour and the label's index in the dropdown
 * panel.
 */
public static class _itemtags{
public boolean IsInitialized;
public int color;
public int tag;
public void Initialize() {
IsInitialized = true;
tag = 0;
color = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
