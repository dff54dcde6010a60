/*
 * Unchecked exception for building a client a second time; the no-argument form supplies a default
 * message.
 */
package com.tb.tbretrofit.httputils.exception;

public class RepeatBuildException extends RuntimeException {

    public RepeatBuildException() {
        this("Client was builded.Don't repeat build.may be you should invoking getInstance() ");
    }

    public RepeatBuildException(String message) {
        super(message);
    }
}
