package com.ralleren.driver.obd.commands.protocol;

/**
 * Turns the display of the CAN data length code on or off.
 */
public class DLCCommand extends ObdProtocolCommand {

    public DLCCommand(boolean display) {
        super("AT D" + (display ? "1" : "0"));
    }

    @Override
    public String getName() {
        return "Display DLC";
    }
}
