package com.ralleren.driver.obd.commands.protocol;

/**
 * Sets adaptive timing: 0 is off, 1 and 2 adapt the wait for replies to the vehicle.
 */
public class AdaptiveTimingCommand extends ObdProtocolCommand {

    public AdaptiveTimingCommand(int mode) {
        super("AT AT" + mode);
    }

    @Override
    public String getName() {
        return "Adaptive Timing";
    }
}
