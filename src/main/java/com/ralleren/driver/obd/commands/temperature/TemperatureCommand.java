package com.ralleren.driver.obd.commands.temperature;

import com.ralleren.driver.obd.commands.ObdCommand;

import java.util.Locale;

/**
 * A temperature reading in degrees Celsius.
 */
public abstract class TemperatureCommand extends ObdCommand {

    private float temperature = 0.0f;

    public TemperatureCommand(String cmd) {
        super(cmd);
    }

    public TemperatureCommand(TemperatureCommand other) {
        this(other.cmd);
    }

    /**
     * The third byte holds the temperature plus 40, so "41 05 5A" gives 50 °C.
     */
    @Override
    protected void performCalculations() {
        temperature = buffer.get(2) - 40;
    }

    @Override
    public String getFormattedResult() {
        return String.format(Locale.US, "%.0f%s", temperature, "C");
    }
}
