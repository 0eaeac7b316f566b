/*
 * Response error whose message is "?", the reply to an unrecognized command.
 */
package com.ralleren.driver.obd.exceptions;

public class MisunderstoodCommandException extends ResponseException {
    public MisunderstoodCommandException() {
        super("?");
    }
}
