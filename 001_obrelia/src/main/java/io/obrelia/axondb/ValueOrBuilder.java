/*
 * Read access to a protobuf value that holds text, number, double or boolean data, with
 * getDataCase telling which one is set.
 */
package io.obrelia.axondb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface ValueOrBuilder extends MessageOrBuilder {

    boolean getBooleanValue();

    double getDoubleValue();

    public ValueCase getDataCase();

    ByteString getTextValueBytes();

    String getTextValue();

    long getNumberValue();
}
