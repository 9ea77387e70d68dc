/*
 * Declares read access to a stream request with a StartRequest start, a PermitsRequest, a
 * TokenMessage2 confirmation and a SuccessMessage safepoint confirmation, plus getRequestCase
 * returning a StreamRequest.RequestCase.
 */
package io.obrelia.axondb.grpc.internal;

import com.google.protobuf.MessageOrBuilder;

public interface StreamRequestOrBuilder2 extends
    MessageOrBuilder {

  /**
   * @return The start.
   */
  StartRequest getStart();
  /**
   * Returns StreamRequestOrBuilder, the interface that both StartRequest and StartRequestBuilder
   * implement.
   */
  StreamRequestOrBuilder getStartOrBuilder();

  /**
   * @return The permits.
   */
  PermitsRequest getPermits();
  PermitsOrBuilder getPermitsOrBuilder();

  /**
   * @return The confirmation.
   */
  TokenMessage2 getConfirmation();
  TokenOrBuilder getConfirmationOrBuilder();

  /**
   * @return The safepointConfirmation.
   */
  SuccessMessage getSafepointConfirmation();
  OperationResultOrBuilder getSafepointConfirmationOrBuilder();

  StreamRequest.RequestCase getRequestCase();
}
