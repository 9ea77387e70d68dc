/*
 * Immutable protobuf message carrying a user's name, password, role names and an Action number,
 * with its own parsing, serialization, equality and a mutable Builder. PARSER decodes wire tags in
 * the stream constructor, and Builder.buildPartial copies the builder's fields into a fresh
 * instance. Writing and sizing follow proto3 rules: empty strings and action 0 are omitted, and
 * roles are written one entry per element in list order. Builder.mergeFrom overwrites scalars only
 * with non-default values and appends roles, so merging the same message twice duplicates its
 * roles.
 */
package io.obrelia.platform.proto;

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

import io.obrelia.axondb.grpc.internal.Action;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf message UserCredentials (a user pushed to other nodes), written in the shape of the generated message
 * classes: string name = 1; string password = 2; repeated string roles = 3; Action action = 4;
 * The field numbers are this program's own; no file reveals them.
 */
public final class UserCredentials extends GeneratedMessageV3 implements UserCredentialsOrBuilder {
  private static final long serialVersionUID = 0L;

  /**
   * Empty string is the proto3 default; the field is never null because setters reject null and
   * parsing stores only strings it has read.
   */
  private String name_ = "";
  private String password_ = "";
  /**
   * Shared immutable empty list until parsing or buildPartial installs an unmodifiable list, so
   * getRolesList callers cannot change it.
   */
  private List<String> roles_ = Collections.emptyList();
  /**
   * Raw enum number kept as an int, so numbers Action does not define survive parsing and
   * re-serialization.
   */
  private int action_;

  private UserCredentials(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  private UserCredentials() {
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return UnknownFieldSet.getDefaultInstance();
  }

  private UserCredentials(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // Roles collect in a local list, so the field stays the shared empty list when no role tag
    // appears.
    List<String> roles = null;
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the length-delimited name; tags 18
          // and 26 are fields 2 and 3 encoded the same way.
          case 10:
            // readStringRequireUtf8 fails the parse on invalid UTF-8; if field 1 appears twice,
            // the last value wins.
            name_ = input.readStringRequireUtf8();
            break;
          case 18:
            password_ = input.readStringRequireUtf8();
            break;
          case 26:
            if (roles == null) {
              roles = new ArrayList<>();
            }
            roles.add(input.readStringRequireUtf8());
            break;
          // Tag 32 is field 4 with wire type 0, a varint stored as is even when Action has no
          // constant for it.
          case 32:
            action_ = input.readEnum();
            break;
          default:
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Done in finally so that a partial message attached to a parse exception still exposes the
      // roles read before the failure.
      if (roles != null) {
        roles_ = Collections.unmodifiableList(roles);
      }
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return ProtoDescriptors.messageType11Descriptor;
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return ProtoDescriptors.messageType11FieldAccessors
        .ensureFieldAccessorsInitialized(UserCredentials.class, Builder.class);
  }

  public String getName() {
    return name_;
  }

  public ByteString getNameBytes() {
    // Encodes on every call; nothing is cached.
    return ByteString.copyFromUtf8(name_);
  }

  public String getPassword() {
    return password_;
  }

  public ByteString getPasswordBytes() {
    return ByteString.copyFromUtf8(password_);
  }

  public List<String> getRolesList() {
    return roles_;
  }

  public int getRolesCount() {
    return roles_.size();
  }

  public String getRoles(int index) {
    return roles_.get(index);
  }

  public ByteString getRolesBytes(int index) {
    return ByteString.copyFromUtf8(roles_.get(index));
  }

  public int getActionValue() {
    return action_;
  }

  public Action getAction() {
    // valueOf returns null for a number without a constant, and that is mapped to UNRECOGNIZED;
    // getActionValue still returns the raw number.
    Action result = Action.valueOf(action_);
    return result == null ? Action.UNRECOGNIZED : result;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // These conditions must stay in step with getSerializedSize, since both decide the same
    // skipped defaults.
    if (!name_.isEmpty()) {
      output.writeString(1, name_);
    }
    if (!password_.isEmpty()) {
      output.writeString(2, password_);
    }
    // Each role is written even when it is empty, because repeated elements have no default to
    // skip.
    for (String value : roles_) {
      output.writeString(3, value);
    }
    if (action_ != 0) {
      output.writeEnum(4, action_);
    }
  }

  @Override
  public int getSerializedSize() {
    // The cached value is valid to reuse because the instance is not modified after construction.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Example: name "ab" costs 1 tag byte + 1 length byte + 2 = 4; adding role "r" adds 3 for a
    // total of 7, and action 2 would add 1 + 1 = 2.
    if (!name_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(1, name_);
    }
    if (!password_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(2, password_);
    }
    for (String value : roles_) {
      size += CodedOutputStream.computeStringSize(3, value);
    }
    if (action_ != 0) {
      size += CodedOutputStream.computeEnumSize(4, action_);
    }
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof UserCredentials)) {
      return super.equals(obj);
    }
    UserCredentials other = (UserCredentials) obj;
    // Roles compare in order, so [a, b] and [b, a] differ.
    return name_.equals(other.name_)
        && password_.equals(other.password_)
        && roles_.equals(other.roles_)
        && action_ == other.action_;
  }

  @Override
  public Builder newBuilderForType() {
    return newBuilder();
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(UserCredentials prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @Override
  public Builder toBuilder() {
    // A non-default message is copied through mergeFrom; that skips only default values, which the
    // new builder already holds, so the copy is complete.
    return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(BuilderParent parent) {
    return new Builder(parent);
  }

  /**
   * Mutable counterpart with plain fields; setters reject null strings, fire onChanged, and return
   * this for chaining.
   */
  public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements UserCredentialsOrBuilder {
    private String name = "";
    private String password = "";
    /**
     * Owned by the builder; buildPartial copies it, so later additions do not reach messages
     * already built.
     */
    private List<String> roles = new ArrayList<>();
    private int action;

    private Builder() {
    }

    private Builder(BuilderParent parent) {
      super(parent);
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return ProtoDescriptors.messageType11FieldAccessors
          .ensureFieldAccessorsInitialized(UserCredentials.class, Builder.class);
    }

    @Override
    public Builder clear() {
      // The roles list is replaced rather than emptied, so views obtained earlier from
      // getRolesList keep the old contents.
      super.clear();
      name = "";
      password = "";
      roles = new ArrayList<>();
      action = 0;
      return this;
    }

    @Override
    public UserCredentials getDefaultInstanceForType() {
      return UserCredentials.getDefaultInstance();
    }

    @Override
    public UserCredentials build() {
      UserCredentials result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public UserCredentials buildPartial() {
      UserCredentials result = new UserCredentials(this);
      result.name_ = name;
      result.password_ = password;
      // The copy detaches the message from this builder's list; without it, addRoles after build
      // would change a built message.
      result.roles_ = Collections.unmodifiableList(new ArrayList<>(roles));
      result.action_ = action;
      onBuilt();
      return result;
    }

    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof UserCredentials) {
        return mergeFrom((UserCredentials) other);
      }
      super.mergeFrom(other);
      return this;
    }

    public Builder mergeFrom(UserCredentials other) {
      // Identity check only: an equal but distinct empty message still runs the field checks and
      // fires onChanged.
      if (other == UserCredentials.getDefaultInstance()) return this;
      // Only non-default values overwrite: merging name "" keeps the current name, and action 0
      // keeps the current action.
      if (!other.name_.isEmpty()) {
        name = other.name_;
      }
      if (!other.password_.isEmpty()) {
        password = other.password_;
      }
      // Roles are appended, never replaced: a builder with [a] merged with [a, b] holds [a, a, b].
      roles.addAll(other.roles_);
      if (other.action_ != 0) {
        action = other.action_;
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
      UserCredentials parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // The partial result is merged in the finally block before the rethrow, so fields read
        // before the failure land in this builder.
        parsedMessage = (UserCredentials) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    public String getName() {
      return name;
    }

    public ByteString getNameBytes() {
      return ByteString.copyFromUtf8(name);
    }

    public String getPassword() {
      return password;
    }

    public ByteString getPasswordBytes() {
      return ByteString.copyFromUtf8(password);
    }

    public List<String> getRolesList() {
      // Read-only view of the live list; it reflects later addRoles calls until clear swaps in a
      // new list.
      return Collections.unmodifiableList(roles);
    }

    public int getRolesCount() {
      return roles.size();
    }

    public String getRoles(int index) {
      return roles.get(index);
    }

    public ByteString getRolesBytes(int index) {
      return ByteString.copyFromUtf8(roles.get(index));
    }

    public int getActionValue() {
      return action;
    }

    public Action getAction() {
      Action result = Action.valueOf(action);
      return result == null ? Action.UNRECOGNIZED : result;
    }

    public Builder setName(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      name = value;
      onChanged();
      return this;
    }

    public Builder setPassword(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      password = value;
      onChanged();
      return this;
    }

    public Builder addRoles(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      roles.add(value);
      onChanged();
      return this;
    }

    /**
     * Adds through addRoles one element at a time; a null element throws after earlier elements
     * were already added, and a null Iterable throws at once.
     */
    public Builder addAllRoles(Iterable<String> values) {
      for (String value : values) {
        addRoles(value);
      }
      return this;
    }

    /**
     * Any int is accepted, including numbers Action does not define; getAction then reports
     * UNRECOGNIZED.
     */
    public Builder setActionValue(int value) {
      action = value;
      onChanged();
      return this;
    }

    /**
     * A null value throws NullPointerException at getNumber.
     */
    public Builder setAction(Action value) {
      return setActionValue(value.getNumber());
    }
  }

  private static final UserCredentials DEFAULT_INSTANCE = new UserCredentials();

  public static UserCredentials getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<UserCredentials> PARSER = new AbstractParser<UserCredentials>() {
    @Override
    public UserCredentials parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new UserCredentials(input, extensionRegistry);
    }
  };

  public static Parser<UserCredentials> parser() {
    return PARSER;
  }

  @Override
  public Parser<UserCredentials> getParserForType() {
    return PARSER;
  }

  @Override
  public UserCredentials getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
}
