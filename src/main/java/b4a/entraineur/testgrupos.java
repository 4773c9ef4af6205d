/*
 * Runs an Android quiz screen for French verb conjugation. Each question draws a verb from a group
 * file that the group selector enabled, then a tense that the tense selector enabled. It reads the
 * expected form, and any second accepted form, from that tense's asset file, and shows the subject
 * pronoun. The first button's handler checks the typed answer, updates the counters, shows and
 * optionally speaks the correct form, colours the score label and asks the next question. Question
 * state lives in static fields shared by _elegirverbo, _elegirtiempo and _elegirpersona, which
 * call each other in that order and restart from _elegirverbo whenever a form is missing or
 * parsing fails.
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

//Activity module
@SuppressWarnings("deprecation")
public class testgrupos extends Activity implements B4AActivity{
	/**
	 * Instance that is currently in front, set in onCreate and onResume and cleared in onPause;
	 * every static handler below reaches its views and readers through it, so they work only while
	 * it is non-null.
	 */
	public static testgrupos mostCurrent;
	/**
	 * Becomes true once WaitForLayout sees a measured width; onCreate resets it so each new
	 * instance waits for its own first layout before activity_create is raised.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has run, then false; it is passed to
	 * activity_create as its first-time flag and gates the one SHELL event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process by the first onCreate and reused by later instances, unlike
	 * activityBA, which is rebuilt for every instance in afterFirstLayout.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled through addMenuItem and read in onCreateOptionsMenu; it stays null until the first
     * item is added, which makes that method return false.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing; the next onCreate finishes
     * it if it is a different object, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// mostCurrent is set before anything else, so WaitForLayout and afterFirstLayout recognise
		// this instance as the current one.
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in a process builds processBA, loads its subs and sets the
		// device scale; a later creation reuses them and instead finishes a leftover instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.entraineur", "b4a.entraineur.testgrupos");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this test keeps a recreated instance from finishing itself.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (testgrupos).");
				p.finish();
			}
		}
        // The process stays marked as paused until afterFirstLayout has raised activity_create and
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		
        // The shared reference to the activity-level BA stays null from here until
        // afterFirstLayout stores a weak reference to the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the WaitForLayout run below polls again for this instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted with a 5 ms delay only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then fixes the layout params to
	 * the measured size and hands over to afterFirstLayout once, guarded by the static flag.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// An instance paused before its first layout has cleared mostCurrent, so the poll
			// stops without creating anything.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params, so the root size stays
			// at the first measured value.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity-level BA and the activity wrapper, then raises, in order, process
	 * globals, globals, activity_create and activity_resume; the globals must exist before
	 * activity_create reads the view wrappers and fields.
	 */
	private void afterFirstLayout() {
        // A poll that fires after another instance became current does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.entraineur", "b4a.entraineur.testgrupos");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids count again from zero for each new activity wrapper.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode: SHELL is raised on the first creation and CREATE on every creation,
        // and then the wrapper is reinitialised for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.entraineur.testgrupos", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (testgrupos) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may leave a different instance current, for example after it starts
		// another screen; in that case resume is not raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (testgrupos) Resume **");
        processBA.raiseEvent(null, "activity_resume", (Object[])null);
        // On Honeycomb and later the options menu is rebuilt through reflection, so items added
        // during activity_create reach onCreateOptionsMenu.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
             try {
                 android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
             } catch (Exception e) {
                 e.printStackTrace();
          } 
       }
	}
    @Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created lazily, so a screen that never adds items keeps menuItems null.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled through reflection only when an
            // activity_actionbarhomeclick handler exists; reflection failures are printed and
            // ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the whole menu, so no items are added here.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		
        // Returning false tells Android to show no options menu.
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // Items flagged addToBar ask to be shown in the action bar when there is room;
                    // the call goes through reflection and needs Honeycomb or later.
                    if (bmi.addToBar) {
			            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with the B4A culture, so a click raises "<name>_click"
			// in lowercase, with the item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home item is the only one handled here; every other id goes to the default
    // handling.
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
    // The hook's result is ignored, and the method always returns true so the menu stays visible.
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
       // The focus event is raised only when a handler sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds the event name of one menu item and raises "<name>_click" from the UI thread when that
	 * item is tapped, always consuming the click.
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
		return testgrupos.class;
	}

/**
 * Caches whether the key handler subs exist; null means not checked yet, and the first key event
 * does the lookup once.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
@Override
public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
	if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
		return true;
	if (onKeySubExist == null)
		onKeySubExist = processBA.subExists("activity_keypress");
	if (onKeySubExist) {
		// On API 18 and later the back key is handled in a posted runnable, and true is returned
		// at once so the system does not close the screen before the handler has decided.
		if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
				android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
			HandleKeyDelayed hkd = new HandleKeyDelayed();
			hkd.kc = keyCode;
			BA.handler.post(hkd);
			return true;
		}
		else {
			// Other keys, and back on older systems, are handled synchronously; only a true result
			// consumes the key.
			boolean res = new HandleKeyDelayed().runDirectly(keyCode);
			if (res)
				return true;
		}
	}
	return super.onKeyDown(keyCode, event);
}
/**
 * Raises activity_keypress for one key code, either directly or later through run(), which uses
 * the key code stored in kc.
 */
private class HandleKeyDelayed implements Runnable {
	int kc;
	public void run() {
		runDirectly(kc);
	}
	public boolean runDirectly(int keyCode) {
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		// A null or true result consumes the key. A false result for the back key finishes the
		// screen here, so a posted back press still closes it; any other key falls through.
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
@Override
public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
	if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
		return true;
	if (onKeyUpSubExist == null)
		onKeyUpSubExist = processBA.subExists("activity_keyup");
	if (onKeyUpSubExist) {
		// activity_keyup follows the same rule: a null or true result consumes the key, and false
		// passes it to the default handling.
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
		if (res == null || res == true)
			return true;
	}
		return super.onKeyUp(keyCode, event);
}
@Override
public void onNewIntent(android.content.Intent intent) {
    super.onNewIntent(intent);
	// Stores the new intent so later getIntent calls return it rather than the one that started
	// the screen.
	this.setIntent(intent);
    processBA.runHook("onnewintent", this, new Object[] {intent});
}
    @Override 
	public void onPause() {
		super.onPause();
        // Before the first layout no wrapper exists and nothing was created, so there is nothing
        // to pause.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // UserClosed is the finishing state of the activity: true when the screen is being closed,
        // false when it is only backgrounded.
        BA.LogInfo("** Activity (testgrupos) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent stops pending ResumeMessage and WaitForLayout runs of this instance
        // from touching it.
        mostCurrent = null;

        // An instance that pauses without finishing is remembered so that a later onCreate can
        // finish it.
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

    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised here, so it runs after the lifecycle
        	// call returns and only if this instance is still current.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
            
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted by onResume; holds the instance weakly and raises activity_resume only when that same
     * instance is still mostCurrent when the message runs.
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
            BA.LogInfo("** Activity (testgrupos) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);	
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
		// The result goes to processBA first; the hook then receives only the request and result
		// codes, without the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals event, which runs _globals below and creates fresh view wrappers and
     * state for this instance.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        // Assumes both arrays have the same length. PERMISSION_GRANTED is reported as true, and
        // any other value as false.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            // One activity_permissionresult event is raised for each entry, in array order, with
            // the permission name and its granted flag as arguments.
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

    /**
     * Calls initializeProcessGlobals of the package's main class by reflection; any failure,
     * including a missing class or method, is rethrown unchecked and stops the activity start.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
/**
 * Labels of the module's own autotextsizelabel type, read and written through _gettext and
 * _settext instead of the standard label wrapper.
 */
public b4a.entraineur.autotextsizelabel _label1 = null;
public b4a.entraineur.autotextsizelabel _label2 = null;
public b4a.entraineur.autotextsizelabel _label3 = null;
public b4a.entraineur.autotextsizelabel _label4 = null;
public b4a.entraineur.autotextsizelabel _label5 = null;
public b4a.entraineur.autotextsizelabel _label6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label9 = null;
/**
 * Number of the drawn verb group as text, from "1" to "15"; _elegirverbo matches it against string
 * cases.
 */
public static String _terminacion = "";
/**
 * Count line of the group file with its wrapping characters removed; _maximo holds the same count
 * as an int.
 */
public static String _cantidad = "";
public static int _maximo = 0;
/**
 * Current verb as read from the group file. The lookahead for second forms appends
 * "_deuxieme-forme" to it, so _verbooriginal keeps the plain copy for display.
 */
public static String _verbo = "";
public static String _nombrearchivo = "";
/**
 * _index reads the chosen group file and _tempsverbal reads the chosen tense file; each is closed
 * on the normal path and again in the catch blocks when it is initialised.
 */
public anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _index = null;
public anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _tempsverbal = null;
/**
 * Tense drawn from 1 to 10. The values 4 and 9 open the two subjunctive files, and that is why
 * they add "Que" to the pronoun; 7 and 8 are the future and the conditional, which hold the extra
 * spellings of ouïr.
 */
public static int _tiempo = 0;
/**
 * Current line of a tense file, laid out as "verb:form;form;...;form." for six persons, with fewer
 * fields for the participle, gerund and imperative files.
 */
public static String _comprobacion = "";
/**
 * Positions of the first to fifth semicolon in _comprobacion; each person's form lies between two
 * of them.
 */
public static int _iniciosegundapersona = 0;
public static int _iniciotercerapersona = 0;
public static int _iniciocuartapersona = 0;
public static int _inicioquintapersona = 0;
public static int _iniciosextapersona = 0;
public static String _primerapersona = "";
public static String _segundapersona = "";
public static String _tercerapersona = "";
public static String _segundapersonaplural = "";
public static String _tercerapersonaplural = "";
public static String _primerapersonaplural = "";
public static String _verbinicio = "";
/**
 * Single form taken from a participle or gerund line before it becomes the answer.
 */
public static String _pp = "";
/**
 * _respuesta is the expected form and _respuesta2 the second accepted form. _respuesta2 equals
 * _respuesta when the verb has no second line, and "-" marks a missing form.
 */
public static String _respuesta = "";
public static String _respuesta2 = "";
/**
 * Correct answers and questions asked since activity_create reset them; both feed the colour
 * thresholds in _button1_click.
 */
public static int _aciertos = 0;
public static int _preguntas = 0;
public b4a.entraineur.autotextsizelabel _label7 = null;
/**
 * Person drawn in _elegirpersona (1 to 6) or in the imperative branch (1 to 3).
 */
public static int _persona = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
/**
 * Position of the chosen verb in the group file, from 1 to _maximo.
 */
public static int _puesto = 0;
/**
 * Chooses among the third-person pronouns: 1 to 3 in the singular, 1 to 2 in the plural.
 */
public static int _sexo = 0;
public b4a.entraineur.autotextsizelabel _label8 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox1 = null;
public anywheresoftware.b4a.obejcts.TTS _tts1 = null;
public anywheresoftware.b4a.randomaccessfile.RandomAccessFile _idio = null;
/**
 * Index of the speech locale read from langue.txt; 0 to 5 select a French region in
 * _checkbox1_checkedchange.
 */
public static int _lengua = 0;
public anywheresoftware.b4a.randomaccessfile.RandomAccessFile _pit = null;
public anywheresoftware.b4a.randomaccessfile.RandomAccessFile _rate = null;
/**
 * Answers are spoken only while this is true, that is, after the checkbox was checked.
 */
public static boolean _hablar = false;
public static String _verbooriginal = "";
/**
 * Wraps the activity context, which is passed to the banner constructor in _createbanner.
 */
public anywheresoftware.b4j.object.JavaObject _ctxt = null;
public anywheresoftware.b4j.object.JavaObject _appbrainbanner = null;
public b4a.example.dateutils _dateutils = null;
public b4a.entraineur.main _main = null;
public b4a.entraineur.conjugador _conjugador = null;
public b4a.entraineur.mostrar _mostrar = null;
public b4a.entraineur.selector _selector = null;
public b4a.entraineur.test _test = null;
public b4a.entraineur.selectortest _selectortest = null;
public b4a.entraineur.conjugadortest _conjugadortest = null;
public b4a.entraineur.testunverbo _testunverbo = null;
public b4a.entraineur.pronunciarverbo _pronunciarverbo = null;
public b4a.entraineur.selectorpronunciacion _selectorpronunciacion = null;
public b4a.entraineur.conjugadorpronunciacion _conjugadorpronunciacion = null;
public b4a.entraineur.testtextorellenar _testtextorellenar = null;
public b4a.entraineur.opcionespronunciador _opcionespronunciador = null;
/**
 * These module references supply the flag arrays: _selectorgrupos._gruposelegidos for verb groups
 * and _selectortiempostestgrupos._tiemposelegidos for tenses, where 1 means enabled.
 */
public b4a.entraineur.selectorgrupos _selectorgrupos = null;
public b4a.entraineur.selectortiempostestgrupos _selectortiempostestgrupos = null;
public b4a.entraineur.selectorunverbo _selectorunverbo = null;
public b4a.entraineur.testtexto _testtexto = null;
/**
 * The context wrapper is initialised before _createbanner needs it. The speech engine is started
 * here and reports back through _tts1_ready. The layout is then loaded, a 50 dip banner is added
 * across the top, and the counters are reset before the first question is drawn.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._ctxt.InitializeContext(processBA);
mostCurrent._tts1.Initialize(processBA,"TTS1");
mostCurrent._activity.LoadLayout("Test",mostCurrent.activityBA);
mostCurrent._appbrainbanner = _createbanner("LEVEL_START");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._appbrainbanner.getObject()),0,0,mostCurrent._activity.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
_aciertos = 0;
_preguntas = 0;
// Speech starts off, and the checkbox that turns it on stays hidden until the engine is ready.
_hablar = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Appuyez sur 'Envoyer' quand vous aurez écrit la réponse pour faire le test plus dynamique"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext1.RequestFocus();
mostCurrent._checkbox1.setVisible(anywheresoftware.b4a.keywords.Common.False);
_elegirverbo();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The engine is let go when the user leaves the screen; a screen that only pauses keeps it and
// its settings.
if (_userclosed) { 
mostCurrent._tts1.Release();
 };
return "";
}
public static String  _activity_resume() throws Exception{
// After _activity_pause released the engine, a resume starts it again and hides the checkbox until
// _tts1_ready shows it.
if (mostCurrent._tts1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._tts1.Initialize(processBA,"TTS1");
mostCurrent._checkbox1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _ad_adscreendismissed() throws Exception{
// The three ad callbacks only write to the log.
anywheresoftware.b4a.keywords.Common.Log("screen dismissed");
return "";
}
public static String  _ad_failedtoreceivead(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("failed: "+_error);
return "";
}
public static String  _ad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("received");
return "";
}
public static String  _button1_click() throws Exception{
// The question counter goes up before checking, so _preguntas is at least 1 when the colour ratios
// below are computed.
_preguntas = _preguntas+1;
mostCurrent._label6._settext(BA.NumberToString(_preguntas));
// "ouïr" has alternative future and conditional forms (orr-/oir-) that are also accepted
if (_verbo.startsWith("ouïr") && (_tiempo==7 || _tiempo==8)) { 
// For ouïr in the future or conditional only, the text must equal _respuesta exactly, or
// _respuesta must be a listed ouï- form typed with the matching orr- or oir- spelling; _respuesta2
// is not compared here. Example: _respuesta "ouïrons" accepts "ouïrons", "orrons" and "oirons".
if ((mostCurrent._edittext1.getText()).equals(_respuesta) || ((_respuesta).equals("ouïrai") && ((mostCurrent._edittext1.getText()).equals("orrai") || (mostCurrent._edittext1.getText()).equals("oirai"))) || ((_respuesta).equals("ouïras") && ((mostCurrent._edittext1.getText()).equals("orras") || (mostCurrent._edittext1.getText()).equals("oiras"))) || ((_respuesta).equals("ouïra") && ((mostCurrent._edittext1.getText()).equals("orra") || (mostCurrent._edittext1.getText()).equals("oira"))) || ((_respuesta).equals("ouïrons") && ((mostCurrent._edittext1.getText()).equals("orrons") || (mostCurrent._edittext1.getText()).equals("oirons"))) || ((_respuesta).equals("ouïrez") && ((mostCurrent._edittext1.getText()).equals("orrez") || (mostCurrent._edittext1.getText()).equals("oirez"))) || ((_respuesta).equals("ouïront") && ((mostCurrent._edittext1.getText()).equals("orront") || (mostCurrent._edittext1.getText()).equals("oiront"))) || ((_respuesta).equals("ouïrais") && ((mostCurrent._edittext1.getText()).equals("orrais") || (mostCurrent._edittext1.getText()).equals("oirais"))) || ((_respuesta).equals("ouïrait") && ((mostCurrent._edittext1.getText()).equals("orrait") || (mostCurrent._edittext1.getText()).equals("oirait"))) || ((_respuesta).equals("ouïrions") && ((mostCurrent._edittext1.getText()).equals("orrions") || (mostCurrent._edittext1.getText()).equals("oirions"))) || ((_respuesta).equals("ouïriez") && ((mostCurrent._edittext1.getText()).equals("orriez") || (mostCurrent._edittext1.getText()).equals("oiriez"))) || ((_respuesta).equals("ouïraient") && ((mostCurrent._edittext1.getText()).equals("orraient") || (mostCurrent._edittext1.getText()).equals("oiraient")))) {
_aciertos = _aciertos+1;
mostCurrent._label5._settext(BA.NumberToString(_aciertos));
// With "J'" or "Que j'" the pronoun is joined to the form with no space, giving "J'" plus the
// form; every other pronoun gets a space, giving "Tu " plus the form.
if ((mostCurrent._label8._gettext()).equals("J'") || (mostCurrent._label8._gettext()).equals("Que j'")) {
mostCurrent._label7._settext("Très bien! Verbe "+_verbooriginal+". "+mostCurrent._label2._gettext()+" :"+"\n"+mostCurrent._label8._gettext()+_respuesta+" ou "+mostCurrent._label8._gettext()+_respuesta2+".");
if (_hablar==anywheresoftware.b4a.keywords.Common.True) { 
// A pronoun in parentheses comes from the imperative, so speech says only the forms without it.
if (mostCurrent._label8._gettext().startsWith("(")) { 
mostCurrent._tts1.Speak(_respuesta+" ou "+_respuesta2,anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._tts1.Speak(mostCurrent._label8._gettext()+_respuesta+" ou "+mostCurrent._label8._gettext()+_respuesta2,anywheresoftware.b4a.keywords.Common.True);
 };
 };
}
else {
mostCurrent._label7._settext("Très bien! Verbe "+_verbooriginal+". "+mostCurrent._label2._gettext()+" :"+"\n"+mostCurrent._label8._gettext()+" "+_respuesta+" ou "+mostCurrent._label8._gettext()+" "+_respuesta2+".");
if (_hablar==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._label8._gettext().startsWith("(")) { 
mostCurrent._tts1.Speak(_respuesta+" ou "+_respuesta2,anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._tts1.Speak(mostCurrent._label8._gettext()+" "+_respuesta+" ou "+mostCurrent._label8._gettext()+" "+_respuesta2,anywheresoftware.b4a.keywords.Common.True);
 };
 };
 };
 }else {
// Wrong ouïr answer: the same text without "Très bien!", and the hit counter is unchanged.
if ((mostCurrent._label8._gettext()).equals("J'") || (mostCurrent._label8._gettext()).equals("Que j'")) {
mostCurrent._label7._settext("Verbe "+_verbooriginal+". "+mostCurrent._label2._gettext()+" :"+"\n"+mostCurrent._label8._gettext()+_respuesta+" ou "+mostCurrent._label8._gettext()+_respuesta2+".");
if (_hablar==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._label8._gettext().startsWith("(")) { 
mostCurrent._tts1.Speak(_respuesta+" ou "+_respuesta2,anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._tts1.Speak(mostCurrent._label8._gettext()+_respuesta+" ou "+mostCurrent._label8._gettext()+_respuesta2,anywheresoftware.b4a.keywords.Common.True);
 };
 };
}
else {
mostCurrent._label7._settext("Verbe "+_verbooriginal+". "+mostCurrent._label2._gettext()+" :"+"\n"+mostCurrent._label8._gettext()+" "+_respuesta+" ou "+mostCurrent._label8._gettext()+" "+_respuesta2+".");
if (_hablar==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._label8._gettext().startsWith("(")) { 
mostCurrent._tts1.Speak(_respuesta+" ou "+_respuesta2,anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._tts1.Speak(mostCurrent._label8._gettext()+" "+_respuesta+" ou "+mostCurrent._label8._gettext()+" "+_respuesta2,anywheresoftware.b4a.keywords.Common.True);
 };
 };
 };
 };
 }else {
// Outside the ouïr case the typed text is accepted when it equals either form exactly; the
// comparison is case- and space-sensitive.
if ((mostCurrent._edittext1.getText()).equals(_respuesta) || (mostCurrent._edittext1.getText()).equals(_respuesta2)) {
_aciertos = _aciertos+1;
mostCurrent._label5._settext(BA.NumberToString(_aciertos));
// Both forms are shown and spoken only when the second differs from the first and is not "-";
// otherwise only _respuesta is given.
if ((_respuesta2).equals(_respuesta) == false && (_respuesta2).equals("-") == false) { 
if ((mostCurrent._label8._gettext()).equals("J'") || (mostCurrent._label8._gettext()).equals("Que j'")) {
mostCurrent._label7._settext("Très bien! Verbe "+_verbooriginal+". "+mostCurrent._label2._gettext()+" :"+"\n"+mostCurrent._label8._gettext()+_respuesta+" ou "+mostCurrent._label8._gettext()+_respuesta2+".");
if (_hablar==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._label8._gettext().startsWith("(")) { 
mostCurrent._tts1.Speak(_respuesta+" ou "+_respuesta2,anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._tts1.Speak(mostCurrent._label8._gettext()+_respuesta+" ou "+mostCurrent._label8._gettext()+_respuesta2,anywheresoftware.b4a.keywords.Common.True);
 };
 };
}
else {
mostCurrent._label7._settext("Très bien! Verbe "+_verbooriginal+". "+mostCurrent._label2._gettext()+" :"+"\n"+mostCurrent._label8._gettext()+" "+_respuesta+" ou "+mostCurrent._label8._gettext()+" "+_respuesta2+".");
if (_hablar==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._label8._gettext().startsWith("(")) { 
mostCurrent._tts1.Speak(_respuesta+" ou "+_respuesta2,anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._tts1.Speak(mostCurrent._label8._gettext()+" "+_respuesta+" ou "+mostCurrent._label8._gettext()+" "+_respuesta2,anywheresoftware.b4a.keywords.Common.True);
 };
 };
 };
 }else {
if ((mostCurrent._label8._gettext()).equals("J'") || (mostCurrent._label8._gettext()).equals("Que j'")) {
mostCurrent._label7._settext("Très bien! Verbe "+_verbooriginal+". "+mostCurrent._label2._gettext()+" :"+"\n"+mostCurrent._label8._gettext()+_respuesta+".");
if (_hablar==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._label8._gettext().startsWith("(")) { 
mostCurrent._tts1.Speak(_respuesta,anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._tts1.Speak(mostCurrent._label8._gettext()+_respuesta,anywheresoftware.b4a.keywords.Common.True);
 };
 };
}
else {
mostCurrent._label7._settext("Très bien! Verbe "+_verbooriginal+". "+mostCurrent._label2._gettext()+" :"+"\n"+mostCurrent._label8._gettext()+" "+_respuesta+".");
if (_hablar==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._label8._gettext().startsWith("(")) { 
mostCurrent._tts1.Speak(_respuesta,anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._tts1.Speak(mostCurrent._label8._gettext()+" "+_respuesta,anywheresoftware.b4a.keywords.Common.True);
 };
 };
 };
 };
 }else {
// Wrong answer: the correct forms are shown and spoken the same way, without "Très bien!" and
// without counting a hit.
if ((_respuesta2).equals(_respuesta) == false && (_respuesta2).equals("-") == false) { 
if ((mostCurrent._label8._gettext()).equals("J'") || (mostCurrent._label8._gettext()).equals("Que j'")) {
mostCurrent._label7._settext("Verbe "+_verbooriginal+". "+mostCurrent._label2._gettext()+" :"+"\n"+mostCurrent._label8._gettext()+_respuesta+" ou "+mostCurrent._label8._gettext()+_respuesta2+".");
if (_hablar==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._label8._gettext().startsWith("(")) { 
mostCurrent._tts1.Speak(_respuesta+" ou "+_respuesta2,anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._tts1.Speak(mostCurrent._label8._gettext()+_respuesta+" ou "+mostCurrent._label8._gettext()+_respuesta2,anywheresoftware.b4a.keywords.Common.True);
 };
 };
}
else {
mostCurrent._label7._settext("Verbe "+_verbooriginal+". "+mostCurrent._label2._gettext()+" :"+"\n"+mostCurrent._label8._gettext()+" "+_respuesta+" ou "+mostCurrent._label8._gettext()+" "+_respuesta2+".");
if (_hablar==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._label8._gettext().startsWith("(")) { 
mostCurrent._tts1.Speak(_respuesta+" ou "+_respuesta2,anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._tts1.Speak(mostCurrent._label8._gettext()+" "+_respuesta+" ou "+mostCurrent._label8._gettext()+" "+_respuesta2,anywheresoftware.b4a.keywords.Common.True);
 };
 };
 };
 }else {
if ((mostCurrent._label8._gettext()).equals("J'") || (mostCurrent._label8._gettext()).equals("Que j'")) {
mostCurrent._label7._settext("Verbe "+_verbooriginal+". "+mostCurrent._label2._gettext()+" :"+"\n"+mostCurrent._label8._gettext()+_respuesta+".");
if (_hablar==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._label8._gettext().startsWith("(")) { 
mostCurrent._tts1.Speak(_respuesta,anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._tts1.Speak(mostCurrent._label8._gettext()+_respuesta,anywheresoftware.b4a.keywords.Common.True);
 };
 };
}
else {
mostCurrent._label7._settext("Verbe "+_verbooriginal+". "+mostCurrent._label2._gettext()+" :"+"\n"+mostCurrent._label8._gettext()+" "+_respuesta+".");
if (_hablar==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._label8._gettext().startsWith("(")) { 
mostCurrent._tts1.Speak(_respuesta,anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._tts1.Speak(mostCurrent._label8._gettext()+" "+_respuesta,anywheresoftware.b4a.keywords.Common.True);
 };
 };
 };
 };
 };
 };
mostCurrent._edittext1.setText(BA.ObjectToCharSequence(""));
// The label turns one colour above 70 percent hits, another above 40 percent, and a third
// otherwise. Example: 7 of 10 gives 7 > 7.0 false and 7 > 4.0 true, so the middle colour; 8 of 10
// gives the first.
if (_aciertos>(_preguntas*0.7)) { 
mostCurrent._label9.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(126,203,34));
 }else if(_aciertos>(_preguntas*0.4)) { 
mostCurrent._label9.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(202,215,87));
 }else {
mostCurrent._label9.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(215,87,101));
 };
// The next question is drawn at once, whether the answer was right or wrong.
_elegirverbo();
return "";
}
public static String  _button2_click() throws Exception{
// Opens the main screen and finishes this one, so back does not return to the quiz.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,b4a.entraineur.main.getObject());
mostCurrent._activity.Finish();
return "";
}
public static String  _checkbox1_checkedchange(boolean _checked) throws Exception{
// Checking loads the locale index, pitch and rate from files in the default external folder, sets
// the language and enables speech. Unchecking only disables speech.
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
// langue.txt holds the locale index as an int at offset 0.
try { mostCurrent._idio.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"langue.txt",anywheresoftware.b4a.keywords.Common.True);
_lengua = mostCurrent._idio.ReadInt(0);
mostCurrent._idio.Close();
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
// If the file is missing or unreadable, index 0 is used and written back to a newly created file,
// so later reads find it.
_lengua = 0;
anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"langue.txt",anywheresoftware.b4a.keywords.Common.False).Close();
mostCurrent._idio.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"langue.txt",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._idio.WriteInt(_lengua,0);
mostCurrent._idio.Close();
 };
// Pitch and rate are floats at offset 0 of their files; if reading fails the engine keeps its
// current values and only a log line is written.
try { mostCurrent._pit.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"ton.txt",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._tts1.setPitch(mostCurrent._pit.ReadFloat(0));
mostCurrent._pit.Close();
 } 
       catch (Exception e16) {
			processBA.setLastException(e16);
anywheresoftware.b4a.keywords.Common.Log("no pit");
 };
try { mostCurrent._rate.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"vitesse.txt",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._tts1.setSpeechRate(mostCurrent._rate.ReadFloat(0));
mostCurrent._rate.Close();
 } 
       catch (Exception e22) {
			processBA.setLastException(e22);
anywheresoftware.b4a.keywords.Common.Log("no rate");
 };
// Indexes 0 to 5 select France, Canada, Belgium, Luxembourg, Switzerland and Monaco; any other
// value matches no case and leaves the language unchanged.
switch (BA.switchObjectToInt(_lengua,0,1,2,3,4,5)) {
case 0: {
// A language the engine rejects only shows a toast.
if (mostCurrent._tts1.SetLanguage("fr","FR")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("On n'a pas pu initialiser la synthèse vocale sur ce portable"),anywheresoftware.b4a.keywords.Common.False);};
 break; }
case 1: {
if (mostCurrent._tts1.SetLanguage("fr","CA")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("On n'a pas pu initialiser la synthèse vocale sur ce portable"),anywheresoftware.b4a.keywords.Common.False);};
 break; }
case 2: {
if (mostCurrent._tts1.SetLanguage("fr","BE")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("On n'a pas pu initialiser la synthèse vocale sur ce portable"),anywheresoftware.b4a.keywords.Common.False);};
 break; }
case 3: {
if (mostCurrent._tts1.SetLanguage("fr","LU")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("On n'a pas pu initialiser la synthèse vocale sur ce portable"),anywheresoftware.b4a.keywords.Common.False);};
 break; }
case 4: {
if (mostCurrent._tts1.SetLanguage("fr","CH")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("On n'a pas pu initialiser la synthèse vocale sur ce portable"),anywheresoftware.b4a.keywords.Common.False);};
 break; }
case 5: {
if (mostCurrent._tts1.SetLanguage("fr","MC")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("On n'a pas pu initialiser la synthèse vocale sur ce portable"),anywheresoftware.b4a.keywords.Common.False);};
 break; }
}
;
// Speech is enabled even when setting the language failed.
_hablar = anywheresoftware.b4a.keywords.Common.True;
 }else {
_hablar = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Builds the banner view through JavaObject reflection: the ad id is read as the static field
 * named by _adtype, and the banner is constructed with the context from _ctxt, which must already
 * be initialised.
 */
public static anywheresoftware.b4j.object.JavaObject  _createbanner(String _adtype) throws Exception{
anywheresoftware.b4j.object.JavaObject _adid = null;
anywheresoftware.b4j.object.JavaObject _banner = null;
_adid = new anywheresoftware.b4j.object.JavaObject();
_banner = new anywheresoftware.b4j.object.JavaObject();
_adid.InitializeStatic("com.appbrain.AdId");
_banner.InitializeNewInstance("com.appbrain.AppBrainBanner",new Object[]{mostCurrent._ctxt.getObject()});
_banner.RunMethod("setAdId",new Object[]{_adid.GetField(_adtype)});
return _banner;
}
/**
 * Needs _comprobacion to hold the verb's six-form line and _tempsverbal to be positioned just
 * after it. It splits the line, draws a person, looks ahead for a second form and sets the
 * pronoun. Example: "v:a;b;c;d;e;f." yields a to f, with the sixth form read from the fifth
 * semicolon to the period.
 */
public static String  _elegirpersona() throws Exception{
try { _iniciosegundapersona = mostCurrent._comprobacion.indexOf(";");
_iniciotercerapersona = mostCurrent._comprobacion.indexOf(";",_iniciosegundapersona+1);
_iniciocuartapersona = mostCurrent._comprobacion.indexOf(";",_iniciotercerapersona+1);
_inicioquintapersona = mostCurrent._comprobacion.indexOf(";",_iniciocuartapersona+1);
_iniciosextapersona = mostCurrent._comprobacion.indexOf(";",_inicioquintapersona+1);
_primerapersona = mostCurrent._comprobacion.substring(mostCurrent._comprobacion.indexOf(":")+1,mostCurrent._comprobacion.indexOf(";"));
_segundapersona = mostCurrent._comprobacion.substring(_iniciosegundapersona+1,_iniciotercerapersona);
_tercerapersona = mostCurrent._comprobacion.substring(_iniciotercerapersona+1,_iniciocuartapersona);
_primerapersonaplural = mostCurrent._comprobacion.substring(_iniciocuartapersona+1,_inicioquintapersona);
_segundapersonaplural = mostCurrent._comprobacion.substring(_inicioquintapersona+1,_iniciosextapersona);
_tercerapersonaplural = mostCurrent._comprobacion.substring(_iniciosextapersona+1,mostCurrent._comprobacion.indexOf("."));
// Rnd(1,7) gives 1 to 6, and switchObjectToInt turns that into case 0 to 5, one for each person.
_persona = anywheresoftware.b4a.keywords.Common.Rnd(1,7);
switch (BA.switchObjectToInt(_persona,1,2,3,4,5,6)) {
case 0: {
mostCurrent._respuesta = mostCurrent._primerapersona;
// For every verb except voussoyer, the next line is read. If its prefix is the verb plus
// "_deuxieme-forme", the same person's field becomes _respuesta2; otherwise _respuesta2 copies
// _respuesta. _verbo keeps the suffix afterwards.
if ((mostCurrent._verbo).equals("voussoyer") == false) { 
mostCurrent._verbo = mostCurrent._verbo+"_deuxieme-forme";
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = mostCurrent._comprobacion.substring(0,mostCurrent._comprobacion.indexOf(":"));
if ((mostCurrent._verbinicio).equals(mostCurrent._verbo)) { 
mostCurrent._respuesta2 = mostCurrent._comprobacion.substring(mostCurrent._comprobacion.indexOf(":")+1,mostCurrent._comprobacion.indexOf(";"));
 }else {
mostCurrent._respuesta2 = mostCurrent._respuesta;
 };
 };
// elision before a vowel or a mute h
if (mostCurrent._respuesta.startsWith("a") || mostCurrent._respuesta.startsWith("â") || mostCurrent._respuesta.startsWith("ô") || mostCurrent._respuesta.startsWith("e") || mostCurrent._respuesta.startsWith("é") || mostCurrent._respuesta.startsWith("è") || mostCurrent._respuesta.startsWith("i") || mostCurrent._respuesta.startsWith("o") || mostCurrent._respuesta.startsWith("u") || mostCurrent._respuesta.startsWith("habi") || mostCurrent._respuesta.startsWith("hall") || mostCurrent._respuesta.startsWith("héb") || mostCurrent._respuesta.startsWith("henn") || mostCurrent._respuesta.startsWith("harm") || mostCurrent._respuesta.startsWith("harn") || mostCurrent._respuesta.startsWith("hérit") || mostCurrent._respuesta.startsWith("hés") || mostCurrent._respuesta.startsWith("hib") || mostCurrent._respuesta.startsWith("hiv") || mostCurrent._respuesta.startsWith("hom") || mostCurrent._respuesta.startsWith("hono") || mostCurrent._respuesta.startsWith("hor") || mostCurrent._respuesta.startsWith("hos") || mostCurrent._respuesta.startsWith("hui") || mostCurrent._respuesta.startsWith("hul") || mostCurrent._respuesta.startsWith("humi") || mostCurrent._respuesta.startsWith("huma") || mostCurrent._respuesta.startsWith("humec") || mostCurrent._respuesta.startsWith("hyp")) { 
mostCurrent._label8._settext("J'");
// Tenses 4 and 9 are the subjunctive files, so "Que" is put before the pronoun.
if (_tiempo==9 || _tiempo==4) { 
mostCurrent._label8._settext("Que j'");};
 }else {
mostCurrent._label8._settext("Je");
if (_tiempo==9 || _tiempo==4) { 
mostCurrent._label8._settext("Que je");};
 };
 break; }
case 1: {
mostCurrent._respuesta = mostCurrent._segundapersona;
if ((mostCurrent._verbo).equals("voussoyer") == false) { 
mostCurrent._verbo = mostCurrent._verbo+"_deuxieme-forme";
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = mostCurrent._comprobacion.substring(0,mostCurrent._comprobacion.indexOf(":"));
if ((mostCurrent._verbinicio).equals(mostCurrent._verbo)) { 
_iniciosegundapersona = mostCurrent._comprobacion.indexOf(";");
_iniciotercerapersona = mostCurrent._comprobacion.indexOf(";",_iniciosegundapersona+1);
mostCurrent._respuesta2 = mostCurrent._comprobacion.substring(_iniciosegundapersona+1,_iniciotercerapersona);
 }else {
mostCurrent._respuesta2 = mostCurrent._respuesta;
 };
 };
mostCurrent._label8._settext("Tu");
if (_tiempo==9 || _tiempo==4) { 
mostCurrent._label8._settext("Que tu");};
 break; }
case 2: {
mostCurrent._respuesta = mostCurrent._tercerapersona;
if ((mostCurrent._verbo).equals("voussoyer") == false) { 
mostCurrent._verbo = mostCurrent._verbo+"_deuxieme-forme";
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = mostCurrent._comprobacion.substring(0,mostCurrent._comprobacion.indexOf(":"));
if ((mostCurrent._verbinicio).equals(mostCurrent._verbo)) { 
_iniciosegundapersona = mostCurrent._comprobacion.indexOf(";");
_iniciotercerapersona = mostCurrent._comprobacion.indexOf(";",_iniciosegundapersona+1);
_iniciocuartapersona = mostCurrent._comprobacion.indexOf(";",_iniciotercerapersona+1);
mostCurrent._respuesta2 = mostCurrent._comprobacion.substring(_iniciotercerapersona+1,_iniciocuartapersona);
 }else {
mostCurrent._respuesta2 = mostCurrent._respuesta;
 };
 };
// Rnd(1,4) gives 1 to 3, choosing Il, Elle or On, with "Qu'il", "Qu'elle" or "Que l'on" in the
// subjunctive.
_sexo = anywheresoftware.b4a.keywords.Common.Rnd(1,4);
if (_sexo==1) { 
mostCurrent._label8._settext("Il");};
if (_sexo==2) { 
mostCurrent._label8._settext("Elle");};
if (_sexo==3) { 
mostCurrent._label8._settext("On");};
if (_tiempo==9 || _tiempo==4) { 
if (_sexo==1) { 
mostCurrent._label8._settext("Qu'il");};
if (_sexo==2) { 
mostCurrent._label8._settext("Qu'elle");};
if (_sexo==3) { 
mostCurrent._label8._settext("Que l'on");};
 };
 break; }
case 3: {
mostCurrent._respuesta = mostCurrent._primerapersonaplural;
if ((mostCurrent._verbo).equals("voussoyer") == false) { 
mostCurrent._verbo = mostCurrent._verbo+"_deuxieme-forme";
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = mostCurrent._comprobacion.substring(0,mostCurrent._comprobacion.indexOf(":"));
if ((mostCurrent._verbinicio).equals(mostCurrent._verbo)) { 
_iniciosegundapersona = mostCurrent._comprobacion.indexOf(";");
_iniciotercerapersona = mostCurrent._comprobacion.indexOf(";",_iniciosegundapersona+1);
_iniciocuartapersona = mostCurrent._comprobacion.indexOf(";",_iniciotercerapersona+1);
_inicioquintapersona = mostCurrent._comprobacion.indexOf(";",_iniciocuartapersona+1);
mostCurrent._respuesta2 = mostCurrent._comprobacion.substring(_iniciocuartapersona+1,_inicioquintapersona);
 }else {
mostCurrent._respuesta2 = mostCurrent._respuesta;
 };
 };
mostCurrent._label8._settext("Nous");
if (_tiempo==9 || _tiempo==4) { 
mostCurrent._label8._settext("Que nous");};
 break; }
case 4: {
mostCurrent._respuesta = mostCurrent._segundapersonaplural;
if ((mostCurrent._verbo).equals("voussoyer") == false) { 
mostCurrent._verbo = mostCurrent._verbo+"_deuxieme-forme";
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = mostCurrent._comprobacion.substring(0,mostCurrent._comprobacion.indexOf(":"));
if ((mostCurrent._verbinicio).equals(mostCurrent._verbo)) { 
_iniciosegundapersona = mostCurrent._comprobacion.indexOf(";");
_iniciotercerapersona = mostCurrent._comprobacion.indexOf(";",_iniciosegundapersona+1);
_iniciocuartapersona = mostCurrent._comprobacion.indexOf(";",_iniciotercerapersona+1);
_inicioquintapersona = mostCurrent._comprobacion.indexOf(";",_iniciocuartapersona+1);
_iniciosextapersona = mostCurrent._comprobacion.indexOf(";",_inicioquintapersona+1);
mostCurrent._respuesta2 = mostCurrent._comprobacion.substring(_inicioquintapersona+1,_iniciosextapersona);
 }else {
mostCurrent._respuesta2 = mostCurrent._respuesta;
 };
 };
mostCurrent._label8._settext("Vous");
if (_tiempo==9 || _tiempo==4) { 
mostCurrent._label8._settext("Que vous");};
 break; }
case 5: {
mostCurrent._respuesta = mostCurrent._tercerapersonaplural;
if ((mostCurrent._verbo).equals("voussoyer") == false) { 
mostCurrent._verbo = mostCurrent._verbo+"_deuxieme-forme";
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = mostCurrent._comprobacion.substring(0,mostCurrent._comprobacion.indexOf(":"));
if ((mostCurrent._verbinicio).equals(mostCurrent._verbo)) { 
_iniciosegundapersona = mostCurrent._comprobacion.indexOf(";");
_iniciotercerapersona = mostCurrent._comprobacion.indexOf(";",_iniciosegundapersona+1);
_iniciocuartapersona = mostCurrent._comprobacion.indexOf(";",_iniciotercerapersona+1);
_inicioquintapersona = mostCurrent._comprobacion.indexOf(";",_iniciocuartapersona+1);
_iniciosextapersona = mostCurrent._comprobacion.indexOf(";",_inicioquintapersona+1);
mostCurrent._respuesta2 = mostCurrent._comprobacion.substring(_iniciosextapersona+1,mostCurrent._comprobacion.indexOf("."));
 }else {
mostCurrent._respuesta2 = mostCurrent._respuesta;
 };
 };
// Rnd(1,3) gives 1 or 2, choosing Ils or Elles, with the matching "Qu'" forms in the subjunctive.
_sexo = anywheresoftware.b4a.keywords.Common.Rnd(1,3);
if (_sexo==1) { 
mostCurrent._label8._settext("Ils");};
if (_sexo==2) { 
mostCurrent._label8._settext("Elles");};
if (_tiempo==9 || _tiempo==4) { 
if (_sexo==1) { 
mostCurrent._label8._settext("Qu'ils");};
if (_sexo==2) { 
mostCurrent._label8._settext("Qu'elles");};
 };
 break; }
default: {
 break; }
}
;
// A "-" form means the verb lacks that person in this tense, so the question starts over with a
// new verb.
if ((mostCurrent._respuesta).equals("-")) { 
mostCurrent._tempsverbal.Close();
_elegirverbo();
 };
mostCurrent._tempsverbal.Close();
 } 
       catch (Exception e551) {
			// Any parsing failure, such as a missing separator, is recorded and answered by
			// drawing a new verb.
			processBA.setLastException(e551);
_elegirverbo();
 };
return "";
}
public static String  _elegirtiempo() throws Exception{
// Cleared first, so the last question's second form cannot carry over.
try { mostCurrent._respuesta2 = "";
_tiempo = anywheresoftware.b4a.keywords.Common.Rnd(1,11);
// Redraws 1 to 10 until the tense flag at index _tiempo-1 is 1; at least one tense must be enabled
// for the loop to finish.
while (mostCurrent._selectortiempostestgrupos._tiemposelegidos[_tiempo-1]!=1) {
_tiempo = anywheresoftware.b4a.keywords.Common.Rnd(1,11);
 }
;
// Tense 1 opens participio.txt, 2 gerundio.txt, 3 presenteind.txt, 4 presentesub.txt, 5
// pretimp.txt, 6 passimple.txt, 7 futuro.txt, 8 condicional.txt, 9 pretimpsub.txt and 10
// imperativo.txt.
switch (BA.switchObjectToInt(_tiempo,1,2,3,4,5,6,7,8,9,10)) {
case 0: {
mostCurrent._tempsverbal.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"participio.txt").getObject());
// This first line is overwritten before it is compared, so the search below starts from the second
// line and never matches the first one.
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = "";
// Reads line by line until the text before ':' equals the verb; the reader then sits just after
// the verb's line, ready for the second-form lookahead.
while ((mostCurrent._verbinicio).equals(mostCurrent._verbo) == false) {
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = mostCurrent._comprobacion.substring(0,mostCurrent._comprobacion.indexOf(":"));
 }
;
// A participle line holds one form between ':' and '.'.
mostCurrent._pp = mostCurrent._comprobacion.substring(mostCurrent._comprobacion.indexOf(":")+1,mostCurrent._comprobacion.indexOf("."));
// A "-" entry marks a form that does not exist for this verb, so a new verb is drawn instead,
// and that call asks the whole new question.
if ((mostCurrent._pp).equals("-")) { 
mostCurrent._tempsverbal.Close();
_elegirverbo();
return "";
 }else {
mostCurrent._respuesta = mostCurrent._pp;
 };
// The single-form tenses use the same second-form lookahead as the personal tenses, taking the
// whole field up to '.'.
if ((mostCurrent._verbo).equals("voussoyer") == false) { 
mostCurrent._verbo = mostCurrent._verbo+"_deuxieme-forme";
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = mostCurrent._comprobacion.substring(0,mostCurrent._comprobacion.indexOf(":"));
if ((mostCurrent._verbinicio).equals(mostCurrent._verbo)) { 
mostCurrent._respuesta2 = mostCurrent._comprobacion.substring(mostCurrent._comprobacion.indexOf(":")+1,mostCurrent._comprobacion.indexOf("."));
 }else {
mostCurrent._respuesta2 = mostCurrent._respuesta;
 };
 };
mostCurrent._label2._settext("Participe Passé");
// A blank pronoun label makes _button1_click print a space before the form.
mostCurrent._label8._settext(" ");
mostCurrent._tempsverbal.Close();
 break; }
case 1: {
mostCurrent._tempsverbal.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gerundio.txt").getObject());
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = "";
while ((mostCurrent._verbinicio).equals(mostCurrent._verbo) == false) {
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = mostCurrent._comprobacion.substring(0,mostCurrent._comprobacion.indexOf(":"));
 }
;
mostCurrent._pp = mostCurrent._comprobacion.substring(mostCurrent._comprobacion.indexOf(":")+1,mostCurrent._comprobacion.indexOf("."));
if ((mostCurrent._pp).equals("-")) { 
mostCurrent._tempsverbal.Close();
_elegirverbo();
return "";
 }else {
mostCurrent._respuesta = mostCurrent._pp;
 };
if ((mostCurrent._verbo).equals("voussoyer") == false) { 
mostCurrent._verbo = mostCurrent._verbo+"_deuxieme-forme";
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = mostCurrent._comprobacion.substring(0,mostCurrent._comprobacion.indexOf(":"));
if ((mostCurrent._verbinicio).equals(mostCurrent._verbo)) { 
mostCurrent._respuesta2 = mostCurrent._comprobacion.substring(mostCurrent._comprobacion.indexOf(":")+1,mostCurrent._comprobacion.indexOf("."));
 }else {
mostCurrent._respuesta2 = mostCurrent._respuesta;
 };
 };
mostCurrent._label8._settext(" ");
mostCurrent._label2._settext("Participe Présent");
mostCurrent._tempsverbal.Close();
 break; }
case 2: {
mostCurrent._tempsverbal.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"presenteind.txt").getObject());
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = "";
while ((mostCurrent._verbinicio).equals(mostCurrent._verbo) == false) {
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = mostCurrent._comprobacion.substring(0,mostCurrent._comprobacion.indexOf(":"));
 }
;
mostCurrent._label2._settext("Présent Indicatif");
// _elegirpersona goes on reading from this open reader and closes it itself.
_elegirpersona();
 break; }
case 3: {
mostCurrent._tempsverbal.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"presentesub.txt").getObject());
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = "";
while ((mostCurrent._verbinicio).equals(mostCurrent._verbo) == false) {
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = mostCurrent._comprobacion.substring(0,mostCurrent._comprobacion.indexOf(":"));
 }
;
mostCurrent._label2._settext("Présent Subj.");
_elegirpersona();
 break; }
case 4: {
mostCurrent._tempsverbal.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pretimp.txt").getObject());
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = "";
while ((mostCurrent._verbinicio).equals(mostCurrent._verbo) == false) {
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = mostCurrent._comprobacion.substring(0,mostCurrent._comprobacion.indexOf(":"));
 }
;
mostCurrent._label2._settext("Imparfait Indicatif");
_elegirpersona();
 break; }
case 5: {
mostCurrent._tempsverbal.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"passimple.txt").getObject());
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = "";
while ((mostCurrent._verbinicio).equals(mostCurrent._verbo) == false) {
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = mostCurrent._comprobacion.substring(0,mostCurrent._comprobacion.indexOf(":"));
 }
;
mostCurrent._label2._settext("Passé Simple");
_elegirpersona();
 break; }
case 6: {
mostCurrent._tempsverbal.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"futuro.txt").getObject());
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = "";
while ((mostCurrent._verbinicio).equals(mostCurrent._verbo) == false) {
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = mostCurrent._comprobacion.substring(0,mostCurrent._comprobacion.indexOf(":"));
 }
;
mostCurrent._label2._settext("Futur");
_elegirpersona();
 break; }
case 7: {
mostCurrent._tempsverbal.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"condicional.txt").getObject());
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = "";
while ((mostCurrent._verbinicio).equals(mostCurrent._verbo) == false) {
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = mostCurrent._comprobacion.substring(0,mostCurrent._comprobacion.indexOf(":"));
 }
;
mostCurrent._label2._settext("Conditionnel");
_elegirpersona();
 break; }
case 8: {
mostCurrent._tempsverbal.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pretimpsub.txt").getObject());
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = "";
while ((mostCurrent._verbinicio).equals(mostCurrent._verbo) == false) {
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = mostCurrent._comprobacion.substring(0,mostCurrent._comprobacion.indexOf(":"));
 }
;
mostCurrent._label2._settext("Imparfait Subjonctif.");
_elegirpersona();
 break; }
case 9: {
mostCurrent._tempsverbal.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"imperativo.txt").getObject());
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = "";
while ((mostCurrent._verbinicio).equals(mostCurrent._verbo) == false) {
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = mostCurrent._comprobacion.substring(0,mostCurrent._comprobacion.indexOf(":"));
 }
;
// An imperative line holds three forms, "v:a;b;c.", split at its two semicolons.
_iniciosegundapersona = mostCurrent._comprobacion.indexOf(";");
_iniciotercerapersona = mostCurrent._comprobacion.indexOf(";",_iniciosegundapersona+1);
mostCurrent._primerapersona = mostCurrent._comprobacion.substring(mostCurrent._comprobacion.indexOf(":")+1,mostCurrent._comprobacion.indexOf(";"));
mostCurrent._segundapersona = mostCurrent._comprobacion.substring(_iniciosegundapersona+1,_iniciotercerapersona);
mostCurrent._tercerapersona = mostCurrent._comprobacion.substring(_iniciotercerapersona+1,mostCurrent._comprobacion.indexOf("."));
mostCurrent._label2._settext("Impératif");
// Rnd(1,4) gives 1 to 3, shown as (Tu), (Nous) or (Vous); the parentheses tell _button1_click to
// speak the form without the pronoun.
_persona = anywheresoftware.b4a.keywords.Common.Rnd(1,4);
switch (BA.switchObjectToInt(_persona,1,2,3)) {
case 0: {
mostCurrent._respuesta = mostCurrent._primerapersona;
if ((mostCurrent._verbo).equals("voussoyer") == false) { 
mostCurrent._verbo = mostCurrent._verbo+"_deuxieme-forme";
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = mostCurrent._comprobacion.substring(0,mostCurrent._comprobacion.indexOf(":"));
if ((mostCurrent._verbinicio).equals(mostCurrent._verbo)) { 
mostCurrent._respuesta2 = mostCurrent._comprobacion.substring(mostCurrent._comprobacion.indexOf(":")+1,mostCurrent._comprobacion.indexOf(";"));
 }else {
mostCurrent._respuesta2 = mostCurrent._respuesta;
 };
 };
mostCurrent._label8._settext("(Tu)");
 break; }
case 1: {
mostCurrent._respuesta = mostCurrent._segundapersona;
if ((mostCurrent._verbo).equals("voussoyer") == false) { 
mostCurrent._verbo = mostCurrent._verbo+"_deuxieme-forme";
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = mostCurrent._comprobacion.substring(0,mostCurrent._comprobacion.indexOf(":"));
if ((mostCurrent._verbinicio).equals(mostCurrent._verbo)) { 
_iniciosegundapersona = mostCurrent._comprobacion.indexOf(";");
_iniciotercerapersona = mostCurrent._comprobacion.indexOf(";",_iniciosegundapersona+1);
mostCurrent._respuesta2 = mostCurrent._comprobacion.substring(_iniciosegundapersona+1,_iniciotercerapersona);
 }else {
mostCurrent._respuesta2 = mostCurrent._respuesta;
 };
 };
mostCurrent._label8._settext("(Nous)");
 break; }
case 2: {
mostCurrent._respuesta = mostCurrent._tercerapersona;
if ((mostCurrent._verbo).equals("voussoyer") == false) { 
mostCurrent._verbo = mostCurrent._verbo+"_deuxieme-forme";
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = mostCurrent._comprobacion.substring(0,mostCurrent._comprobacion.indexOf(":"));
if ((mostCurrent._verbinicio).equals(mostCurrent._verbo)) { 
_iniciosegundapersona = mostCurrent._comprobacion.indexOf(";");
_iniciotercerapersona = mostCurrent._comprobacion.indexOf(";",_iniciosegundapersona+1);
mostCurrent._respuesta2 = mostCurrent._comprobacion.substring(_iniciotercerapersona+1,mostCurrent._comprobacion.indexOf("."));
 }else {
mostCurrent._respuesta2 = mostCurrent._respuesta;
 };
 };
mostCurrent._label8._settext("(Vous)");
 break; }
}
;
if ((mostCurrent._respuesta).equals("-")) { 
mostCurrent._tempsverbal.Close();
_elegirverbo();
 };
mostCurrent._tempsverbal.Close();
 break; }
}
;
// voussoyer skips the second-form lookahead, so its only form is accepted and shown once.
if ((mostCurrent._verbo).equals("voussoyer")) { 
mostCurrent._respuesta2 = mostCurrent._respuesta;
 };
} 
       catch (Exception e814) {
			processBA.setLastException(e814);
// The reader is closed only if it was opened, and then a new verb is drawn, which asks a whole new
// question.
if (mostCurrent._tempsverbal.IsInitialized()) { 
mostCurrent._tempsverbal.Close();
 };
_elegirverbo();
 };
return "";
}
public static String  _elegirverbo() throws Exception{
int _indx = 0;
int _i = 0;
// retries until a verb file was opened and read without error
while (true) {
// Draws a group from 1 to 15 until its flag at index _indx-1 is 1; at least one group must be
// enabled for this loop to finish.
try { while (true) {
// The group is kept as text because the switch below compares it with the strings "1" to "15".
_terminacion = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd(1,15+1));
_indx = (int)(Double.parseDouble(_terminacion));
if (mostCurrent._selectorgrupos._gruposelegidos[_indx-1]==1) { 
break;
 };
 }
;
// Each case position maps to an asset file name. Case 0 is group 1, case 14 is group 15, matching
// the order of the flags in _gruposelegidos.
switch (BA.switchObjectToInt(_terminacion,BA.NumberToString(1),BA.NumberToString(2),BA.NumberToString(3),BA.NumberToString(4),BA.NumberToString(5),BA.NumberToString(6),BA.NumberToString(7),BA.NumberToString(8),BA.NumberToString(9),BA.NumberToString(10),BA.NumberToString(11),BA.NumberToString(12),BA.NumberToString(13),BA.NumberToString(14),BA.NumberToString(15))) {
case 0: {
mostCurrent._nombrearchivo = "verbeser";
 break; }
case 1: {
mostCurrent._nombrearchivo = "verbesyer";
 break; }
case 2: {
mostCurrent._nombrearchivo = "verbesayer";
 break; }
case 3: {
mostCurrent._nombrearchivo = "verbeseacconser";
 break; }
case 4: {
mostCurrent._nombrearchivo = "verbeseconser";
 break; }
case 5: {
mostCurrent._nombrearchivo = "verbeseler";
 break; }
case 6: {
mostCurrent._nombrearchivo = "verbeseter";
 break; }
case 7: {
mostCurrent._nombrearchivo = "verbeseacger";
 break; }
case 8: {
mostCurrent._nombrearchivo = "verbesir";
 break; }
case 9: {
mostCurrent._nombrearchivo = "verbescevoir";
 break; }
case 10: {
mostCurrent._nombrearchivo = "verbesire";
 break; }
case 11: {
mostCurrent._nombrearchivo = "verbesindre";
 break; }
case 12: {
mostCurrent._nombrearchivo = "verbesre";
 break; }
case 13: {
mostCurrent._nombrearchivo = "verbestre";
 break; }
case 14: {
mostCurrent._nombrearchivo = "verbesirregulares";
 break; }
}
;
// Opens the chosen group's word list from the assets as "<name>.txt".
mostCurrent._index.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._nombrearchivo+".txt").getObject());
// first line holds the number of verbs in the file, wrapped in one character on each side
mostCurrent._cantidad = mostCurrent._index.ReadLine();
// A count line of length L keeps characters 1 to L-2; for a four-character line, only the middle
// two remain.
mostCurrent._cantidad = mostCurrent._cantidad.substring(1,mostCurrent._cantidad.length()-1);
// Parsed in base 10; a count that is not a number throws, and the retry loop then draws again.
_maximo = anywheresoftware.b4a.keywords.Common.Bit.ParseInt(_cantidad,10);
// Rnd excludes its upper bound, so _puesto runs from 1 to _maximo.
_puesto = anywheresoftware.b4a.keywords.Common.Rnd(1,_maximo+1);
{
final int step43 = 1;
final int limit43 = _puesto;
_i = 1 ;
// Reads _puesto lines after the count line and drops the last character of each; only the last one
// read is kept. Example: _puesto 3 reads three lines and keeps the third verb.
for (;_i <= limit43 ;_i = _i + step43 ) {
mostCurrent._verbo = mostCurrent._index.ReadLine();
mostCurrent._verbo = mostCurrent._verbo.substring(0,mostCurrent._verbo.length()-1);
 }
};
mostCurrent._label1._settext("Conjuguez le verbe "+mostCurrent._verbo);
// Saved before any lookahead appends "_deuxieme-forme" to _verbo, so answer messages show the
// plain verb.
mostCurrent._verbooriginal = mostCurrent._verbo;
mostCurrent._index.Close();
// _elegirtiempo handles its own failures by calling back here, so one question can nest several
// draws before it settles.
_elegirtiempo();
// Leaves the retry loop after a verb was read and a question asked; a failure before this line
// logs the file name and draws again.
break;
 } 
       catch (Exception e559) {
			processBA.setLastException(e559);
if (mostCurrent._index.IsInitialized()) { 
mostCurrent._index.Close();
 };
anywheresoftware.b4a.keywords.Common.Log("error abriendo archivo "+mostCurrent._nombrearchivo);
 };
 }
;
return "";
}
/**
 * Runs on every creation before activity_create. It gives this instance new wrappers and readers
 * and resets the question state and counters, so nothing is carried over from an earlier
 * instance's views.
 */
public static String  _globals() throws Exception{
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._label1 = new b4a.entraineur.autotextsizelabel();
mostCurrent._label2 = new b4a.entraineur.autotextsizelabel();
mostCurrent._label3 = new b4a.entraineur.autotextsizelabel();
mostCurrent._label4 = new b4a.entraineur.autotextsizelabel();
mostCurrent._label5 = new b4a.entraineur.autotextsizelabel();
mostCurrent._label6 = new b4a.entraineur.autotextsizelabel();
mostCurrent._label9 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._terminacion = "";
mostCurrent._cantidad = "";
_maximo = 0;
mostCurrent._verbo = "";
mostCurrent._nombrearchivo = "";
mostCurrent._index = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
mostCurrent._tempsverbal = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_tiempo = 0;
mostCurrent._comprobacion = "";
_iniciosegundapersona = 0;
_iniciotercerapersona = 0;
_iniciocuartapersona = 0;
_inicioquintapersona = 0;
_iniciosextapersona = 0;
mostCurrent._primerapersona = "";
mostCurrent._segundapersona = "";
mostCurrent._tercerapersona = "";
mostCurrent._segundapersonaplural = "";
mostCurrent._tercerapersonaplural = "";
mostCurrent._primerapersonaplural = "";
mostCurrent._verbinicio = "";
mostCurrent._pp = "";
mostCurrent._respuesta = "";
mostCurrent._respuesta2 = "";
_aciertos = 0;
_preguntas = 0;
mostCurrent._label7 = new b4a.entraineur.autotextsizelabel();
_persona = 0;
_puesto = 0;
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
_sexo = 0;
mostCurrent._label8 = new b4a.entraineur.autotextsizelabel();
mostCurrent._checkbox1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._tts1 = new anywheresoftware.b4a.obejcts.TTS();
mostCurrent._idio = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
_lengua = 0;
mostCurrent._pit = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
mostCurrent._rate = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
_hablar = false;
mostCurrent._verbooriginal = "";
mostCurrent._ctxt = new anywheresoftware.b4j.object.JavaObject();
mostCurrent._appbrainbanner = new anywheresoftware.b4j.object.JavaObject();
return "";
}
/**
 * Logs the event name, with its arguments as a list when any are given, and returns Null to the
 * caller.
 */
public static Object  _listener_event(String _eventname,Object[] _args) throws Exception{
if (_args!= null) { 
anywheresoftware.b4a.keywords.Common.Log(_eventname+": "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.ArrayToList(_args)));
 }else {
anywheresoftware.b4a.keywords.Common.Log(_eventname);
 };
return anywheresoftware.b4a.keywords.Common.Null;
}
public static String  _tts1_ready(boolean _success) throws Exception{
// The speech checkbox is shown only after the engine reports success; after a failure it stays
// hidden and speech cannot be enabled.
if (_success) { 
mostCurrent._checkbox1.setVisible(anywheresoftware.b4a.keywords.Common.True);};
return "";
}
}
