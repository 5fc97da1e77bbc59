/*
 * Writes debug messages to logcat and, when Config.LOG is on, also appends them to logFile.txt in
 * the app's private files directory. writeToExternal later copies that file into the Download
 * folder of external storage under a time-stamped name, so log must have run with the switch on
 * for the copy to hold anything.
 */
package com.elnevik.android.Util;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.elnevik.android.Config;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Log 辅助类
 */
public class LogUtil {

    /**
     * 输出日志，并在开启时追加写入内部日志文件
     */
    public static void log(Context context, String TAG, String log) {

        // Logcat output always happens, before the switch is checked.
        Log.d(TAG, log);

        if (!Config.LOG) {
            return;
        }
        try {
            String logFile = context.getFilesDir().getPath();
            File log_txt = new File(logFile, "logFile.txt");
            if (!log_txt.exists()) {
                log_txt.createNewFile();
            }
            // Append mode keeps earlier entries; each call opens and closes the file and writes
            // one line made of the tag, two spaces and the message.
            FileWriter fileWriter = new FileWriter(log_txt, true);
            fileWriter.append(TAG + "  " + log + "\n");
            fileWriter.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void writeToExternal(Context context) {

        try {
            String logFile = context.getFilesDir().getPath();

            File log_txt = new File(logFile, "logFile.txt");
            if (!log_txt.exists()) {
                // With no internal log yet, an empty one is created and nothing is copied.
                log_txt.createNewFile();
                return;
            }
            // The name comes from TimeUtil.getCurrentTime with second precision, so two exports
            // within the same second share one name and the later write replaces the earlier file.
            String fileName = "Log_" + TimeUtil.getCurrentTime("yyyyMMdd_HHmmss") + ".txt";
            File external_log_txt = new File(Environment.getExternalStorageDirectory().getPath() + "/Download", fileName);
            if (!external_log_txt.exists()) {
                external_log_txt.getParentFile().mkdirs();
                external_log_txt.createNewFile();
            }

            InputStream inputStream = new FileInputStream(log_txt);
            OutputStream outputStream = new FileOutputStream(external_log_txt);
            byte[] buffer = new byte[1024];
            int byteRead;
            // read returns -1 at end of stream, which ends the loop, and each pass writes only the
            // bytes actually read into the 1024-byte buffer.
            while ((byteRead = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, byteRead);
            }
            inputStream.close();
            outputStream.close();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
