/*
 * Checked wrapper that PlayHttpEngine throws for I/O failures and for non-200 replies.
 */
package com.mediatek.videoplayer.exception;

@SuppressWarnings("serial")
public class LetvHttpConnectionException extends Exception {

    /**
     * Keeps the failed connection's exception as the cause.
     */
    public LetvHttpConnectionException(Exception e) {
        super(e);
    }
}
