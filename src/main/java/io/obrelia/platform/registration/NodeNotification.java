/*
 * Immutable protobuf message describing a node by name, host, gRPC and HTTP ports and a version
 * number, with its own parsing, serialization, equality and Builder. PARSER decodes fields in the
 * stream constructor, and Builder.buildPartial copies builder fields into a new instance.
 * Serialization follows proto3 rules: empty strings and zero numbers are omitted and read back as
 * the same defaults, so an absent port and port 0 cannot be told apart. Builder.mergeFrom
 * overwrites a field only when the incoming value is non-default, and because every field is a
 * scalar, nothing accumulates across merges.
 */
package io.obrelia.platform.registration;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Protobuf message NodeNotification (a node that announces itself to the platform), written in the shape of the
 * generated message classes: string node_name = 1; string host_name = 2; int32 grpc_port = 3; int32 http_port = 4; int32 version = 5;
 * The field numbers are this program's own; no file reveals them.
 */
public final class NodeNotification extends GeneratedMessageV3 implements NodeNotificationOrBuilder {
  private static final long serialVersionUID = 0L;

  /**
   * Both names default to the empty string and are never null: setters reject null and parsing
   * stores only strings it has read.
   */
  private String nodeName_ = "";
  private String hostName_ = "";
  /**
   * Ports and version are plain int32 values with no range check; 0 means unset on the wire.
   */
  private int grpcPort_;
  private int httpPort_;
  private int version_;

  private NodeNotification(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  private NodeNotification() {
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return UnknownFieldSet.getDefaultInstance();
  }

  private NodeNotification(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tags are field << 3 | wire type: 10 and 18 are length-delimited strings for fields 1
          // and 2, and 24, 32 and 40 are varints for fields 3, 4 and 5.
          case 10:
            nodeName_ = input.readStringRequireUtf8();
            break;
          case 18:
            hostName_ = input.readStringRequireUtf8();
            break;
          case 24:
            // readInt32 accepts any value, including negatives or numbers beyond the port range; a
            // repeated field keeps the last value read.
            grpcPort_ = input.readInt32();
            break;
          case 32:
            httpPort_ = input.readInt32();
            break;
          case 40:
            version_ = input.readInt32();
            break;
          default:
            // Unknown fields are skipped and not kept; skipField returns false only at an
            // end-group tag, and that ends parsing.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partial message is attached so Builder.mergeFrom can merge the fields read before the
      // failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor() {
    // The descriptor and accessor table come from ControlProto and serve reflection-based protobuf
    // operations.
    return ControlProto.nodeInfoDescriptor;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return ControlProto.nodeInfoFieldAccessorTable
        .ensureFieldAccessorsInitialized(NodeNotification.class, Builder.class);
  }

  public String getNodeName() {
    return nodeName_;
  }

  public ByteString getNodeNameBytes() {
    return ByteString.copyFromUtf8(nodeName_);
  }

  public String getHostName() {
    return hostName_;
  }

  public ByteString getHostNameBytes() {
    return ByteString.copyFromUtf8(hostName_);
  }

  public int getGrpcPort() {
    return grpcPort_;
  }

  public int getHttpPort() {
    return httpPort_;
  }

  public int getVersion() {
    return version_;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Only non-default fields are written, in field-number order, under the same conditions
    // getSerializedSize checks.
    if (!nodeName_.isEmpty()) {
      output.writeString(1, nodeName_);
    }
    if (!hostName_.isEmpty()) {
      output.writeString(2, hostName_);
    }
    // A negative port or version is written as a 10-byte varint, because int32 encoding
    // sign-extends to 64 bits.
    if (grpcPort_ != 0) {
      output.writeInt32(3, grpcPort_);
    }
    if (httpPort_ != 0) {
      output.writeInt32(4, httpPort_);
    }
    if (version_ != 0) {
      output.writeInt32(5, version_);
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until first computed; the instance does not change afterwards, so the
    // cache stays valid.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!nodeName_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(1, nodeName_);
    }
    if (!hostName_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(2, hostName_);
    }
    if (grpcPort_ != 0) {
      // Example: grpcPort 8124 falls in the 128 to 16383 range and needs a 2-byte varint, so with
      // its tag byte it costs 3; a value of -1 would cost 1 + 10 = 11.
      size += CodedOutputStream.computeInt32Size(3, grpcPort_);
    }
    if (httpPort_ != 0) {
      size += CodedOutputStream.computeInt32Size(4, httpPort_);
    }
    if (version_ != 0) {
      size += CodedOutputStream.computeInt32Size(5, version_);
    }
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof NodeNotification)) {
      return super.equals(obj);
    }
    NodeNotification other = (NodeNotification) obj;
    // All five fields must match; a message with port 0 and one with no port compare equal because
    // both hold 0.
    return nodeName_.equals(other.nodeName_)
        && hostName_.equals(other.hostName_)
        && grpcPort_ == other.grpcPort_
        && httpPort_ == other.httpPort_
        && version_ == other.version_;
  }

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(NodeNotification prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @Override
  public Builder toBuilder() {
    // The default instance maps to an empty Builder; any other instance is copied in through
    // mergeFrom, which loses nothing because skipped defaults equal the new builder's values.
    return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(BuilderParent parent) {
    return new Builder(parent);
  }

  /**
   * Mutable counterpart with plain fields; string setters reject null, every setter fires
   * onChanged and returns this for chaining.
   */
  public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements NodeNotificationOrBuilder {
    private String nodeName = "";
    private String hostName = "";
    private int grpcPort;
    private int httpPort;
    private int version;

    private Builder() {
    }

    private Builder(BuilderParent parent) {
      super(parent);
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return ControlProto.nodeInfoFieldAccessorTable
          .ensureFieldAccessorsInitialized(NodeNotification.class, Builder.class);
    }

    @Override
    public Builder clear() {
      super.clear();
      nodeName = "";
      hostName = "";
      grpcPort = 0;
      httpPort = 0;
      version = 0;
      return this;
    }

    @Override
    public NodeNotification getDefaultInstanceForType() {
      return NodeNotification.getDefaultInstance();
    }

    @Override
    public NodeNotification build() {
      NodeNotification result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public NodeNotification buildPartial() {
      // Strings are immutable and the rest are ints, so direct assignment fully detaches the
      // message from the builder.
      NodeNotification result = new NodeNotification(this);
      result.nodeName_ = nodeName;
      result.hostName_ = hostName;
      result.grpcPort_ = grpcPort;
      result.httpPort_ = httpPort;
      result.version_ = version;
      onBuilt();
      return result;
    }

    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof NodeNotification) {
        return mergeFrom((NodeNotification) other);
      }
      super.mergeFrom(other);
      return this;
    }

    public Builder mergeFrom(NodeNotification other) {
      // Identity check only: an equal but distinct empty message still runs the checks below and
      // fires onChanged.
      if (other == NodeNotification.getDefaultInstance()) return this;
      if (!other.nodeName_.isEmpty()) {
        nodeName = other.nodeName_;
      }
      if (!other.hostName_.isEmpty()) {
        hostName = other.hostName_;
      }
      // Merging cannot reset a field to 0: a builder with grpcPort 8124 merged with a message
      // whose grpcPort is 0 keeps 8124; clear or setGrpcPort(0) is needed.
      if (other.grpcPort_ != 0) {
        grpcPort = other.grpcPort_;
      }
      if (other.httpPort_ != 0) {
        httpPort = other.httpPort_;
      }
      if (other.version_ != 0) {
        version = other.version_;
      }
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      NodeNotification parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // The partial message is merged in the finally block before the rethrow, so fields read
        // before the error still reach this builder.
        parsedMessage = (NodeNotification) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    public String getNodeName() {
      return nodeName;
    }

    public ByteString getNodeNameBytes() {
      return ByteString.copyFromUtf8(nodeName);
    }

    public String getHostName() {
      return hostName;
    }

    public ByteString getHostNameBytes() {
      return ByteString.copyFromUtf8(hostName);
    }

    public int getGrpcPort() {
      return grpcPort;
    }

    public int getHttpPort() {
      return httpPort;
    }

    public int getVersion() {
      return version;
    }

    public Builder setNodeName(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      nodeName = value;
      onChanged();
      return this;
    }

    public Builder setHostName(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hostName = value;
      onChanged();
      return this;
    }

    /**
     * No validation: any int, including negatives, is stored, and 0 is left out when serialized.
     */
    public Builder setGrpcPort(int value) {
      grpcPort = value;
      onChanged();
      return this;
    }

    public Builder setHttpPort(int value) {
      httpPort = value;
      onChanged();
      return this;
    }

    public Builder setVersion(int value) {
      version = value;
      onChanged();
      return this;
    }
  }

  /**
   * Shared empty instance; newBuilder and toBuilder compare against it by identity.
   */
  private static final NodeNotification DEFAULT_INSTANCE = new NodeNotification();

  public static NodeNotification getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Stateless parser shared by parser() and getParserForType(); each parse creates a new instance
   * through the stream constructor.
   */
  private static final Parser<NodeNotification> PARSER = new AbstractParser<NodeNotification>() {
    @Override
    public NodeNotification parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new NodeNotification(input, extensionRegistry);
    }
  };

  public static Parser<NodeNotification> parser() {
    return PARSER;
  }

  @Override
  public Parser<NodeNotification> getParserForType() {
    return PARSER;
  }

  @Override
  public NodeNotification getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
}
