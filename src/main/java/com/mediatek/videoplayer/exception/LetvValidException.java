/*
 * Checked exception that RealPlayUrlInfoParser throws when a dispatch answer reports status 424.
 */
package com.mediatek.videoplayer.exception;

@SuppressWarnings("serial")
public class LetvValidException extends Exception {

    /**
     * Raised when the server says the request is no longer valid.
     */
    public LetvValidException(String detailMessage) {
        super(detailMessage);
    }
}
