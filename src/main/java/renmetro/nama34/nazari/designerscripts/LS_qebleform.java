/*
 * Positions the views of a compass screen. The results go from the top bar downward: a divider
 * line, a label, a progress panel, a compass image inside a framing background, a row of four
 * labels, a bottom caption panel and a spinner background with its icon. Many views read the size
 * or position of a view set earlier through getLeft, getTop, getWidth or getHeight, so the order
 * of the blocks matters. If a block moves before the view it reads, that view's size from scaleAll
 * is used instead.
 */
package renmetro.nama34.nazari.designerscripts;

public class LS_qebleform { 
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _vg , anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _objects, int _width, int _height, float _scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_objects);

_objects.get("actionbar").vw.setLeft((int) ((_width)*1d*0));
_objects.get("actionbar").vw.setWidth((int) ((_width)*1d*1));
_objects.get("actionbar").vw.setTop((int) ((_height)*1d*0));
_objects.get("actionbar").vw.setHeight((int) (48d*_scale));

_objects.get("title").vw.setLeft((int) ((_width)*1d*0.12));
_objects.get("title").vw.setWidth((int) ((_width)*1d*0.76));
_objects.get("title").vw.setTop((int) ((_height)*1d*0));
_objects.get("title").vw.setHeight((int) ((_height)*1d*0.08));

_objects.get("menu").vw.setLeft((int) ((_width)*1d*0.88));
_objects.get("menu").vw.setWidth((int) ((_width)*1d*0.11));
_objects.get("menu").vw.setTop((int) ((_height)*1d*0));
_objects.get("menu").vw.setHeight((int) ((_height)*1d*0.08));

_objects.get("pnlcaptions").vw.setLeft((int) (0d));
_objects.get("pnlcaptions").vw.setWidth((int) (((_width)*1d)-(0d)));
_objects.get("pnlcaptions").vw.setTop((int) ((_height)*1d*0.7));
// The caption panel runs from 70% of the height down to 55 scaled units above the bottom edge.
_objects.get("pnlcaptions").vw.setHeight((int) (((_height)*1d)-_scale*55d-(_height)*1d*0.7));

_objects.get("svcaptions").vw.setLeft((int) (0d));
_objects.get("svcaptions").vw.setWidth((int) (((_width)*1d)-(0d)));
_objects.get("svcaptions").vw.setTop((int) (0d));
// This reads the caption panel's height set just above, so the scroll view fills it exactly. This
// only works if the scroll view sits inside that panel.
_objects.get("svcaptions").vw.setHeight((int) (((_objects.get("pnlcaptions").vw.getHeight())*1d)-(0d)));

_objects.get("bgspinner").vw.setTop((int) ((_height)*1d-_scale*110d));
// This works out to a height of 40 scaled units, from 110 down to 70 units above the bottom edge.
_objects.get("bgspinner").vw.setHeight((int) (((_height)*1d)-_scale*70d-((_height)*1d-_scale*110d)));
_objects.get("bgspinner").vw.setWidth((int) ((_width)*1d*0.6));
// Centring needs the width set on the previous line. getWidth()/2 is integer division, so an odd
// width rounds down. With a width of 1080, the spinner background is 648 wide at left 216.
_objects.get("bgspinner").vw.setLeft((int) ((_width)*1d*0.5d-(_objects.get("bgspinner").vw.getWidth()/2)));

_objects.get("spinneric").vw.setWidth((int) (24d*_scale));
// This right-aligns the icon 20 scaled units inside the spinner background's right edge, using the
// icon width set just above.
_objects.get("spinneric").vw.setLeft((int) ((_objects.get("bgspinner").vw.getLeft()+_objects.get("bgspinner").vw.getWidth()*1d)-_scale*20d-(_objects.get("spinneric").vw.getWidth())*1d));
_objects.get("spinneric").vw.setHeight((int) (_objects.get("spinneric").vw.getWidth()));
// The icon is square and centred vertically on the spinner background. Both halves are integer
// divisions.
_objects.get("spinneric").vw.setTop((int) (_objects.get("bgspinner").vw.getTop()+_objects.get("bgspinner").vw.getHeight()/2-_objects.get("spinneric").vw.getHeight()/2));

// The divider sits directly under the action bar and is inset 20 scaled units on each side.
_objects.get("line").vw.setTop((int) (_objects.get("actionbar").vw.getTop()+_objects.get("actionbar").vw.getHeight()));
_objects.get("line").vw.setWidth((int) ((_width)*1d-_scale*40d));
_objects.get("line").vw.setLeft((int) (_scale*20d));
_objects.get("line").vw.setHeight((int) (2d*_scale));

_objects.get("label4").vw.setLeft((int) ((_width)*1d*0));
_objects.get("label4").vw.setWidth((int) ((_width)*1d*1));
// This label and the progress panel below it are chained downward from the line's bottom edge.
_objects.get("label4").vw.setTop((int) (_objects.get("line").vw.getTop()+_objects.get("line").vw.getHeight()));
_objects.get("label4").vw.setHeight((int) (25d*_scale));

_objects.get("pnlprg").vw.setLeft((int) (_scale*20d));
_objects.get("pnlprg").vw.setWidth((int) ((_width)*1d-_scale*40d));
_objects.get("pnlprg").vw.setTop((int) (_objects.get("label4").vw.getTop()+_objects.get("label4").vw.getHeight()));
_objects.get("pnlprg").vw.setHeight((int) (_scale*20d));

_objects.get("label3").vw.setLeft((int) ((_width)*1d*0));
_objects.get("label3").vw.setWidth((int) ((_width)*1d*1));
// This label also starts at the action bar's bottom and is 10% of the width tall. The compass view
// below is placed under it.
_objects.get("label3").vw.setTop((int) (_objects.get("actionbar").vw.getTop()+_objects.get("actionbar").vw.getHeight()));
_objects.get("label3").vw.setHeight((int) ((_width)*1d*0.1));

_objects.get("imageview1").vw.setWidth((int) (180d*_scale));
// The square image is 180 scaled units wide and starts 2% of the height below the action bar. Its
// height and centred left both come from this width, so the width must be set first.
_objects.get("imageview1").vw.setTop((int) (_objects.get("actionbar").vw.getTop()+_objects.get("actionbar").vw.getHeight()+(_height)*1d*0.02));
_objects.get("imageview1").vw.setHeight((int) (_objects.get("imageview1").vw.getWidth()));
_objects.get("imageview1").vw.setLeft((int) ((_width)*1d*0.5d-(_objects.get("imageview1").vw.getWidth()/2)));

// The background frame is the image enlarged by 10 scaled units and shifted up and left by 5
// scaled units, which leaves a 5-unit border on each side.
_objects.get("bgcompass").vw.setWidth((int) (_objects.get("imageview1").vw.getWidth()+_scale*10d));
_objects.get("bgcompass").vw.setTop((int) (_objects.get("imageview1").vw.getTop()-_scale*5d));
_objects.get("bgcompass").vw.setHeight((int) (_objects.get("imageview1").vw.getWidth()*1d+_scale*10d));
_objects.get("bgcompass").vw.setLeft((int) (_objects.get("imageview1").vw.getLeft()*1d-_scale*5d));

_objects.get("imageview2").vw.setWidth((int) (60d*_scale));
_objects.get("imageview2").vw.setHeight((int) (60d*_scale));
// The smaller icon is centred horizontally on the large image and placed 10 scaled units below its
// top.
_objects.get("imageview2").vw.setLeft((int) (_objects.get("imageview1").vw.getLeft()+_objects.get("imageview1").vw.getWidth()/2-_objects.get("imageview2").vw.getWidth()/2));
_objects.get("imageview2").vw.setTop((int) (_objects.get("imageview1").vw.getTop()*1d+_scale*10d));

_objects.get("compass1").vw.setTop((int) (_objects.get("label3").vw.getTop()+_objects.get("label3").vw.getHeight()));

// Top and height leave a 6-unit margin above and below inside the progress panel. Since the panel
// is 20 units tall, the label is 8 units tall.
_objects.get("label5").vw.setTop((int) (6d*_scale));
_objects.get("label5").vw.setHeight((int) (_objects.get("pnlprg").vw.getHeight()*1d-_scale*12d));
// Four equal widths share the panel width minus 25 scaled units, which is five gaps of 5 units.
// That gives a 5-unit left margin, three 5-unit gaps between labels, and a 5-unit space on the
// right.
_objects.get("label5").vw.setWidth((int) ((_objects.get("pnlprg").vw.getWidth()*1d-25d*_scale)/4d));
_objects.get("label5").vw.setLeft((int) (_scale*5d));

_objects.get("label6").vw.setTop((int) (_objects.get("label5").vw.getTop()));
_objects.get("label6").vw.setHeight((int) (_objects.get("label5").vw.getHeight()));
_objects.get("label6").vw.setWidth((int) (_objects.get("label5").vw.getWidth()));
// Each of the following labels copies label5's size and top, then starts 5 scaled units right of
// the label before it. These blocks must therefore stay in order.
_objects.get("label6").vw.setLeft((int) ((_objects.get("label5").vw.getLeft()+_objects.get("label5").vw.getWidth()*1d)+_scale*5d));

_objects.get("label7").vw.setTop((int) (_objects.get("label5").vw.getTop()));
_objects.get("label7").vw.setHeight((int) (_objects.get("label5").vw.getHeight()));
_objects.get("label7").vw.setWidth((int) (_objects.get("label5").vw.getWidth()));
_objects.get("label7").vw.setLeft((int) ((_objects.get("label6").vw.getLeft()+_objects.get("label6").vw.getWidth()*1d)+_scale*5d));

_objects.get("label8").vw.setTop((int) (_objects.get("label5").vw.getTop()));
_objects.get("label8").vw.setHeight((int) (_objects.get("label5").vw.getHeight()));
_objects.get("label8").vw.setWidth((int) (_objects.get("label5").vw.getWidth()));
_objects.get("label8").vw.setLeft((int) ((_objects.get("label7").vw.getLeft()+_objects.get("label7").vw.getWidth()*1d)+_scale*5d));

}
}
