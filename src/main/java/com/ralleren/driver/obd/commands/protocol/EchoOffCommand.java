package com.ralleren.driver.obd.commands.protocol;

/**
 * Stops the adapter from echoing each command back.
 */
public class EchoOffCommand extends ObdProtocolCommand {

    public EchoOffCommand() {
        super("AT E0");
    }

    @Override
    public String getName() {
        return "Echo Off";
    }
}
