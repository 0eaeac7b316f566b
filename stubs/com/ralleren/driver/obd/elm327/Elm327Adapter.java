// Stand-in for an ELM327 OBD-II adapter, a device (not rebuilt here). It reads the commands that the
// app writes, each ended by "\r", and answers each as the adapter does: the echo until "AT E0",
// "ELM327 v1.5" to "AT Z", "OK" to the other AT settings, the supported PIDs (only 0D) to "01 00",
// "01 0D" with the speed of a simulated vehicle that a run or test sets, "NO DATA" to other mode 01
// PIDs and "?" to the rest; each reply ends with the adapter's ">" prompt. Under Robolectric its
// streams are the far ends of the Bluetooth socket: ShadowBluetoothSocket's output-stream sink and
// input-stream feeder.
package com.ralleren.driver.obd.elm327;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public class Elm327Adapter extends Thread {
    private final InputStream commands;
    private final OutputStream replies;
    private volatile int speed = 0;
    private volatile boolean answering = true;
    private boolean echo = true;

    public Elm327Adapter(InputStream commands, OutputStream replies) {
        super("ELM327");
        setDaemon(true);
        this.commands = commands;
        this.replies = replies;
    }

    /** The simulated vehicle's speed in km/h, 0 to 255. */
    public void setSpeed(int kmh) {
        speed = kmh;
    }

    /** From now on commands are read but none is answered, as by an adapter that has hung. */
    public void stopAnswering() {
        answering = false;
    }

    @Override
    public void run() {
        StringBuilder command = new StringBuilder();
        try {
            for (int b; (b = commands.read()) > -1; ) {
                if (b != '\r') {
                    command.append((char) b);
                } else {
                    String reply = answer(command.toString());
                    command.setLength(0);
                    if (answering) {
                        replies.write(reply.getBytes(StandardCharsets.US_ASCII));
                        replies.flush();
                    }
                }
            }
        } catch (IOException e) {
            // the link was closed
        }
    }

    private String answer(String command) {
        String echoed = echo ? command + "\r" : "";
        String c = command.replace(" ", "").toUpperCase(Locale.US);
        String reply;
        if (c.equals("ATZ")) {
            echo = true;
            reply = "\rELM327 v1.5";
        } else if (c.equals("ATE0")) {
            echo = false;
            reply = "OK";
        } else if (c.startsWith("AT")) {
            reply = "OK";
        } else if (c.equals("0100")) {
            reply = "41 00 00 08 00 00";
        } else if (c.equals("010D")) {
            reply = String.format(Locale.US, "41 0D %02X", speed);
        } else if (c.startsWith("01")) {
            reply = "NO DATA";
        } else {
            reply = "?";
        }
        return echoed + reply + "\r\r>";
    }
}
