/*
 * Unchecked error that puts the raw reply, which could not be read as a number, into its message.
 */
package com.ralleren.driver.obd.exceptions;

public class NonNumericResponseException extends RuntimeException {
    public NonNumericResponseException(String rawResponse) {
        super("Error reading response: " + rawResponse);
    }
}
