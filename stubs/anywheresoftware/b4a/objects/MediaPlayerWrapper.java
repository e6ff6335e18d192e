// Stand-in for B4A's MediaPlayerWrapper (anywheresoftware.b4a.objects): an android.media.MediaPlayer.
// The project only creates these objects (codbox's process globals) and plays nothing.
package anywheresoftware.b4a.objects;

import android.media.MediaPlayer;

import anywheresoftware.b4a.AbsObjectWrapper;

public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
}
