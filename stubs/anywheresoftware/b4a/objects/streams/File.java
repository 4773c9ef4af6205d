/*
 * Stand-in for the runtime library's File: the app's assets and its external files folder, and a
 * UTF-8 text reader.
 */
package anywheresoftware.b4a.objects.streams;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class File {
	private static final String ASSETS = "AssetsDir";

	public static String getDirAssets() {
		return ASSETS;
	}

	public static String getDirDefaultExternal() {
		return BA.applicationContext.getExternalFilesDir(null).toString();
	}

	/**
	 * The library looks in the app's assets when dir is DirAssets; this stub checks only the file
	 * system, so an asset is not found this way.
	 */
	public static boolean Exists(String dir, String fileName) {
		return new java.io.File(dir, fileName).exists();
	}

	public static AbsObjectWrapper<InputStream> OpenInput(String dir, String fileName) throws IOException {
		AbsObjectWrapper<InputStream> in = new AbsObjectWrapper<InputStream>();
		in.setObject(dir.equals(ASSETS) ? BA.applicationContext.getAssets().open(fileName) : new FileInputStream(new java.io.File(dir, fileName)));
		return in;
	}

	public static OutputStreamWrapper OpenOutput(String dir, String fileName, boolean append) throws IOException {
		OutputStreamWrapper out = new OutputStreamWrapper();
		out.setObject(new FileOutputStream(new java.io.File(dir, fileName), append));
		return out;
	}

	public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
		public void Close() throws IOException {
			getObject().close();
		}
	}

	public static class TextReaderWrapper extends AbsObjectWrapper<BufferedReader> {
		public void Initialize(InputStream in) {
			setObject(new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)));
		}

		/** The next line, or null at the end. */
		public String ReadLine() throws IOException {
			return getObject().readLine();
		}

		public List ReadList() throws IOException {
			List lines = new List();
			lines.Initialize();
			for (String line = ReadLine(); line != null; line = ReadLine())
				lines.Add(line);
			return lines;
		}

		public void Close() throws IOException {
			getObject().close();
		}
	}
}
