/*
 * Checked exception that carries only a message and no other state.
 */
package com.garvino.network.exception;

public class SessionTimeException extends Exception {
    public SessionTimeException( String message) {
        super( message );
    }
}
