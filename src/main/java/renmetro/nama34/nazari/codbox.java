/*
 * Shared static helpers used across the app's screens: settings and counters kept through the
 * shared-preference wrapper in _saver, digit and date conversion, prayer-time lists built from the
 * PrayTime library, and short view animations and styling for labels, edit texts, drawables and
 * the status bar. _process_globals must run first, because it creates _saver, _handler, the media
 * players and the typeface wrappers. _init then initializes _saver, loads ad keys and sound
 * switches, sets the default locale and initializes _handler. Several date methods change the
 * process-wide DateTime date or time format as a side effect, so callers that need another format
 * must set it again. Stored or user text goes through _convertfa2en to ASCII digits before any
 * parsing, and display text goes back through _converten2fa or the month and weekday tables.
 */
package renmetro.nama34.nazari;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.valdesekamdem.library.mdtoast.MaterialToast;

import ir.jokar.sharedpreference.wrapper;

import manamsoftware.PersianUltimateDate.PersianUltimateDate;

public class codbox {
	private static codbox mostCurrent = new codbox();
    /**
     * A code module has no instance to hand out, so this always throws; callers must not use the
     * module as an object wrapper.
     */
    public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
	public Common __c = null;
	public static String _hashkey = "";
	public static String _zippswd = "";
	public static boolean _backgroundmusicoff = false;
	public static boolean _soundeffectoff = false;
	public static boolean _gameeffectoff = false;
	public static TypefaceWrapper _salamat = null;
	public static TypefaceWrapper _salamatbold = null;
	public static TypefaceWrapper _lalezarfont = null;
	public static TypefaceWrapper _lalezarbold = null;
	public static TypefaceWrapper _msgfont = null;
	/**
	 * Every persisted value in this module is read or written through this wrapper. It stays null
	 * until _process_globals runs, and _init or _getfullversion must call Initialize before the
	 * first read.
	 */
	public static wrapper _saver = null;
	public static anywheresoftware.b4a.objects.MediaPlayerWrapper _bgmusic = null;
	public static anywheresoftware.b4a.objects.MediaPlayerWrapper _carsound = null;
	public static String[] _effectnames = null;
	/**
	 * Sized in _process_globals to the length of _effectnames, as is _effectplayid, so index i in
	 * all three arrays refers to the same effect.
	 */
	public static int[] _effectloadid = null;
	public static int[] _effectplayid = null;
	public static String _adiverykey = "";
	public static String _adiveryinterstitialadcode = "";
	public static String _rewardplacement = "";
	public static String _admobrewardplacement = "";
	public static String _addstate = "";
	public static String _baseurl = "";
	public static String _glideasset = "";
	public static String _userid = "";
	public static app_handler _handler = null;
	/**
	 * Created in _process_globals, where initAll, InitIAD and initReward are assigned directly
	 * without calling Initialize, so IsInitialized stays false there.
	 */
	public static _configs _adconfigs = null;
	public static class _configs{
		public boolean IsInitialized;
		public int initAll;
		public int InitIAD;
		public int initReward;
		/**
		 * Marks the record as initialized and zeros all three counters, which overwrites any
		 * values assigned before this call.
		 */
		public void Initialize() {
			IsInitialized = true;
			initAll = 0;
			InitIAD = 0;
			initReward = 0;
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
	public b4a.example.dateutils _dateutils = null;
	public main_2 _main = null;
	public starter _starter = null;
	public qeblenama _qeblenama = null;
	public ac_doa _ac_doa = null;
	public ac_backgrounds _ac_backgrounds = null;
	public firebasemessaging _firebasemessaging = null;
	public supportac _supportac = null;
	public prefrencemanager _prefrencemanager = null;
	public app_strings _app_strings = null;
	public app_values _app_values = null;
	public dbutils _dbutils = null;
	public notif _notif = null;
	/**
	 * Increments the stored "IadClick" counter only while it is below the stored maximum plus one.
	 * With the default maximum of 4 the value climbs 0, 1, ..., 5 and then stays at 5 on later
	 * calls.
	 */
	public static String  _addclicknumber(BA ba) throws Exception{
		int _num = 0;
		_num = _saver.GetInt("IadClick",(int) (0));
		if (_num<_getmaxiadclicknumber(ba)+1) { 
			_num = (int) (_num+1);
			_saver.SaveInt("IadClick",_num);
		}else {
			_saver.SaveInt("IadClick",_num);
		};
		return "";
	}
	/**
	 * Both the input date and the library's result pass through _convertfa2en, so the caller may
	 * send either digit set and always gets ASCII digits back. As a side effect, the shared
	 * DateTime date format is left as yyyy/MM/dd.
	 */
	public static String  _adddaystogregoriandate(BA ba,String _date,int _days) throws Exception{
		PersianUltimateDate _pudate = null;
		_pudate = new PersianUltimateDate();
		DateTime.setDateFormat("yyyy/MM/dd");
		return _convertfa2en(ba,_pudate.AddDaysToGregorianDate(_convertfa2en(ba,_date),_days));
	}
	/**
	 * Fades the view in from fully transparent to opaque over 500 ms, with no repeats.
	 */
	public static String  _alphaanimation(BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _target) throws Exception{
		flm.b4a.animationplus.AnimationPlusWrapper _alphaanim = null;
		_alphaanim = new flm.b4a.animationplus.AnimationPlusWrapper();
		_alphaanim.InitializeAlpha(ba,"",(float) (0),(float) (1));
		_alphaanim.setDuration((long) (500));
		_alphaanim.setRepeatCount((int) (0));
		_alphaanim.Start((android.view.View)(_target.getObject()));
		return "";
	}
	/**
	 * Rotates between -5 and 5 degrees about the view centre. A repeat count of 5 with repeat mode
	 * 2 (reverse) gives six 80 ms passes, about 480 ms of wobble.
	 */
	public static String  _animation_btnstart(BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _target) throws Exception{
		flm.b4a.animationplus.AnimationPlusWrapper _rotateanim = null;
		_rotateanim = new flm.b4a.animationplus.AnimationPlusWrapper();
		_rotateanim.InitializeRotateCenter(ba,"",(float) (-5),(float) (5),(android.view.View)(_target.getObject()));
		_rotateanim.setRepeatCount((int) (5));
		_rotateanim.setRepeatMode((int) (2));
		_rotateanim.setDuration((long) (80));
		_rotateanim.Start((android.view.View)(_target.getObject()));
		return "";
	}
	/**
	 * Starts the resumable sub and resumes it on processBA when one exists. The call returns at
	 * the first Sleep, so the caller goes on while the show step runs later.
	 */
	public static void  _animation_click(BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view1,anywheresoftware.b4a.objects.ConcreteViewWrapper _view2) throws Exception{
ResumableSub_Animation_Click rsub = new ResumableSub_Animation_Click(null,ba,_view1,_view2);
rsub.resume((ba.processBA == null ? ba : ba.processBA), null);
	}
/**
 * A state machine: state 0 runs on the first resume, state 1 runs when Sleep resumes it, and -1
 * ends it. _animation_click always passes null as parent because the module has no instance.
 */
public static class ResumableSub_Animation_Click extends BA.ResumableSub {
public ResumableSub_Animation_Click(codbox parent,BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view1,anywheresoftware.b4a.objects.ConcreteViewWrapper _view2) {
this.parent = parent;
this._ba = ba;
this._view1 = _view1;
this._view2 = _view2;
}
codbox parent;
BA _ba;
anywheresoftware.b4a.objects.ConcreteViewWrapper _view1;
anywheresoftware.b4a.objects.ConcreteViewWrapper _view2;
flm.b4a.animationplus.AnimationPlusWrapper _animationhide = null;
flm.b4a.animationplus.AnimationPlusWrapper _animationshow = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//Hide the first view, then show the second one after a short pause
this.state = -1;
_animationhide = new flm.b4a.animationplus.AnimationPlusWrapper();
_animationhide.InitializeScaleCenter(_ba,"Animationhide",(float) (1),(float) (1),(float) (0),(float) (0),(android.view.View)(_view1.getObject()));
_animationhide.setDuration((long) (200));
_animationhide.Start((android.view.View)(_view1.getObject()));
// The view is hidden right after its shrink animation starts, not when that animation ends.
_view1.setVisible(false);
// Sleep schedules this object to resume after about 10 ms, and setting state to 1 before returning
// makes that resume run the show branch. The hide animation lasts 200 ms, so the second view
// starts growing while the first is still shrinking.
Common.Sleep(_ba,this,(int) (10));
this.state = 1;
return;
case 1:
this.state = -1;
_animationshow = new flm.b4a.animationplus.AnimationPlusWrapper();
_animationshow.InitializeScaleCenter(_ba,"Animationshow",(float) (0),(float) (0),(float) (1),(float) (1),(android.view.View)(_view2.getObject()));
_animationshow.setDuration((long) (200));
_animationshow.Start((android.view.View)(_view2.getObject()));
_view2.setVisible(true);
break;

}
}
}
}
/**
 * Moves the view vertically between -4 dip and +4 dip while x stays at 1 px. Each pass takes 400
 * ms and reverses 300 times, so the bobbing runs for about two minutes unless it is stopped, for
 * example by _stoptranslateanim.
 */
public static String  _animation_hand1(BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view) throws Exception{
flm.b4a.animationplus.AnimationPlusWrapper _a1 = null;
_a1 = new flm.b4a.animationplus.AnimationPlusWrapper();
_a1.InitializeTranslate(ba,"",(float) (1),(float) (-Common.DipToCurrent((int) (4))),(float) (1),(float) (Common.DipToCurrent((int) (4))));
_a1.setDuration((long) (400));
_a1.setRepeatCount((int) (300));
_a1.setRepeatMode((int) (2));
_a1.Start((android.view.View)(_view.getObject()));
return "";
}
/**
 * Pulses the view between full size and 90 percent about its centre. Each pass takes 800 ms and
 * reverses 300 times.
 */
public static String  _animation_hand4(BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view) throws Exception{
flm.b4a.animationplus.AnimationPlusWrapper _a1 = null;
_a1 = new flm.b4a.animationplus.AnimationPlusWrapper();
_a1.InitializeScaleCenter(ba,"",(float) (1),(float) (1),(float) (0.9),(float) (0.9),(android.view.View)(_view.getObject()));
_a1.setDuration((long) (800));
_a1.setRepeatCount((int) (300));
_a1.setRepeatMode((int) (2));
_a1.Start((android.view.View)(_view.getObject()));
return "";
}
/**
 * Shrinks the view to zero about its centre over 200 ms. Visibility is set to false straight after
 * the start, unlike the timing of the hide in the resumable sub.
 */
public static String  _animation_hide(BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _target) throws Exception{
flm.b4a.animationplus.AnimationPlusWrapper _scaleanim = null;
_scaleanim = new flm.b4a.animationplus.AnimationPlusWrapper();
_scaleanim.InitializeScaleCenter(ba,"Animationhide",(float) (1),(float) (1),(float) (0),(float) (0),(android.view.View)(_target.getObject()));
_scaleanim.setDuration((long) (200));
_scaleanim.Start((android.view.View)(_target.getObject()));
_target.setVisible(false);
return "";
}
/**
 * Slides the view left by 10 percent of the screen width (PerXToCurrent) over 400 ms with no
 * repeat. PersistAfter is not set, unlike _animation_tv1.
 */
public static String  _animation_hide_questionboard(BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _target) throws Exception{
flm.b4a.animationplus.AnimationPlusWrapper _translateanim = null;
_translateanim = new flm.b4a.animationplus.AnimationPlusWrapper();
_translateanim.InitializeTranslate(ba,"",(float) (1),(float) (1),(float) (-Common.PerXToCurrent((float) (10),ba)),(float) (1));
_translateanim.setDuration((long) (400));
_translateanim.setRepeatCount((int) (0));
_translateanim.setRepeatMode((int) (2));
_translateanim.Start((android.view.View)(_target.getObject()));
return "";
}
/**
 * Squeezes the view to 94 percent width and 90 percent height and back. One reversed repeat makes
 * two 100 ms passes.
 */
public static String  _animation_itemclick(BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _target) throws Exception{
flm.b4a.animationplus.AnimationPlusWrapper _scaleanim = null;
_scaleanim = new flm.b4a.animationplus.AnimationPlusWrapper();
_scaleanim.InitializeScaleCenter(ba,"AnimationClick",(float) (1),(float) (1),(float) (0.94),(float) (0.9),(android.view.View)(_target.getObject()));
_scaleanim.setDuration((long) (100));
_scaleanim.setRepeatCount((int) (1));
_scaleanim.setRepeatMode((int) (2));
_scaleanim.Start((android.view.View)(_target.getObject()));
return "";
}
/**
 * Same press effect as _animation_itemclick, but squeezes to 88 percent width and 94 percent
 * height.
 */
public static String  _animation_itemclick2(BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _target) throws Exception{
flm.b4a.animationplus.AnimationPlusWrapper _scaleanim = null;
_scaleanim = new flm.b4a.animationplus.AnimationPlusWrapper();
_scaleanim.InitializeScaleCenter(ba,"AnimationClick",(float) (1),(float) (1),(float) (0.88),(float) (0.94),(android.view.View)(_target.getObject()));
_scaleanim.setDuration((long) (100));
_scaleanim.setRepeatCount((int) (1));
_scaleanim.setRepeatMode((int) (2));
_scaleanim.Start((android.view.View)(_target.getObject()));
return "";
}
/**
 * Shakes horizontally between -3 dip and +3 dip. Four reversed repeats give five 40 ms passes, 200
 * ms in all.
 */
public static String  _animation_shake(BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _target) throws Exception{
flm.b4a.animationplus.AnimationPlusWrapper _translateanim = null;
_translateanim = new flm.b4a.animationplus.AnimationPlusWrapper();
_translateanim.InitializeTranslate(ba,"",(float) (-Common.DipToCurrent((int) (3))),(float) (0),(float) (Common.DipToCurrent((int) (3))),(float) (0));
_translateanim.setRepeatCount((int) (4));
_translateanim.setRepeatMode((int) (2));
_translateanim.setDuration((long) (40));
_translateanim.Start((android.view.View)(_target.getObject()));
return "";
}
/**
 * Same wobble as _animation_btnstart, but the angles go through DipToCurrent, so they grow with
 * screen density: on a density-2 screen the range is -10 to 10 degrees.
 */
public static String  _animation_sharebtn(BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _target) throws Exception{
flm.b4a.animationplus.AnimationPlusWrapper _rotateanim = null;
_rotateanim = new flm.b4a.animationplus.AnimationPlusWrapper();
_rotateanim.InitializeRotateCenter(ba,"",(float) (-Common.DipToCurrent((int) (5))),(float) (Common.DipToCurrent((int) (5))),(android.view.View)(_target.getObject()));
_rotateanim.setRepeatCount((int) (5));
_rotateanim.setRepeatMode((int) (2));
_rotateanim.setDuration((long) (80));
_rotateanim.Start((android.view.View)(_target.getObject()));
return "";
}
/**
 * Grows the view from zero to full size about its centre over 200 ms and makes it visible at once.
 */
public static String  _animation_show(BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _target) throws Exception{
flm.b4a.animationplus.AnimationPlusWrapper _scaleanim = null;
_scaleanim = new flm.b4a.animationplus.AnimationPlusWrapper();
_scaleanim.InitializeScaleCenter(ba,"Animationshow",(float) (0),(float) (0),(float) (1),(float) (1),(android.view.View)(_target.getObject()));
_scaleanim.setDuration((long) (200));
_scaleanim.Start((android.view.View)(_target.getObject()));
_target.setVisible(true);
return "";
}
/**
 * Slides the view left by 110 percent of the screen width over 400 ms. Like the hide variant, it
 * does not persist after the animation.
 */
public static String  _animation_show_questionboard(BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _target) throws Exception{
flm.b4a.animationplus.AnimationPlusWrapper _translateanim = null;
_translateanim = new flm.b4a.animationplus.AnimationPlusWrapper();
_translateanim.InitializeTranslate(ba,"",(float) (1),(float) (1),(float) (-Common.PerXToCurrent((float) (110),ba)),(float) (1));
_translateanim.setDuration((long) (400));
_translateanim.setRepeatCount((int) (0));
_translateanim.setRepeatMode((int) (2));
_translateanim.Start((android.view.View)(_target.getObject()));
return "";
}
/**
 * Moves the view by a fraction of a pixel (y from 1 to 1.04) over 100 ms. PersistAfter keeps the
 * end position.
 */
public static String  _animation_tv1(BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view) throws Exception{
flm.b4a.animationplus.AnimationPlusWrapper _a1 = null;
_a1 = new flm.b4a.animationplus.AnimationPlusWrapper();
_a1.InitializeTranslate(ba,"",(float) (1),(float) (1),(float) (1),(float) (1.04));
_a1.setPersistAfter(true);
_a1.setDuration((long) (100));
_a1.Start((android.view.View)(_view.getObject()));
return "";
}
public static boolean  _checknet(BA ba) throws Exception{
anywheresoftware.b4a.ariagplib.ARIAlib _aa = null;
_aa = new anywheresoftware.b4a.ariagplib.ARIAlib();
return _aa.isConnectedToInternet();
}
public static boolean  _checkvpn(BA ba) throws Exception{
com.CheckInternet.B4X_Develop.AH_CheckInternet _chekc = null;
_chekc = new com.CheckInternet.B4X_Develop.AH_CheckInternet();
return _chekc.Check_Vpn();
}
/**
 * The float radius is cast to int, so fractions are dropped: 7.9 gives a 7 px corner.
 */
public static anywheresoftware.b4a.objects.drawable.ColorDrawable  _colordrawable(BA ba,int _color,float _edges) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(_color,(int) (_edges));
return _cd;
}
/**
 * Corner radius and stroke width are both truncated to int, as in _colordrawable.
 */
public static anywheresoftware.b4a.objects.drawable.ColorDrawable  _colordrawable2(BA ba,int _color,float _edges,float _strokewidth,int _strokecolor) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(_color,(int) (_edges),(int) (_strokewidth),_strokecolor);
return _cd;
}
/**
 * Replaces each ASCII digit 0 to 9 with the escaped code point listed for it, and leaves every
 * other character as it is. A null text throws.
 */
public static String  _converten2fa(BA ba,String _text) throws Exception{
return _text.replace("0","\u06f0").replace("1","\u06f1").replace("2","\u06f2").replace("3","\u06f3").replace("4","\u06f4").replace("5","\u06f5").replace("6","\u06f6").replace("7","\u06f7").replace("8","\u06f8").replace("9","\u06f9");
}
/**
 * Reverses _converten2fa and also maps a second set of code points, given only for 0, 1 and 4.
 * ASCII digits pass through unchanged, so calling it twice does no harm.
 */
public static String  _convertfa2en(BA ba,String _text) throws Exception{
return _text.replace("\u06f0","0").replace("\u0660","0").replace("\u06f1","1").replace("\u0661","1").replace("\u06f2","2").replace("\u06f3","3").replace("\u06f4","4").replace("\u0664","4").replace("\u06f5","5").replace("\u06f6","6").replace("\u06f7","7").replace("\u06f8","8").replace("\u06f9","9");
}
/**
 * Text without a "/" is returned unchanged. Otherwise the shared date format is set to yyyy/MM/dd
 * before the library converts the date.
 */
public static String  _convertgregoriantopersian(BA ba,String _date) throws Exception{
PersianUltimateDate _pudate = null;
if (_date.contains("/")) { 
DateTime.setDateFormat("yyyy/MM/dd");
_pudate = new PersianUltimateDate();
return _pudate.GregorianToPersian(_date);
 }else {
return _date;
 }
}
/**
 * Builds a toggle button that draws glyph code1 in color1 when checked and glyph code2 in color2
 * when unchecked. Each glyph is rendered to a bitmap by _texttobitmap at the given size.
 */
public static String  _customcheckboxwithimage(BA ba,anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _checkbox,String _evname,float _size,int _code1,int _code2,int _color1,int _color2,int _width,int _height,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font) throws Exception{
anywheresoftware.b4a.objects.drawable.StateListDrawable _states = null;
_checkbox.Initialize(ba,_evname);
_states = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_states.Initialize();
// A state list uses the first entry that matches, so the checked image is added first.
_states.AddState(android.R.attr.state_checked,(android.graphics.drawable.Drawable)(_texttobitmap(ba,BA.ObjectToString(Common.Chr(_code1)),_size,_color1,_width,_height,_font).getObject()));
// A negative attribute id matches when the state is absent, that is, when the button is not
// checked.
_states.AddState(-android.R.attr.state_checked,(android.graphics.drawable.Drawable)(_texttobitmap(ba,BA.ObjectToString(Common.Chr(_code2)),_size,_color2,_width,_height,_font).getObject()));
_checkbox.setBackground(_states.getObject());
// The button starts checked, and its on and off texts are emptied so only the background images
// show.
_checkbox.setChecked(true);
_checkbox.setTextColor(Colors.Blue);
_checkbox.setTextSize((float) (10));
_checkbox.setTextOff(BA.ObjectToCharSequence(""));
_checkbox.setTextOn(BA.ObjectToCharSequence(""));
return "";
}
/**
 * Returns, as a string of ticks, the moment halfway between date1/time1 and date2/time2. Any
 * exception is logged and the method returns an empty string.
 */
public static String  _datebetweentwodates(BA ba,String _date1,String _time1,String _date2,String _time2) throws Exception{
long _ticks1 = 0L;
long _ticks2 = 0L;
int _hours = 0;
int _minutes = 0;
String _halfminutes = "";
int _halfhour = 0;
int _halfminute = 0;
long _halfticks = 0L;
int _colon = 0;
dateutils._period _p = null;
long _ab = 0L;
String[] _kf = null;
try {
_date1 = _convertfa2en(ba,_date1);
_time1 = _convertfa2en(ba,_time1);
_date2 = _convertfa2en(ba,_date2);
_time2 = _convertfa2en(ba,_time2);
DateTime.setTimeFormat("HH:mm");
DateTime.setDateFormat("yyyy/MM/dd");
_ticks1 = DateTime.DateTimeParse(_date1,_time1);
// Abs makes the result independent of which moment comes first.
_ticks2 = (long) (Common.Abs(DateTime.DateTimeParse(_date2,_time2)-_ticks1));
//Half of the span between the two moments, as hours and minutes
_hours = (int) (Common.Floor((_ticks2%DateTime.TicksPerDay)/(double)DateTime.TicksPerHour));
_minutes = (int) (Common.Floor((_ticks2%DateTime.TicksPerHour)/(double)DateTime.TicksPerMinute));
// Total minutes are halved as a double: 10 h 30 m gives 630 and then 315, and 631 minutes would
// give 315.5.
_halfminutes = BA.NumberToString(Double.parseDouble(BA.NumberToString(_hours*60+_minutes))/(double)2);
_halfhour = (int) (Common.Floor(Double.parseDouble(_halfminutes)/(double)60));
// For 315 this gives halfhour 5 and halfminute 15. The .5 of an odd total is dropped by the int
// cast.
_halfminute = (int) (Double.parseDouble(_halfminutes)%60);
// Builds ticks for date1 at the half span read as a time of day, here 05:15.
_halfticks = DateTime.DateTimeParse(_date1,BA.NumberToString(_halfhour)+":"+BA.NumberToString(_halfminute)+":00");
//Add the start time to the half span
_colon = _time1.indexOf(":");
_p = new dateutils._period();
_p.Hours = (int) (Double.parseDouble(_time1.substring(0,_colon)));
_p.Minutes = (int) (Double.parseDouble(_time1.substring(_colon+1)));
_p.Seconds = 0;
// Adds the start time as a period. With time1 18:30, 05:15 becomes 23:45 on date1, and a sum past
// midnight rolls into the next day.
_ab = dateutils._addperiod(ba,_halfticks,_p);
// The formatted text is split on spaces, and the first two parts are parsed back as date and time
// with the formats set above.
_kf = Regex.Split(" ",dateutils._tickstostring(ba,_ab));
return BA.NumberToString(DateTime.DateTimeParse(_kf[(int) (0)].trim(),_kf[(int) (1)].trim()));
 } 
       catch (Exception e91) {
(ba.processBA == null ? ba : ba.processBA).setLastException(e91);
Common.LogImpl("86553636",BA.ObjectToString(Common.LastException(ba)),(int) (0));
 };
return "";
}
/**
 * Defaults to "fa" when no language has been stored.
 */
public static String  _getapplanguage(BA ba) throws Exception{
return _saver.GetString("AppLanguage","fa");
}
/**
 * Splits a packed colour into alpha, red, green and blue: 0x80FF4020 gives {128, 255, 64, 32}. The
 * unsigned shift keeps alpha positive even though the int is negative.
 */
public static int[]  _getargb(BA ba,int _alphargb) throws Exception{
int _a = 0;
int _r = 0;
int _g = 0;
int _b = 0;
_a = Bit.UnsignedShiftRight(Bit.And(_alphargb,0xff000000),(int) (24));
_r = Bit.UnsignedShiftRight(Bit.And(_alphargb,0xff0000),(int) (16));
_g = Bit.UnsignedShiftRight(Bit.And(_alphargb,0xff00),(int) (8));
_b = Bit.And(_alphargb,0xff);
return new int[]{_a,_r,_g,_b};
}
/**
 * Every branch comes to h * height / width. A 200x100 bitmap with h 50 gives 25, and a 100x200
 * bitmap gives 100.
 */
public static float  _getbmpheightbyratio(BA ba,float _h,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp) throws Exception{
if (_bmp.getWidth()==_bmp.getHeight()) { 
return _h;
 }else if(_bmp.getWidth()>_bmp.getHeight()) { 
return (float) (_h/(double)((float) (_bmp.getWidth()/(double)_bmp.getHeight())));
 }else {
return (float) (_h*((float) (_bmp.getHeight()/(double)_bmp.getWidth())));
 }
}
/**
 * Every branch comes to w * width / height. A 200x100 bitmap with w 50 gives 100, and a 100x200
 * bitmap gives 25.
 */
public static float  _getbmpwidthbyratio(BA ba,float _w,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp) throws Exception{
if (_bmp.getWidth()==_bmp.getHeight()) { 
return _w;
 }else if(_bmp.getWidth()>_bmp.getHeight()) { 
return (float) (_w*((float) (_bmp.getWidth()/(double)_bmp.getHeight())));
 }else {
return (float) (_w/(double)((float) (_bmp.getHeight()/(double)_bmp.getWidth())));
 }
}
public static float  _getbottom(BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view) throws Exception{
return (float) (_view.getTop()+_view.getHeight());
}
public static int  _getclicknumber(BA ba) throws Exception{
return _saver.GetInt("IadClick",(int) (0));
}
/**
 * Digits are converted to ASCII before the library call, and the library's integer is turned into
 * a name by _getdayofweek.
 */
public static String  _getdayofweekbyperiandate(BA ba,String _pdate) throws Exception{
PersianUltimateDate _pu = null;
_pu = new PersianUltimateDate();
return _getdayofweek(ba,_pu.getDayOfWeekByPerianDateInt(_convertfa2en(ba,_pdate)));
}
/**
 * Initializes _saver itself before reading, so it works even before _init. Returns false until
 * _setfullversion has stored true.
 */
public static boolean  _getfullversion(BA ba) throws Exception{
_saver.Initialize();
return _saver.GetBoolean("fullv",false);
}
public static float  _gethalfheight(BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view) throws Exception{
return (float) (_view.getHeight()/(double)2);
}
public static float  _gethalfwidth(BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view) throws Exception{
return (float) (_view.getWidth()/(double)2);
}
public static float  _gethorizontalcenter(BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view) throws Exception{
return (float) (_view.getLeft()+_view.getWidth()/(double)2);
}
/**
 * Returns 4 when _setmaxiadclicknumber has never been called.
 */
public static int  _getmaxiadclicknumber(BA ba) throws Exception{
return _saver.GetInt("cnum",(int) (4));
}
/**
 * Reads Locale.getDefault through reflection at call time. _init replaces that default with
 * Locale.US, so the answer depends on whether _init has already run.
 */
public static String  _getphonelanguage(BA ba) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _lang = null;
String _langname = "";
_lang = new anywheresoftware.b4a.agraham.reflection.Reflection();
_lang.Target = _lang.RunStaticMethod("java.util.Locale","getDefault",(Object[])(Common.Null),(String[])(Common.Null));
_langname = BA.ObjectToString(_lang.RunMethod("getDisplayName")).toLowerCase();
// Matches if the lowercased display name contains the escaped string or "persian"; any other name
// gives "en".
if (_langname.contains("\u0641\u0627\u0631\u0633\u06cc") || _langname.contains("persian")) { 
return "fa";
 }else {
return "en";
 }
}
/**
 * Builds seven times for today: six from PrayTime and a seventh from _datebetweentwodates. Index
 * -1 returns all of them; any other index returns a one-element list.
 */
public static anywheresoftware.b4a.objects.collections.List  _getpraytime(BA ba,int _index) throws Exception{
me.PrayTime _p = null;
String[] _orj = null;
String _gregoriandate = "";
String _gregoriandate2 = "";
long _subh = 0L;
long _subh2 = 0L;
long _tolo = 0L;
long _zohr = 0L;
long _ghorob = 0L;
long _maghreb = 0L;
long _isha = 0L;
long _nimeshab = 0L;
long[] _timesconverted = null;
anywheresoftware.b4a.objects.collections.List _out = null;
_p = new me.PrayTime();
DateTime.setTimeFormat("HH:mm");
// Element 1 goes in as the first coordinate and element 0 as the second, each with "/" removed. A
// non-numeric value throws NumberFormatException, which is not caught here.
_orj = _handler._getgeoinfo();
_gregoriandate = _gregoriandate(ba);
_gregoriandate2 = _adddaystogregoriandate(ba,_gregoriandate,(int) (1));
// The calls differ only in the fourth argument and the date. _subh2 repeats this call with
// tomorrow's date so _nimeshab can span the night.
_subh = DateTime.TimeParse(_p.PrayTimeMethod(Double.parseDouble(_orj[(int) (1)].replace("/","")),Double.parseDouble(_orj[(int) (0)].replace("/","")),3.5,(int) (0),(int) (1),(int) (1),(int) (0),(int) (0),_gregoriandate)+":00");
_subh2 = DateTime.TimeParse(_p.PrayTimeMethod(Double.parseDouble(_orj[(int) (1)].replace("/","")),Double.parseDouble(_orj[(int) (0)].replace("/","")),3.5,(int) (0),(int) (1),(int) (1),(int) (0),(int) (0),_gregoriandate2)+":00");
_tolo = DateTime.TimeParse(_p.PrayTimeMethod(Double.parseDouble(_orj[(int) (1)].replace("/","")),Double.parseDouble(_orj[(int) (0)].replace("/","")),3.5,(int) (1),(int) (1),(int) (1),(int) (0),(int) (0),_gregoriandate)+":00");
_zohr = DateTime.TimeParse(_p.PrayTimeMethod(Double.parseDouble(_orj[(int) (1)].replace("/","")),Double.parseDouble(_orj[(int) (0)].replace("/","")),3.5,(int) (2),(int) (1),(int) (1),(int) (0),(int) (0),_gregoriandate)+":00");
_ghorob = DateTime.TimeParse(_p.PrayTimeMethod(Double.parseDouble(_orj[(int) (1)].replace("/","")),Double.parseDouble(_orj[(int) (0)].replace("/","")),3.5,(int) (4),(int) (1),(int) (1),(int) (0),(int) (0),_gregoriandate)+":00");
_maghreb = DateTime.TimeParse(_p.PrayTimeMethod(Double.parseDouble(_orj[(int) (1)].replace("/","")),Double.parseDouble(_orj[(int) (0)].replace("/","")),3.5,(int) (5),(int) (1),(int) (1),(int) (0),(int) (0),_gregoriandate)+":00");
_isha = DateTime.TimeParse(_p.PrayTimeMethod(Double.parseDouble(_orj[(int) (1)].replace("/","")),Double.parseDouble(_orj[(int) (0)].replace("/","")),3.5,(int) (6),(int) (1),(int) (1),(int) (0),(int) (0),_gregoriandate)+":00");
//Midnight lies halfway between today's sunset and tomorrow's dawn
_nimeshab = (long) (Double.parseDouble(_datebetweentwodates(ba,_gregoriandate,DateTime.Time(_ghorob),_gregoriandate2,DateTime.Time(_subh2))));
// The order of this array matches the order of the labels in _getpraytxts, so the same index picks
// a time and its label.
_timesconverted = new long[]{_subh,_tolo,_zohr,_ghorob,_maghreb,_isha,_nimeshab};
_out = new anywheresoftware.b4a.objects.collections.List();
_out.Initialize();
if (_index==-1) { 
_out = Common.ArrayToList(_timesconverted);
 }else {
// Indices outside 0..6 (other than -1) throw ArrayIndexOutOfBoundsException.
_out.Add((Object)(_timesconverted[_index]));
 };
return _out;
}
/**
 * Returns one of seven fixed labels, in the same order as _getpraytime's list. An index outside
 * 0..6 throws.
 */
public static String  _getpraytxts(BA ba,int _i) throws Exception{
return new String[]{"\u0635\u0628\u062d","\u0637\u0644\u0648\u0639","\u0638\u0647\u0631","\u063a\u0631\u0648\u0628","\u0645\u063a\u0631\u0628","\u0639\u0634\u0627\u0621","\u0646\u06cc\u0645\u0647 \u0634\u0628"}[_i];
}
public static float  _getright(BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view) throws Exception{
return (float) (_view.getLeft()+_view.getWidth());
}
/**
 * Uses smallestScreenWidthDp: 720 or more gives 10, 600 to 719 gives 7, and anything smaller gives
 * -1. _settextsize scales text only for 7 and 10.
 */
public static int  _gettabletinch(BA ba) throws Exception{
if (_tabletsize(ba)>=720) { 
return (int) (10);
 }else if(_tabletsize(ba)>=600) { 
return (int) (7);
 }else {
return (int) (-1);
 }
}
public static float  _getverticalcenter(BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view) throws Exception{
return (float) (_view.getTop()+_view.getHeight()/(double)2);
}
/**
 * Searches only the panel's direct children and returns the first whose tag, as a string, equals
 * the tag given. An empty panel skips the loop because limit3 is -1.
 */
public static anywheresoftware.b4a.objects.ConcreteViewWrapper  _getviewbytag(BA ba,anywheresoftware.b4a.objects.PanelWrapper _panel,String _tag) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _img = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _out = null;
int _i = 0;
_img = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_out = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
{
final int step3 = 1;
final int limit3 = (int) (_panel.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_img = (anywheresoftware.b4a.objects.ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panel.Get(_i)));
if (BA.ObjectToString(_img.getTag()).equals(_tag)) { 
_out = _img;
break;
 };
 }
};
// With no match, this is the fresh wrapper created above, which wraps no view.
return _out;
}
/**
 * Today's date as yyyy/MM/dd with ASCII digits; the shared date format is left changed.
 */
public static String  _gregoriandate(BA ba) throws Exception{
DateTime.setDateFormat("yyyy/MM/dd");
return _convertfa2en(ba,DateTime.Date(DateTime.getNow()));
}
public static String  _init(BA ba) throws Exception{
JavaObject _locale = null;
try {
//Force the US locale so that formatted numbers use Latin digits
_locale = new JavaObject();
_locale.InitializeStatic("java.util.Locale").RunMethod("setDefault",new Object[]{_locale.GetField("US")});
// _saver must be initialized before the reads below. Each read falls back to the literal default
// when its key is absent.
_saver.Initialize();
_glideasset = File.getDirInternal()+"/ui";
_adiverykey = _saver.GetString("adiverykey","YOUR_ADIVERY_APP_ID");
_adiveryinterstitialadcode = _saver.GetString("adiveryinterstitialadcode","YOUR_ADIVERY_INTERSTITIAL_PLACEMENT_ID");
_rewardplacement = _saver.GetString("adiveryrewardkey","YOUR_ADIVERY_REWARD_PLACEMENT_ID");
_admobrewardplacement = _saver.GetString("Admobrewardkey","YOUR_ADMOB_REWARD_UNIT_ID");
_addstate = _saver.GetString("addstate","adivery");
_backgroundmusicoff = _saver.GetBoolean("MusicOff",false);
_soundeffectoff = _saver.GetBoolean("VolumOff",false);
_gameeffectoff = _saver.GetBoolean("VolumOff2",false);
// Runs last. An exception in any earlier step skips the remaining ones; it is logged and
// swallowed, so the unread fields keep their _process_globals values.
_handler._initialize((ba.processBA == null ? ba : ba.processBA));
 } 
       catch (Exception e25) {
(ba.processBA == null ? ba : ba.processBA).setLastException(e25);
Common.LogImpl("86488085",BA.ObjectToString(Common.LastException(ba)),(int) (0));
 };
return "";
}
/**
 * Sets up an edit text in one call. Unlike _setedt, it sets single-line and force-done but no
 * initial text.
 */
public static String  _initedittext(BA ba,anywheresoftware.b4a.objects.EditTextWrapper _edt,String _ev,int _cl,int _si,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _typef,int _hintcl,int _gravity,boolean _forcedone,boolean _single,String _hint) throws Exception{
_edt.Initialize(ba,_ev);
_edt.setTextColor(_cl);
_edt.setTextSize((float) (_si));
_edt.setTypeface(_typef.getObject());
_edt.setHint(_hint);
_edt.setHintColor(_hintcl);
_edt.setGravity(_gravity);
_edt.setSingleLine(_single);
_edt.setForceDoneButton(_forcedone);
return "";
}
/**
 * Perceived brightness is (0.299 r + 0.587 g + 0.114 b) / 255, and the colour counts as dark when
 * 1 minus that exceeds 0.5. Pure red gives 1 - 0.299 = 0.701, so true; white gives 0, so false.
 * Alpha is ignored.
 */
public static boolean  _iscolordark(BA ba,int _color) throws Exception{
return !((float) (1-(0.299*_getargb(ba,_color)[(int) (1)]+0.587*_getargb(ba,_color)[(int) (2)]+0.114*_getargb(ba,_color)[(int) (3)])/(double)255)<=0.5);
}
/**
 * True for the app icon typeface held by _handler, Material Icons and FontAwesome, compared by
 * equals.
 */
public static boolean  _isfonticon(BA ba,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tf) throws Exception{
if (_tf.equals(_handler._tface.appicons) || _tf.equals(TypefaceWrapper.getMATERIALICONS()) || _tf.equals(TypefaceWrapper.getFONTAWESOME())) { 
return true;
 }else {
return false;
 }
}
/**
 * Returns false for good once "ratedone" is true, without counting. Otherwise it adds one to
 * "wincount" (default 1) and returns true on multiples of 3: the first call stores 2 (false), the
 * second 3 (true), then 4 and 5 (false) and 6 (true).
 */
public static boolean  _isshowratedialog(BA ba) throws Exception{
int _count = 0;
_count = 0;
if (_saver.GetBoolean("ratedone",false)) { 
return false;
 }else {
_count = (int) (_saver.GetInt("wincount",(int) (1))+1);
_saver.SaveInt("wincount",_count);
if (_count%3==0) { 
return true;
 }else {
return false;
 }
 }
}
/**
 * Expects yyyy/M/d with a four-character year. Returns the day followed by the month's replacement
 * text, with the day written in the converted digits.
 */
public static String  _monthfarsi(BA ba,String _date) throws Exception{
String _month = "";
String _day = "";
String[] _kf = null;
_date = _converten2fa(ba,_date);
// Replaces the slash-wrapped month number, in two-digit or one-digit form, with its name padded by
// spaces. The slashes stop a day value from matching.
_date = _date.replace("/\u06f1\u06f2/"," \u0627\u0633\u0641\u0646\u062f ").replace("/\u06f1\u06f1/"," \u0628\u0647\u0645\u0646 ").replace("/\u06f1\u06f0/"," \u062f\u06cc ").replace("/\u06f0\u06f9/"," \u0622\u0630\u0631 ").replace("/\u06f0\u06f8/"," \u0622\u0628\u0627\u0646 ").replace("/\u06f0\u06f7/"," \u0645\u0647\u0631 ").replace("/\u06f0\u06f6/"," \u0634\u0647\u0631\u06cc\u0648\u0631 ").replace("/\u06f0\u06f5/"," \u0645\u0631\u062f\u0627\u062f ").replace("/\u06f0\u06f4/"," \u062a\u06cc\u0631 ").replace("/\u06f0\u06f3/"," \u062e\u0631\u062f\u0627\u062f ").replace("/\u06f0\u06f2/"," \u0627\u0631\u062f\u06cc\u0628\u0647\u0634\u062a ").replace("/\u06f0\u06f1/"," \u0641\u0631\u0648\u0631\u062f\u06cc\u0646 ").replace("/\u06f9/"," \u0622\u0630\u0631 ").replace("/\u06f8/"," \u0622\u0628\u0627\u0646 ").replace("/\u06f7/"," \u0645\u0647\u0631 ").replace("/\u06f6/"," \u0634\u0647\u0631\u06cc\u0648\u0631 ").replace("/\u06f5/"," \u0645\u0631\u062f\u0627\u062f ").replace("/\u06f4/"," \u062a\u06cc\u0631 ").replace("/\u06f3/"," \u062e\u0631\u062f\u0627\u062f ").replace("/\u06f2/"," \u0627\u0631\u062f\u06cc\u0628\u0647\u0634\u062a ").replace("/\u06f1/"," \u0641\u0631\u0648\u0631\u062f\u06cc\u0646 ");
// Drops the four year characters, so a date like 1402/5/3 leaves the month name and the day
// separated by a space.
_date = _date.substring((int) (4)).trim();
_kf = Regex.Split(" ",_date);
_day = _kf[(int) (0)];
// After the split, _day actually holds the month text and _month holds the day, so the returned
// string is day then month.
_month = _kf[(int) (1)];
return _month+" "+_day;
}
/**
 * Pads single-digit input to two characters, converts the digits, and swaps the two-digit code for
 * a month name padded with spaces. The surrounding spaces remain in the result.
 */
public static String  _monthfarsi2(BA ba,String _m) throws Exception{
if (_m.length()<2) { 
_m = "0"+_m;
 };
_m = _converten2fa(ba,_m);
_m = _m.replace("\u06f1\u06f2"," \u0627\u0633\u0641\u0646\u062f ").replace("\u06f1\u06f1"," \u0628\u0647\u0645\u0646 ").replace("\u06f1\u06f0"," \u062f\u06cc ").replace("\u06f0\u06f9"," \u0622\u0630\u0631 ").replace("\u06f0\u06f8"," \u0622\u0628\u0627\u0646 ").replace("\u06f0\u06f7"," \u0645\u0647\u0631 ").replace("\u06f0\u06f6"," \u0634\u0647\u0631\u06cc\u0648\u0631 ").replace("\u06f0\u06f5"," \u0645\u0631\u062f\u0627\u062f ").replace("\u06f0\u06f4"," \u062a\u06cc\u0631 ").replace("\u06f0\u06f3"," \u062e\u0631\u062f\u0627\u062f ").replace("\u06f0\u06f2"," \u0627\u0631\u062f\u06cc\u0628\u0647\u0634\u062a ").replace("\u06f0\u06f1"," \u0641\u0631\u0648\u0631\u062f\u06cc\u0646 ");
return _m;
}
/**
 * The two-digit codes 12, 11 and 10 are replaced before the single digits, so 12 becomes one name
 * rather than two. The names contain no ASCII digits, so later replacements leave them alone.
 */
public static String  _monthnameshmsi(BA ba,int _month) throws Exception{
return _convertfa2en(ba,BA.NumberToString(_month)).replace("12","\u0627\u0633\u0641\u0646\u062f").replace("11","\u0628\u0647\u0645\u0646").replace("10","\u062f\u06cc").replace("09","\u0622\u0630\u0631").replace("08","\u0622\u0628\u0627\u0646").replace("07","\u0645\u0647\u0631").replace("06","\u0634\u0647\u0631\u06cc\u0648\u0631").replace("05","\u0645\u0631\u062f\u0627\u062f").replace("04","\u062a\u06cc\u0631").replace("03","\u062e\u0631\u062f\u0627\u062f").replace("02","\u0627\u0631\u062f\u06cc\u0628\u0647\u0634\u062a").replace("01","\u0641\u0631\u0648\u0631\u062f\u06cc\u0646").replace("9","\u0622\u0630\u0631").replace("8","\u0622\u0628\u0627\u0646").replace("7","\u0645\u0647\u0631").replace("6","\u0634\u0647\u0631\u06cc\u0648\u0631").replace("5","\u0645\u0631\u062f\u0627\u062f").replace("4","\u062a\u06cc\u0631").replace("3","\u062e\u0631\u062f\u0627\u062f").replace("2","\u0627\u0631\u062f\u06cc\u0628\u0647\u0634\u062a").replace("1","\u0641\u0631\u0648\u0631\u062f\u06cc\u0646");
}
/**
 * Resets every static to its starting value and builds the objects the other methods need. It must
 * run before _init or any method that touches _saver or _handler.
 */
public static String  _process_globals() throws Exception{
_hashkey = "";
_zippswd = "";
_backgroundmusicoff = false;
_soundeffectoff = false;
_gameeffectoff = false;
_salamat = new TypefaceWrapper();
_salamatbold = new TypefaceWrapper();
_lalezarfont = new TypefaceWrapper();
_lalezarbold = new TypefaceWrapper();
_msgfont = new TypefaceWrapper();
_saver = new wrapper();
_bgmusic = new MediaPlayerWrapper();
_carsound = new MediaPlayerWrapper();
// Sound keys whose positions index the two id arrays below.
_effectnames = new String[]{"startclick","btnclick","error","trueq","falseq","win","loooooos","punch","punchtaj","message","car"};
_effectloadid = new int[_effectnames.length];
_effectplayid = new int[_effectnames.length];
_adiverykey = "";
_adiveryinterstitialadcode = "";
_rewardplacement = "";
_admobrewardplacement = "";
_addstate = "";
// Base address for remote content; unlike the ad keys, it is not read from _saver by _init.
_baseurl = "https://apps.example/Apps/varoone/";
_glideasset = "";
_userid = "";
_handler = new app_handler();
_adconfigs = new _configs();
// These three values are assigned directly; calling _adconfigs.Initialize afterwards would reset
// them to zero.
_adconfigs.initAll = (int) (2);
_adconfigs.InitIAD = (int) (1);
_adconfigs.initReward = (int) (0);
return "";
}
/**
 * Uses reflection to call setVerticalScrollBarEnabled(false). The type name "java.lang.boolean"
 * asks for the primitive parameter, and the string "false" is converted to it.
 */
public static String  _removescrollbar(BA ba,anywheresoftware.b4a.objects.ScrollViewWrapper _scroll) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_scroll.getObject());
_r.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(false),"java.lang.boolean");
return "";
}
public static String  _resetclicknum(BA ba) throws Exception{
_saver.SaveInt("IadClick",(int) (0));
return "";
}
public static String  _setapplanguage(BA ba,String _lang) throws Exception{
_saver.SaveString("AppLanguage",_lang);
return "";
}
/**
 * setClipToOutline exists only from API 21, so older devices skip the call.
 */
public static String  _setcliptooutline(BA ba,anywheresoftware.b4a.objects.PanelWrapper _b) throws Exception{
JavaObject _v = null;
if (Phone.getSdkVersion()>=android.os.Build.VERSION_CODES.LOLLIPOP) { 
_v = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _b.getObject());
_v.RunMethod("setClipToOutline",new Object[]{(Object)(true)});
 };
return "";
}
/**
 * The eight values go in argument order to setCornerRadii, which reads them as four (x, y) radius
 * pairs starting at top-left and going clockwise.
 */
public static String  _setcornerradii(BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,float _topleft,float _topright,float _bottomright,float _bottomleft,float _topleft2,float _topright2,float _bottomright2,float _bottomleft2) throws Exception{
JavaObject _cv = null;
_cv = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _v.getBackground());
// A null background fails both instanceof tests, so the call is skipped.
if ((_v.getBackground() instanceof android.graphics.drawable.Drawable) || (_v.getBackground() instanceof android.graphics.drawable.GradientDrawable)) { 
_cv.RunMethod("setCornerRadii",new Object[]{new float[]{_topleft,_topright,_bottomright,_bottomleft,_topleft2,_topright2,_bottomright2,_bottomleft2}});
 };
return "";
}
/**
 * Unlike _initedittext, this trims the event name and sets initial text, but leaves single-line
 * and force-done unchanged.
 */
public static String  _setedt(BA ba,anywheresoftware.b4a.objects.EditTextWrapper _edt,String _ev,int _cl,float _sz,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _typef,int _gravity,String _txt,String _hint,int _hintcl) throws Exception{
_edt.Initialize(ba,_ev.trim());
_edt.setTextColor(_cl);
_edt.setTextSize(_sz);
_edt.setTypeface(_typef.getObject());
_edt.setGravity(_gravity);
_edt.setHint(_hint);
_edt.setHintColor(_hintcl);
_edt.setText(BA.ObjectToCharSequence(_txt));
return "";
}
/**
 * Wraps the text in a size span and a typeface span using the medium face from app_values. PopAll
 * closes every open span.
 */
public static CSBuilder  _setfont(BA ba,String _text,int _size) throws Exception{
CSBuilder _fa = null;
_fa = new CSBuilder().Initialize();
return _fa.Typeface(app_values._gettfacemedium(ba).getObject()).Size(_size).Append(BA.ObjectToCharSequence(_text)).PopAll();
}
public static String  _setfullversion(BA ba) throws Exception{
_saver.SaveBoolean("fullv",true);
return "";
}
/**
 * Sets up a label in two passes: first text and language-aware gravity, then a final size.
 * Exceptions are logged with a prefix and swallowed.
 */
public static String  _setlabel(BA ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,String _ev,int _cl,float _sz,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _typef,int _gravity,String _txt) throws Exception{
try {
_lbl.Initialize(ba,_ev.trim());
_lbl.setTextColor(_cl);
_lbl.setTypeface(_typef.getObject());
// Text of one character or less after trimming skips the language mapping and keeps the gravity as
// given.
if (_txt.trim().length()>1) { 
// Only FontAwesome and Material Icons are tested here. _isfonticon below also counts _handler's
// app icon typeface.
if (!_lbl.getTypeface().equals(TypefaceWrapper.getFONTAWESOME()) && !_lbl.getTypeface().equals(TypefaceWrapper.getMATERIALICONS())) { 
_lbl.setText(BA.ObjectToCharSequence(_txt));
// For an app language other than "en" or "fa", neither case matches and the gravity is not set in
// this branch.
switch (BA.switchObjectToInt(_getapplanguage(ba),"en","fa")) {
case 0: {
//Mirror right-aligned gravities to the left for English
switch (BA.switchObjectToInt(_gravity,Bit.Or(Gravity.CENTER_VERTICAL,Gravity.RIGHT),Bit.Or(Gravity.TOP,Gravity.RIGHT),Bit.Or(Gravity.BOTTOM,Gravity.RIGHT),Gravity.RIGHT)) {
case 0: {
//The label keeps its default gravity
 break; }
case 1: {
_lbl.setGravity(Bit.Or(Gravity.TOP,Gravity.LEFT));
 break; }
case 2: {
_lbl.setGravity(Bit.Or(Gravity.BOTTOM,Gravity.LEFT));
 break; }
case 3: {
_lbl.setGravity(Gravity.LEFT);
 break; }
default: {
_lbl.setGravity(_gravity);
 break; }
}
;
 break; }
case 1: {
_lbl.setGravity(_gravity);
 break; }
}
;
 }else {
_lbl.setText(BA.ObjectToCharSequence(_txt));
_lbl.setGravity(_gravity);
 };
 }else {
_lbl.setText(BA.ObjectToCharSequence(_txt));
_lbl.setGravity(_gravity);
 };
// Icon fonts get their size through _settextsize, so tablet scaling applies. Other fonts get their
// text replaced by a CSBuilder span with size, colour and typeface, which overrides the plain
// setText above.
if (_isfonticon(ba,_typef)) { 
_settextsize(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl.getObject())),_sz);
 }else {
_lbl.setText(BA.ObjectToCharSequence(_settext(ba,_txt,(int) (_sz),_cl,_typef).getObject()));
 };
 } 
       catch (Exception e59) {
(ba.processBA == null ? ba : ba.processBA).setLastException(e59);
Common.LogImpl("89502767","codboxSetLbl"+BA.ObjectToString(Common.LastException(ba)),(int) (0));
 };
return "";
}
/**
 * Fits the label's current text to its width, staying between min and max. The label's text size
 * is changed in place.
 */
public static String  _setlabelautosize(BA ba,anywheresoftware.b4a.objects.LabelWrapper _lb,int _max,int _min) throws Exception{
float _ts = 0f;
float _tw = 0f;
String _ss = "";
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c = null;
_ts = 0f;
_tw = 0f;
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_ss = _lb.getText();
_c.Initialize((android.view.View)(_lb.getObject()));
_tw = _c.MeasureStringWidth(_ss,_lb.getTypeface(),_lb.getTextSize());
// The size moves down 1 unit at a time until the text fits or it reaches min. It then moves up 1
// unit at a time while the text is narrower than the label and below max. Each change is measured
// again, and the last size at which the text fits is kept.
while (_tw>_lb.getWidth() && _lb.getTextSize()>_min) {
_lb.setTextSize((float) (_lb.getTextSize()-1));
_tw = _c.MeasureStringWidth(_ss,_lb.getTypeface(),_lb.getTextSize());
 }
;
// Example: width 100, text at 20 measures 120 and at 17 measures 100. The first loop stops at 17,
// since 100 is not greater than 100. If 18 then measures 106, the second loop stops and 17 is
// kept.
_ts = _lb.getTextSize();
while (_tw<_lb.getWidth() && _lb.getTextSize()<_max) {
_lb.setTextSize((float) (_lb.getTextSize()+1));
_tw = _c.MeasureStringWidth(_ss,_lb.getTypeface(),_lb.getTextSize());
if (_tw<=_lb.getWidth()) { 
_ts = _lb.getTextSize();
 };
 }
;
_lb.setTextSize(_ts);
return "";
}
/**
 * The indicator is created with the process context and shown with a 400 ms animation.
 */
public static String  _setloading(BA ba,de.donmanfred.AVLoadingIndicatorViewWrapper _p,int _cl) throws Exception{
_p.Initialize((ba.processBA == null ? ba : ba.processBA),(int) (3));
_p.SetVisibleAnimated((int) (400),true);
_p.setIndicatorId((int) (28));
_p.setIndicatorColor(_cl);
return "";
}
public static String  _setmaxiadclicknumber(BA ba,int _num) throws Exception{
_saver.SaveInt("cnum",_num);
return "";
}
/**
 * Colours the status bar with a version of the colour darkened by _shiftcolordown.
 */
public static String  _setstatusbarcolor(BA ba,int _color) throws Exception{
JavaObject _version = null;
JavaObject _context = null;
JavaObject _window = null;
_version = new JavaObject();
// The test is strictly greater than LOLLIPOP, so API 21 itself is skipped.
if (BA.ObjectToNumber(_version.InitializeStatic("android.os.Build$VERSION").GetField("SDK_INT"))>android.os.Build.VERSION_CODES.LOLLIPOP) { 
_context = new JavaObject();
_context.InitializeContext((ba.processBA == null ? ba : ba.processBA));
_window = _context.RunMethodJO("getWindow",(Object[])(Common.Null));
// On Android the window must draw system bar backgrounds and must not have a translucent status
// bar before setStatusBarColor has any visible effect.
_window.RunMethod("addFlags",new Object[]{(Object)(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)});
_window.RunMethod("clearFlags",new Object[]{(Object)(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)});
_window.RunMethod("setStatusBarColor",new Object[]{(Object)(_shiftcolordown(ba,_color))});
 };
return "";
}
/**
 * Returns styled text with the size, typeface and colour spans around the given text. _setlabel
 * uses it for non-icon fonts.
 */
public static CSBuilder  _settext(BA ba,String _txt,int _size,int _cl,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tf) throws Exception{
CSBuilder _icon = null;
_icon = new CSBuilder();
return _icon.Initialize().Size(_size).Typeface(_tf.getObject()).Color(_cl).Append(BA.ObjectToCharSequence(_txt)).PopAll();
}
/**
 * Sets the size in dip through JavaObject. Any failure is logged and the label keeps its previous
 * size.
 */
public static String  _settextsize(BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _lbl,float _textsize) throws Exception{
int _tabletsize1 = 0;
float _sml = 0f;
JavaObject _r = null;
try {
_tabletsize1 = _gettabletinch(ba);
_sml = (float) (1);
if (_tabletsize1==7 || _tabletsize1==10) { 
_sml = (float) (1.5);
 };
_r = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _lbl.getObject());
// On a 7 or 10 inch class screen the size is scaled by 1.5, so 16 becomes 24 dip.
_r.RunMethod("setTextSize",new Object[]{(Object)(android.util.TypedValue.COMPLEX_UNIT_DIP),(Object)(_textsize*_sml)});
 } 
       catch (Exception e88) {
(ba.processBA == null ? ba : ba.processBA).setLastException(e88);
Common.LogImpl("89175055",BA.ObjectToString(Common.LastException(ba)),(int) (0));
 };
return "";
}
/**
 * A smaller shake: ±1 dip horizontally, with five reversed repeats of 50 ms, so six passes and 300
 * ms in all.
 */
public static String  _shakeview(BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _target) throws Exception{
flm.b4a.animationplus.AnimationPlusWrapper _translateanim = null;
_translateanim = new flm.b4a.animationplus.AnimationPlusWrapper();
_translateanim.InitializeTranslate(ba,"",(float) (-Common.DipToCurrent((int) (1))),(float) (0),(float) (Common.DipToCurrent((int) (1))),(float) (0));
_translateanim.setRepeatCount((int) (5));
_translateanim.setRepeatMode((int) (2));
_translateanim.setDuration((long) (50));
_translateanim.Start((android.view.View)(_target.getObject()));
return "";
}
/**
 * Cuts the HSV value to 80 percent: white, with V 1.0, becomes 0xFFCCCCCC. HSVToColor(float[])
 * returns an opaque colour, so any input alpha is lost.
 */
public static int  _shiftcolordown(BA ba,int _cl) throws Exception{
float[] _farr = null;
JavaObject _r = null;
_farr = new float[(int) (3)];
_r = new JavaObject();
_r.InitializeStatic("android.graphics.Color");
_r.RunMethod("colorToHSV",new Object[]{(Object)(_cl),(Object)(_farr)});
_farr[(int) (2)] = (float) (_farr[(int) (2)]*0.8);
return (int)(BA.ObjectToNumber(_r.RunMethod("HSVToColor",new Object[]{(Object)(_farr)})));
}
/**
 * Grows the view from 60 to 108 percent about its centre over 450 ms and keeps the final scale.
 * The event name "a" is passed with it.
 */
public static String  _splash_animation(BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _target) throws Exception{
flm.b4a.animationplus.AnimationPlusWrapper _scaleanim = null;
_scaleanim = new flm.b4a.animationplus.AnimationPlusWrapper();
_scaleanim.InitializeScaleCenter(ba,"a",(float) (0.6),(float) (0.6),(float) (1.08),(float) (1.08),(android.view.View)(_target.getObject()));
_scaleanim.setDuration((long) (450));
_scaleanim.setPersistAfter(true);
_scaleanim.Start((android.view.View)(_target.getObject()));
return "";
}
/**
 * Cancels whatever animation is running on the view through the static Stop. The translate built
 * just before is never started.
 */
public static String  _stoptranslateanim(BA ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _target) throws Exception{
flm.b4a.animationplus.AnimationPlusWrapper _a1 = null;
_a1 = new flm.b4a.animationplus.AnimationPlusWrapper();
_a1.InitializeTranslate(ba,"",(float) (1),(float) (-Common.DipToCurrent((int) (4))),(float) (1),(float) (Common.DipToCurrent((int) (4))));
flm.b4a.animationplus.AnimationPlusWrapper.Stop((android.view.View)(_target.getObject()));
return "";
}
/**
 * Reads smallestScreenWidthDp from the process context's configuration. It does not change with
 * rotation.
 */
public static int  _tabletsize(BA ba) throws Exception{
JavaObject _r = null;
_r = new JavaObject();
_r.InitializeContext((ba.processBA == null ? ba : ba.processBA));
return (int)(BA.ObjectToNumber(_r.RunMethodJO("getResources",(Object[])(Common.Null)).RunMethodJO("getConfiguration",(Object[])(Common.Null)).GetField("smallestScreenWidthDp")));
}
/**
 * Calls a method named MeasureMultilineTextHeight on the process context through reflection, adds
 * 20 dip and sets the label height to the result. The return value is always 0.
 */
public static int  _textheight(BA ba,anywheresoftware.b4a.objects.LabelWrapper _l,float _sz) throws Exception{
double _mh = 0;
JavaObject _jo = null;
_jo = new JavaObject();
_jo.InitializeContext((ba.processBA == null ? ba : ba.processBA));
_mh = BA.ObjectToNumber(_jo.RunMethod("MeasureMultilineTextHeight",new Object[]{_l.getObject(),(Object)(_sz)}));
_mh = _mh+Common.DipToCurrent((int) (20));
_l.setHeight((int) (_mh));
return (int) (0);
}
/**
 * Renders text into a new mutable bitmap of the given size, centred horizontally, and wraps it in
 * a drawable with FILL gravity so it stretches to its host.
 */
public static anywheresoftware.b4a.objects.drawable.BitmapDrawable  _texttobitmap(BA ba,String _text,float _size,int _color,int _width,int _height,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tf) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv = null;
float _yoffset = 0f;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_cv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_bmp.InitializeMutable(_width,_height);
_cv.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
_yoffset = (float) (_cv.MeasureStringHeight(_text,(android.graphics.Typeface)(_tf.getObject()),_size));
// The baseline sits at half the height plus half the text height, which centres the glyphs
// vertically: a 100 px bitmap with 40 px text gets a baseline at 70.
_cv.DrawText(ba,_text,(float) (_bmp.getWidth()/(double)2),(float) ((_bmp.getHeight()/(double)2)+(_yoffset/(double)2)),(android.graphics.Typeface)(_tf.getObject()),_size,_color,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd.Initialize((android.graphics.Bitmap)(_bmp.getObject()));
_bd.setGravity(Gravity.FILL);
return _bd;
}
/**
 * The 1x1 bitmap exists only to give the canvas something to attach to for MeasureStringWidth;
 * nothing is drawn.
 */
public static float  _textwidth(BA ba,anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable((int) (1),(int) (1));
_c.Initialize2((android.graphics.Bitmap)(_bmp.getObject()));
return _c.MeasureStringWidth(_lbl.getText(),_lbl.getTypeface(),_lbl.getTextSize());
}
/**
 * Falls back to the default typeface if _msgfont was never set. Message types 0, 1 and 2 pass 0, 1
 * and 3 to the toast; any other type creates no toast.
 */
public static String  _toastmessage_show(BA ba,byte _mt,String _body) throws Exception{
MaterialToast _d = null;
if (_msgfont.IsInitialized()==false) { 
_msgfont = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT);
 };
_d = new MaterialToast();
switch (BA.switchObjectToInt(_mt,(byte) (0),(byte) (1),(byte) (2))) {
case 0: {
_d.Initialize(ba,_body,MaterialToast.LENGTH_SHORT,(int) (0),_msgfont.getObject());
 break; }
case 1: {
_d.Initialize(ba,_body,MaterialToast.LENGTH_SHORT,(int) (1),_msgfont.getObject());
 break; }
case 2: {
_d.Initialize(ba,_body,MaterialToast.LENGTH_SHORT,(int) (3),_msgfont.getObject());
 break; }
}
;
return "";
}
/**
 * Maps 0 to 6 to fixed names and returns an empty string for any other value.
 */
public static String  _getdayofweek(BA ba,int _dayofWeek) throws Exception{
switch (_dayofWeek) {
case 0: {
return "\u0634\u0646\u0628\u0647";
 }
case 1: {
return "\u06cc\u06a9 \u0634\u0646\u0628\u0647";
 }
case 2: {
return "\u062f\u0648\u0634\u0646\u0628\u0647";
 }
case 3: {
return "\u0633\u0647 \u0634\u0646\u0628\u0647";
 }
case 4: {
return "\u0686\u0647\u0627\u0631\u0634\u0646\u0628\u0647";
 }
case 5: {
return "\u067e\u0646\u062c \u0634\u0646\u0628\u0647";
 }
case 6: {
return "\u062c\u0645\u0639\u0647";
 }
}
;
return "";
}
/**
 * Always returns the same fixed store name.
 */
public static String  _getsegment(BA ba) throws Exception{
return "Myket";
}
}
