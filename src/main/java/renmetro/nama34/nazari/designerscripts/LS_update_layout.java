/*
 * Centres an update dialog on the screen using its current size after scaling. It also centres a
 * panel horizontally, and centres a label across the dialog's width. The panel's top is then set
 * from the dialog's new top, so that block must come after the dialog is positioned.
 */
package renmetro.nama34.nazari.designerscripts;

public class LS_update_layout { 
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _vg , anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _objects, int _width, int _height, float _scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_objects);

_objects.get("pnlupdatedialog").vw.setLeft((int) ((_width)*1d*0.5d-(_objects.get("pnlupdatedialog").vw.getWidth()/2)));
_objects.get("pnlupdatedialog").vw.setTop((int) ((_height)*1d*0.5d-(_objects.get("pnlupdatedialog").vw.getHeight()/2)));

_objects.get("panel1").vw.setLeft((int) ((_width)*1d*0.5d-(_objects.get("panel1").vw.getWidth()/2)));

// This centres the label within a span from zero to the dialog's width, not on the screen. Halving
// the label width uses integer division.
_objects.get("label1").vw.setLeft((int) ((_objects.get("pnlupdatedialog").vw.getWidth())*1d/2-(_objects.get("label1").vw.getWidth()/2)));

// The panel's top is half its height above the dialog's top, so the panel straddles the dialog's
// upper edge.
_objects.get("panel1").vw.setTop((int) ((_objects.get("pnlupdatedialog").vw.getTop())*1d-(_objects.get("panel1").vw.getHeight())*1d/2));

}
}
