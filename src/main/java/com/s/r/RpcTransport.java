package com.s.r;

import com.stripe.proto.net.rpc.base.RpcResponse;

/**
 * A thin layer to send and receive RPC messages.
 */
public interface RpcTransport {

    interface Listener {}

    RpcResponse send(String url, RpcSnapshot requestBase, byte[] requestBytes) throws RpcException;

    void report(String message);
}
