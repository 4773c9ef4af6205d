/*
 * Shows and speaks a verb's forms one tense at a time. activity_create lays out a text field, ten
 * tense buttons titled from conjugador's _nomstemps, and a label. A tap on any button runs
 * _temps_click, which finds the tense from the button's place in _listetemps, gets the lines from
 * conjugador._formes, shows them and passes them to _main._tts1.Speak. The Activity code follows
 * the same path as conjugador's: onCreate sets up processBA and the layout, WaitForLayout waits
 * for a width, and afterFirstLayout runs the globals and raises activity_create then
 * activity_resume. The tense arrays it reads are static in conjugador and are filled by that
 * class's _process_globals; this class's own _process_globals sets nothing.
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

public class conjugadorpronunciacion extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. The static subs reach their views
	 * through it, and the queued runnables check it so that a replaced instance does no work.
	 */
	public static conjugadorpronunciacion mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout since the class was loaded, and false for every
	 * creation after that.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is still alive.
     */
    public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first creation builds the static processBA; later creations instead finish the
		// instance remembered in previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.entraineur", "b4a.entraineur.conjugadorpronunciacion");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (conjugadorpronunciacion).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Must come before setContentView, as Android rejects window features requested once
		// content is set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset because the static flag may still be true from an earlier instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A zero width means the layout is not measured yet; activity_create places the
			// buttons and label from getWidth and getHeight, so it has to wait.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Only the current instance continues. The globals run before activity_create because the
	 * "globals" event is where _globals creates the wrappers that activity_create initializes.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.entraineur", "b4a.entraineur.conjugadorpronunciacion");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.entraineur.conjugadorpronunciacion", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        BA.LogInfo("** Activity (conjugadorpronunciacion) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create handed mostCurrent to another instance, this one skips unpausing and
		// activity_resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (conjugadorpronunciacion) Resume **");
        processBA.raiseEvent(null, "activity_resume");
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
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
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
        // With no items from addMenuItem and no hook taking over, no menu is created.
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
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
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
		return conjugadorpronunciacion.class;
	}
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
@Override
public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
	if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
		return true;
	// The lookup of activity_keypress happens once, on the first key, and is then cached.
	if (onKeySubExist == null)
		onKeySubExist = processBA.subExists("activity_keypress");
	if (onKeySubExist) {
		// On API 18 and later, Back is consumed now and the sub runs from a posted
		// HandleKeyDelayed; other keys get the sub's answer synchronously.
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
private class HandleKeyDelayed implements Runnable {
	int kc;
	public void run() {
		runDirectly(kc);
	}
	public boolean runDirectly(int keyCode) {
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		// A null result or true counts as handled; false on Back finishes the activity.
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
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing to pause if afterFirstLayout never built _activity.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (conjugadorpronunciacion) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared so that queued WaitForLayout and ResumeMessage runs see no current instance.
        mostCurrent = null;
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
        // activityBA is null before the first layout, when afterFirstLayout raises activity_resume
        // itself instead.
        if (activityBA != null) {
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Dropped if another instance took over or a pause cleared mostCurrent after the post.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (conjugadorpronunciacion) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        // One activity_permissionresult per permission, carrying its name and whether it was
        // granted.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
    }
    public static void initializeProcessGlobals() {
        try {
            // Reflection call into "<package>.main"; any failure becomes a RuntimeException and
            // stops creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.collections.List _listetemps = null;
public b4a.entraineur.main _main = null;
/**
 * _conjugador is never assigned in this class. Because _nomstemps and _formes are static, Java
 * resolves them through the field's declared type and never dereferences the null.
 */
public b4a.entraineur.conjugador _conjugador = null;
/**
 * A field for the verb, a button a tense, and the label where the forms are shown.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _i = 0;
int _largeur = 0;
anywheresoftware.b4a.objects.ButtonWrapper _b1 = null;
// Half the activity width, so the tense buttons sit in two columns.
_largeur = (int) (mostCurrent._activity.getWidth()/(double)2);
mostCurrent._edittext1.Initialize(mostCurrent.activityBA,"edittext1");
mostCurrent._edittext1.setHint("Verbe à l'infinitif");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._edittext1.getObject()),0,0,mostCurrent._activity.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
mostCurrent._listetemps.Initialize();
for (_i = 0; _i <= 9; _i++) {
_b1 = new anywheresoftware.b4a.objects.ButtonWrapper();
// All ten buttons share the event name "temps", so the single _temps_click serves them all and
// tells them apart by Sender.
_b1.Initialize(mostCurrent.activityBA,"temps");
_b1.setText(BA.ObjectToCharSequence(mostCurrent._conjugador._nomstemps[_i]));
_b1.setTextSize(14);
// Column i % 2 and row i / 2: for i = 5 the button sits at x = _largeur and y = 55 + 2 × 50 = 155
// dip. The last row, at 255 dip, ends at 305 dip, just above the label.
mostCurrent._activity.AddView((android.view.View)(_b1.getObject()),(_i%2)*_largeur,(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(55)+(int) (_i/(double)2)*anywheresoftware.b4a.keywords.Common.DipToCurrent(50)),_largeur,anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
// The list keeps creation order, so a button's index plus one is its tense number.
mostCurrent._listetemps.Add(_b1.getObject());
 }
;
mostCurrent._label1.Initialize(mostCurrent.activityBA,"label1");
mostCurrent._label1.setTextSize(16);
// The label starts at 310 dip, below the five button rows, and takes the rest of the height.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._label1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent(5),anywheresoftware.b4a.keywords.Common.DipToCurrent(310),mostCurrent._activity.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(10),mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(310));
return "";
}
public static String  _globals() throws Exception{
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
// Made fresh for each creation; activity_create initializes them and fills _listetemps.
mostCurrent._listetemps = new anywheresoftware.b4a.objects.collections.List();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Shows the typed verb's forms in the tapped tense, with their pronouns, and speaks them with the
 * app's voice.
 */
public static String  _temps_click() throws Exception{
String _verbe = "";
String _texte = "";
int _t = 0;
_verbe = mostCurrent._edittext1.getText().trim().toLowerCase();
// The tapped button's index plus one gives the tense: the fourth button, at index 3, gives t = 4,
// "Présent Subj.".
_t = (int) (mostCurrent._listetemps.IndexOf(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))+1);
if (_verbe.length()==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Écrivez un verbe à l'infinitif"),BA.ObjectToCharSequence("Prononciation"),mostCurrent.activityBA);
return "";
 };
// No separate presence check here: a single read of the chosen tense's file both finds the verb
// and gets its forms.
_texte = mostCurrent._conjugador._formes(_verbe,_t);
if (_texte.length()==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Le verbe \""+_verbe+"\" n'est pas dans la liste"),BA.ObjectToCharSequence("Prononciation"),mostCurrent.activityBA);
return "";
 };
// The title comes from the same t - 1 index that _formes used to pick the file.
mostCurrent._label1.setText(BA.ObjectToCharSequence(mostCurrent._conjugador._nomstemps[_t-1]+"\n"+_texte));
// Only the forms are spoken, not the tense name shown above them.
mostCurrent._main._tts1.Speak(_texte,anywheresoftware.b4a.keywords.Common.True);
return "";
}
}
