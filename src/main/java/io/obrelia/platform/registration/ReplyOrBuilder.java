/*
 * Read-access interface that declares nothing beyond the protobuf MessageOrBuilder methods.
 */
package io.obrelia.platform.registration;

public interface ReplyOrBuilder extends com.google.protobuf.MessageOrBuilder {
}
