/*
 * Checks that the generated protobuf messages keep every field through a serialize-and-parse
 * cycle. The first test round-trips an event with a payload, text and number metadata and the
 * snapshot flag; the second round-trips the same event inside an event batch carried by a
 * request's oneof. Both build the event with event() and check the parsed copy with
 * assertSameEvent.
 */
package io.obrelia.axondb;

import com.google.protobuf.ByteString;

import io.obrelia.axondb.grpc.internal.EventBatch;
import io.obrelia.axondb.grpc.internal.Request;
import io.obrelia.platform.DataCase;
import io.obrelia.platform.MetaDataValue;
import io.obrelia.platform.TypedPayload;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ProtoRoundTripTest {

    /**
     * Sets a value in each kind of field. The two metadata entries use a text value and a number
     * value, so both data cases of MetaDataValue are exercised.
     */
    private static Event event() {
        return Event.newBuilder()
                .setMessageIdentifier("m-1")
                .setAggregateIdentifier("order-7")
                .setAggregateType("Order")
                .setAggregateSequenceNumber(3)
                .setTimestamp(1234567L)
                .setPayload(TypedPayload.newBuilder().setType("OrderPlaced").setRevision("2")
                                        .setData(ByteString.copyFromUtf8("{\"qty\":5}")))
                .putMetaData("user", MetaDataValue.newBuilder().setTextValue("alice").build())
                .putMetaData("attempt", MetaDataValue.newBuilder().setNumberValue(2).build())
                .setSnapshot(true)
                .build();
    }

    private static void assertSameEvent(Event parsed) {
        assertEquals("m-1", parsed.getMessageIdentifier());
        assertEquals("order-7", parsed.getAggregateIdentifier());
        assertEquals("Order", parsed.getAggregateType());
        assertEquals(3, parsed.getAggregateSequenceNumber());
        assertEquals(1234567L, parsed.getTimestamp());
        assertTrue(parsed.getSnapshot());
        assertEquals("OrderPlaced", parsed.getPayload().getType());
        assertEquals("2", parsed.getPayload().getRevision());
        assertEquals("{\"qty\":5}", parsed.getPayload().getData().toStringUtf8());
        // Exactly the two entries that were put must survive. For a key never put,
        // getMetaDataOrDefault returns the default instance, whose data case the test expects to
        // be NULL_VALUE.
        assertEquals(2, parsed.getMetaDataCount());
        assertEquals("alice", parsed.getMetaDataOrThrow("user").getTextValue());
        assertEquals(DataCase.NUMBER_VALUE, parsed.getMetaDataOrThrow("attempt").getDataCase());
        assertEquals(2L, parsed.getMetaDataOrThrow("attempt").getNumberValue());
        assertEquals(DataCase.NULL_VALUE,
                     parsed.getMetaDataOrDefault("absent", MetaDataValue.getDefaultInstance()).getDataCase());
    }

    @Test
    public void eventWithPayloadAndMetaDataSurvivesSerialization() throws Exception {
        assertSameEvent(Event.parseFrom(event().toByteArray()));
    }

    @Test
    public void streamResponseCarryingAnEventBatchSurvivesSerialization() throws Exception {
        // Although the variable is named response, it is a Request whose oneof holds an event
        // batch with token 42, version 1, the full event and an empty event.
        Request response = Request.newBuilder()
                                  .setEvent(EventBatch.newBuilder().setToken(42).setVersion(1)
                                                      .addEvents(event()).addEvents(Event.getDefaultInstance()))
                                  .build();

        Request parsed = Request.parseFrom(response.toByteArray());

        // The parsed oneof must still select the event batch.
        assertEquals(Request.RequestCase.EVENT, parsed.getRequestCase());
        assertEquals(42, parsed.getEvent().getToken());
        assertEquals(1, parsed.getEvent().getVersion());
        assertEquals(2, parsed.getEvent().getEventsCount());
        assertSameEvent(parsed.getEvent().getEvents(0));
        // Unset string fields parse back as the empty string, so the empty event stays empty after
        // the round trip.
        assertEquals("", parsed.getEvent().getEvents(1).getMessageIdentifier());
    }
}
