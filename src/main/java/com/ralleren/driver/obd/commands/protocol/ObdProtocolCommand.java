package com.ralleren.driver.obd.commands.protocol;

import com.ralleren.driver.obd.commands.ObdCommand;

/**
 * An AT command that sets the adapter up; its reply is kept as text, not read as data bytes.
 */
public abstract class ObdProtocolCommand extends ObdCommand {

    public ObdProtocolCommand(String command) {
        super(command);
    }

    @Override
    protected void fillBuffer() {
    }

    @Override
    protected void performCalculations() {
    }

    @Override
    public String getFormattedResult() {
        return rawData;
    }
}
