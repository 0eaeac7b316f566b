/*
 * Asks for air intake temperature with the OBD-II mode 01 request for PID 0F, and reports the
 * matching command name. Parsing of the reply is left to TemperatureCommand.
 */
package com.ralleren.driver.obd.commands.temperature;

import com.ralleren.driver.obd.enums.AvailableCommandNames;

// ========================================================
// Air Intake Temperature
// ========================================================
public class AirIntakeTemperatureCommand extends TemperatureCommand {

    public AirIntakeTemperatureCommand() {
        super("01 0F");
    }

    public AirIntakeTemperatureCommand(AirIntakeTemperatureCommand other) {
        super(other);
    }

    @Override
    public String getName() {
        return AvailableCommandNames.AIR_INTAKE_TEMP.getValue();
    }
}
