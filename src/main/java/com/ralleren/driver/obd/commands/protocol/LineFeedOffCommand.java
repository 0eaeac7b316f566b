package com.ralleren.driver.obd.commands.protocol;

/**
 * Ends the reply lines with a carriage return alone.
 */
public class LineFeedOffCommand extends ObdProtocolCommand {

    public LineFeedOffCommand() {
        super("AT L0");
    }

    @Override
    public String getName() {
        return "Line Feed Off";
    }
}
