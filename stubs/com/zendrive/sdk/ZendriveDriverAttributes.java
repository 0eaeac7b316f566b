// Stand-in for the Zendrive SDK's driver attributes (outside code, not served).
package com.zendrive.sdk;

public class ZendriveDriverAttributes {
    final String firstName;
    final String lastName;
    final String email;
    final String phoneNumber;

    public ZendriveDriverAttributes(String firstName, String lastName, String email, String phoneNumber) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.phoneNumber = phoneNumber;
    }
}
