/*
 * Queues log lines from any thread and appends them, on this background thread, to one text file
 * per category in a folder under the app's cache directory. WriteinLogFile joins the category and
 * the message with the separator and adds them to a static list shared by every instance. run
 * drains that list under its lock, splits each entry back apart and calls writeLogFile, which sets
 * the directory before each write. The directory path is static too, so getAllFiles only finds
 * files after some instance has written once.
 */
package com.galvedor.mda.ralleren;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Objects;

public class FileWriter_ITC extends Thread {

    /**
     * Static, so all writer instances share one queue; every access holds this list's lock, and
     * the list is also the wait/notify monitor.
     */
    private static final ArrayList<String> msgs_to_log = new ArrayList<>();

    // separates the category from the message in queued entries
    public final char COLSEPARATOR = '^';

    private static File FileDocDirectoryPath;
    private Context  cntxt;
    public FileWriter_ITC(){}

    public FileWriter_ITC(Context context){
        this.cntxt =  context;
    }

    @Override
    public void run () {
        while(!Thread.interrupted()) {
            synchronized (msgs_to_log) {
                if (!msgs_to_log.isEmpty()) {
                    try {
                        // The whole batch is written while the lock is held, so WriteinLogFile
                        // callers block until the files are written and the list is cleared.
                        for (String l : msgs_to_log) {
                            // A limit of 2 splits at the first separator only, so "GPS^a^b" gives
                            // category "GPS" and message "a^b".
                            String cat = l.split("\\^",2)[0];
                            String s = l.split("\\^",2)[1];
                            writeLogFile(cat,s);
                        }
                        msgs_to_log.clear();
                    } catch (Exception e) {
                        (e).printStackTrace();
                    }
                } else {
                    try {
                        // wait releases the lock until WriteinLogFile calls notifyAll, so the
                        // thread sleeps while the queue is empty.
                        msgs_to_log.notifyAll(); // wake up waiting threads
                        msgs_to_log.wait(); // and then sleep (give up the CPU)
                    } catch (InterruptedException ie) {
                        Log.w("FileWriter_ITC", "wait on msgs_to_log interrupted");
                        // Sets the interrupt flag again so the loop condition sees it and the
                        // thread ends.
                        Thread.currentThread().interrupt();
                    }
                }
            }
        }
    }

    public void WriteinLogFile(String cat, String logMsg){
        synchronized(msgs_to_log) {
            msgs_to_log.add(cat+COLSEPARATOR+logMsg);
            msgs_to_log.notifyAll();
        }
    }

    private void writeLogFile(String cat, String logMsg) {
        // The path is static; a writer made without a Context takes the application's.
        SetDirectoryPath();
        // Each category gets its own file: category "GPS" writes to GPS_Logs.txt.
        String fileName = cat + "_Logs.txt";

        File myFile = new File(FileDocDirectoryPath, fileName);

        FileWriter writer;
        int buffer;
        int flushPoint;
        try {
            if (myFile.exists()) {
                if (myFile.length() < 1000000) {
                    writer = new FileWriter(myFile, true);
                } else {
                    // Larger files are trimmed: the first 300000 chars are dropped and the rest,
                    // the newest text, is kept, then the new entry is appended.
                    flushPoint = 300000;
                    buffer = (int) myFile.length(); // bytes
                    // multi-byte text reads as fewer chars than bytes: rewrite only the chars read
                    char[] buf = new char[buffer];
                    FileReader rdr = new FileReader(myFile);
                    buffer = rdr.read(buf,0,buffer);
                    rdr.close();
                    // Opening with append set to false truncates the file; a 1,200,000-byte ASCII
                    // file reads as 1,200,000 chars, and chars 300000 onward (900,000 of them) are
                    // written back.
                    writer = new FileWriter(myFile, false);
                    writer.write(buf, flushPoint, buffer - flushPoint);
                }
            } else {
                writer = new FileWriter(myFile, false);
            }
            // Each entry is preceded by a blank line.
            writer.write("\n\n" + logMsg);
            writer.flush();
            writer.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void SetDirectoryPath(){
        // Falls back to the application context when the writer was built without one; if both are
        // null, the static path keeps its earlier value.
        if (cntxt == null) cntxt = MainApplication.Companion.getAppContext();
        if(cntxt != null) {
            String path = cntxt.getCacheDir() + "/HybridDriverLogs/";
            FileDocDirectoryPath = new File(path);
            boolean exists = FileDocDirectoryPath.exists();
            boolean isDir = FileDocDirectoryPath.isDirectory();
            if (!(exists && isDir))
                FileDocDirectoryPath.mkdir();
        }
    }

    static File[] getAllFiles(){
        removeFilesWithSpacesInName();
        // Returns null when no path is set yet, the listing fails or the folder is empty, so
        // callers must check for null.
        if(FileDocDirectoryPath != null && FileDocDirectoryPath.list() != null && Objects.requireNonNull(FileDocDirectoryPath.list()).length > 0)
            return FileDocDirectoryPath.listFiles();
        else
            return null;
    }

    static void removeFilesWithSpacesInName(){
        if(FileDocDirectoryPath != null && FileDocDirectoryPath.list() != null && Objects.requireNonNull(FileDocDirectoryPath.list()).length > 0) {
            // Matches any name that contains a space; those files are deleted before getAllFiles
            // lists the folder.
            FilenameFilter filter = (dir, name) -> name.contains(" ");
            for (File file : Objects.requireNonNull(FileDocDirectoryPath.listFiles(filter)))
                file.delete();
        }
    }
}
