package com.ralleren.driver.obd.commands;

import com.ralleren.driver.obd.exceptions.BusInitException;
import com.ralleren.driver.obd.exceptions.MisunderstoodCommandException;
import com.ralleren.driver.obd.exceptions.NoDataException;
import com.ralleren.driver.obd.exceptions.NonNumericResponseException;
import com.ralleren.driver.obd.exceptions.ResponseException;
import com.ralleren.driver.obd.exceptions.StoppedException;
import com.ralleren.driver.obd.exceptions.UnableToConnectException;
import com.ralleren.driver.obd.exceptions.UnknownErrorException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * One request to the adapter and its reply.
 */
public abstract class ObdCommand {

    /** Mode 01 request for PID 0D, the vehicle speed. */
    public static final String getSpeed = "010D";
    /** Start of a speed reply, with spaces removed. */
    public static final String speed = "410D";
    /** Start of the reply to mode 01 PID 00, the supported PIDs 01-20, with spaces removed. */
    public static final String supportedPIDs = "4100";

    protected final String cmd;
    protected String rawData = null;
    protected ArrayList<Integer> buffer = new ArrayList<>();

    public ObdCommand(String command) {
        this.cmd = command;
    }

    /**
     * Sends the command and reads its reply; an error reply of the adapter raises the matching
     * ResponseException.
     */
    public void run(InputStream in, OutputStream out) throws IOException {
        out.write((cmd + "\r").getBytes());
        out.flush();
        readRawData(in);
        checkForErrors();
        fillBuffer();
        performCalculations();
    }

    /**
     * Reads up to the ">" prompt that ends every reply; whitespace and "SEARCHING..." are dropped.
     */
    protected void readRawData(InputStream in) throws IOException {
        StringBuilder res = new StringBuilder();
        int b;
        while ((b = in.read()) > -1 && (char) b != '>') {
            res.append((char) b);
        }
        rawData = res.toString().replaceAll("SEARCHING\\.*", "").replaceAll("\\s", "");
    }

    /**
     * The more specific errors are checked first, as a bare "ERROR" is part of several replies.
     */
    private void checkForErrors() {
        ResponseException[] errors = {new UnableToConnectException(), new BusInitException(),
                new MisunderstoodCommandException(), new NoDataException(), new StoppedException(),
                new UnknownErrorException()};
        for (ResponseException error : errors) {
            if (error.isError(rawData)) {
                throw error;
            }
        }
    }

    /**
     * Splits the hex reply into bytes, two characters each, e.g. "410D3C" gives [0x41, 0x0D, 0x3C].
     */
    protected void fillBuffer() {
        if (!rawData.matches("([0-9A-F])+")) {
            throw new NonNumericResponseException(rawData);
        }
        buffer.clear();
        for (int i = 0; i + 2 <= rawData.length(); i += 2) {
            buffer.add(Integer.parseInt(rawData.substring(i, i + 2), 16));
        }
    }

    protected abstract void performCalculations();

    public abstract String getFormattedResult();

    public abstract String getName();
}
