/*
 * Runs three OBD temperature commands against canned adapter replies held in memory. It checks the
 * request bytes each command writes and its formatted Celsius result, then checks that the
 * adapter's error replies raise the matching exceptions.
 */
package com.ralleren.driver.obd.commands.temperature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.ralleren.driver.obd.commands.ObdCommand;
import com.ralleren.driver.obd.exceptions.MisunderstoodCommandException;
import com.ralleren.driver.obd.exceptions.NoDataException;
import com.ralleren.driver.obd.exceptions.UnableToConnectException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TemperatureCommandTest {

    @Test
    public void readsCelsiusFromReplyAndRaisesAdapterErrors() throws IOException {
        // The result is the data byte minus 40. 0x5A is 90, giving 50C; 0x00 gives -40C, and 0x3C
        // (60) gives 20C.
        assertEquals("50C", run(new EngineCoolantTemperatureCommand(), "01 05", "41 05 5A \r\r>"));
        assertEquals("-40C", run(new AirIntakeTemperatureCommand(), "01 0F", "41 0F 00 \r\r>"));
        // A SEARCHING... line before the data line does not disturb the reading.
        assertEquals("20C", run(new AmbientAirTemperatureCommand(), "01 46", "SEARCHING...\r41 46 3C \r\r>"));

        assertThrows(NoDataException.class, () -> run(new EngineCoolantTemperatureCommand(), "01 05", "NO DATA\r\r>"));
        assertThrows(UnableToConnectException.class, () -> run(new AirIntakeTemperatureCommand(), "01 0F", "UNABLE TO CONNECT\r\r>"));
        assertThrows(MisunderstoodCommandException.class, () -> run(new AmbientAirTemperatureCommand(), "01 46", "?\r\r>"));
    }

    /** Runs the command against the adapter's reply and checks the request that it sent. */
    private static String run(ObdCommand command, String request, String reply) throws IOException {
        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        command.run(new ByteArrayInputStream(reply.getBytes(StandardCharsets.US_ASCII)), sent);
        // Each request must be the command text ended by a single carriage return, in ASCII.
        assertEquals(request + "\r", sent.toString(StandardCharsets.US_ASCII));
        return command.getFormattedResult();
    }
}
