package com.ralleren.driver.obd.commands.protocol;

import com.ralleren.driver.obd.enums.ObdProtocols;

/**
 * Selects the protocol that the adapter speaks to the vehicle; AUTO lets it search.
 */
public class SelectProtocolCommand extends ObdProtocolCommand {

    public SelectProtocolCommand(ObdProtocols protocol) {
        super("AT SP " + protocol.getValue());
    }

    @Override
    public String getName() {
        return "Select Protocol";
    }
}
