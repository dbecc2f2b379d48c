/*
 * Plain stand-in for the outside statistics service (not rebuilt here): an exception its calls
 * declare.
 */
package com.letv.datastatistics.exception;

@SuppressWarnings("serial")
public class HttpDataParserException extends Exception {
}
