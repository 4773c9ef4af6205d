/*
 * Shows one line of a bundled text at a time as a fill-in-the-blanks exercise. Marked spans become
 * empty fields, the "Vérifier" button shows the expected answers beside them, and "Continuer"
 * saves progress and moves to the next line. The lifecycle code creates a static processBA once
 * per process and waits for the first layout. It then raises globals and activity_create, which
 * picks the text from testtexto._indicepulsado, reads it into _texte and restores the saved line
 * number. _empieza builds the exercise for _contadorlinea in the scroll view's panel and records
 * each field's top in _alturaslibres so _boton_click can align the answers; static fields such as
 * _contadorlinea and mostCurrent are shared by all handlers and by later instances.
 */
package b4a.entraineur;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.ref.WeakReference;

/**
 * Implements B4AActivity so the runtime can add menu items through addMenuItem; most methods
 * forward Android callbacks into processBA as hooks or events.
 */
public class testtextorellenar extends Activity implements B4AActivity{
	/**
	 * Instance that currently owns the screen. It is set in onCreate and onResume and cleared in
	 * onPause. afterFirstLayout, WaitForLayout and ResumeMessage check it so stale instances raise
	 * no events, and the static handlers below reach their views through it.
	 */
	public static testtextorellenar mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero layout width; every onCreate resets it so each
	 * new instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has run; it is passed to that handler
	 * as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object, created only by the first onCreate and kept across instances;
	 * all events and hooks are raised through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime bound to this activity and its layout. It stays null until
	 * afterFirstLayout, which is why onResume checks it before posting ResumeMessage.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and read when the options menu is built; it stays null when no item
     * was added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance paused without finishing, so a later onCreate can finish it
     * without keeping it in memory.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached results of subExists, looked up on the first key event only; null means not yet
     * checked.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first creation in the process sets up processBA and the device scale. Later
        // creations instead finish a leftover instance recorded by onPause, unless that instance
        // is this one.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "b4a.entraineur", "b4a.entraineur.testtextorellenar");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (testtextorellenar).");
                p.finish();
            }
        }
        // Stays marked paused until afterFirstLayout has raised the create and resume events.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Removes the title bar; requestFeature must run before setContentView below.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Drops the link to the previous instance's activityBA until afterFirstLayout sets the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // The layout size is not known yet. WaitForLayout polls until the layout has a width, and
        // this code posts it only when startFromActivity returns true.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Runs once the first layout pass has given the root view a size, so views built in
     * activity_create can use getWidth and getHeight.
     */
    private void afterFirstLayout() {
        // A newer instance may have replaced this one while it waited; only mostCurrent continues.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "b4a.entraineur", "b4a.entraineur.testtextorellenar");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "b4a.entraineur.testtextorellenar", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals of the main module run before this module's globals. Both run before
        // activity_create, which relies on the views and lists created in _globals.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (testtextorellenar) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared after the first call, so later instances in the same process receive false.
        isFirst = false;
        // activity_create may have started another activity or finished this one; in that case
        // resume is skipped.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (testtextorellenar) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection so the code still loads below API 11; a
        // failure is only printed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // Creates the list lazily; items keep the order in which they were added, and the menu is
        // built in that order.
        if (menuItems == null)
            menuItems = new java.util.ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // When an activity_actionbarhomeclick handler exists, the action bar home button is
            // enabled by reflection, and onOptionsItemSelected routes android.R.id.home to that
            // handler.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // Returning false means no menu is displayed.
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                try {
                    if (bmi.addToBar) {
                        // Applies only to items flagged addToBar, and only on API 11 and up where
                        // setShowAsAction exists.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lower-cased with the runtime's locale, so an item with event name
            // Save raises save_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The hook's return value is ignored, and the menu is always shown.
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    public static Class<?> getObject() {
        return testtextorellenar.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Precedence is a hook first, then the activity_keypress handler, then the default Android
        // handling.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and up the back key is reported as consumed at once and handled on a later
            // message, where HandleKeyDelayed decides whether to finish.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys are handled synchronously; a false result falls through to the
                // default handling.
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            // Key-up events are swallowed until afterFirstLayout has created _activity.
            if (_activity == null)
                return true;
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // A handler that returns nothing (null) counts as consumed, as does true; only an
            // explicit false reaches the default handling.
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the activity's intent so later getIntent calls return the new one.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Skipped when afterFirstLayout never ran or when another instance has already taken over.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (testtextorellenar) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // Cleared so that any ResumeMessage or WaitForLayout already posted does nothing for this
        // instance.
        mostCurrent = null;
        // An instance that is paused but not finishing is remembered so the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared on every destroy, whichever instance it pointed to.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // On first creation activityBA is still null and afterFirstLayout raises activity_resume
        // itself. Later resumes post ResumeMessage so the event fires after this callback returns.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to processBA first; the hooks then receive only the request and result codes,
        // not the data.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raises this module's globals sub, which runs _globals and creates fresh wrappers for
        // every field.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Each permission raises its own activity_permissionresult event. The flag is true when
        // the grant result is PackageManager.PERMISSION_GRANTED.
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Finds the main module by package name at run time; any failure is rethrown unchecked
            // and aborts the caller.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Reader over the chosen asset text; it is opened in _activity_create and read whole by ReadList.
 */
public File.TextReaderWrapper _text = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
/**
 * All lines of the chosen text, one entry per line; _contadorlinea indexes into it.
 */
public anywheresoftware.b4a.objects.collections.List _texte = null;
/**
 * Index of the line currently shown. Being static, it survives a new instance until _globals
 * resets it, and _botoncontinuar_click saves it to the per-text progress file.
 */
public static int _contadorlinea = 0;
/**
 * Summed height of the panel's views at the last measurement; _boton_click reuses it to place the
 * continue button.
 */
public static int _alturalibre = 0;
/**
 * True while _empieza's error handler re-creates the screen, so that a line that fails again is
 * not retried without end.
 */
public static boolean _recuperando = false;
/**
 * Top offset of each answer field, in the same order as _respuesta.
 */
public anywheresoftware.b4a.objects.collections.List _alturaslibres = null;
/**
 * Expected answers of the current line, in the order they appear.
 */
public anywheresoftware.b4a.objects.collections.List _respuesta = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
/**
 * Background shared by the check and continue buttons.
 */
public anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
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
public b4a.entraineur.opcionespronunciador _opcionespronunciador = null;
public b4a.entraineur.selectorgrupos _selectorgrupos = null;
public b4a.entraineur.selectortiempostestgrupos _selectortiempostestgrupos = null;
public b4a.entraineur.selectorunverbo _selectorunverbo = null;
public b4a.entraineur.testgrupos _testgrupos = null;
public b4a.entraineur.testtexto _testtexto = null;
/**
 * Lays out the fixed views, opens the text chosen by testtexto._indicepulsado, restores the saved
 * line index and draws that line with _empieza.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.randomaccessfile.RandomAccessFile _br = null;
// The context must be wrapped before _createbanner passes it to the banner constructor.
mostCurrent._ctxt.InitializeContext(processBA);
try {
mostCurrent._activity.LoadLayout("testtextorellenarlayour",mostCurrent.activityBA);
mostCurrent._appbrainbanner = _createbanner("LEVEL_COMPLETE");
// The banner spans the full width and the top 50 dip.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._appbrainbanner.getObject()),0,0,mostCurrent._activity.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
mostCurrent._cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB(108,163,209),17);
// The scroll view fills the space between the 50 dip banner and the 40 dip bottom row, so its
// height is the activity height minus 90 dip.
mostCurrent._scrollview1.setHeight(mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(90));
mostCurrent._scrollview1.setWidth(mostCurrent._activity.getWidth());
mostCurrent._scrollview1.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
mostCurrent._scrollview1.setLeft(0);
// In the bottom row the jump button takes 70% of the width and the line-number box the other 30%;
// on a 1000 px screen that is 700 px and 300 px, both 40 dip tall.
mostCurrent._button1.setTop(mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(40));
mostCurrent._button1.setLeft(0);
mostCurrent._button1.setWidth((int) (mostCurrent._activity.getWidth()*0.7));
mostCurrent._button1.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent(40));
mostCurrent._edittext1.setTop(mostCurrent._button1.getTop());
mostCurrent._edittext1.setLeft((int) (mostCurrent._activity.getWidth()*0.7));
mostCurrent._edittext1.setWidth((int) (mostCurrent._activity.getWidth()*0.3));
mostCurrent._edittext1.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent(40));
// switchObjectToInt returns the position of _indicepulsado among the listed values. Indexes 0 to
// 32 select the case with the same number; any other value selects none and leaves _text
// uninitialized.
switch (BA.switchObjectToInt(mostCurrent._testtexto._indicepulsado,0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31,32)) {
case 0: {
mostCurrent._text.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"20000LieuessouslesmersJulesVernesal.txt").getObject());
break; }
case 1: {
mostCurrent._text.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"CinqsemainesenballonJulesVernesal.txt").getObject());
break; }
case 2: {
mostCurrent._text.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"KerabanleTetuJulesVernesal.txt").getObject());
break; }
case 3: {
mostCurrent._text.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"LeTourdumondeenquatrevingtsjoursJoulesVernesal.txt").getObject());
break; }
case 4: {
mostCurrent._text.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"LePaysdesFourruresJulesVernesal.txt").getObject());
break; }
case 5: {
mostCurrent._text.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"lestribulationsdunchinoisenchineJulesVernesal.txt").getObject());
break; }
case 6: {
mostCurrent._text.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"VoyageaucentredelaterreJulesVernesal.txt").getObject());
break; }
case 7: {
mostCurrent._text.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"MonteCristosal.txt").getObject());
break; }
case 8: {
mostCurrent._text.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"LesTroisMousquetariesAlexandreDumassal.txt").getObject());
break; }
case 9: {
mostCurrent._text.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"LeFateuilHanteGastonLerouxsal.txt").getObject());
break; }
case 10: {
mostCurrent._text.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"LemysteredelachambrejauneGastonLerouxsal.txt").getObject());
break; }
case 11: {
mostCurrent._text.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"LaFontaineFablessal.txt").getObject());
break; }
case 12: {
mostCurrent._text.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"candideVoltairesal.txt").getObject());
break; }
case 13: {
mostCurrent._text.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"liaisonssal.txt").getObject());
break; }
case 14: {
mostCurrent._text.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"BouledeSuifGuydeMaupassantsal.txt").getObject());
break; }
case 15: {
mostCurrent._text.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"LesContesdelaBecasseGuydeMaupassantsal.txt").getObject());
break; }
case 16: {
mostCurrent._text.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"LeHorlaGuydeMaupassantsal.txt").getObject());
break; }
case 17: {
mostCurrent._text.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"MysteresdeParisEugeneSuesal.txt").getObject());
break; }
case 18: {
mostCurrent._text.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"LaprincessedeMonpensierMadamedeLafayettesal.txt").getObject());
break; }
case 19: {
mostCurrent._text.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"FabriquedecrimesPaulFevalsal.txt").getObject());
break; }
case 20: {
mostCurrent._text.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"LavampirePaulFevalsal.txt").getObject());
break; }
case 21: {
mostCurrent._text.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"LaFilledupirateEmilechevaliersal.txt").getObject());
break; }
case 22: {
mostCurrent._text.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"LepouvanteMauriceLevelsal.txt").getObject());
break; }
case 23: {
mostCurrent._text.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"LaVenusDilleProsperMerimeesal.txt").getObject());
break; }
case 24: {
mostCurrent._text.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Miserablessal.txt").getObject());
break; }
case 25: {
mostCurrent._text.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"BrugeslamorteGeorgesRodenbachsal.txt").getObject());
break; }
case 26: {
mostCurrent._text.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AlombredesjeunesfillesenfleurMarcelProustsal.txt").getObject());
break; }
case 27: {
mostCurrent._text.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AseTordreAlphonseAllaissal.txt").getObject());
break; }
case 28: {
mostCurrent._text.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"LaChasseGalerieHonoreBeaugrandsal.txt").getObject());
break; }
case 29: {
mostCurrent._text.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"MonsieurLecoqEmileGaboriausal.txt").getObject());
break; }
case 30: {
mostCurrent._text.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"LaMareaudiableGeorgeSandsal.txt").getObject());
break; }
case 31: {
mostCurrent._text.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"lupinsal.txt").getObject());
break; }
case 32: {
mostCurrent._text.Initialize(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Bougainvillevoyagesal.txt").getObject());
break; }
}
;
// The whole text is read into memory as a list with one entry per line.
mostCurrent._texte = mostCurrent._text.ReadList();
// The line reached in each text is kept in "<index>.txt" in the external directory.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),BA.NumberToString(mostCurrent._testtexto._indicepulsado)+".txt")) { 
_br = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
// Opened read-only; the progress file holds a single int at offset 0.
_br.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),BA.NumberToString(mostCurrent._testtexto._indicepulsado)+".txt",anywheresoftware.b4a.keywords.Common.True);
_contadorlinea = _br.ReadInt(0);
_br.Close();
 }else {
// A text with no progress file starts at its first line.
_contadorlinea = 0;
 };
_empieza();
} 
       catch (Exception e) {
			processBA.setLastException(e);
_activity_create(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Handler of the Vérifier button created in _empieza. It shows every expected answer next to its
 * field and adds a Continuer button below.
 */
public static String  _boton_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _etiquetarespuesta = null;
String _r = "";
int _j = 0;
anywheresoftware.b4a.objects.ButtonWrapper _botoncontinuar = null;
{
// Relies on _respuesta and _alturaslibres being filled in the same loop of _empieza, so entry j of
// each belongs to the same field.
final anywheresoftware.b4a.BA.IterableList group2 = mostCurrent._respuesta;
final int groupLen2 = group2.getSize()
;int index2 = 0;
;
for (; index2 < groupLen2;index2++){
_r = BA.ObjectToString(group2.Get(index2));
_etiquetarespuesta = new anywheresoftware.b4a.objects.LabelWrapper();
_etiquetarespuesta.Initialize(mostCurrent.activityBA,"ponerrespuesta");
_etiquetarespuesta.setTextSize(16);
_etiquetarespuesta.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_etiquetarespuesta.setText(BA.ObjectToCharSequence(_r));
// Each answer is shown to the right of the field it belongs to.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_etiquetarespuesta.getObject()),(int) ((mostCurrent._activity.getWidth()/(double)2)),(int) (BA.ObjectToNumber(mostCurrent._alturaslibres.Get(_j))),(int) ((mostCurrent._activity.getWidth()/(double)2)),anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
_j = _j+1;
 }
};
_botoncontinuar = new anywheresoftware.b4a.objects.ButtonWrapper();
_botoncontinuar.Initialize(mostCurrent.activityBA,"botoncontinuar");
_botoncontinuar.setText(BA.ObjectToCharSequence("Continuer"));
_botoncontinuar.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cd.getObject()));
// _alturalibre still holds the top of the Vérifier button from _empieza. That button is 40 dip
// tall, so a top of 45 dip plus that offset leaves a 5 dip gap.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_botoncontinuar.getObject()),0,anywheresoftware.b4a.keywords.Common.DipToCurrent(45)+_alturalibre,mostCurrent._activity.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent(40));
return "";
}
/**
 * Saves the current line index as this text's progress, clears the panel and shows the next line.
 */
public static String  _botoncontinuar_click() throws Exception{
anywheresoftware.b4a.randomaccessfile.RandomAccessFile _bw = null;
try {
_bw = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
_bw.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),BA.NumberToString(mostCurrent._testtexto._indicepulsado)+".txt",anywheresoftware.b4a.keywords.Common.False);
_bw.WriteInt(_contadorlinea,0);
_bw.Close();
// Removes everything from the previous line, answers and buttons included, so the height sums in
// _empieza start from an empty panel.
mostCurrent._scrollview1.getPanel().RemoveAllViews();
_contadorlinea = _contadorlinea+1;
_empieza();
} 
       catch (Exception e123) {
			processBA.setLastException(e123);
_activity_create(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Jumps to the line typed in the bottom box.
 */
public static String  _button1_click() throws Exception{
try {
int _linea = (int) (Double.parseDouble(mostCurrent._edittext1.getText()));
// Negative numbers and numbers at or past the line count are ignored without a message. With 300
// lines, 300 does nothing while 299 shows the last line.
if (mostCurrent._texte.getSize()>_linea && _linea>=0) { 
_contadorlinea = _linea;
mostCurrent._scrollview1.getPanel().RemoveAllViews();
_empieza();
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Introduisez un numéro, svp"),BA.ObjectToCharSequence("Erreur"),mostCurrent.activityBA);
 };
return "";
}
/**
 * Builds an ad banner by reflection. _adtype selects a static field of the ad-id class, and that
 * value is set on a new banner built with the wrapped context; _activity_create calls it with
 * LEVEL_COMPLETE.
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
 * Draws line _contadorlinea as an exercise. The line text without its answers goes in a label,
 * followed by one empty field per answer and then the Vérifier button, each placed below the views
 * already in the panel.
 */
public static String  _empieza() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _etiquetatextos = null;
String _lineatexto = "";
int _k = 0;
String _filtrar = "";
String _r = "";
anywheresoftware.b4a.objects.ConcreteViewWrapper _vista = null;
anywheresoftware.b4a.BA.IterableList group13;
int index13;
int groupLen13;
anywheresoftware.b4a.objects.StringUtils _su = null;
anywheresoftware.b4a.objects.EditTextWrapper _editrespuesta = null;
anywheresoftware.b4a.objects.ButtonWrapper _boton = null;
try {
// Both lists are reset on every call, so _boton_click sees only the current line's fields and
// answers.
mostCurrent._alturaslibres.Initialize();
// An index past the end of _texte, such as after Continuer on the last line, throws here and goes
// to the catch below.
_lineatexto = BA.ObjectToString(mostCurrent._texte.Get(_contadorlinea));
_k = 0;
_filtrar = "";
mostCurrent._respuesta.Initialize();
// Text between "¡" and "¿" is taken out of the line and kept as an expected answer.
while ((_lineatexto.indexOf("¡",_k)>-1)) {
_filtrar = _filtrar+_lineatexto.substring(_k,_lineatexto.indexOf("¡",_k)-1);
mostCurrent._respuesta.Add(_lineatexto.substring(_lineatexto.indexOf("¡",_k)+1,_lineatexto.indexOf("¿",_k)-1).trim());
// Scanning resumes after the closing marker so the next pair can be found; text after the last
// pair is appended once the loop ends.
_k = _lineatexto.indexOf("¿",_k)+1;
 }
;
_filtrar = _filtrar+_lineatexto.substring(_k);
_etiquetatextos = new anywheresoftware.b4a.objects.LabelWrapper();
_etiquetatextos.Initialize(mostCurrent.activityBA,"etiquetatextos");
_etiquetatextos.setText(BA.ObjectToCharSequence(_filtrar));
_etiquetatextos.setTextSize(16);
_etiquetatextos.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The next free vertical position is the sum of the heights of all views in the panel.
_alturalibre = 0;
_vista = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// GetAllViewsRecursive also counts nested views. On the first pass the panel is empty, so the
// label goes at the top.
group13 = mostCurrent._scrollview1.getPanel().GetAllViewsRecursive();
index13 = 0;
groupLen13 = group13.getSize();
for (;index13 < groupLen13;index13++){
_vista.setObject((android.view.View)(group13.Get(index13)));
_alturalibre = _vista.getHeight()+_alturalibre;
 }
;
_su = new anywheresoftware.b4a.objects.StringUtils();
// The label is added with zero height and then resized to the measured height of its wrapped text
// at full width, so the following sums see its real height.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_etiquetatextos.getObject()),0,_alturalibre,mostCurrent._activity.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent(0));
_etiquetatextos.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(_etiquetatextos.getObject()),BA.ObjectToCharSequence(_etiquetatextos.getText())));
{
final anywheresoftware.b4a.BA.IterableList group19 = mostCurrent._respuesta;
final int groupLen19 = group19.getSize()
;int index19 = 0;
;
for (; index19 < groupLen19;index19++){
_r = BA.ObjectToString(group19.Get(index19));
_editrespuesta = new anywheresoftware.b4a.objects.EditTextWrapper();
_editrespuesta.Initialize(mostCurrent.activityBA,"editrespuesta");
// The sum is recomputed before each field so it includes the label and every field added so far.
// With a 120 px label and fields of 50 dip = 100 px, the field tops are 120, 220, 320 and so on.
_alturalibre = 0;
_vista = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
group13 = mostCurrent._scrollview1.getPanel().GetAllViewsRecursive();
index13 = 0;
groupLen13 = group13.getSize();
for (;index13 < groupLen13;index13++){
_vista.setObject((android.view.View)(group13.Get(index13)));
_alturalibre = _vista.getHeight()+_alturalibre;
 }
;
// Recorded so _boton_click can place each answer at the same height as its field.
mostCurrent._alturaslibres.Add(_alturalibre);
// Fields take the left half of the width, leaving the right half for the answers.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_editrespuesta.getObject()),0,_alturalibre,(int) ((mostCurrent._activity.getWidth()/(double)2)),anywheresoftware.b4a.keywords.Common.DipToCurrent(50));
 }
};
_boton = new anywheresoftware.b4a.objects.ButtonWrapper();
_boton.Initialize(mostCurrent.activityBA,"boton");
_boton.setText(BA.ObjectToCharSequence("Vérifier"));
_boton.setBackground((android.graphics.drawable.Drawable)(mostCurrent._cd.getObject()));
// Recomputed once more so the button goes below the last field; the value stays in _alturalibre
// for _boton_click.
_alturalibre = 0;
_vista = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
group13 = mostCurrent._scrollview1.getPanel().GetAllViewsRecursive();
index13 = 0;
groupLen13 = group13.getSize();
for (;index13 < groupLen13;index13++){
_vista.setObject((android.view.View)(group13.Get(index13)));
_alturalibre = _vista.getHeight()+_alturalibre;
 }
;
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_boton.getObject()),0,_alturalibre,mostCurrent._activity.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent(40));
// The panel height is the button's bottom plus half the activity height. For example, top 320 px
// plus 40 dip = 80 px plus half of 1600 px gives 1200 px.
mostCurrent._scrollview1.getPanel().setHeight((int) (_alturalibre+anywheresoftware.b4a.keywords.Common.DipToCurrent(40)+(mostCurrent._activity.getHeight()/(double)2)));
// The bottom box shows the current line index, so the user sees the position and can edit it to
// jump.
mostCurrent._edittext1.setText(BA.ObjectToCharSequence(_contadorlinea));
} 
       catch (Exception e43) {
			processBA.setLastException(e43);
// The screen is re-created once at the saved line; if that line fails too, the panel stays empty.
if (_recuperando==anywheresoftware.b4a.keywords.Common.False) { 
_recuperando = anywheresoftware.b4a.keywords.Common.True;
_activity_create(anywheresoftware.b4a.keywords.Common.False);
_recuperando = anywheresoftware.b4a.keywords.Common.False;
 };
 };
return "";
}
/**
 * Runs through the globals event before activity_create. It creates fresh wrappers for every view
 * and list and resets both counters, so _activity_create must restore _contadorlinea from the file
 * afterwards.
 */
public static String  _globals() throws Exception{
mostCurrent._text = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._texte = new anywheresoftware.b4a.objects.collections.List();
_contadorlinea = 0;
mostCurrent._alturaslibres = new anywheresoftware.b4a.objects.collections.List();
_alturalibre = 0;
mostCurrent._respuesta = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
mostCurrent._ctxt = new anywheresoftware.b4j.object.JavaObject();
mostCurrent._appbrainbanner = new anywheresoftware.b4j.object.JavaObject();
return "";
}
/**
 * Logs the event name, followed by the arguments as a list when any were passed; it always
 * returns Null.
 */
public static Object  _listener_event(String _eventname,Object[] _args) throws Exception{
if (_args!= null) { 
anywheresoftware.b4a.keywords.Common.Log(_eventname+": "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.ArrayToList(_args)));
 }else {
anywheresoftware.b4a.keywords.Common.Log(_eventname);
 };
return anywheresoftware.b4a.keywords.Common.Null;
}
public static String  _process_globals() throws Exception{
return "";
}

    /**
     * Posted from onResume so activity_resume is raised after the callback returns, and only if
     * the posting instance is still mostCurrent.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        public void run() {
            testtextorellenar current = mostCurrent;
            // The weak reference does not keep a finished activity alive; a cleared reference or a
            // newer instance makes the run a no-op.
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (testtextorellenar) Resume **");
            processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
        }
    }

    /**
     * Raises activity_keypress for one key; it runs directly for most keys and is posted for the
     * back key.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // null (no return value) or true means handled. An unhandled back key finishes the
            // activity, and other unhandled keys return false to the caller.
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

    /**
     * One listener per menu item; it raises <eventName>_click with the item's title as the sender.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5 ms until the layout has a width, then fixes the layout params to the measured
     * size and calls afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            // Guards against running twice and against an instance that was paused in the
            // meantime.
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;

            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Writes the measured pixel size into the root layout's params so its size is fixed
            // from now on.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
}
