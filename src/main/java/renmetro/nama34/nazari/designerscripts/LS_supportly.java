/*
 * Lays out a list item: a label 65% of the width wide is centred horizontally, and a square label
 * is placed inside its right end. Both have a height of 14% of the width.
 */
package renmetro.nama34.nazari.designerscripts;

public class LS_supportly { 
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _vg , anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _objects, int _width, int _height, float _scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_objects);

_objects.get("labelitem").vw.setWidth((int) ((_width)*1d*0.65));
_objects.get("labelitem").vw.setHeight((int) ((_width)*1d*0.14));
_objects.get("labelitem").vw.setLeft((int) ((_width)*1d*0.5d-(_objects.get("labelitem").vw.getWidth()/2)));
_objects.get("labelitem").vw.setTop((int) (0d));

_objects.get("label1").vw.setWidth((int) ((_width)*1d*0.14));
_objects.get("label1").vw.setHeight((int) ((_width)*1d*0.14));
// The square's right edge sits 2% of the width inside the item's right edge. With _width 1000, the
// item spans 175 to 825, so the square starts at 825 - 20 - 140 = 665.
_objects.get("label1").vw.setLeft((int) ((_objects.get("labelitem").vw.getLeft()+_objects.get("labelitem").vw.getWidth()*1d)-(_width)*1d*0.02-(_objects.get("label1").vw.getWidth())*1d));
_objects.get("label1").vw.setTop((int) (0d));

}
}
