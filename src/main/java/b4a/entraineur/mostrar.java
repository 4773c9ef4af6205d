package b4a.entraineur;

/**
 * A module that nothing in this app opens: main reads only its mostCurrent, which stays null, and
 * runs its process globals, which hold nothing.
 */
public class mostrar {
	public static mostrar mostCurrent;
public static String  _process_globals() throws Exception{
return "";
}
}
