/*
 * Runs the app's start screen on the B4A runtime: Android lifecycle callbacks are raised as named
 * events through the shared process BA, and the underscore-prefixed static methods below carry
 * those names. onCreate builds the process BA once, then WaitForLayout polls until the root layout
 * has a size, and afterFirstLayout creates the activity BA, runs process and activity globals, and
 * raises create and then resume. A one-second timer cycles splash images while text-to-speech
 * starts. After the speech engine reports ready, or after enough ticks, the screen is rebuilt as a
 * banner, an image and a scrolling column of buttons that open the other activities. Static
 * mostCurrent points at the visible instance and is cleared on pause, and the handlers reach their
 * views through it.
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

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The static fields are shared by every instance, so a recreated instance takes over the process
 * BA, the globals and mostCurrent from the previous one.
 */
public class main extends Activity implements B4AActivity{
	public static final boolean fullScreen = false;
	/**
	 * Because this is false, onCreate always requests a window without a title.
	 */
	public static final boolean includeTitle = false;
	/**
	 * Weak reference to an instance that paused without finishing. A later onCreate finishes it if
	 * it is a different instance, and onDestroy clears it.
	 */
	public static WeakReference<Activity> previousOne;
    /**
     * Set in onCreate and onResume and cleared in onPause, so null means this screen is not in
     * front. The static handlers dereference it, so they can only run while an instance is
     * current.
     */
    public static main mostCurrent;
	/**
	 * Built on the first onCreate of the process and kept across instances; each later instance
	 * reuses it.
	 */
	public static BA processBA;
	
    /**
     * True until the first activity_create has been raised. It is passed to that handler as the
     * first-time flag, and it limits SHELL to a single raise.
     */
    static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so that every module's process globals are created only once
     * per process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	/**
	 * Reset by each onCreate and set by WaitForLayout once the layout has a width. This stops the
	 * polling and makes afterFirstLayout run once per creation.
	 */
	static boolean afterFirstLayout;
	@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this; 
		// On the first creation in a process the BA is built here. On any later creation, an older
		// instance still held in previousOne is finished, so two instances never remain alive
		// together.
		if (processBA == null) {
	        processBA = new BA(this.getApplicationContext(), null, null, "b4a.entraineur", "b4a.entraineur.main");
			
	        processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout has raised create and resume.
        processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
	        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
		// Drops the previous instance's activity BA; afterFirstLayout stores the new one once the
		// layout has a size.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// The same wl is handed to the starter helper, and this method posts it after 5 ms only
		// when startFromActivity returns true.
		if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Reposts itself every 5 ms until the root layout reports a nonzero width. It returns early if
	 * the work is already done, or if no instance is current because onPause ran in the meantime.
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
			// Copies the measured pixel size into the layout parameters, so the root keeps those
			// fixed dimensions from now on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs once per creation. The order is: activity BA, activity wrapper, shell events, process
	 * globals, activity globals, activity_create, then resume. Returns at once if a newer instance
	 * has replaced this one.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.entraineur", "b4a.entraineur.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the shared view id counter for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode SHELL is raised only on the first creation, while CREATE is raised on each
        // one, before the wrapper is reinitialised.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.entraineur.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Must come before activity_create, because _process_globals creates _temporizador and
        // _tts1, which _activity_create initialises.
        initializeProcessGlobals();		
        // Raises globals, which creates the view wrappers on mostCurrent. _activity_create calls
        // setBitmap on _imageview1, so the wrappers must already exist.
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If onPause cleared mostCurrent while activity_create ran, resume is skipped here;
		// onResume posts it later through ResumeMessage.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On Honeycomb and later the options menu is rebuilt, so that items added during create
        // appear. Reflection failures are only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Collects items that onCreateOptionsMenu turns into real menu entries. The list is created on
	 * first use, and an item added twice appears twice.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button only when a home-click handler exists. Returns true when
	 * the hook handles the menu, and false when no items were added, in which case no menu shows.
	 * Otherwise each item gets its title, icon, show-if-room flag and click listener.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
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
			// Clicking raises the item's event name, lowercased with the runtime's locale,
			// followed by _click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises activity_actionbarhomeclick and is consumed. Other items go to the
    // framework, since their own listeners handle them.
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
    // The hook's result is ignored, and returning true keeps the menu displayable.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * onStart and onStop only forward to hooks and raise no events.
  */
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
       // Raised only when a handler exists, with the new focus state as its argument.
       if (processBA.subExists("activity_windowfocuschanged"))
    	   processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	/**
	 * Raises the stored event with the menu item's title as the sender.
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
    /**
     * Returns this class, so that StartActivity calls can target this screen.
     */
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Whether the key handlers exist is looked up on the first key event and then cached for this
     * instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * The hook runs first. With a keypress handler, Back on API 18 and later is consumed at once
	 * and handled by a posted HandleKeyDelayed. Other keys run synchronously and fall through to
	 * the framework only when the handler returns false.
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
	 * A null or true handler result consumes the key. A false result for Back finishes the
	 * activity; for example, returning false from activity_keypress(KEYCODE_BACK) closes the
	 * screen.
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
     * Same pattern as onKeyDown without the delayed Back path: a false result from activity_keyup
     * passes the key on to the framework.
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
		// Stores the new intent so that later getIntent calls return it rather than the launching
		// one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing before afterFirstLayout has run (_activity is null) or for an instance that is
     * no longer current. Otherwise it dismisses message boxes, raises activity_pause with
     * UserClosed set to isFinishing, and clears mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;	
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;

        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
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
     * Makes this the current instance. Resume is posted only when the activity BA exists, because
     * on a first creation afterFirstLayout raises resume itself.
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
     * Holds the instance weakly and raises resume only if that instance is still current when the
     * message runs. A pause between the post and the run cancels it.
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
            BA.LogInfo("** Activity (main) Resume **");
			processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The BA receives the full result, while the hook gets only the two codes and not the data
		// intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * permissions and grantResults are read at the same index, and each entry is raised through
     * raiseEventFromDifferentThread.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // Each permission raises its own event, true when it was granted.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }
/**
 * True when any screen's mostCurrent is non-null. The non-short-circuit OR evaluates every module.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (conjugador.mostCurrent != null);
vis = vis | (mostrar.mostCurrent != null);
vis = vis | (selector.mostCurrent != null);
vis = vis | (test.mostCurrent != null);
vis = vis | (selectortest.mostCurrent != null);
vis = vis | (conjugadortest.mostCurrent != null);
vis = vis | (testunverbo.mostCurrent != null);
vis = vis | (pronunciarverbo.mostCurrent != null);
vis = vis | (selectorpronunciacion.mostCurrent != null);
vis = vis | (conjugadorpronunciacion.mostCurrent != null);
vis = vis | (testtextorellenar.mostCurrent != null);
vis = vis | (opcionespronunciador.mostCurrent != null);
vis = vis | (selectorgrupos.mostCurrent != null);
vis = vis | (selectortiempostestgrupos.mostCurrent != null);
vis = vis | (selectorunverbo.mostCurrent != null);
vis = vis | (testgrupos.mostCurrent != null);
vis = vis | (testtexto.mostCurrent != null);
return vis;}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Ticks every 1000 ms and raises tiempo_tick, which drives the splash images and the switch to the
 * menu.
 */
public static anywheresoftware.b4a.objects.Timer _temporizador = null;
public static anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
public static anywheresoftware.b4a.obejcts.TTS _tts1 = null;
/**
 * True only when _tts1_ready got a French locale accepted. It decides whether 7 or 5 buttons are
 * shown and what buttons 4 and 5 do.
 */
public static boolean _serviciovoz = false;
/**
 * Count of splash ticks; its value mod 5 picks the image shown.
 */
public static int _cambiaimagen = 0;
public anywheresoftware.b4a.randomaccessfile.RandomAccessFile _idio = null;
/**
 * Saved locale index, read from langue.txt, where the locale search starts.
 */
public static int _lengua = 0;
public anywheresoftware.b4a.randomaccessfile.RandomAccessFile _pit = null;
public anywheresoftware.b4a.randomaccessfile.RandomAccessFile _rate = null;
public anywheresoftware.b4a.phone.Phone.PhoneIntents _p = null;
public anywheresoftware.b4a.randomaccessfile.RandomAccessFile _vez = null;
/**
 * Launch counter, kept as an int at position 0 of veces.txt.
 */
public static int _veces = 0;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
/**
 * Set when _tts1_ready finishes, whether or not a language was accepted.
 */
public static boolean _cargadovoz = false;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
/**
 * Buttons in the order they were created, so a button's index plus one identifies it in
 * _botonselector_click.
 */
public anywheresoftware.b4a.objects.collections.List _listabotones = null;
public anywheresoftware.b4j.object.JavaObject _ad = null;
public anywheresoftware.b4j.object.JavaObject _ctxt = null;
public anywheresoftware.b4j.object.JavaObject _appbrainbanner = null;
public dateutils _dateutils = null;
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
public b4a.entraineur.selectorgrupos _selectorgrupos = null;
public b4a.entraineur.selectortiempostestgrupos _selectortiempostestgrupos = null;
public b4a.entraineur.selectorunverbo _selectorunverbo = null;
public b4a.entraineur.testgrupos _testgrupos = null;
public b4a.entraineur.testtexto _testtexto = null;
/**
 * Starts the splash: the timer runs, the layout is loaded, and a square image is fitted into the
 * area above a 50dip label strip. TTS initialisation is started, and its readiness arrives later
 * through _tts1_ready.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
_cargadovoz = anywheresoftware.b4a.keywords.Common.False;
_temporizador.Initialize(processBA,"tiempo",1000);
_temporizador.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.LoadLayout("portada0",mostCurrent.activityBA);
mostCurrent._ctxt.InitializeContext(processBA);
mostCurrent._imageview1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"portadafin4.png").getObject());
// The image is square. Example at density 3, where 50dip is 150 px: portrait 1080x1920 gives width
// 1080 not > 1770, so it is 1080x1080 with top 885-540=345. Landscape 1920x1080 gives 1920 > 930,
// so it is 930x930 with left 495.
if (mostCurrent._activity.getWidth()>mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(50)) { 
mostCurrent._imageview1.setHeight(mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
mostCurrent._imageview1.setWidth(mostCurrent._imageview1.getHeight());
mostCurrent._imageview1.setLeft((int) ((mostCurrent._activity.getWidth()-mostCurrent._imageview1.getWidth())/(double)2));
mostCurrent._imageview1.setTop(0);
 }else {
mostCurrent._imageview1.setWidth(mostCurrent._activity.getWidth());
mostCurrent._imageview1.setHeight(mostCurrent._activity.getWidth());
mostCurrent._imageview1.setLeft(0);
mostCurrent._imageview1.setTop((int) ((mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(50))/(double)2-mostCurrent._imageview1.getHeight()*1/(double)2));
 };
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The label fills the 50dip strip along the bottom edge, where _empieza later places the banner.
mostCurrent._label1.setTop(mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
mostCurrent._label1.setLeft(0);
mostCurrent._label1.setWidth(mostCurrent._activity.getWidth());
mostCurrent._label1.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
mostCurrent._label1.setText(BA.ObjectToCharSequence("Démarrant"));
mostCurrent._label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_tts1.Initialize(processBA,"TTS1");
_cambiaimagen = 0;
return "";
}
/**
 * The pause and resume handlers do nothing for this screen.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
if (_permission.equals("android.permission.WRITE_EXTERNAL_STORAGE")) { 
};
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Finds which button was pressed and stops the splash timer before leaving. Cases 1 to 3 are
 * fixed. With voice, 4 and 5 open pronunciation screens, 6 opens a web page and 7 finishes.
 * Without voice, 4 opens the web page and 5 finishes.
 */
public static String  _botonselector_click() throws Exception{
 anywheresoftware.b4a.objects.ButtonWrapper _bt1 = null;
int _u = 0;
_bt1 = new anywheresoftware.b4a.objects.ButtonWrapper();
_bt1.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The result is 1-based; a sender not in the list gives -1+1=0, which matches no case, so nothing
// starts.
_u = mostCurrent._listabotones.IndexOf(_bt1.getObject())+1;
_temporizador.setEnabled(anywheresoftware.b4a.keywords.Common.False);
switch (_u) {
case 1:
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._conjugador.getObject());
 break;
case 2:
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._selectortest.getObject());
 break;
case 3:
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._testtexto.getObject());
 break;
case 4:
if (_serviciovoz) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._conjugadorpronunciacion.getObject());
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._p.OpenBrowser("http://www.verb-trainer.example/html/libros.html"));
 };
 break;
case 5:
if (_serviciovoz) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._opcionespronunciador.getObject());
 }else {
mostCurrent._activity.Finish();
 };
 break;
case 6:
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._p.OpenBrowser("http://www.verb-trainer.example/html/libros.html"));
 break;
case 7:
mostCurrent._activity.Finish();
 break;
}
;
return "";
}
/**
 * Builds the banner view by class name through JavaObject. It passes _ctxt, so _activity_create
 * must have initialised the context first.
 */
public static anywheresoftware.b4j.object.JavaObject  _createbanner(String _adtype) throws Exception{
anywheresoftware.b4j.object.JavaObject _adid = null;
anywheresoftware.b4j.object.JavaObject _banner = null;
_adid = new anywheresoftware.b4j.object.JavaObject();
_banner = new anywheresoftware.b4j.object.JavaObject();
_adid.InitializeStatic("com.appbrain.AdId");
_banner.InitializeNewInstance("com.appbrain.AppBrainBanner",new Object[]{mostCurrent._ctxt.getObject()});
// _adtype names a static field of AdId, read through reflection.
_banner.RunMethod("setAdId",new Object[]{_adid.GetField(_adtype)});
return _banner;
}
/**
 * Builds the menu after the splash views are removed. A banner goes along the bottom 50dip, then
 * the image, then a transparent scroll view over the same rectangle holding the buttons, and
 * finally the launch counter is updated.
 */
public static String  _empieza() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _ib1 = null;
int _posicionimagenizq = 0;
int _posicionimagenarriba = 0;
int _anchoimagen = 0;
int _altoimagen = 0;
int _numerobotones = 0;
int _distancia = 0;
int _u = 0;
anywheresoftware.b4a.objects.ButtonWrapper _b1 = null;
anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _rs1 = null;
mostCurrent._appbrainbanner = _createbanner("STARTUP");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._appbrainbanner.getObject()),0,mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(50),mostCurrent._activity.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
mostCurrent._listabotones.Initialize();
_ib1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_ib1.Initialize(mostCurrent.activityBA,"imagenportada");
_ib1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"IMG_2201.JPG").getObject());
_posicionimagenizq = 0;
_posicionimagenarriba = 0;
_anchoimagen = 0;
_altoimagen = 0;
// This fits a 600x900 (width:height) image into the area above the 50dip banner. If it is too tall
// for the width, it fills the height and is centred horizontally. Otherwise it fills the width and
// is centred vertically.
if (mostCurrent._activity.getWidth()*900/(double)600>mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(50)) { 
// Landscape example at density 3: 1920*1.5=2880 > 930, so the height is 930, the width 620 and the
// left 650.
_altoimagen = mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(50);
_anchoimagen = (int) ((600*(_altoimagen))/(double)900);
_posicionimagenizq = (int) ((mostCurrent._activity.getWidth()-_anchoimagen)/(double)2);
_posicionimagenarriba = 0;
 }else {
// Portrait example at density 3: 1080*1.5=1620 is not > 1770, so the image is 1080x1620 and its
// top is 885-810=75.
_anchoimagen = mostCurrent._activity.getWidth();
_altoimagen = (int) (900*mostCurrent._activity.getWidth()/(double)600);
_posicionimagenizq = 0;
_posicionimagenarriba = (int) ((mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(50))/(double)2-_altoimagen*1/(double)2);
 };
_ib1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._activity.AddView((android.view.View)(_ib1.getObject()),_posicionimagenizq,_posicionimagenarriba,_anchoimagen,_altoimagen);
// The inner panel starts at the image height; its height may be raised after the buttons are
// placed.
mostCurrent._scrollview1.Initialize(mostCurrent.activityBA,_altoimagen);
mostCurrent._scrollview1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scrollview1.getObject()),_posicionimagenizq,_posicionimagenarriba,_anchoimagen,_altoimagen);
_numerobotones = 0;
if (_serviciovoz) { 
_numerobotones = 7;
 }else {
_numerobotones = 5;
 };
_distancia = 0;
// each button is 50dip high plus at least 2dip of spacing
if (_numerobotones*anywheresoftware.b4a.keywords.Common.DipToCurrent(52)>_altoimagen) { 
// Example: an image 930 px high at density 3 with 7 buttons needs 1092 > 930, so the gaps are 6 px
// and the panel later grows to 1092 and scrolls.
_distancia = anywheresoftware.b4a.keywords.Common.DipToCurrent(2);
 }else {
// Example: an image 1620 px high at density 3 with 7 buttons gives (1620-150)/7-150=60 px gaps.
// The last button ends at 1470, so the panel keeps 1620.
_distancia = (int) ((_altoimagen-anywheresoftware.b4a.keywords.Common.DipToCurrent(50))/(double)_numerobotones-anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
 };
{
// The label chosen for each u must match the action for the same u in _botonselector_click, which
// identifies buttons only by their position.
final int step65 = 1;
final int limit65 = _numerobotones;
_u = 1 ;
for (;_u <= limit65 ;_u = _u + step65 ) {
_b1 = new anywheresoftware.b4a.objects.ButtonWrapper();
_b1.Initialize(mostCurrent.activityBA,"botonselector");
_b1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
switch (_u) {
case 1:
_b1.setText(BA.ObjectToCharSequence("Conjugaison"));
 break;
case 2:
_b1.setText(BA.ObjectToCharSequence("Tests"));
 break;
case 3:
_b1.setText(BA.ObjectToCharSequence("Apprenez des maîtres"));
 break;
case 4:
if (_serviciovoz) { 
_b1.setText(BA.ObjectToCharSequence("Prononciation"));
 }else {
_b1.setText(BA.ObjectToCharSequence("Méthode pour apprendre la conjugaison française"));
 };
 break;
case 5:
if (_serviciovoz) { 
_b1.setText(BA.ObjectToCharSequence("Options de voix"));
 }else {
_b1.setText(BA.ObjectToCharSequence("Sortir"));
 };
 break;
case 6:
_b1.setText(BA.ObjectToCharSequence("Méthode pour apprendre la conjugaison française"));
 break;
case 7:
_b1.setText(BA.ObjectToCharSequence("Sortir"));
 break;
}
;
// Button text is drawn black and underlined over the transparent button background.
_rs1 = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
_rs1.Initialize(BA.ObjectToCharSequence(_b1.getText()));
_rs1.Color(anywheresoftware.b4a.keywords.Common.Colors.Black,0,_rs1.getLength());
_rs1.Underscore(0,_rs1.getLength());
_b1.setText(BA.ObjectToCharSequence(_rs1.getObject()));
// Button u sits at (u-1)*50dip plus u gaps, so there is a gap above the first button as well as
// between buttons. The panel height below is the last button's bottom: this top with
// u = _numerobotones, plus its 50dip.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_b1.getObject()),0,(_u-1)*anywheresoftware.b4a.keywords.Common.DipToCurrent(50)+_distancia*_u,_anchoimagen,anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
mostCurrent._listabotones.Add(_b1.getObject());
 }
};
// The panel grows to the last button's bottom only when that exceeds its current height, which
// makes the view scroll; otherwise it is set to the image height.
if (_numerobotones*anywheresoftware.b4a.keywords.Common.DipToCurrent(50)+_distancia*_numerobotones>mostCurrent._scrollview1.getPanel().getHeight()) { 
mostCurrent._scrollview1.getPanel().setHeight(_numerobotones*anywheresoftware.b4a.keywords.Common.DipToCurrent(50)+_distancia*_numerobotones);
 }else {
mostCurrent._scrollview1.getPanel().setHeight(_altoimagen);
 };
// launch counter: ask for a rating every 15th start until it reaches 900
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"veces.txt")) { 
// The file is opened writable. Trace: the first launch writes 1 without asking, and a stored 15
// shows the prompt and then stores 16. Counting stops once the stored value reaches 900.
mostCurrent._vez.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"veces.txt",anywheresoftware.b4a.keywords.Common.False);
_veces = mostCurrent._vez.ReadInt(0);
if (_veces<900) { 
if (_veces%15==0) { 
_rateme();
 };
_veces = _veces+1;
mostCurrent._vez.WriteInt(_veces,0);
 };
mostCurrent._vez.Close();
 }else {
_veces = 1;
// An empty file is created first, then 1 is written at position 0.
anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"veces.txt",anywheresoftware.b4a.keywords.Common.False).Close();
mostCurrent._vez.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"veces.txt",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._vez.WriteInt(_veces,0);
mostCurrent._vez.Close();
 };
return "";
}
/**
 * Runs on every creation. It replaces the per-activity wrappers and resets _veces, _lengua and
 * _cambiaimagen, and it sets _cargadovoz to false again.
 */
public static String  _globals() throws Exception{
_cambiaimagen = 0;
mostCurrent._idio = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
_lengua = 0;
mostCurrent._pit = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
mostCurrent._rate = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
mostCurrent._p = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
mostCurrent._vez = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
_veces = 0;
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_cargadovoz = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._listabotones = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._ad = new anywheresoftware.b4j.object.JavaObject();
mostCurrent._ctxt = new anywheresoftware.b4j.object.JavaObject();
mostCurrent._appbrainbanner = new anywheresoftware.b4j.object.JavaObject();
return "";
}
/**
 * Logs the event name, with the arguments as a list when there are any, and returns Null.
 */
public static Object  _listener_event(String _eventname,Object[] _args) throws Exception{
if (_args!= null) { 
anywheresoftware.b4a.keywords.Common.Log(_eventname+": "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.ArrayToList(_args)));
 }else {
anywheresoftware.b4a.keywords.Common.Log(_eventname);
 };
return anywheresoftware.b4a.keywords.Common.Null;
}

/**
 * The flag is set before the calls, so if a module fails, the wrapped RuntimeException propagates
 * and later calls skip the whole step.
 */
public static void initializeProcessGlobals() {
       if (processGlobalsRun == false) {
	       processGlobalsRun = true;
		   try {
		 		
                dateutils._process_globals();
main._process_globals();
conjugador._process_globals();
mostrar._process_globals();
selector._process_globals();
test._process_globals();
selectortest._process_globals();
conjugadortest._process_globals();
testunverbo._process_globals();
pronunciarverbo._process_globals();
selectorpronunciacion._process_globals();
conjugadorpronunciacion._process_globals();
testtextorellenar._process_globals();
opcionespronunciador._process_globals();
selectorgrupos._process_globals();
selectortiempostestgrupos._process_globals();
selectorunverbo._process_globals();
testgrupos._process_globals();
testtexto._process_globals();
		
           } catch (Exception e) {
		      throw new RuntimeException(e);
		  }
      }
}
/**
 * Creates the timer, permission helper and TTS objects shared by the process; voice stays off
 * until _tts1_ready accepts a language.
 */
public static String  _process_globals() throws Exception{
_temporizador = new anywheresoftware.b4a.objects.Timer();
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
_tts1 = new anywheresoftware.b4a.obejcts.TTS();
_serviciovoz = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Modal dialog. Positive opens the app's listing with an ACTION_VIEW intent and sets _veces to
 * 978. The caller then adds 1 and writes 979, which is over 900, so later starts never ask again.
 */
public static String  _rateme() throws Exception{
int _ret = 0;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_ret = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Si vous pensez que cette App est sypma, pourquoi pas le dire?"),BA.ObjectToCharSequence("Aimez vous cette App?"),"Évaluer","Annuler","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icono.png").getObject(),mostCurrent.activityBA);
if (_ret==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_veces = 978;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,"market://details?id=entraineur.verbes");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_in.getObject());
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Merci pour avoir évalué cette App"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Called every second. The splash images rotate by the counter mod 5, and the counter is then
 * advanced. Both exits disable the timer before removing the views, so _empieza runs only once.
 * The two conditions test opposite values of _cargadovoz, so they never both fire.
 */
public static String  _tiempo_tick() throws Exception{
if (_cambiaimagen%5==0) { 
mostCurrent._imageview1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"portadafin4.png").getObject());
 }else if(_cambiaimagen%5==1) { 
mostCurrent._imageview1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"portadafin3.png").getObject());
 }else if(_cambiaimagen%5==2) { 
mostCurrent._imageview1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"portadafin2.png").getObject());
 }else if(_cambiaimagen%5==3) { 
mostCurrent._imageview1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"portadafin1.png").getObject());
 }else {
mostCurrent._imageview1.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"portadafin.png").getObject());
 };
_cambiaimagen = _cambiaimagen+1;
// Example: if TTS is ready after 3 s, the counter first exceeds 5 on the sixth tick, when it
// reaches 6, and the menu is built then.
if (_cargadovoz && _cambiaimagen>5) { 
_temporizador.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.RemoveAllViews();
_empieza();
 };
// Without a ready speech engine, the menu appears after the counter passes 10, that is on the
// eleventh tick, following a modal warning.
if (_cargadovoz==anywheresoftware.b4a.keywords.Common.False && _cambiaimagen>10) { 
_temporizador.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("On vous recommande d\'habiliter la Synthèse Vocale de Google"),BA.ObjectToCharSequence("Attention"),mostCurrent.activityBA);
mostCurrent._activity.RemoveAllViews();
_empieza();
 };
return "";
}
/**
 * On success it requests storage permission, loads the saved language, pitch and rate, and tries
 * locales. If success is false, _ok stays false and voice is turned off. Either way _cargadovoz is
 * set, which lets the splash finish.
 */
public static String  _tts1_ready(boolean _success) throws Exception{
 int _rid = 0;
boolean _ok = false;
if (_success) { 
_rp.CheckAndRequest(processBA,"android.permission.WRITE_EXTERNAL_STORAGE");
try {
// The saved options are read from the external files folder. A missing file leaves the defaults:
// language index 0, with pitch and rate unchanged.
mostCurrent._idio.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"langue.txt",anywheresoftware.b4a.keywords.Common.True);
_lengua = mostCurrent._idio.ReadInt(0);
mostCurrent._idio.Close();
} catch (Exception e) {
processBA.setLastException(e);
_lengua = 0;
}
try {
mostCurrent._pit.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"ton.txt",anywheresoftware.b4a.keywords.Common.True);
// When pitch or rate cannot be read, the engine's current value is left as it is and only a log
// line is written.
_tts1.setPitch(mostCurrent._pit.ReadFloat(0));
mostCurrent._pit.Close();
} catch (Exception e) {
processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log("no pit");
}
try {
mostCurrent._rate.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"vitesse.txt",anywheresoftware.b4a.keywords.Common.True);
_tts1.setSpeechRate(mostCurrent._rate.ReadFloat(0));
mostCurrent._rate.Close();
} catch (Exception e) {
processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log("no rate");
}
// try the French locales in turn, starting with the saved one, until one is accepted
for (_rid = _lengua; _rid <= _lengua + 5; _rid++) {
// Example: _lengua=3 gives _rid values 3 to 8, which are 3,4,5,0,1,2 mod 6, so the order tried is
// LU, CH, MC, FR, CA, BE. After one is accepted, the remaining cases make no call.
switch (BA.switchObjectToInt(_rid%6,0,1,2,3,4,5)) {
case 0:
if (_ok==anywheresoftware.b4a.keywords.Common.False) { 
_ok = _tts1.SetLanguage("fr","FR");};
 break;
case 1:
if (_ok==anywheresoftware.b4a.keywords.Common.False) { 
_ok = _tts1.SetLanguage("fr","CA");};
 break;
case 2:
if (_ok==anywheresoftware.b4a.keywords.Common.False) { 
_ok = _tts1.SetLanguage("fr","BE");};
 break;
case 3:
if (_ok==anywheresoftware.b4a.keywords.Common.False) { 
_ok = _tts1.SetLanguage("fr","LU");};
 break;
case 4:
if (_ok==anywheresoftware.b4a.keywords.Common.False) { 
_ok = _tts1.SetLanguage("fr","CH");};
 break;
case 5:
if (_ok==anywheresoftware.b4a.keywords.Common.False) { 
_ok = _tts1.SetLanguage("fr","MC");};
 break;
}
;
}
 };
// _serviciovoz takes the result of the search, so it is true only when some French locale was
// accepted.
if (_ok==anywheresoftware.b4a.keywords.Common.False) { 
_serviciovoz = anywheresoftware.b4a.keywords.Common.False;}
else {
_serviciovoz = anywheresoftware.b4a.keywords.Common.True;};
_cargadovoz = anywheresoftware.b4a.keywords.Common.True;
return "";
}
}
