/*
 * Lays out a support screen with a full-width title bar that holds a square button at its right
 * end and a title label. Below it come a centred label and a scroll view that runs down to 20% of
 * the width above the bottom. Each block after the title bar positions itself from views set
 * earlier.
 */
package renmetro.nama34.nazari.designerscripts;

public class LS_supportac { 
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _vg , anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _objects, int _width, int _height, float _scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_objects);

// Screens larger than 6.5 get a 64-unit bar. The portrait and landscape branches below both give
// 48 units.
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()>6.5) {	
_objects.get("titlepanel").vw.setHeight((int) (64d*_scale));
}else {
if (anywheresoftware.b4a.BA.ObjectToBoolean(String.valueOf(anywheresoftware.b4a.keywords.LayoutBuilder.isPortrait()))) {	
_objects.get("titlepanel").vw.setHeight((int) (48d*_scale));
}else {
_objects.get("titlepanel").vw.setHeight((int) (48d*_scale));
};
};
_objects.get("titlepanel").vw.setLeft((int) (0d));
_objects.get("titlepanel").vw.setWidth((int) (((_width)*1d)-(0d)));

// The button is square and as tall as the bar, then pushed to the right edge.
_objects.get("backbtn").vw.setWidth((int) (_objects.get("titlepanel").vw.getHeight()));
_objects.get("backbtn").vw.setHeight((int) (_objects.get("titlepanel").vw.getHeight()));
_objects.get("backbtn").vw.setLeft((int) ((_width)*1d-(_objects.get("backbtn").vw.getWidth())*1d));
_objects.get("backbtn").vw.setTop((int) (0d));

_objects.get("titlelbl").vw.setLeft((int) (_objects.get("backbtn").vw.getWidth()));
// The title starts one button-width from the left and ends at the button. This leaves an equal
// button-sized space on both sides. With _width 1000 and _scale 2, the bar is 96 tall, the button
// starts at 904, and the title spans 96 to 904.
_objects.get("titlelbl").vw.setWidth((int) (_objects.get("backbtn").vw.getLeft()-_objects.get("backbtn").vw.getWidth()));
_objects.get("titlelbl").vw.setTop((int) (0d));
_objects.get("titlelbl").vw.setHeight((int) (((_objects.get("titlepanel").vw.getHeight())*1d)-(0d)));

_objects.get("label1").vw.setWidth((int) ((_width)*1d*0.8));
_objects.get("label1").vw.setHeight((int) ((_width)*1d*0.6));
_objects.get("label1").vw.setLeft((int) ((_width)*1d*0.5d-(_objects.get("label1").vw.getWidth()/2)));
// The label, sized 80% by 60% of the width and centred, starts 2% of the width below the title.
_objects.get("label1").vw.setTop((int) ((_objects.get("titlelbl").vw.getTop()+_objects.get("titlelbl").vw.getHeight()*1d)+(_width)*1d*0.02));

_objects.get("scrollview1").vw.setLeft((int) (0d));
_objects.get("scrollview1").vw.setWidth((int) (((_width)*1d)-(0d)));
_objects.get("scrollview1").vw.setTop((int) ((_objects.get("label1").vw.getTop()+_objects.get("label1").vw.getHeight()*1d)+(_width)*1d*0.02));
// The height is the screen height minus 20% of the width, minus the top computed on the previous
// line.
_objects.get("scrollview1").vw.setHeight((int) (((_height)*1d)-(_width)*1d*0.2-((_objects.get("label1").vw.getTop()+_objects.get("label1").vw.getHeight()*1d)+(_width)*1d*0.02)));

}
}
