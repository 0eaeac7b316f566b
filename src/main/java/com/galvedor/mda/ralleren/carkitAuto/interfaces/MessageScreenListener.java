/*
 * Callback for passing back a user's answer to a message screen together with that message's ID.
 */
package com.galvedor.mda.ralleren.carkitAuto.interfaces;

public interface MessageScreenListener {
    
    void sendMessageScreenResponse(String response, String messageID);
}
