/*
 * Response error whose message is the adapter reply "BUS INIT... ERROR".
 */
package com.ralleren.driver.obd.exceptions;

public class BusInitException extends ResponseException {
    public BusInitException() {
        super("BUS INIT... ERROR");
    }
}
