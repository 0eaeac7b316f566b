package com.ralleren.driver.obd.enums;

/**
 * Names of the OBD commands, as they are shown and logged.
 */
public enum AvailableCommandNames {
    AIR_INTAKE_TEMP("Air Intake Temperature"),
    AMBIENT_AIR_TEMP("Ambient Air Temperature"),
    ENGINE_COOLANT_TEMP("Engine Coolant Temperature"),
    PIDS_01_20("Available PIDs 01-20");

    private final String value;

    AvailableCommandNames(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
