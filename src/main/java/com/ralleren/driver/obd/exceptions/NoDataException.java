/*
 * Response error for the adapter reply "NO DATA" to a request.
 */
package com.ralleren.driver.obd.exceptions;

public class NoDataException extends ResponseException {
    public NoDataException() {
        super("NO DATA");
    }
}
