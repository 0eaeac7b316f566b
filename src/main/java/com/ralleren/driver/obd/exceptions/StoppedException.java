/*
 * Response error whose message is the adapter reply "STOPPED".
 */
package com.ralleren.driver.obd.exceptions;

public class StoppedException extends ResponseException {
    public StoppedException() {
        super("STOPPED");
    }
}
