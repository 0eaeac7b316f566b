package com.ralleren.driver.obd.commands.protocol;

/**
 * Resets the adapter; it answers with its version, e.g. "ELM327 v1.5".
 */
public class ObdResetCommand extends ObdProtocolCommand {

    public ObdResetCommand() {
        super("AT Z");
    }

    @Override
    public String getName() {
        return "Reset OBD";
    }
}
