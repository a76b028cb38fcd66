/*
 * Checked exception with a message and optional cause, thrown by RpcTransport.send.
 */
package com.s.r;

public final class RpcException extends Exception {
    public RpcException(String message) { super(message); }
    public RpcException(String message, Throwable cause) { super(message, cause); }
}
