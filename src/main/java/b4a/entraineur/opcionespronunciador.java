/*
 * Runs the screen where the user picks one of six French variants and a pitch and speech rate for
 * the app's spoken voice, and saves them. The lifecycle methods forward to one process-wide BA.
 * onCreate sets up an empty layout and hands off a WaitForLayout poll. Once Android has measured
 * the layout, afterFirstLayout builds the activity BA, runs main's and this module's globals, and
 * raises activity_create and then activity_resume. activity_create adds six variant buttons in two
 * columns, two labelled number fields and a save button. A variant tap updates the static _lengua
 * and recolours the buttons; the save button writes the three values to files and applies them to
 * main's voice.
 */
package b4a.entraineur;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class opcionespronunciador extends Activity implements B4AActivity{
	/**
	 * The instance whose views the static event subs use. It is set in onCreate and onResume and
	 * cleared in onPause, so a sub that runs after a pause finds null here.
	 */
	public static opcionespronunciador mostCurrent;
	/**
	 * Static, so a WaitForLayout still queued for an old instance stops at once after the layout
	 * has been handled. onCreate sets it back to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised; that raise passes it
	 * on as _firsttime, and then it is cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and kept by every later instance; sub lookups,
	 * hooks and events all go through it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * A weak reference to an instance that was paused without finishing. A later onCreate finishes
     * that instance, so at most one stays alive; onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// A null processBA means this is the first creation in the process, so the BA and the
		// device scale are set up. Otherwise a paused older instance that is not this one gets
		// finished.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.entraineur", "b4a.entraineur.opcionespronunciador");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (opcionespronunciador).");
				p.finish();
			}
		}
        // Events are treated as paused until afterFirstLayout has run activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// includeTitle is false, so the title bar is always removed. Android accepts
		// requestFeature only before setContentView, which is why this step comes first.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Drops the previous instance's activity BA. afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first layout poll is posted here, 5 ms later, only when the starter helper returns
        // true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Re-posts itself every 5 ms while the layout width is still 0. It stops early if the layout
	 * was already handled or no instance is current, for example after a pause.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the measured size into the layout params. The AddView positions in
			// activity_create then work from a settled width: a 720-pixel width gives _largeur
			// 360.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * The steps run in this order: activity BA, activity wrapper, shell events, main's process
	 * globals, this module's globals, activity_create, then resume. Each step needs what the steps
	 * before it set up.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.entraineur", "b4a.entraineur.opcionespronunciador");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the library's view id counter for the views this instance is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.entraineur.opcionespronunciador", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Must come before activity_create: initializeGlobals creates _ton, _vitesse and
        // _listevariantes, which activity_create initializes and fills.
        initializeProcessGlobals();		
        initializeGlobals();
        BA.LogInfo("** Activity (opcionespronunciador) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current while activity_create was running, resume is not
		// raised for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (opcionespronunciador) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from Honeycomb on, hence the level check and the reflective
        // call. It makes Android rebuild the menu with any items added during create.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects items that onCreateOptionsMenu turns into menu entries. The list is created on
	 * first use, so null means no items, and the menu is then reported as empty.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a home-click sub exists. Any
            // reflection failure is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the menu, so the stored items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
			            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul and gets "_click" appended at click time:
			// an item event "Aide" raises "aide_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises the home-click sub. Every other item goes to the default handling,
    // after its own click listener.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's "_click" event with the item title as sender, and always reports the click
	 * as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
public static Class<?> getObject() {
		return opcionespronunciador.class;
	}
/**
 * These cache whether activity_keypress and activity_keyup exist. They stay null until the first
 * key event asks.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
/**
 * A hook gets the key first. When activity_keypress exists, Back on Jelly Bean MR2 and later is
 * posted and consumed at once, so the sub's answer comes later, and a false answer then finishes
 * the activity. Other keys run the sub directly, and a false answer passes them on to Android.
 */
@Override
public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
	if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
		return true;
	if (onKeySubExist == null)
		onKeySubExist = processBA.subExists("activity_keypress");
	if (onKeySubExist) {
		if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
				android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
			HandleKeyDelayed hk = new HandleKeyDelayed();
			hk.kc = keyCode;
			BA.handler.post(hk);
			return true;
		}
		else {
			boolean res = new HandleKeyDelayed().runDirectly(keyCode);
			if (res)
				return true;
		}
	}
	return super.onKeyDown(keyCode, event);
}
/**
 * runDirectly reads the sub's answer this way: null or true means the key is handled. False on
 * Back finishes the activity. False on any other key returns false.
 */
private class HandleKeyDelayed implements Runnable {
	int kc;
	public void run() {
		runDirectly(kc);
	}
	public boolean runDirectly(int keyCode) {
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		if (res == null || res == true) {
            return true;
        }
        else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
			finish();
			return true;
		}
		return false;
	}
}
/**
 * Works like onKeyDown but has no Back special case: a null or true answer from activity_keyup
 * consumes the key.
 */
@Override
public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
	if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
		return true;
	if (onKeyUpSubExist == null)
		onKeyUpSubExist = processBA.subExists("activity_keyup");
	if (onKeyUpSubExist) {
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
		if (res == null || res == true)
			return true;
	}
	return super.onKeyUp(keyCode, event);
}
@Override
public void onNewIntent(android.content.Intent intent) {
    super.onNewIntent(intent);
	this.setIntent(intent);
    processBA.runHook("onnewintent", this, new Object[] {intent});
}
    /**
     * Returns at once if create never reached the activity wrapper, or if another instance is
     * current. Otherwise it raises activity_pause with UserClosed taken from isFinishing, marks
     * the BA paused and clears mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (opcionespronunciador) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // An instance paused without finishing is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * The resume event is posted only when afterFirstLayout has already built activityBA. Before
     * that, afterFirstLayout raises the first resume itself.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds its instance weakly and raises resume only if that same instance is still current when
     * the message runs. A pause that comes in between therefore cancels it.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (opcionespronunciador) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
		// Results go to the BA first, which hands them on to whatever started the request. The
		// hook then gets the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Raises one activity_permissionresult per permission, with its name and whether it was
     * granted. A request for two permissions raises two events.
     */
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
    }
    /**
     * Calls initializeProcessGlobals on the class named after the package plus ".main", through
     * reflection. Any failure is rethrown unchecked and stops activity creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
/**
 * _ton and _vitesse are the pitch and rate fields. _listevariantes holds the six variant buttons
 * in the order they were added, so a button's index is its variant number.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.EditTextWrapper _ton = null;
public anywheresoftware.b4a.objects.EditTextWrapper _vitesse = null;
public anywheresoftware.b4a.objects.collections.List _listevariantes = null;
/**
 * The chosen French variant: 0 France, 1 Canada, 2 Belgique, 3 Luxembourg, 4 Suisse, 5 Monaco, the
 * order in which main, test and testgrupos read langue.txt.
 */
public static int _lengua = 0;
/**
 * Region codes in the same order as the variants. _pays[_lengua] is passed with "fr" to the
 * voice's SetLanguage.
 */
public static String[] _pays = null;
public b4a.entraineur.main _main = null;
/**
 * Places button i at x = (i%2)*_largeur and y = trunc(i/2)*45dip. For i=3 that gives x=_largeur
 * and y=45dip; for i=5, x=_largeur and y=90dip. The three rows end at 135dip, and the labels,
 * fields and save button follow below them. Both fields start at "1" on each creation.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _i = 0;
int _largeur = 0;
anywheresoftware.b4a.objects.ButtonWrapper _b1 = null;
anywheresoftware.b4a.objects.LabelWrapper _l1 = null;
String[] _noms = null;
_noms = new String[]{"France","Canada","Belgique","Luxembourg","Suisse","Monaco"};
_largeur = (int) (mostCurrent._activity.getWidth()/(double)2);
mostCurrent._listevariantes.Initialize();
for (_i = 0; _i <= 5; _i++) {
_b1 = new anywheresoftware.b4a.objects.ButtonWrapper();
_b1.Initialize(mostCurrent.activityBA,"variante");
_b1.setText(BA.ObjectToCharSequence(_noms[_i]));
mostCurrent._activity.AddView((android.view.View)(_b1.getObject()),(_i%2)*_largeur,(int) ((int) (_i/(double)2)*anywheresoftware.b4a.keywords.Common.DipToCurrent(45)),_largeur,anywheresoftware.b4a.keywords.Common.DipToCurrent(45));
mostCurrent._listevariantes.Add(_b1.getObject());
 }
;
// _lengua is static, so the highlight shows the last variant chosen in this process.
_montrervariante();
_l1 = new anywheresoftware.b4a.objects.LabelWrapper();
_l1.Initialize(mostCurrent.activityBA,"");
_l1.setText(BA.ObjectToCharSequence("Ton"));
mostCurrent._activity.AddView((android.view.View)(_l1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent(5),anywheresoftware.b4a.keywords.Common.DipToCurrent(145),_largeur,anywheresoftware.b4a.keywords.Common.DipToCurrent(45));
mostCurrent._ton.Initialize(mostCurrent.activityBA,"ton");
mostCurrent._ton.setText(BA.ObjectToCharSequence("1"));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ton.getObject()),_largeur,anywheresoftware.b4a.keywords.Common.DipToCurrent(140),_largeur,anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
_l1 = new anywheresoftware.b4a.objects.LabelWrapper();
_l1.Initialize(mostCurrent.activityBA,"");
_l1.setText(BA.ObjectToCharSequence("Vitesse"));
mostCurrent._activity.AddView((android.view.View)(_l1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent(5),anywheresoftware.b4a.keywords.Common.DipToCurrent(200),_largeur,anywheresoftware.b4a.keywords.Common.DipToCurrent(45));
mostCurrent._vitesse.Initialize(mostCurrent.activityBA,"vitesse");
mostCurrent._vitesse.setText(BA.ObjectToCharSequence("1"));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._vitesse.getObject()),_largeur,anywheresoftware.b4a.keywords.Common.DipToCurrent(195),_largeur,anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
_b1 = new anywheresoftware.b4a.objects.ButtonWrapper();
_b1.Initialize(mostCurrent.activityBA,"enregistrer");
_b1.setText(BA.ObjectToCharSequence("Enregistrer"));
// The save button spans the full activity width at 255dip.
mostCurrent._activity.AddView((android.view.View)(_b1.getObject()),0,anywheresoftware.b4a.keywords.Common.DipToCurrent(255),mostCurrent._activity.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
return "";
}
/**
 * Saves the variant (int), pitch and rate (floats) at offset 0 of langue.txt, ton.txt and
 * vitesse.txt, and gives them to the app's voice. A pitch or rate that is not a number is refused.
 */
public static String  _enregistrer_click() throws Exception{
float _p = 0f;
float _v = 0f;
anywheresoftware.b4a.randomaccessfile.RandomAccessFile _raf = null;
// parseDouble throws on empty text and on non-numbers such as "1,5". The catch then returns before
// any file is opened, so no partial save happens.
try {
_p = (float)(Double.parseDouble(mostCurrent._ton.getText()));
_v = (float)(Double.parseDouble(mostCurrent._vitesse.getText()));
} 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Le ton et la vitesse doivent être des numéros"),BA.ObjectToCharSequence("Erreur"),mostCurrent.activityBA);
return "";
 };
// One RandomAccessFile is reused and closed before each new Initialize. The False flag opens each
// file for writing. The int and the floats take 4 bytes each, all at position 0.
_raf = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
_raf.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"langue.txt",anywheresoftware.b4a.keywords.Common.False);
_raf.WriteInt(_lengua,0);
_raf.Close();
_raf.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"ton.txt",anywheresoftware.b4a.keywords.Common.False);
_raf.WriteFloat(_p,0);
_raf.Close();
_raf.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"vitesse.txt",anywheresoftware.b4a.keywords.Common.False);
_raf.WriteFloat(_v,0);
_raf.Close();
// Applies the new values at once to main's _tts1, the voice the rest of the app speaks with.
mostCurrent._main._tts1.setPitch(_p);
mostCurrent._main._tts1.setSpeechRate(_v);
mostCurrent._main._tts1.SetLanguage("fr",_pays[_lengua]);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Options de voix enregistrées"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Creates new wrappers for each instance before activity_create initializes them and adds them.
 */
public static String  _globals() throws Exception{
mostCurrent._ton = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._vitesse = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._listevariantes = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * The chosen variant's button is coloured, the others are grey.
 */
public static String  _montrervariante() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.ButtonWrapper _b1 = null;
_b1 = new anywheresoftware.b4a.objects.ButtonWrapper();
for (_i = 0; _i <= 5; _i++) {
_b1.setObject((android.widget.Button)(mostCurrent._listevariantes.Get(_i)));
if (_i==_lengua) { 
_b1.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(108,163,209));
 }else {
_b1.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(158,158,158));
 };
 }
;
return "";
}
/**
 * Resets the variant to 0, France, and sets up the region codes in variant order.
 */
public static String  _process_globals() throws Exception{
_lengua = 0;
_pays = new String[]{"FR","CA","BE","LU","CH","MC"};
return "";
}
/**
 * IndexOf on the tapped button gives its variant number, because the buttons were added in _noms
 * order. Tapping "Suisse" gives 4. Nothing is written to disk until the save button is pressed.
 */
public static String  _variante_click() throws Exception{
_lengua = mostCurrent._listevariantes.IndexOf(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA));
_montrervariante();
return "";
}
}
