/*
 * An Android service that boots the B4A process runtime and relays service lifecycle callbacks as
 * B4A events. The first onCreate builds the shared processBA, runs main_2's process globals and
 * loads the sub map, and later creations reuse them. onStartCommand either handles a start at once
 * or queues it until layouts are ready. handleStart raises service_start, passing the intent when
 * that sub takes a parameter. The static subs at the end answer those events: creation queues a
 * topic subscription on the firebasemessaging module, and each start stops automatic foreground
 * mode.
 */
package renmetro.nama34.nazari;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class starter extends Service{
    /**
     * The most recently created instance; the static subs reach the service helper and modules
     * through it.
     */
    static starter mostCurrent;
	/**
	 * Process-wide runtime, created once on the first onCreate and kept for later service
	 * instances.
	 */
	public static BA processBA;
	private ServiceHelper _service;
	
/**
 * Starts this service from a broadcast, passing the received intent in the b4a_internal_intent
 * extra when it is not null.
 */
public static class starter_BR extends android.content.BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (starter) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, starter.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, true, BA.class);
        }

    }
    @Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this, null, null, "renmetro.nama34.nazari", "renmetro.nama34.nazari.starter");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Process globals are initialized through reflection on main_2; any failure aborts
                // creation as an unchecked exception.
                Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // The sub map is loaded after the globals; handleStart looks up service_start in it.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "renmetro.nama34.nazari.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
            
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        // This check comes after service_create has already been raised; if runWaitForLayouts
        // returns false, the service stops itself.
        if (!ServiceHelper.StarterHelper.runWaitForLayouts()) {
		    BA.LogInfo("stopping spontaneous created service");
		    stopSelf();
        }
    }

		@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// Runs handleStart when StarterHelper allows it. If it returns false, the start is queued,
    	// and it later raises service_create again before handling the intent, then removes the
    	// wait.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
    		public void run() {
                handleStart(intent);
            }}))
        	ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
        		public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY means Android does not recreate the service after killing it.
		return Service.START_NOT_STICKY;
	}
	@Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        processBA.raiseEvent(null, "service_taskremoved");
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// service_start receives an IntentWrapper only when the sub declares a parameter;
    		// _service_start below does, so the intent is wrapped.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
    
	@Override
	public void onTimeout(int startId) {
		BA.LogInfo("** Service (starter) Timeout **");
        // The start id reaches service_timeout inside a map under the key StartId.
        anywheresoftware.b4a.objects.collections.Map map = new anywheresoftware.b4a.objects.collections.Map();
        map.Initialize();
        map.Put("StartId", startId);
        processBA.raiseEvent(null, "service_timeout", map);
        
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
        // Only logs; processBA and mostCurrent stay in place.
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }

public static Class<?> getObject() {
		return starter.class;
	}
	public anywheresoftware.b4a.keywords.Common __c = null;
	public b4a.example.dateutils _dateutils = null;
	public renmetro.nama34.nazari.main_2 _main = null;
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
public static String  _process_globals() throws Exception{
return "";
}
public static String  _service_create() throws Exception{
// Queued with CallSubDelayed, so SubscribeToTopic runs on the firebasemessaging module after this
// sub returns.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._firebasemessaging.getObject()),"SubscribeToTopic");
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
return true;
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Each start turns off automatic foreground mode for this service.
mostCurrent._service.StopAutomaticForeground();
return "";
}
public static String  _service_taskremoved() throws Exception{
return "";
}
}
