/*
 * Client interceptor that adds the internal cluster token as a header on every outgoing gRPC call
 * through the stubs it wraps; ChannelManager wraps its cluster and node stubs this way.
 */
package io.obrelia.axondb.grpc.cluster;

import io.obrelia.axondb.grpc.MetadataKeys;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptor;
import io.grpc.ForwardingClientCall;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;

public class TokenClientInterceptor implements ClientInterceptor {

    private final String token;

    public TokenClientInterceptor(String token) {
        this.token = token;
    }

    @Override
    public <ReqT, RespT> ClientCall<ReqT, RespT> interceptCall(MethodDescriptor<ReqT, RespT> methodDescriptor, CallOptions callOptions,
                                                               Channel channel) {
        // The header is added in start, where a call's request headers are handed over before they
        // are sent.
        return new ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(channel.newCall(methodDescriptor, callOptions)) {
            @Override
            public void start(Listener<RespT> responseListener, Metadata headers) {
                // With a null token, the call goes out with its headers unchanged.
                if( token != null ) {
                    headers.put(MetadataKeys.INTERNAL_TOKEN_HEADER, token);
                }
                super.start(responseListener, headers);
            }
        };
    }
}
