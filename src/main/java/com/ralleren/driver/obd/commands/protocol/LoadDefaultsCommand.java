package com.ralleren.driver.obd.commands.protocol;

/**
 * Sets all the adapter settings back to their defaults.
 */
public class LoadDefaultsCommand extends ObdProtocolCommand {

    public LoadDefaultsCommand() {
        super("AT D");
    }

    @Override
    public String getName() {
        return "Set all to defaults";
    }
}
