package com.ralleren.driver.obd.commands.protocol;

/**
 * Sets the time the adapter waits for a reply, in steps of 4 ms, sent as one hex byte.
 */
public class TimeoutCommand extends ObdProtocolCommand {

    public TimeoutCommand(int timeout) {
        super("AT ST " + Integer.toHexString(0xFF & timeout));
    }

    @Override
    public String getName() {
        return "Timeout";
    }
}
