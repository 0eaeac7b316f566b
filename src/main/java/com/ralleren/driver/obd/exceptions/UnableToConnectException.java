/*
 * Response error for the adapter reply "UNABLE TO CONNECT".
 */
package com.ralleren.driver.obd.exceptions;

public class UnableToConnectException extends ResponseException {
    public UnableToConnectException() {
        super("UNABLE TO CONNECT");
    }
}
