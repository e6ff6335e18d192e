/*
 * Lays out a drawer screen: a scrolling area fills the full width and all the height except a
 * strip 40 scaled units tall at the bottom, where the version label sits. With _height 800 and
 * _scale 2, the scroll area is 720 tall, and the label starts at 720 and is 80 tall.
 */
package renmetro.nama34.nazari.designerscripts;

public class LS_lytdrawer { 
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _vg , anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _objects, int _width, int _height, float _scale) throws Exception{
// The scale rate has to be set before scaleAll, which resizes every view before the absolute
// positions below replace some of them.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_objects);

_objects.get("sc_drawer").vw.setTop((int) (0d));
_objects.get("sc_drawer").vw.setHeight((int) (((_height)*1d-_scale*40d)-(0d)));
_objects.get("sc_drawer").vw.setLeft((int) (0d));
_objects.get("sc_drawer").vw.setWidth((int) (((_width)*1d)-(0d)));

_objects.get("label_version").vw.setLeft((int) (0d));
_objects.get("label_version").vw.setWidth((int) (((_width)*1d)-(0d)));
_objects.get("label_version").vw.setTop((int) ((_height)*1d-_scale*40d));
_objects.get("label_version").vw.setHeight((int) (((_height)*1d)-((_height)*1d-_scale*40d)));

}
}
