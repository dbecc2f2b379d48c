/*
 * Checked exception that wraps another exception, keeping it as the cause.
 */
package com.mediatek.videoplayer.exception;

@SuppressWarnings("serial")
public class LetvHttpParseException extends Exception {

    public LetvHttpParseException(Exception e) {
        super(e);
    }
}
