/*
 * Checked exception that carries only a message and no other state.
 */
package com.garvino.network.exception;

public class SessionConfictException extends Exception {
    public SessionConfictException( String message) {
        super( message );
    }
}
