// Stand-in for B4A's LayoutBuilder (anywheresoftware.b4a.keywords): loads a layout file
// "<name>.bal" from the assets into a panel or the activity, and the members the designer scripts
// (designerscripts.LS_<name>) call: ViewWrapperAndAnchor.vw, setScaleRate, scaleAll, getScreenSize,
// isPortrait.
//
// Layout file (UTF-8 text): one line per view, "#" lines and blank lines ignored,
//   name|type|parent|event|left|top|width|height|text
// type: Panel, Label, Button, ImageView, ScrollView, EditText or the class name of a custom view
// wrapper (no-arg constructor, Initialize(BA, String), getObject() a View); parent: "-" for the panel
// loaded into, else an earlier name (a ScrollView's children go into its inner panel); event: "-" or
// empty for none; bounds in dip; text with "\n" for a line break (for an ImageView: the name of an
// image file in the assets, shown in it). An optional tenth field "|#AARRGGBB" (or #RRGGBB) gives a
// background colour.
package anywheresoftware.b4a.keywords;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
	private static final String SCRIPTS_PACKAGE = "renmetro.nama34.nazari.designerscripts";
	private static double scaleRate;
	/** Size (pixels) of the screen the layout being loaded is for: the activity's root, else the parent. */
	private static int screenWidth, screenHeight;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** B4A's AutoScaleAll: left, top, width, height and text size times 1 + rate * ((width + height) / (750 dip) - 1). */
	public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
		double delta = (screenWidth + screenHeight) / (750.0 * BALayout.getDeviceScale()) - 1;
		double scale = 1 + scaleRate * delta;
		if (scale == 1)
			return;
		for (ViewWrapperAndAnchor v : views.values()) {
			ViewWrapper<?> w = v.vw;
			int width = w.getWidth(), height = w.getHeight();
			w.SetLayout((int) (w.getLeft() * scale), (int) (w.getTop() * scale), width >= 0 ? (int) (width * scale) : width,
					height >= 0 ? (int) (height * scale) : height);
			if (w.getObject() instanceof TextView) {
				TextView tv = (TextView) w.getObject();
				tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (tv.getTextSize() * scale));
			}
		}
	}

	/** The screen's diagonal in inches. */
	public static double getScreenSize() {
		DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
		float xdpi = dm.xdpi > 0 ? dm.xdpi : dm.densityDpi, ydpi = dm.ydpi > 0 ? dm.ydpi : dm.densityDpi;
		double x = dm.widthPixels / xdpi, y = dm.heightPixels / ydpi;
		return Math.sqrt(x * x + y * y);
	}

	public static boolean isPortrait() {
		return screenHeight >= screenWidth;
	}

	/** LoadLayout of PanelWrapper and ActivityWrapper. */
	public static void loadLayout(ViewGroup parent, String name, BA ba) throws Exception {
		String lname = name.toLowerCase(BA.cul);
		if (lname.endsWith(".bal"))
			lname = lname.substring(0, lname.length() - 4);
		float scale = BALayout.getDeviceScale();
		LinkedHashMap<String, View> views = new LinkedHashMap<String, View>();
		LinkedHashMap<String, Object> wrappers = new LinkedHashMap<String, Object>();
		// The layout is read as the text format described above, unlike B4A, which reads the
		// binary .bal files that its visual designer writes, with their layout variants.
		BufferedReader reader = new BufferedReader(new InputStreamReader(openLayout(ba, name, lname), "UTF-8"));
		try {
			String line;
			while ((line = reader.readLine()) != null) {
				if (line.trim().length() == 0 || line.trim().startsWith("#"))
					continue;
				String[] f = line.split("\\|", -1);
				if (f.length < 8)
					throw new RuntimeException("Bad line in " + lname + ".bal: " + line);
				String vname = f[0].trim().toLowerCase(BA.cul), type = f[1].trim(), pname = f[2].trim().toLowerCase(BA.cul);
				String event = f[3].trim().equals("-") ? "" : f[3].trim();
				int left = Math.round(Float.parseFloat(f[4].trim()) * scale), top = Math.round(Float.parseFloat(f[5].trim()) * scale);
				int width = Math.round(Float.parseFloat(f[6].trim()) * scale), height = Math.round(Float.parseFloat(f[7].trim()) * scale);
				String text = f.length > 8 ? f[8].replace("\\n", "\n") : "";
				String colour = f.length > 9 ? f[9].trim() : "";
				Object wrapper = createView(ba, type, event, height);
				View view = (View) wrapper.getClass().getMethod("getObject").invoke(wrapper);
				if (view instanceof TextView && text.length() > 0)
					((TextView) view).setText(text);
				else if (view instanceof ImageView && text.length() > 0) {
					InputStream in = ba.context.getAssets().open(text);
					try {
						((ImageView) view).setImageBitmap(BitmapFactory.decodeStream(in));
					} finally {
						in.close();
					}
				}
				if (colour.length() > 0)
					view.setBackgroundColor(Color.parseColor(colour));
				ViewGroup container;
				if (pname.equals("-") || pname.length() == 0)
					container = parent;
				else {
					View p = views.get(pname);
					if (p == null)
						throw new RuntimeException(lname + ".bal: parent " + pname + " of " + vname + " is not an earlier view.");
					container = (ViewGroup) (p instanceof ScrollView ? ((ScrollView) p).getChildAt(0) : p);
				}
				container.addView(view, new BALayout.LayoutParams(left, top, width, height));
				views.put(vname, view);
				wrappers.put(vname, wrapper);
			}
		} finally {
			reader.close();
		}
		Object target = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
		if (target != null)
			for (String vname : views.keySet())
				bindField(target, "_" + vname, views.get(vname), wrappers.get(vname));
		runScript(ba, parent, lname, views);
		parent.requestLayout();
	}

	private static InputStream openLayout(BA ba, String name, String lname) throws java.io.IOException {
		String file = name.toLowerCase(BA.cul).endsWith(".bal") ? name : name + ".bal";
		try {
			return ba.context.getAssets().open(file);
		} catch (FileNotFoundException e) {
			return ba.context.getAssets().open(lname + ".bal");
		}
	}

	private static Object createView(BA ba, String type, String event, int height) throws Exception {
		if (type.equals("Panel")) {
			PanelWrapper w = new PanelWrapper();
			w.Initialize(ba, event);
			return w;
		} else if (type.equals("Label")) {
			LabelWrapper w = new LabelWrapper();
			w.Initialize(ba, event);
			return w;
		} else if (type.equals("Button")) {
			// A Button is wrapped in a LabelWrapper here, and only its Click event is raised,
			// unlike B4A, which gives a ButtonWrapper that also raises LongClick, Down and Up.
			LabelWrapper w = new LabelWrapper();
			final Button b = new Button(ba.context);
			w.setObject(b);
			final String click = event.toLowerCase(BA.cul) + "_click";
			final BA eba = ba;
			if (event.length() > 0)
				b.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						eba.raiseEventFromUI(b, click);
					}
				});
			return w;
		} else if (type.equals("ImageView")) {
			ImageViewWrapper w = new ImageViewWrapper();
			w.Initialize(ba, event);
			return w;
		} else if (type.equals("EditText")) {
			EditTextWrapper w = new EditTextWrapper();
			w.Initialize(ba, event);
			return w;
		} else if (type.equals("ScrollView")) {
			ScrollViewWrapper w = new ScrollViewWrapper();
			// The inner panel's height is taken from the view's own height, unlike B4A's designer,
			// where a ScrollView has its own inner height setting.
			w.Initialize(ba, height);
			return w;
		}
		Object w = Class.forName(type).getDeclaredConstructor().newInstance();
		try {
			w.getClass().getMethod("Initialize", BA.class, String.class).invoke(w, ba, event);
		} catch (InvocationTargetException e) {
			throw unwrap(e);
		}
		return w;
	}

	/** Sets the module's (or class instance's) field _name to the view, in the field's wrapper type. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static void bindField(Object target, String fieldName, View view, Object wrapper) throws Exception {
		Field field = null;
		for (Class<?> c = target.getClass(); c != null && field == null; c = c.getSuperclass()) {
			try {
				field = c.getDeclaredField(fieldName);
			} catch (NoSuchFieldException e) {
			}
		}
		if (field == null)
			return;
		field.setAccessible(true);
		Class<?> type = field.getType();
		Object value;
		if (type.isInstance(wrapper))
			value = wrapper;
		else if (AbsObjectWrapper.class.isAssignableFrom(type)) {
			value = type.getDeclaredConstructor().newInstance();
			((AbsObjectWrapper) value).setObject(view);
		} else if (type.isInstance(view))
			value = view;
		else
			return;
		field.set(Modifier.isStatic(field.getModifiers()) ? null : target, value);
	}

	private static void runScript(BA ba, ViewGroup parent, String lname, LinkedHashMap<String, View> views) throws Exception {
		Class<?> script;
		try {
			script = Class.forName(SCRIPTS_PACKAGE + ".LS_" + lname);
		} catch (ClassNotFoundException e) {
			return;
		}
		Method general = null;
		for (Method m : script.getMethods())
			if (m.getName().equals("LS_general"))
				general = m;
		if (general == null)
			return;
		ConcreteViewWrapper p = new ConcreteViewWrapper();
		p.setObject(parent);
		int width = p.getWidth(), height = p.getHeight();
		screenWidth = width;
		screenHeight = height;
		if (ba.vg != null) {
			ConcreteViewWrapper root = new ConcreteViewWrapper();
			root.setObject(ba.vg);
			if (root.getWidth() > 0 && root.getHeight() > 0) {
				screenWidth = root.getWidth();
				screenHeight = root.getHeight();
			}
		}
		LinkedHashMap<String, ViewWrapperAndAnchor> objects = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		for (Map.Entry<String, View> e : views.entrySet()) {
			ConcreteViewWrapper vw = new ConcreteViewWrapper();
			vw.setObject(e.getValue());
			objects.put(e.getKey(), new ViewWrapperAndAnchor(vw));
		}
		scaleRate = 0;
		try {
			general.invoke(null, ba, parent, null, new HashMap<String, Object>(), objects, width, height, BALayout.getDeviceScale());
		} catch (InvocationTargetException e) {
			throw unwrap(e);
		}
	}

	private static Exception unwrap(InvocationTargetException e) {
		Throwable t = e.getCause();
		if (t instanceof Exception)
			return (Exception) t;
		if (t instanceof Error)
			throw (Error) t;
		return e;
	}
}
