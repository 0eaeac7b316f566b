package com.ralleren.driver.obd.commands.protocol;

import com.ralleren.driver.obd.commands.ObdCommand;
import com.ralleren.driver.obd.enums.AvailableCommandNames;

/**
 * Asks which PIDs 01 to 20 the vehicle supports; the reply holds one bit for each.
 */
public class AvailablePidsCommand_01_20 extends ObdCommand {

    public AvailablePidsCommand_01_20() {
        super("01 00");
    }

    @Override
    protected void performCalculations() {
    }

    /**
     * The four bytes after "41 00", in hex, e.g. "BE1FA813".
     */
    @Override
    public String getFormattedResult() {
        return rawData.substring(4);
    }

    @Override
    public String getName() {
        return AvailableCommandNames.PIDS_01_20.getValue();
    }
}
