/*
 * Asks for engine coolant temperature with the OBD-II mode 01 request for PID 05, and reports the
 * matching command name. The copy constructor accepts any TemperatureCommand.
 */
package com.ralleren.driver.obd.commands.temperature;

import com.ralleren.driver.obd.enums.AvailableCommandNames;

// ========================================================
// Engine Coolant Temperature
// ========================================================
public class EngineCoolantTemperatureCommand extends TemperatureCommand {

    public EngineCoolantTemperatureCommand() {
        super("01 05");
    }

    public EngineCoolantTemperatureCommand(TemperatureCommand other) {
        super(other);
    }

    @Override
    public String getName() {
        return AvailableCommandNames.ENGINE_COOLANT_TEMP.getValue();
    }
}
