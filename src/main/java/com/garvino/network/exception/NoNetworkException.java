/*
 * An IOException subtype, so any IOException handler also catches it.
 */
package com.garvino.network.exception;

import java.io.IOException;

public class NoNetworkException extends IOException {
    public NoNetworkException( String message) {
        super( message );
    }
}
