/*
 * Asks for ambient air temperature with the OBD-II mode 01 request for PID 46, and reports the
 * matching command name. The copy constructor accepts any TemperatureCommand.
 */
package com.ralleren.driver.obd.commands.temperature;

import com.ralleren.driver.obd.enums.AvailableCommandNames;

// ========================================================
// Ambient Air Temperature
// ========================================================
public class AmbientAirTemperatureCommand extends TemperatureCommand {

    public AmbientAirTemperatureCommand() {
        super("01 46");
    }

    public AmbientAirTemperatureCommand(TemperatureCommand other) {
        super(other);
    }

    @Override
    public String getName() {
        return AvailableCommandNames.AMBIENT_AIR_TEMP.getValue();
    }
}
