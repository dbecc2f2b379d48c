/*
 * Appends text to an error log file on external storage, ending each line with CRLF. Nothing is
 * written when the card is not mounted.
 */
package com.mediatek.videoplayer.utils;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringReader;

public class LetvLogTool {
	private static final String PATH = Environment.getExternalStorageDirectory()
			+ "/letv/ErrLog/";
	private static final String FILE_NAME = "ErrLog.log";

	public static void log(String data) {
		if (!LetvUtil.sdCardMounted()) {
			return;
		}
		File path = new File(PATH);
		if (!path.exists()) {
			path.mkdirs();
		}

		BufferedReader reader = null;
		FileWriter fileWriter = null;
		try {
			File mFile = new File(path, FILE_NAME);
			String str = "";
			// Reading line by line turns every line ending in data into "\r\n". For example,
			// "a\nb" is written as "a\r\nb\r\n".
			reader = new BufferedReader(new StringReader(data));
			// Append mode makes the log grow across calls instead of being overwritten.
			fileWriter = new FileWriter(mFile, true);
			while ((str = reader.readLine()) != null) {
				fileWriter.write(str);
				fileWriter.write("\r\n");
			}
			reader.close();
			fileWriter.flush();
			fileWriter.close();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The finally block also closes the streams when the write loop throws. Closing an
			// already closed reader or writer has no effect.
			try {
				if (reader != null) {
					reader.close();
				}
				if (fileWriter != null) {
					fileWriter.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
