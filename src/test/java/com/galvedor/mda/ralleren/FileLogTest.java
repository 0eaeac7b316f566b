/*
 * Tests the app's log files. StaticFunctions.writeinLogFile hands text to a FileWriter_ITC thread,
 * which appends it to <type>_Logs.txt in the cache folder HybridDriverLogs. Each test polls that
 * file through awaitLog until the text arrives. The tests cover the getAllFiles channel call, a
 * write after the writers end, trimming of oversized files, and a writer ending on one interrupt.
 */
package com.galvedor.mda.ralleren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galvedor.mda.ralleren.obd.OBDII_Bluetooth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import io.flutter.embedding.engine.dart.DartExecutor;

@RunWith(RobolectricTestRunner.class)
public class FileLogTest {

    @Before
    public void endWritersOfEarlierTests() {
        // Each test has its own cache directory; writers left from earlier tests hold theirs.
        stopWriters();
    }

    @Test
    public void eachTypeGetsItsFileAndDartGetsTheListWithoutNamesWithSpaces() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StaticFunctions.INSTANCE.writeinLogFile("Alpha", "first ^ line");
        StaticFunctions.INSTANCE.writeinLogFile("Beta", "second line");
        // Each entry is preceded by a blank line, so a new file holds two newlines and then the
        // text.
        assertEquals("\n\nfirst ^ line", awaitLog("Alpha", "first ^ line"));
        awaitLog("Beta", "second line");
        assertTrue(new File(logDir(), "old log.txt").createNewFile());

        DartExecutor dart = activity.getFlutterEngine().getDartExecutor();
        // getAllFiles takes no arguments, and its reply value is the list of file paths.
        List<?> files = (List<?>) dart.callFromDart(MainActivity.CHANNEL, "getAllFiles", null).value;

        assertEquals(2, files.size());
        assertTrue(files.containsAll(Arrays.asList(new File(logDir(), "Alpha_Logs.txt").getPath(),
                new File(logDir(), "Beta_Logs.txt").getPath())));
        // Besides leaving it out of the list, getAllFiles deletes the file whose name has a space.
        assertFalse(new File(logDir(), "old log.txt").exists());
    }

    @Test
    public void aTerminatedWriterIsReplaced() throws Exception {
        StaticFunctions.INSTANCE.writeinLogFile("Alpha", "before");
        awaitLog("Alpha", "before");
        stopWriters();
        // This write lands even though the writer threads have ended, and it is appended after the
        // earlier text.
        StaticFunctions.INSTANCE.writeinLogFile("Alpha", "after");
        assertEquals("\n\nbefore\n\nafter", awaitLog("Alpha", "after"));
    }

    @Test
    public void aFilePastTheBoundKeepsItsNewestTextAndGetsNoPadding() throws Exception {
        // This must be the first thing to create the folder, since the test's cache directory
        // starts empty.
        assertTrue(logDir().mkdirs());
        Files.write(new File(logDir(), "Ascii_Logs.txt").toPath(), ("x".repeat(1_000_000) + "NEWEST").getBytes(StandardCharsets.UTF_8));
        Files.write(new File(logDir(), "Wide_Logs.txt").toPath(), ("ü".repeat(500_000) + "NEWEST").getBytes(StandardCharsets.UTF_8));
        StaticFunctions.INSTANCE.writeinLogFile("Ascii", "entry");
        StaticFunctions.INSTANCE.writeinLogFile("Wide", "entry");

        // In both files the oldest 300,000 characters go. Ascii drops from 1,000,006 to 700,006
        // characters, and Wide from 500,006 two-byte characters to 200,006, before the new entry
        // is appended.
        assertEquals("x".repeat(700_000) + "NEWEST\n\nentry", awaitLog("Ascii", "entry"));
        assertEquals("ü".repeat(200_000) + "NEWEST\n\nentry", awaitLog("Wide", "entry"));
    }

    @Test
    public void obdLinesWithoutAContextReachTheLogFolder() throws Exception {
        // Even with null as the second argument, the line reaches the same log folder.
        new OBDII_Bluetooth(RuntimeEnvironment.getApplication(), null, "Miles").WriteinLogFile("OBD", "speed line");
        assertEquals("\n\nspeed line", awaitLog("OBD", "speed line"));
    }

    @Test
    public void aWaitingWriterEndsAtOneInterrupt() throws Exception {
        FileWriter_ITC writer = new FileWriter_ITC(RuntimeEnvironment.getApplication());
        writer.start();
        // Waits at most 250 × 20 ms = 5 s for the thread to block.
        for (int i = 0; i < 250 && writer.getState() != Thread.State.WAITING; i++) Thread.sleep(20);
        writer.interrupt();
        writer.join(2000);
        assertFalse(writer.isAlive());
    }

    public static File logDir() {
        return new File(RuntimeEnvironment.getApplication().getCacheDir(), "HybridDriverLogs");
    }

    /** Waits for the writer thread to put the text in the type's file; returns the file's text. */
    public static String awaitLog(String type, String text) throws Exception {
        File file = new File(logDir(), type + "_Logs.txt");
        // Polls for at most 500 × 20 ms = 10 s before failing.
        for (int i = 0; i < 500; i++) {
            if (file.exists()) {
                String content = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                if (content.endsWith(text)) return content;
            }
            Thread.sleep(20);
        }
        throw new AssertionError(text + " never reached " + file);
    }

    /** Interrupts each writer until it ends. */
    public static void stopWriters() {
        // Checks every live thread in the process, not only those that this test started.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            while (thread instanceof FileWriter_ITC && thread.isAlive()) thread.interrupt();
        }
    }
}
