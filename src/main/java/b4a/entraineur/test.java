/*
 * Runs one Android screen of a French conjugation quiz. The lifecycle methods pass Android
 * callbacks to the B4A runtime in processBA as named events and hooks, and the underscore-prefixed
 * static methods are the handlers it raises. After the first layout pass, _globals creates the
 * view and reader wrappers, and _activity_create loads the layout and asks the first question.
 * Each question runs _elegirverbo, then _elegirtiempo and, for personal tenses, _elegirpersona.
 * These read asset text files and leave the expected answers in _respuesta and _respuesta2 and the
 * pronoun in _label8. _button1_click grades the typed text against that shared static state, may
 * speak the correct form, updates the score and draws the next question.
 */
package b4a.entraineur;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The static handlers below reach views and readers only through mostCurrent, so they act on
 * whichever instance is current, not on a particular one.
 */
public class test extends Activity implements B4AActivity{
	/**
	 * Set by onCreate and onResume and cleared by onPause. ResumeMessage, WaitForLayout and
	 * afterFirstLayout compare against it and drop work meant for an instance that is no longer in
	 * front.
	 */
	public static test mostCurrent;
	/**
	 * onCreate resets this to false for every new instance, and WaitForLayout sets it once the
	 * layout has a size, so the layout-completion step runs at most once per created instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised and is passed to
	 * that event as its first-time flag; afterFirstLayout sets it to false right after.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Root view given to setContentView; WaitForLayout polls its width, and the activity runtime
	 * is built on it.
	 */
	BALayout layout;
	/**
	 * Process-wide runtime, created by the first onCreate and kept across later instances; events,
	 * hooks and the paused flag all go through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime bound to the layout. It is null until afterFirstLayout, and onResume
	 * uses that to tell a fresh creation from a return to the screen.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem. When no item was ever added it stays null, and
     * onCreateOptionsMenu then returns false so no menu is shown.
     */
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Both flags are compile-time constants; includeTitle being false makes onCreate remove the
	 * window title.
	 */
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;

/**
 * Hands the runtime this class, for example when another screen starts this one.
 */
public static Class<?> getObject() {
		return test.class;
	}
    /**
     * Cached answers from subExists, looked up on the first key event of each kind; null means not
     * yet looked up.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A hook that returns true consumes the key before any event is raised or the cache is
		// consulted.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the back key is reported as consumed at once and
			// activity_keypress is raised later through the handler, so the return value of
			// onKeyDown no longer depends on what the event returns; the posted run can still
			// finish the screen.
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys, or back on older versions, are decided synchronously from the
				// event's result; a false result lets the default key handling run.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress for one key code, either posted through run() with kc set first, or
	 * called through runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// raiseEvent2 yields a Boolean, or null when nothing is returned.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// null counts as consumed, as does true. A false result for the back key finishes the
			// screen here, and a false result for any other key returns false so onKeyDown falls
			// through to the default handling.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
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
			// Same rule as key-down without the back-key special case: null or true consumes the
			// key, false passes it on to super.onKeyUp.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	 public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this newest intent, not the one that
		// created the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing to report when the pause comes before afterFirstLayout has built the activity
        // wrapper.
        if (_activity == null)
            return;
		// Only the current instance reports activity_pause; an instance already replaced by a
		// newer one returns here.
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // UserClosed is isFinishing(): true when the screen is leaving for good, false for a
        // temporary pause such as switching to another app.
        BA.LogInfo("** Activity (test) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		if (mostCurrent != null)
			processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Marks the runtime paused and clears mostCurrent, so a ResumeMessage or WaitForLayout run
        // still queued returns without doing anything.
        processBA.setActivityPaused(true);
        mostCurrent = null;

        // Only a screen that may come back is remembered, so that a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// The weak reference is dropped so onCreate does not try to finish a destroyed instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // mostCurrent is assigned before the resume message is posted; ResumeMessage checks it
        // again when it actually runs.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the resumed activity weakly and raises activity_resume on the handler only if that
     * activity is still current when the message runs; a pause in between turns the message into a
     * no-op.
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
            BA.LogInfo("** Activity (test) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// The result goes to processBA first; the hook then gets only the request and result
		// codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		// One activity_permissionresult event is raised per permission. PERMISSION_GRANTED becomes
		// true and anything else becomes false.
		for (int i = 0;i < permissions.length;i++) {
			// For example, permissions {A, B} with results {GRANTED, DENIED} raise the event
			// twice, first with A and true, then with B and false; each raise goes through
			// raiseEventFromDifferentThread.
			Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
	}

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // Items are kept in registration order, which is the order onCreateOptionsMenu adds them.
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled by reflection only when an activity_actionbarhomeclick
            // handler exists; any reflective failure is printed and the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
            }catch (Exception e) {
			e.printStackTrace();
			}
            // A hook that returns true takes over the whole menu, so the registered items are not
            // added.
            if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
                return true;		
		// Returning false with no items tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			// Each item gets its title, and an icon only when a drawable was supplied.
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // The reflective call with SHOW_AS_ACTION_IF_ROOM places addToBar items in the action
            // bar where space allows. It is attempted only from API 11.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
					// A reflective failure is printed and skipped for that item alone; the item
					// still gets its click listener.
					try {
                        if (bmi.addToBar) {
				            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                        }
					} catch (Exception e) {
						e.printStackTrace();
					}
            }
			// The event name is lower-cased with the runtime's locale, and a click raises that
			// name followed by _click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // android.R.id.home is the action bar home button.
    if (item.getItemId() == android.R.id.home) {
        // The event is raised with a null sender, and true is returned so the default handling
        // does not run.
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook only sees the menu; true is always returned, so the menu is always shown.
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
       // The focus event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item's title is passed as the event sender, so one handler can tell items apart
			// by their text.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}

public void onCreate(android.os.Bundle savedInstanceState) {

		
		super.onCreate(savedInstanceState);
        // mostCurrent is assigned first so that the layout polling started at the end of this
        // method finds this instance.
        mostCurrent = this;
		// Only the first instance of the process builds the runtime, loads the handler table and
		// sets the device scale; a later instance instead finishes a remembered earlier one that
		// is still alive.
		if (processBA == null) {
	        processBA = new BA(this.getApplicationContext(), null, null, "b4a.entraineur", "b4a.entraineur.test");
	        processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
    	else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (test).");
				p.finish();
			}
		}		
        // The runtime stays paused until afterFirstLayout has raised activity_create and then
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// requestFeature must be called before setContentView, which is why the title is
        	// removed before the layout is installed.
        	getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
         
            // The shared pointer to the activity runtime is cleared until afterFirstLayout
            // publishes the new one.
            processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that WaitForLayout does its work for this new instance even if an earlier
		// instance had completed.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper, and the first poll is posted here 5 ms later only
        // when the helper returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
    		BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the content layout has a nonzero width, writes the measured size into
	 * its layout parameters, then runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// An earlier run already completed, so any extra posted copy does nothing.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the first layout pass has not happened yet, so the same runnable
			// is posted again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured height and width are written into the layout parameters before the
			// runtime is built on top of the layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // An instance that was replaced while it waited for its layout does nothing.
        if (this != mostCurrent)
			return;
		// The activity runtime wraps this instance and its layout; the shared copy is a weak
		// reference, so it does not keep the activity alive.
		activityBA = new BA(this, layout, processBA, "b4a.entraineur", "b4a.entraineur.test");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids are counted from zero again before any view of this screen is created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is told about the screen through the SHELL and CREATE events,
        // and the wrapper is set up again for that mode.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.entraineur.test", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals of the main module are initialised before this screen's globals, and
        // both before activity_create, so the handlers see every field already created.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (test) Create, isFirst = " + isFirst + " **");
        // activity_create runs synchronously here, and isFirst turns false right after, so only
        // the first creation in the process sees true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
		// activity_create can finish this screen or start another one; resume is raised only if
		// this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (test) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is invalidated by reflection, so it is rebuilt with
        // any items added during activity_create.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	private static void initializeGlobals() {
		// Raises the globals event with no arguments so that the per-instance fields get their
		// initial objects before activity_create.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	public static void initializeProcessGlobals() {
		try {
			// Looks up the main class of the application package by name and calls its static
			// initializeProcessGlobals; any failure, including a missing class, is rethrown
			// unchecked and stops the creation.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Random number from 1 to 16, kept as text, that _elegirverbo uses to pick the verb-list file.
 */
public static String _terminacion = "";
/**
 * Verb count from the list file's first line, first as text in _cantidad and then as an int in
 * _maximo.
 */
public static String _cantidad = "";
public static int _maximo = 0;
/**
 * Verb being asked. The second-form lookahead appends _deuxieme-forme to it, so after a question
 * it may no longer be the bare verb; _verbooriginal keeps the bare text for display.
 */
public static String _verbo = "";
/**
 * Asset name without the .txt extension, picked from the draw in _terminacion.
 */
public static String _nombrearchivo = "";
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
public b4a.entraineur.autotextsizelabel _label1 = null;
/**
 * Tense index from 1 to 10 picked by _elegirtiempo. Tenses 4 and 9 add Que to the pronoun, 7 and 8
 * enable the extra ouïr forms in grading, 1 and 2 have no pronoun, and 10 has three persons.
 */
public static int _tiempo = 0;
public b4a.entraineur.autotextsizelabel _label2 = null;
/**
 * Current line of the tense file, in the form verb:forms. with the forms separated by ;.
 */
public static String _comprobacion = "";
public b4a.entraineur.autotextsizelabel _label3 = null;
public b4a.entraineur.autotextsizelabel _label4 = null;
/**
 * Reader over the verb-list asset; opened and closed within each _elegirverbo call.
 */
public anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _index = null;
/**
 * Reader over the tense asset. Personal tenses leave it open after the verb's line so that
 * _elegirpersona can read the next line.
 */
public anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _tempsverbal = null;
/**
 * Positions of the ; separators in _comprobacion; the first is where the second form starts, and
 * so on up to the sixth.
 */
public static int _iniciosegundapersona = 0;
public static int _iniciotercerapersona = 0;
public static int _iniciocuartapersona = 0;
public static int _inicioquintapersona = 0;
public static int _iniciosextapersona = 0;
/**
 * The six forms parsed from the tense line; for the imperative the first three hold the tu, nous
 * and vous forms.
 */
public static String _primerapersona = "";
public static String _segundapersona = "";
public static String _tercerapersona = "";
public static String _segundapersonaplural = "";
public static String _tercerapersonaplural = "";
public static String _primerapersonaplural = "";
/**
 * Text before : in the current line, compared with _verbo to find the verb's line.
 */
public static String _verbinicio = "";
/**
 * Single form read from the participle files, or - when it does not exist.
 */
public static String _pp = "";
/**
 * Expected answer and its accepted alternative. When the verb has one form, _respuesta2 repeats
 * _respuesta, or may hold -.
 */
public static String _respuesta = "";
public static String _respuesta2 = "";
/**
 * Score counters: right answers and questions asked. _button1_click compares them to choose the
 * indicator colour.
 */
public static int _aciertos = 0;
public static int _preguntas = 0;
public b4a.entraineur.autotextsizelabel _label6 = null;
public b4a.entraineur.autotextsizelabel _label5 = null;
/**
 * Person drawn for the question: 1 to 6, or 1 to 3 for the imperative.
 */
public static int _persona = 0;
/**
 * Position of the verb in its list, from 1 to _maximo.
 */
public static int _puesto = 0;
public anywheresoftware.b4a.objects.LabelWrapper _label9 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
/**
 * Picks the third-person pronoun: 1 to 3 for singular, 1 or 2 for plural.
 */
public static int _sexo = 0;
public b4a.entraineur.autotextsizelabel _label7 = null;
public b4a.entraineur.autotextsizelabel _label8 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox1 = null;
public anywheresoftware.b4a.obejcts.TTS _tts1 = null;
public anywheresoftware.b4a.randomaccessfile.RandomAccessFile _idio = null;
/**
 * Regional variant index, from 0 to 5, read from langue.txt when speech is switched on.
 */
public static int _lengua = 0;
public anywheresoftware.b4a.randomaccessfile.RandomAccessFile _pit = null;
public anywheresoftware.b4a.randomaccessfile.RandomAccessFile _rate = null;
/**
 * True once the checkbox is ticked; every Speak call in _button1_click depends on it.
 */
public static boolean _hablar = false;
public static String _verbooriginal = "";
/**
 * Context wrapper passed to the banner constructor in _createbanner.
 */
public anywheresoftware.b4j.object.JavaObject _ctxt = null;
public anywheresoftware.b4j.object.JavaObject _appbrainbanner = null;
/**
 * Module references used only to reach static members such as main.getObject and
 * selector._tiemposelegidos; Java resolves those through the field's type, so the fields can stay
 * null.
 */
public b4a.example.dateutils _dateutils = null;
public b4a.entraineur.main _main = null;
public b4a.entraineur.conjugador _conjugador = null;
public b4a.entraineur.mostrar _mostrar = null;
public b4a.entraineur.selector _selector = null;
public b4a.entraineur.selectortest _selectortest = null;
public b4a.entraineur.conjugadortest _conjugadortest = null;
public b4a.entraineur.testunverbo _testunverbo = null;
public b4a.entraineur.pronunciarverbo _pronunciarverbo = null;
public b4a.entraineur.selectorpronunciacion _selectorpronunciacion = null;
public b4a.entraineur.conjugadorpronunciacion _conjugadorpronunciacion = null;
public b4a.entraineur.testtextorellenar _testtextorellenar = null;
public b4a.entraineur.opcionespronunciador _opcionespronunciador = null;
public b4a.entraineur.selectorgrupos _selectorgrupos = null;
public b4a.entraineur.selectortiempostestgrupos _selectortiempostestgrupos = null;
public b4a.entraineur.selectorunverbo _selectorunverbo = null;
public b4a.entraineur.testgrupos _testgrupos = null;
public b4a.entraineur.testtexto _testtexto = null;
/**
 * Runs once per created screen after _globals has built fresh wrappers.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The context must be in _ctxt before _createbanner, which passes it to the banner constructor.
mostCurrent._ctxt.InitializeContext(processBA);
// The engine reports readiness later through TTS1_Ready, which shows the checkbox only on success.
mostCurrent._tts1.Initialize(processBA,"TTS1");
// LoadLayout binds the view fields, such as _edittext1 and the labels, from the Test layout; they
// are used only after this line.
mostCurrent._activity.LoadLayout("Test",mostCurrent.activityBA);
mostCurrent._appbrainbanner = _createbanner("LEVEL_START");
// The banner spans the full width at the top and is 50 dip high. It is added after the layout's
// views.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._appbrainbanner.getObject()),0,0,mostCurrent._activity.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
// Score and speech are reset on every creation, including a re-creation while the process lives
// on.
_aciertos = 0;
_preguntas = 0;
_hablar = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Appuyez sur 'Envoyer' quand vous aurez écrit la réponse pour faire le test plus dynamique"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext1.RequestFocus();
// Hidden until the engine reports success, so speech cannot be switched on before it is ready.
mostCurrent._checkbox1.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Asks the first question; each later question comes from _button1_click.
_elegirverbo();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The engine is let go when the user leaves the screen; a screen that only pauses keeps it and
// its settings.
if (_userclosed) { 
// Release frees the engine, and _activity_resume initialises it again if the screen is shown
// again.
mostCurrent._tts1.Release();
 };
return "";
}
public static String  _activity_resume() throws Exception{
// After a release the engine is initialised again, and the checkbox is hidden until TTS1_Ready
// shows it.
if (mostCurrent._tts1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._tts1.Initialize(processBA,"TTS1");
mostCurrent._checkbox1.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Grades one answer, shows the correct forms either way, then always moves on to a new question.
 */
public static String  _button1_click() throws Exception{
// The question is counted before grading, so _preguntas includes the one just answered.
_preguntas = _preguntas+1;
mostCurrent._label6._settext(BA.NumberToString(_preguntas));
// the future and conditional of "ouïr" also accept the "orr-" and "oir-" forms
if (_verbo.startsWith("ouïr") && (_tiempo==7 || _tiempo==8)) { 
// Besides an exact match with _respuesta, each ouïr future or conditional form accepts two
// alternates. For example, when _respuesta is ouïrons, the inputs ouïrons, orrons and oirons all
// count, while _respuesta2 is not checked in this branch. _verbo may already carry the second-form
// suffix, and startsWith still matches. Comparison is String.equals, so case and extra spaces make
// an answer wrong.
if (mostCurrent._edittext1.getText().equals(_respuesta) || (_respuesta.equals("ouïrai") && (mostCurrent._edittext1.getText().equals("orrai") || mostCurrent._edittext1.getText().equals("oirai"))) || (_respuesta.equals("ouïras") && (mostCurrent._edittext1.getText().equals("orras") || mostCurrent._edittext1.getText().equals("oiras"))) || (_respuesta.equals("ouïra") && (mostCurrent._edittext1.getText().equals("orra") || mostCurrent._edittext1.getText().equals("oira"))) || (_respuesta.equals("ouïrons") && (mostCurrent._edittext1.getText().equals("orrons") || mostCurrent._edittext1.getText().equals("oirons"))) || (_respuesta.equals("ouïrez") && (mostCurrent._edittext1.getText().equals("orrez") || mostCurrent._edittext1.getText().equals("oirez"))) || (_respuesta.equals("ouïront") && (mostCurrent._edittext1.getText().equals("orront") || mostCurrent._edittext1.getText().equals("oiront"))) || (_respuesta.equals("ouïrais") && (mostCurrent._edittext1.getText().equals("orrais") || mostCurrent._edittext1.getText().equals("oirais"))) || (_respuesta.equals("ouïrait") && (mostCurrent._edittext1.getText().equals("orrait") || mostCurrent._edittext1.getText().equals("oirait"))) || (_respuesta.equals("ouïrions") && (mostCurrent._edittext1.getText().equals("orrions") || mostCurrent._edittext1.getText().equals("oirions"))) || (_respuesta.equals("ouïriez") && (mostCurrent._edittext1.getText().equals("orriez") || mostCurrent._edittext1.getText().equals("oiriez"))) || (_respuesta.equals("ouïraient") && (mostCurrent._edittext1.getText().equals("orraient") || mostCurrent._edittext1.getText().equals("oiraient")))) { 
_aciertos = _aciertos+1;
mostCurrent._label5._settext(BA.NumberToString(_aciertos));
// The pronouns J' and Que j' are joined to the verb with no space; every other pronoun gets one
// space. The pronoun is repeated before each form shown.
if (mostCurrent._label8._gettext().equals("J'") || mostCurrent._label8._gettext().equals("Que j'")) { 
mostCurrent._label7._settext("Très bien! Verbe "+_verbooriginal+". "+mostCurrent._label2._gettext()+" :\n"+mostCurrent._label8._gettext()+_respuesta+" ou "+mostCurrent._label8._gettext()+_respuesta2+".");
// A pronoun starting with ( marks the imperative, which is spoken as the bare forms; otherwise the
// pronoun is spoken with each form. Speak's second argument clears any speech still queued.
if (_hablar==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._label8._gettext().startsWith("(")) { 
mostCurrent._tts1.Speak(_respuesta+" ou "+_respuesta2,anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._tts1.Speak(mostCurrent._label8._gettext()+_respuesta+" ou "+mostCurrent._label8._gettext()+_respuesta2,anywheresoftware.b4a.keywords.Common.True);
 };
 };
 }else {
// For instance, with pronoun Nous, tense label Futur, _respuesta ouïrons and _respuesta2 orrons,
// the text ends with Futur, a line break, then Nous ouïrons ou Nous orrons.
mostCurrent._label7._settext("Très bien! Verbe "+_verbooriginal+". "+mostCurrent._label2._gettext()+" :\n"+mostCurrent._label8._gettext()+" "+_respuesta+" ou "+mostCurrent._label8._gettext()+" "+_respuesta2+".");
if (_hablar==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._label8._gettext().startsWith("(")) { 
mostCurrent._tts1.Speak(_respuesta+" ou "+_respuesta2,anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._tts1.Speak(mostCurrent._label8._gettext()+" "+_respuesta+" ou "+mostCurrent._label8._gettext()+" "+_respuesta2,anywheresoftware.b4a.keywords.Common.True);
 };
 };
 };
 }else {
// A wrong answer gets the same text without the Très bien! prefix, so the correct forms are always
// shown.
if (mostCurrent._label8._gettext().equals("J'") || mostCurrent._label8._gettext().equals("Que j'")) { 
mostCurrent._label7._settext("Verbe "+_verbooriginal+". "+mostCurrent._label2._gettext()+" :\n"+mostCurrent._label8._gettext()+_respuesta+" ou "+mostCurrent._label8._gettext()+_respuesta2+".");
if (_hablar==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._label8._gettext().startsWith("(")) { 
mostCurrent._tts1.Speak(_respuesta+" ou "+_respuesta2,anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._tts1.Speak(mostCurrent._label8._gettext()+_respuesta+" ou "+mostCurrent._label8._gettext()+_respuesta2,anywheresoftware.b4a.keywords.Common.True);
 };
 };
 }else {
mostCurrent._label7._settext("Verbe "+_verbooriginal+". "+mostCurrent._label2._gettext()+" :\n"+mostCurrent._label8._gettext()+" "+_respuesta+" ou "+mostCurrent._label8._gettext()+" "+_respuesta2+".");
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
// For every other verb and tense, an exact match with either accepted form counts as right.
if (mostCurrent._edittext1.getText().equals(_respuesta) || mostCurrent._edittext1.getText().equals(_respuesta2)) { 
_aciertos = _aciertos+1;
mostCurrent._label5._settext(BA.NumberToString(_aciertos));
// a single accepted form when there is no second form or it is the same
if (_respuesta2.equals(_respuesta) || _respuesta2.equals("-")) { 
// Example: pronoun J', _respuesta aime and _verbooriginal aimer in Présent Indicatif give Très
// bien! Verbe aimer. Présent Indicatif, a line break, then J'aime.
if (mostCurrent._label8._gettext().equals("J'") || mostCurrent._label8._gettext().equals("Que j'")) { 
mostCurrent._label7._settext("Très bien! Verbe "+_verbooriginal+". "+mostCurrent._label2._gettext()+" :\n"+mostCurrent._label8._gettext()+_respuesta+".");
if (_hablar==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._label8._gettext().startsWith("(")) { 
mostCurrent._tts1.Speak(_respuesta,anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._tts1.Speak(mostCurrent._label8._gettext()+_respuesta,anywheresoftware.b4a.keywords.Common.True);
 };
 };
 }else {
// With Tu and finis the last line reads Tu finis. For participles _label8 is empty, so the form
// follows a single space.
mostCurrent._label7._settext("Très bien! Verbe "+_verbooriginal+". "+mostCurrent._label2._gettext()+" :\n"+mostCurrent._label8._gettext()+" "+_respuesta+".");
if (_hablar==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._label8._gettext().startsWith("(")) { 
mostCurrent._tts1.Speak(_respuesta,anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._tts1.Speak(mostCurrent._label8._gettext()+" "+_respuesta,anywheresoftware.b4a.keywords.Common.True);
 };
 };
 };
 }else {
if (mostCurrent._label8._gettext().equals("J'") || mostCurrent._label8._gettext().equals("Que j'")) { 
mostCurrent._label7._settext("Très bien! Verbe "+_verbooriginal+". "+mostCurrent._label2._gettext()+" :\n"+mostCurrent._label8._gettext()+_respuesta+" ou "+mostCurrent._label8._gettext()+_respuesta2+".");
if (_hablar==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._label8._gettext().startsWith("(")) { 
mostCurrent._tts1.Speak(_respuesta+" ou "+_respuesta2,anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._tts1.Speak(mostCurrent._label8._gettext()+_respuesta+" ou "+mostCurrent._label8._gettext()+_respuesta2,anywheresoftware.b4a.keywords.Common.True);
 };
 };
 }else {
mostCurrent._label7._settext("Très bien! Verbe "+_verbooriginal+". "+mostCurrent._label2._gettext()+" :\n"+mostCurrent._label8._gettext()+" "+_respuesta+" ou "+mostCurrent._label8._gettext()+" "+_respuesta2+".");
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
// Wrong answers make the same choice between one and two forms, without the prefix.
if (_respuesta2.equals(_respuesta) || _respuesta2.equals("-")) { 
if (mostCurrent._label8._gettext().equals("J'") || mostCurrent._label8._gettext().equals("Que j'")) { 
mostCurrent._label7._settext("Verbe "+_verbooriginal+". "+mostCurrent._label2._gettext()+" :\n"+mostCurrent._label8._gettext()+_respuesta+".");
if (_hablar==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._label8._gettext().startsWith("(")) { 
mostCurrent._tts1.Speak(_respuesta,anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._tts1.Speak(mostCurrent._label8._gettext()+_respuesta,anywheresoftware.b4a.keywords.Common.True);
 };
 };
 }else {
mostCurrent._label7._settext("Verbe "+_verbooriginal+". "+mostCurrent._label2._gettext()+" :\n"+mostCurrent._label8._gettext()+" "+_respuesta+".");
if (_hablar==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._label8._gettext().startsWith("(")) { 
mostCurrent._tts1.Speak(_respuesta,anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._tts1.Speak(mostCurrent._label8._gettext()+" "+_respuesta,anywheresoftware.b4a.keywords.Common.True);
 };
 };
 };
 }else {
if (mostCurrent._label8._gettext().equals("J'") || mostCurrent._label8._gettext().equals("Que j'")) { 
mostCurrent._label7._settext("Verbe "+_verbooriginal+". "+mostCurrent._label2._gettext()+" :\n"+mostCurrent._label8._gettext()+_respuesta+" ou "+mostCurrent._label8._gettext()+_respuesta2+".");
if (_hablar==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._label8._gettext().startsWith("(")) { 
mostCurrent._tts1.Speak(_respuesta+" ou "+_respuesta2,anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._tts1.Speak(mostCurrent._label8._gettext()+_respuesta+" ou "+mostCurrent._label8._gettext()+_respuesta2,anywheresoftware.b4a.keywords.Common.True);
 };
 };
 }else {
mostCurrent._label7._settext("Verbe "+_verbooriginal+". "+mostCurrent._label2._gettext()+" :\n"+mostCurrent._label8._gettext()+" "+_respuesta+" ou "+mostCurrent._label8._gettext()+" "+_respuesta2+".");
if (_hablar==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._label8._gettext().startsWith("(")) { 
mostCurrent._tts1.Speak(_respuesta+" ou "+_respuesta2,anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._tts1.Speak(mostCurrent._label8._gettext()+" "+_respuesta+" ou "+mostCurrent._label8._gettext()+" "+_respuesta2,anywheresoftware.b4a.keywords.Common.True);
 };
 };
 };
 };
 };
 };
// The input is cleared before the next question is drawn.
mostCurrent._edittext1.setText(BA.ObjectToCharSequence(""));
// Strict comparisons with 70 and 40 percent of the questions asked: 8 right out of 10 gives 8 > 7,
// the first colour; 7 out of 10 fails that but 7 > 4 gives the second; 4 out of 10 falls to the
// third.
if (_aciertos>_preguntas*0.7) { 
mostCurrent._label9.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(126,203,34));
 }else if(_aciertos>_preguntas*0.4) { 
mostCurrent._label9.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(202,215,87));
 }else {
mostCurrent._label9.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(215,87,101));
 };
// The next question overwrites the answers and labels used above.
_elegirverbo();
return "";
}
public static String  _button2_click() throws Exception{
// Starts the main screen and finishes this one.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._main.getObject());
mostCurrent._activity.Finish();
return "";
}
public static String  _checkbox1_checkedchange(boolean _checked) throws Exception{
// Ticking loads the voice settings and turns speech on; unticking only sets _hablar to false and
// leaves the engine as it is.
if (_checked==anywheresoftware.b4a.keywords.Common.True) { 
// langue.txt holds one int at offset 0 and is opened read-only here.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"langue.txt")) { 
mostCurrent._idio.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"langue.txt",anywheresoftware.b4a.keywords.Common.True);
_lengua = mostCurrent._idio.ReadInt(0);
mostCurrent._idio.Close();
 }else {
_lengua = 0;
// When the file is absent, OpenOutput creates it empty, and 0 is written at offset 0, so later
// ticks read 0.
anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"langue.txt",anywheresoftware.b4a.keywords.Common.False).Close();
mostCurrent._idio.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"langue.txt",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._idio.WriteInt(_lengua,0);
mostCurrent._idio.Close();
 };
// Pitch and rate are applied only when their files exist, each holding one float at offset 0;
// otherwise the engine keeps its current values.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"ton.txt")) { 
mostCurrent._pit.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"ton.txt",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._tts1.setPitch(mostCurrent._pit.ReadFloat(0));
mostCurrent._pit.Close();
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"vitesse.txt")) { 
mostCurrent._rate.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"vitesse.txt",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._tts1.setSpeechRate(mostCurrent._rate.ReadFloat(0));
mostCurrent._rate.Close();
 };
// the stored language selects the French regional variant of the speech synthesis
switch (_lengua) {
// The values 0 to 5 map to the fr language with the FR, CA, BE, LU, CH and MC region codes. Any
// other stored value sets no language but still turns speech on. A failed SetLanguage only shows a
// toast.
case 0: {
if ((mostCurrent._tts1.SetLanguage("fr","FR"))==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("On n'a pas pu initialiser la synthèse vocale sur ce portable"),anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 1: {
if ((mostCurrent._tts1.SetLanguage("fr","CA"))==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("On n'a pas pu initialiser la synthèse vocale sur ce portable"),anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 2: {
if ((mostCurrent._tts1.SetLanguage("fr","BE"))==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("On n'a pas pu initialiser la synthèse vocale sur ce portable"),anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 3: {
if ((mostCurrent._tts1.SetLanguage("fr","LU"))==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("On n'a pas pu initialiser la synthèse vocale sur ce portable"),anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 4: {
if ((mostCurrent._tts1.SetLanguage("fr","CH"))==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("On n'a pas pu initialiser la synthèse vocale sur ce portable"),anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 5: {
if ((mostCurrent._tts1.SetLanguage("fr","MC"))==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("On n'a pas pu initialiser la synthèse vocale sur ce portable"),anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
}
;
// Speech is switched on after the language attempt, even when SetLanguage failed.
_hablar = anywheresoftware.b4a.keywords.Common.True;
 }else {
_hablar = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * Builds an AppBrain banner through reflection. _adtype names a static field of com.appbrain.AdId,
 * whose value is passed to setAdId. It relies on _ctxt already holding the context.
 */
public static anywheresoftware.b4j.object.JavaObject  _createbanner(String _adtype) throws Exception{
anywheresoftware.b4j.object.JavaObject _adid = null;
anywheresoftware.b4j.object.JavaObject _banner = null;
// The AdId wrapper is static, so GetField reads the class constant named by _adtype, such as
// LEVEL_START from _activity_create.
_adid = new anywheresoftware.b4j.object.JavaObject();
_banner = new anywheresoftware.b4j.object.JavaObject();
_adid.InitializeStatic("com.appbrain.AdId");
// The banner is built with the context held in _ctxt.
_banner.InitializeNewInstance("com.appbrain.AppBrainBanner",new Object[]{mostCurrent._ctxt.getObject()});
_banner.RunMethod("setAdId",new Object[]{_adid.GetField(_adtype)});
return _banner;
}
/**
 * Expects _comprobacion to hold the tense line for _verbo and _tempsverbal to sit just after it.
 * It picks a person, sets _respuesta, _respuesta2 and the pronoun label, and closes the reader.
 */
public static String  _elegirpersona() throws Exception{
// the line has the form "verb:p1;p2;p3;p4;p5;p6."
_iniciosegundapersona = mostCurrent._comprobacion.indexOf(";");
// Example: in v:a;b;c;d;e;f. the five ; positions split the six forms a to f, the first starting
// after : and the last ending at the first period.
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
// Rnd(1,7) yields 1 to 6, one value per person.
_persona = anywheresoftware.b4a.keywords.Common.Rnd(1,7);
switch (_persona) {
case 1: {
mostCurrent._respuesta = _primerapersona;
// the next line may hold the verb's second accepted form
if (mostCurrent._verbo.equals("voussoyer")==anywheresoftware.b4a.keywords.Common.False) { 
// voussoyer skips this lookahead. For other verbs the next line is read and _verbo becomes
// verb_deuxieme-forme for the rest of the question; if that line names another verb, _respuesta2
// repeats _respuesta.
mostCurrent._verbo = mostCurrent._verbo+"_deuxieme-forme";
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = mostCurrent._comprobacion.substring(0,mostCurrent._comprobacion.indexOf(":"));
if (mostCurrent._verbinicio.equals(mostCurrent._verbo)) { 
// Person 1 takes the text between : and the first ; of the second-form line.
mostCurrent._respuesta2 = mostCurrent._comprobacion.substring(mostCurrent._comprobacion.indexOf(":")+1,mostCurrent._comprobacion.indexOf(";"));
 }else {
mostCurrent._respuesta2 = mostCurrent._respuesta;
 };
 };
// "je" is elided before a vowel or a mute h
if (mostCurrent._respuesta.startsWith("a") || mostCurrent._respuesta.startsWith("â") || mostCurrent._respuesta.startsWith("ô") || mostCurrent._respuesta.startsWith("e") || mostCurrent._respuesta.startsWith("é") || mostCurrent._respuesta.startsWith("è") || mostCurrent._respuesta.startsWith("i") || mostCurrent._respuesta.startsWith("o") || mostCurrent._respuesta.startsWith("u") || mostCurrent._respuesta.startsWith("habi") || mostCurrent._respuesta.startsWith("hall") || mostCurrent._respuesta.startsWith("héb") || mostCurrent._respuesta.startsWith("henn") || mostCurrent._respuesta.startsWith("harm") || mostCurrent._respuesta.startsWith("harn") || mostCurrent._respuesta.startsWith("hérit") || mostCurrent._respuesta.startsWith("hés") || mostCurrent._respuesta.startsWith("hib") || mostCurrent._respuesta.startsWith("hiv") || mostCurrent._respuesta.startsWith("hom") || mostCurrent._respuesta.startsWith("hono") || mostCurrent._respuesta.startsWith("hor") || mostCurrent._respuesta.startsWith("hos") || mostCurrent._respuesta.startsWith("hui") || mostCurrent._respuesta.startsWith("hul") || mostCurrent._respuesta.startsWith("humi") || mostCurrent._respuesta.startsWith("huma") || mostCurrent._respuesta.startsWith("humec") || mostCurrent._respuesta.startsWith("hyp")) { 
// Only vowels and the h prefixes listed above elide; any other word starting with h keeps Je.
mostCurrent._label8._settext("J'");
// Tenses 4 and 9, read from presentesub.txt and pretimpsub.txt, put Que before the pronoun.
if (_tiempo==9 || _tiempo==4) { 
mostCurrent._label8._settext("Que j'");
 };
 }else {
mostCurrent._label8._settext("Je");
if (_tiempo==9 || _tiempo==4) { 
mostCurrent._label8._settext("Que je");
 };
 };
 break; }
case 2: {
mostCurrent._respuesta = _segundapersona;
if (mostCurrent._verbo.equals("voussoyer")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._verbo = mostCurrent._verbo+"_deuxieme-forme";
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = mostCurrent._comprobacion.substring(0,mostCurrent._comprobacion.indexOf(":"));
if (mostCurrent._verbinicio.equals(mostCurrent._verbo)) { 
// The same lookahead reads the slot between the first and second ; for person 2.
_iniciosegundapersona = mostCurrent._comprobacion.indexOf(";");
_iniciotercerapersona = mostCurrent._comprobacion.indexOf(";",_iniciosegundapersona+1);
mostCurrent._respuesta2 = mostCurrent._comprobacion.substring(_iniciosegundapersona+1,_iniciotercerapersona);
 }else {
mostCurrent._respuesta2 = mostCurrent._respuesta;
 };
 };
mostCurrent._label8._settext("Tu");
if (_tiempo==9 || _tiempo==4) { 
mostCurrent._label8._settext("Que tu");
 };
 break; }
case 3: {
mostCurrent._respuesta = _tercerapersona;
if (mostCurrent._verbo.equals("voussoyer")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._verbo = mostCurrent._verbo+"_deuxieme-forme";
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = mostCurrent._comprobacion.substring(0,mostCurrent._comprobacion.indexOf(":"));
if (mostCurrent._verbinicio.equals(mostCurrent._verbo)) { 
_iniciosegundapersona = mostCurrent._comprobacion.indexOf(";");
_iniciotercerapersona = mostCurrent._comprobacion.indexOf(";",_iniciosegundapersona+1);
_iniciocuartapersona = mostCurrent._comprobacion.indexOf(";",_iniciotercerapersona+1);
mostCurrent._respuesta2 = mostCurrent._comprobacion.substring(_iniciotercerapersona+1,_iniciocuartapersona);
 }else {
mostCurrent._respuesta2 = mostCurrent._respuesta;
 };
 };
// Rnd(1,4) gives 1 to 3, so Il, Elle and On are equally likely; in the subjunctive On becomes Que
// l'on.
_sexo = anywheresoftware.b4a.keywords.Common.Rnd(1,4);
if (_sexo==1) { 
mostCurrent._label8._settext("Il");
 };
if (_sexo==2) { 
mostCurrent._label8._settext("Elle");
 };
if (_sexo==3) { 
mostCurrent._label8._settext("On");
 };
if (_tiempo==9 || _tiempo==4) { 
if (_sexo==1) { 
mostCurrent._label8._settext("Qu'il");
 };
if (_sexo==2) { 
mostCurrent._label8._settext("Qu'elle");
 };
if (_sexo==3) { 
mostCurrent._label8._settext("Que l'on");
 };
 };
 break; }
case 4: {
mostCurrent._respuesta = _primerapersonaplural;
if (mostCurrent._verbo.equals("voussoyer")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._verbo = mostCurrent._verbo+"_deuxieme-forme";
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = mostCurrent._comprobacion.substring(0,mostCurrent._comprobacion.indexOf(":"));
if (mostCurrent._verbinicio.equals(mostCurrent._verbo)) { 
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
mostCurrent._label8._settext("Que nous");
 };
 break; }
case 5: {
mostCurrent._respuesta = _segundapersonaplural;
if (mostCurrent._verbo.equals("voussoyer")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._verbo = mostCurrent._verbo+"_deuxieme-forme";
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = mostCurrent._comprobacion.substring(0,mostCurrent._comprobacion.indexOf(":"));
if (mostCurrent._verbinicio.equals(mostCurrent._verbo)) { 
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
mostCurrent._label8._settext("Que vous");
 };
 break; }
case 6: {
mostCurrent._respuesta = _tercerapersonaplural;
if (mostCurrent._verbo.equals("voussoyer")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._verbo = mostCurrent._verbo+"_deuxieme-forme";
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = mostCurrent._comprobacion.substring(0,mostCurrent._comprobacion.indexOf(":"));
if (mostCurrent._verbinicio.equals(mostCurrent._verbo)) { 
_iniciosegundapersona = mostCurrent._comprobacion.indexOf(";");
_iniciotercerapersona = mostCurrent._comprobacion.indexOf(";",_iniciosegundapersona+1);
_iniciocuartapersona = mostCurrent._comprobacion.indexOf(";",_iniciotercerapersona+1);
_inicioquintapersona = mostCurrent._comprobacion.indexOf(";",_iniciocuartapersona+1);
_iniciosextapersona = mostCurrent._comprobacion.indexOf(";",_inicioquintapersona+1);
// The last plural slot ends at the period that closes the line.
mostCurrent._respuesta2 = mostCurrent._comprobacion.substring(_iniciosextapersona+1,mostCurrent._comprobacion.indexOf("."));
 }else {
mostCurrent._respuesta2 = mostCurrent._respuesta;
 };
 };
// Rnd(1,3) gives 1 or 2, so Ils or Elles.
_sexo = anywheresoftware.b4a.keywords.Common.Rnd(1,3);
if (_sexo==1) { 
mostCurrent._label8._settext("Ils");
 };
if (_sexo==2) { 
mostCurrent._label8._settext("Elles");
 };
if (_tiempo==9 || _tiempo==4) { 
if (_sexo==1) { 
mostCurrent._label8._settext("Qu'ils");
 };
if (_sexo==2) { 
mostCurrent._label8._settext("Qu'elles");
 };
 };
 break; }
}
;
// "-" marks a form that does not exist, so another verb is picked
if (mostCurrent._respuesta.equals("-")) { 
// The reader is closed before _elegirverbo, which opens new files and asks a whole new question,
// overwriting every answer field set above.
mostCurrent._tempsverbal.Close();
_elegirverbo();
 };
mostCurrent._tempsverbal.Close();
return "";
}
/**
 * Draws a tense the user selected, opens that tense's asset, finds the verb's line, then sets the
 * tense label, the answers and the pronoun. Personal tenses hand off to _elegirpersona, which
 * closes the reader.
 */
public static String  _elegirtiempo() throws Exception{
// Cleared first: voussoyer never gets it from a lookahead and relies on the copy made at the end.
mostCurrent._respuesta2 = "";
// Draws 1 to 10 until selector._tiemposelegidos marks the tense with 1; tense 1 reads element 0.
// At least one element must be 1, or the draw never ends.
_tiempo = anywheresoftware.b4a.keywords.Common.Rnd(1,11);
while (mostCurrent._selector._tiemposelegidos[_tiempo-1]!=1) {
_tiempo = anywheresoftware.b4a.keywords.Common.Rnd(1,11);
 }
;
switch (_tiempo) {
case 1: {
mostCurrent._tempsverbal.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"participio.txt").getObject());
// The line read here is never compared: _verbinicio starts empty, so the loop reads again before
// its first comparison.
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = "";
// Lines are read until the text before : equals _verbo, so the verb must appear in the file.
while (mostCurrent._verbinicio.equals(mostCurrent._verbo)==anywheresoftware.b4a.keywords.Common.False) {
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = mostCurrent._comprobacion.substring(0,mostCurrent._comprobacion.indexOf(":"));
 }
;
mostCurrent._pp = mostCurrent._comprobacion.substring(mostCurrent._comprobacion.indexOf(":")+1,mostCurrent._comprobacion.indexOf("."));
// "-" means the participle does not exist. Another verb is chosen, and that call asks the whole
// new question, so nothing more is done here.
if (mostCurrent._pp.equals("-")) { 
// The reader is closed before the recursive call opens new ones.
mostCurrent._tempsverbal.Close();
_elegirverbo();
return "";
 }else {
mostCurrent._respuesta = mostCurrent._pp;
 };
// Lookahead for a second participle form, as in _elegirpersona but ending at the period.
if (mostCurrent._verbo.equals("voussoyer")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._verbo = mostCurrent._verbo+"_deuxieme-forme";
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = mostCurrent._comprobacion.substring(0,mostCurrent._comprobacion.indexOf(":"));
if (mostCurrent._verbinicio.equals(mostCurrent._verbo)) { 
mostCurrent._respuesta2 = mostCurrent._comprobacion.substring(mostCurrent._comprobacion.indexOf(":")+1,mostCurrent._comprobacion.indexOf("."));
 }else {
mostCurrent._respuesta2 = mostCurrent._respuesta;
 };
 };
mostCurrent._label2._settext("Participe Pass\u00e9");
// Participles take no pronoun, so _label8 is blank, and _button1_click shows the form after a
// single space.
mostCurrent._label8._settext("");
mostCurrent._tempsverbal.Close();
 break; }
case 2: {
mostCurrent._tempsverbal.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gerundio.txt").getObject());
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = "";
while (mostCurrent._verbinicio.equals(mostCurrent._verbo)==anywheresoftware.b4a.keywords.Common.False) {
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = mostCurrent._comprobacion.substring(0,mostCurrent._comprobacion.indexOf(":"));
 }
;
mostCurrent._pp = mostCurrent._comprobacion.substring(mostCurrent._comprobacion.indexOf(":")+1,mostCurrent._comprobacion.indexOf("."));
if (mostCurrent._pp.equals("-")) { 
mostCurrent._tempsverbal.Close();
_elegirverbo();
return "";
 }else {
mostCurrent._respuesta = mostCurrent._pp;
 };
if (mostCurrent._verbo.equals("voussoyer")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._verbo = mostCurrent._verbo+"_deuxieme-forme";
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = mostCurrent._comprobacion.substring(0,mostCurrent._comprobacion.indexOf(":"));
if (mostCurrent._verbinicio.equals(mostCurrent._verbo)) { 
mostCurrent._respuesta2 = mostCurrent._comprobacion.substring(mostCurrent._comprobacion.indexOf(":")+1,mostCurrent._comprobacion.indexOf("."));
 }else {
mostCurrent._respuesta2 = mostCurrent._respuesta;
 };
 };
mostCurrent._label8._settext("");
mostCurrent._label2._settext("Participe Présent");
mostCurrent._tempsverbal.Close();
 break; }
case 3: {
mostCurrent._tempsverbal.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"presenteind.txt").getObject());
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = "";
while (mostCurrent._verbinicio.equals(mostCurrent._verbo)==anywheresoftware.b4a.keywords.Common.False) {
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = mostCurrent._comprobacion.substring(0,mostCurrent._comprobacion.indexOf(":"));
 }
;
mostCurrent._label2._settext("Présent Indicatif");
// The reader stays open just after the verb's line for _elegirpersona's lookahead.
_elegirpersona();
 break; }
case 4: {
mostCurrent._tempsverbal.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"presentesub.txt").getObject());
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = "";
while (mostCurrent._verbinicio.equals(mostCurrent._verbo)==anywheresoftware.b4a.keywords.Common.False) {
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = mostCurrent._comprobacion.substring(0,mostCurrent._comprobacion.indexOf(":"));
 }
;
mostCurrent._label2._settext("Présent Subj.");
_elegirpersona();
 break; }
case 5: {
mostCurrent._tempsverbal.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pretimp.txt").getObject());
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = "";
while (mostCurrent._verbinicio.equals(mostCurrent._verbo)==anywheresoftware.b4a.keywords.Common.False) {
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = mostCurrent._comprobacion.substring(0,mostCurrent._comprobacion.indexOf(":"));
 }
;
mostCurrent._label2._settext("Imparfait Indicatif");
_elegirpersona();
 break; }
case 6: {
mostCurrent._tempsverbal.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"passimple.txt").getObject());
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = "";
while (mostCurrent._verbinicio.equals(mostCurrent._verbo)==anywheresoftware.b4a.keywords.Common.False) {
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = mostCurrent._comprobacion.substring(0,mostCurrent._comprobacion.indexOf(":"));
 }
;
mostCurrent._label2._settext("Passé Simple");
_elegirpersona();
 break; }
case 7: {
mostCurrent._tempsverbal.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"futuro.txt").getObject());
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = "";
while (mostCurrent._verbinicio.equals(mostCurrent._verbo)==anywheresoftware.b4a.keywords.Common.False) {
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = mostCurrent._comprobacion.substring(0,mostCurrent._comprobacion.indexOf(":"));
 }
;
mostCurrent._label2._settext("Futur");
_elegirpersona();
 break; }
case 8: {
mostCurrent._tempsverbal.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"condicional.txt").getObject());
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = "";
while (mostCurrent._verbinicio.equals(mostCurrent._verbo)==anywheresoftware.b4a.keywords.Common.False) {
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = mostCurrent._comprobacion.substring(0,mostCurrent._comprobacion.indexOf(":"));
 }
;
mostCurrent._label2._settext("Conditionnel");
_elegirpersona();
 break; }
case 9: {
mostCurrent._tempsverbal.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pretimpsub.txt").getObject());
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = "";
while (mostCurrent._verbinicio.equals(mostCurrent._verbo)==anywheresoftware.b4a.keywords.Common.False) {
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = mostCurrent._comprobacion.substring(0,mostCurrent._comprobacion.indexOf(":"));
 }
;
mostCurrent._label2._settext("Imparfait Subjonctif.");
_elegirpersona();
 break; }
case 10: {
mostCurrent._tempsverbal.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"imperativo.txt").getObject());
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = "";
while (mostCurrent._verbinicio.equals(mostCurrent._verbo)==anywheresoftware.b4a.keywords.Common.False) {
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = mostCurrent._comprobacion.substring(0,mostCurrent._comprobacion.indexOf(":"));
 }
;
// the imperative has only three forms: "verb:tu;nous;vous."
_iniciosegundapersona = mostCurrent._comprobacion.indexOf(";");
// Here _primerapersona holds the tu form, _segundapersona the nous form and _tercerapersona the
// vous form.
_iniciotercerapersona = mostCurrent._comprobacion.indexOf(";",_iniciosegundapersona+1);
_primerapersona = mostCurrent._comprobacion.substring(mostCurrent._comprobacion.indexOf(":")+1,mostCurrent._comprobacion.indexOf(";"));
_segundapersona = mostCurrent._comprobacion.substring(_iniciosegundapersona+1,_iniciotercerapersona);
_tercerapersona = mostCurrent._comprobacion.substring(_iniciotercerapersona+1,mostCurrent._comprobacion.indexOf("."));
mostCurrent._label2._settext("Impératif");
// Rnd(1,4) gives 1 to 3, one value per imperative person.
_persona = anywheresoftware.b4a.keywords.Common.Rnd(1,4);
switch (_persona) {
case 1: {
mostCurrent._respuesta = _primerapersona;
if (mostCurrent._verbo.equals("voussoyer")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._verbo = mostCurrent._verbo+"_deuxieme-forme";
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = mostCurrent._comprobacion.substring(0,mostCurrent._comprobacion.indexOf(":"));
if (mostCurrent._verbinicio.equals(mostCurrent._verbo)) { 
mostCurrent._respuesta2 = mostCurrent._comprobacion.substring(mostCurrent._comprobacion.indexOf(":")+1,mostCurrent._comprobacion.indexOf(";"));
 }else {
mostCurrent._respuesta2 = mostCurrent._respuesta;
 };
 };
// The pronoun in brackets makes _button1_click speak the bare form and join it to the pronoun with
// a space.
mostCurrent._label8._settext("(Tu)");
 break; }
case 2: {
mostCurrent._respuesta = _segundapersona;
if (mostCurrent._verbo.equals("voussoyer")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._verbo = mostCurrent._verbo+"_deuxieme-forme";
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = mostCurrent._comprobacion.substring(0,mostCurrent._comprobacion.indexOf(":"));
if (mostCurrent._verbinicio.equals(mostCurrent._verbo)) { 
_iniciosegundapersona = mostCurrent._comprobacion.indexOf(";");
_iniciotercerapersona = mostCurrent._comprobacion.indexOf(";",_iniciosegundapersona+1);
mostCurrent._respuesta2 = mostCurrent._comprobacion.substring(_iniciosegundapersona+1,_iniciotercerapersona);
 }else {
mostCurrent._respuesta2 = mostCurrent._respuesta;
 };
 };
mostCurrent._label8._settext("(Nous)");
 break; }
case 3: {
mostCurrent._respuesta = _tercerapersona;
if (mostCurrent._verbo.equals("voussoyer")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._verbo = mostCurrent._verbo+"_deuxieme-forme";
mostCurrent._comprobacion = mostCurrent._tempsverbal.ReadLine();
mostCurrent._verbinicio = mostCurrent._comprobacion.substring(0,mostCurrent._comprobacion.indexOf(":"));
if (mostCurrent._verbinicio.equals(mostCurrent._verbo)) { 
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
if (mostCurrent._respuesta.equals("-")) { 
mostCurrent._tempsverbal.Close();
_elegirverbo();
 };
mostCurrent._tempsverbal.Close();
 break; }
}
;
// voussoyer skips the second-form lookahead, so its only form is accepted and shown once.
if (mostCurrent._verbo.equals("voussoyer")) { 
mostCurrent._respuesta2 = mostCurrent._respuesta;
 };
return "";
}
/**
 * Picks a random verb-list asset and a random verb in it, shows the verb, then calls
 * _elegirtiempo. _elegirtiempo and _elegirpersona call back here when a form is -, so one question
 * may take several rounds.
 */
public static String  _elegirverbo() throws Exception{
// Rnd(1,17) gives 1 to 16; switchObjectToInt returns the position of the matching text among 1 to
// 16, so 1 selects case 0 and 16 selects case 15, and every draw names a file.
_terminacion = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd(1,17));
switch (BA.switchObjectToInt(_terminacion,BA.NumberToString(1),BA.NumberToString(2),BA.NumberToString(3),BA.NumberToString(4),BA.NumberToString(5),BA.NumberToString(6),BA.NumberToString(7),BA.NumberToString(8),BA.NumberToString(9),BA.NumberToString(10),BA.NumberToString(11),BA.NumberToString(12),BA.NumberToString(13),BA.NumberToString(14),BA.NumberToString(15),BA.NumberToString(16))) {
case 0: {
mostCurrent._nombrearchivo = "verbeser";
 break; }
case 1: {
mostCurrent._nombrearchivo = "verbesayer";
 break; }
case 2: {
mostCurrent._nombrearchivo = "verbeserraros";
 break; }
case 3: {
mostCurrent._nombrearchivo = "verbeseacconser";
 break; }
case 4: {
mostCurrent._nombrearchivo = "verbeseacger";
 break; }
case 5: {
mostCurrent._nombrearchivo = "verbeseconser";
 break; }
case 6: {
mostCurrent._nombrearchivo = "verbeseler";
 break; }
case 7: {
mostCurrent._nombrearchivo = "verbeseter";
 break; }
case 8: {
mostCurrent._nombrearchivo = "verbesyer";
 break; }
case 9: {
mostCurrent._nombrearchivo = "verbescevoir";
 break; }
case 10: {
mostCurrent._nombrearchivo = "verbesindre";
 break; }
case 11: {
mostCurrent._nombrearchivo = "verbesir";
 break; }
case 12: {
mostCurrent._nombrearchivo = "verbesire";
 break; }
case 13: {
mostCurrent._nombrearchivo = "verbesre";
 break; }
case 14: {
mostCurrent._nombrearchivo = "verbestre";
 break; }
case 15: {
mostCurrent._nombrearchivo = "verbesirregulares";
 break; }
}
;
// The chosen list is read from the assets with .txt appended.
mostCurrent._index.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_nombrearchivo+".txt").getObject());
// the first line holds the number of verbs in the file, wrapped in one character on each side
mostCurrent._cantidad = mostCurrent._index.ReadLine();
// Example: a five-character first line with 120 in its middle yields _cantidad 120 and then
// _maximo 120.
mostCurrent._cantidad = mostCurrent._cantidad.substring(1,mostCurrent._cantidad.length()-1);
_maximo = Bit.ParseInt(mostCurrent._cantidad,10);
// Rnd excludes its upper bound, so the position runs from 1 to _maximo.
_puesto = anywheresoftware.b4a.keywords.Common.Rnd(1,_maximo+1);
{
final int step35 = 1;
final int limit35 = _puesto;
 for (int _x = 1 ; (step35 > 0 && _x <= limit35) || (step35 < 0 && _x >= limit35); _x = ((int)(0 + _x + step35)) ) {
mostCurrent._verbo = mostCurrent._index.ReadLine();
mostCurrent._verbo = mostCurrent._verbo.substring(0,mostCurrent._verbo.length()-1);
 }
};
mostCurrent._label1._settext("Conjuguez le verbe "+mostCurrent._verbo);
// The bare verb is saved before _elegirtiempo can append the second-form suffix to _verbo.
mostCurrent._verbooriginal = mostCurrent._verbo;
// The list reader is closed before the tense file is opened on the other reader.
mostCurrent._index.Close();
_elegirtiempo();
return "";
}
/**
 * Gives this instance new wrappers for its views, readers, files and speech engine, and resets the
 * shared static quiz state. It runs before _activity_create, whose LoadLayout then binds the view
 * wrappers.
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
mostCurrent._label9 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
_sexo = 0;
mostCurrent._label8 = new b4a.entraineur.autotextsizelabel();
mostCurrent._checkbox1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
// A new engine that is not initialised yet; _activity_create and _activity_resume initialise it.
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
 * Logs the event name, followed by the arguments as a list when there are any, and returns Null.
 */
public static Object  _listener_event(String _eventname,Object[] _args) throws Exception{
// A null argument array logs only the event name; otherwise the arguments are turned into a list
// and logged after a colon.
if (_args== null) { 
anywheresoftware.b4a.keywords.Common.Log(_eventname);
 }else {
anywheresoftware.b4a.keywords.Common.Log(_eventname+": "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.ArrayToList(_args)));
 };
return anywheresoftware.b4a.keywords.Common.Null;
}
/**
 * No process globals are declared for this screen, so there is nothing to set.
 */
public static String  _process_globals() throws Exception{
return "";
}
public static String  _tts1_ready(boolean _success) throws Exception{
// A failed start leaves the checkbox hidden, so speech cannot be switched on for this engine.
if (_success==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._checkbox1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
}
