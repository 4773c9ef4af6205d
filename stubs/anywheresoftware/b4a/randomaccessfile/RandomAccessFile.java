/* Stand-in for the RandomAccessFile library: ints and floats read and written at an offset of a file. */
package anywheresoftware.b4a.randomaccessfile;

import java.io.IOException;

public class RandomAccessFile {
	private java.io.RandomAccessFile file;

	public void Initialize(String dir, String fileName, boolean readOnly) throws IOException {
		file = new java.io.RandomAccessFile(new java.io.File(dir, fileName), readOnly ? "r" : "rw");
	}

	public int ReadInt(long position) throws IOException {
		file.seek(position);
		return file.readInt();
	}

	public void WriteInt(int value, long position) throws IOException {
		file.seek(position);
		file.writeInt(value);
	}

	public float ReadFloat(long position) throws IOException {
		file.seek(position);
		return file.readFloat();
	}

	public void WriteFloat(float value, long position) throws IOException {
		file.seek(position);
		file.writeFloat(value);
	}

	public void Close() throws IOException {
		file.close();
	}
}
