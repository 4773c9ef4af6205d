package b4a.entraineur;

import anywheresoftware.b4a.BA;

/**
 * The label class that the "Test" layout binds: the text is shown at the size set in the layout,
 * then made smaller until it fits the label's height.
 */
public class autotextsizelabel {
public anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
public static float _taillemin = 0f;
public float _taillemax = 0f;
/**
 * Called by the layout loader with the label that it inflated.
 */
public String  _designercreateview(anywheresoftware.b4a.objects.LabelWrapper _label) throws Exception{
_lbl = _label;
_taillemax = _lbl.getTextSize();
_taillemin = 6;
return "";
}
public String  _gettext() throws Exception{
return _lbl.getText();
}
public String  _settext(Object _value) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
_su = new anywheresoftware.b4a.objects.StringUtils();
_lbl.setText(BA.ObjectToCharSequence(_value));
_lbl.setTextSize(_taillemax);
while (_lbl.getTextSize()>_taillemin && _su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText()))>_lbl.getHeight()) {
_lbl.setTextSize((float) (_lbl.getTextSize()-1));
 }
;
return "";
}
}
