/*
 * Checked exception that carries only a message and no other state.
 */
package com.garvino.network.exception;

public class ModulesFreeUseExpiredException extends Exception {
    public ModulesFreeUseExpiredException( String message) {
        super( message );
    }
}
