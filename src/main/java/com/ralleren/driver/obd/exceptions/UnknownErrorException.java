/*
 * Response error whose message is the adapter's generic "ERROR" reply.
 */
package com.ralleren.driver.obd.exceptions;

public class UnknownErrorException extends ResponseException {
    public UnknownErrorException() {
        super("ERROR");
    }
}
