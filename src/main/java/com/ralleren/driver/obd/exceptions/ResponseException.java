package com.ralleren.driver.obd.exceptions;

import java.util.Locale;

/**
 * Base of the adapter's error replies; the message is the reply text that stands for the error.
 */
public class ResponseException extends RuntimeException {
    public ResponseException(String message) {
        super(message);
    }

    /**
     * Spaces are ignored on both sides, so "NODATA" and "NO DATA" both match.
     */
    public boolean isError(String response) {
        return response.replaceAll("\\s", "").toUpperCase(Locale.US).contains(getMessage().replaceAll("\\s", ""));
    }
}
