/*
 * Declares read accessors for a node record: names with their raw UTF-8 byte forms, gRPC, HTTP and
 * internal ports, a version, an activation time and a role given both as Role2 and as its raw
 * number. The contexts are an indexed list of MasterContext entries, with matching
 * ContextInfoOrBuilder views and a count.
 */
package io.obrelia.axondb.grpc.internal;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface NodeInfoOrBuilder extends
  MessageOrBuilder {

    String getNodeName();

    ByteString
    getNodeNameBytes();

    String getHostName();
    ByteString
    getHostNameBytes();

    int getGrpcPort();

    int getHttpPort();

    String getInternalHostName();
    ByteString
    getInternalHostNameBytes();

    int getGrpcInternalPort();

    int getVersion();

    long getActiveSince();

    int getRoleValue();
    Role2 getRole();

    List<MasterContext>
    getContextsList();
    MasterContext getContexts(int index);
    int getContextsCount();
    List<? extends ContextInfoOrBuilder>
    getContextsOrBuilderList();
    ContextInfoOrBuilder getContextsOrBuilder(
        int index);
}
