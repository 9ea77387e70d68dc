package io.obrelia.axondb.web;

import io.obrelia.axondb.event.TestStorage;
import io.obrelia.axondb.exception.ErrorCode;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.context.support.GenericApplicationContext;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.MvcResult;
import org.springframework.test.web.servlet.RequestBuilder;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;

import static org.junit.Assert.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

/**
 * The REST event API on the storage joined as Spring joins it, with its files in a temporary folder.
 * The request attribute "Context" is set here: the interceptor that sets it at run time stores it under a hidden name.
 * The JSON field names that the controller reads are hidden too, "" at run time: the one field of an event that the
 * controller reads as aggregate identifier, aggregate type and sequence number is the field named "".
 */
public class EventMessageRestControllerTest {
    private static final String CONTEXT = "default";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private MockMvc mvc;

    @Before
    public void setUp() {
        TestStorage storage = new TestStorage(folder.getRoot(), 150);
        EventMessageRestController controller = new EventMessageRestController(
                new GenericApplicationContext(), storage.rateLimitedStorage, new HttpStreamingEventStorage(storage.eventStorage), storage.reader);
        mvc = MockMvcBuilders.standaloneSetup(controller).build();
    }

    // a batch of events, one per aggregate identifier given ("" = an event without aggregate)
    private static RequestBuilder postEvents(String path, String... aggregates) {
        // Builds {"messages":[...]} with a comma before every element but the first. An empty
        // aggregate becomes {}.
        StringBuilder body = new StringBuilder("{\"messages\":[");
        for (String aggregate : aggregates) {
            body.append(body.charAt(body.length() - 1) == '[' ? "" : ",")
                .append(aggregate.isEmpty() ? "{}" : "{\"\":\"" + aggregate + "\"}");
        }
        // The "Context" attribute selects the context the events go to.
        return post(path).requestAttr("Context", CONTEXT)
                .contentType(MediaType.APPLICATION_JSON).content(body.append("]}").toString());
    }

    private String append(String path, String... aggregates) throws Exception {
        // Appending is asynchronous: the first perform only starts it, and asyncDispatch gives the
        // final response with the JSON body.
        MvcResult result = mvc.perform(postEvents(path, aggregates)).andExpect(request().asyncStarted()).andReturn();
        return mvc.perform(asyncDispatch(result)).andExpect(status().isOk()).andReturn().getResponse().getContentAsString();
    }

    private MockHttpServletResponse stream(RequestBuilder request) throws Exception {
        // The stream is never completed. The response holds what has been written so far, so
        // events appended later still show up in it.
        return mvc.perform(request).andExpect(request().asyncStarted()).andReturn().getResponse();
    }

    private static int count(String text, String part) {
        // The limit -1 keeps trailing empty strings, so a match at the very end is counted. The
        // part is used as a regular expression.
        return text.split(part, -1).length - 1;
    }

    @Test
    public void appendsEventsAndAnswersTheFirstToken() throws Exception {
        // The first batch takes tokens 0 to 2, so the next starts at 3.
        assertEquals("{\"firstToken\":0}", append("/v1/events", "", "", "A"));
        assertEquals("{\"firstToken\":3}", append("/v1/events", "B"));
    }

    @Test
    public void streamsThePostedEventsFromATrackingTokenThenLive() throws Exception {
        for (String aggregate : new String[]{"A", "B", "C", "D", "E"}) {
            append("/v1/events", aggregate);
        }
        // Tracking token 1 starts at B. Last-Event-ID 4 starts at token 4, E, because each id is
        // its token + 1.
        MockHttpServletResponse fromToken = stream(get("/v1/events").param("trackingToken", "1").requestAttr("Context", CONTEXT));
        MockHttpServletResponse fromLastEventId = stream(get("/v1/events").header("Last-Event-ID", "4").requestAttr("Context", CONTEXT));
        // F is appended after both streams are open, so it reaches both live.
        append("/v1/events", "F");

        String sent = fromToken.getContentAsString();
        assertFalse(sent.contains("\"A\""));
        int position = 0;
        for (int token = 1; token <= 5; token++) {
            // the id of an event is its token + 1: the token to resume from
            position = sent.indexOf("id:" + (token + 1) + "\ndata:{\"aggregateIdentifier\":\"" + "ABCDEF".charAt(token) + "\"", position);
            assertTrue(sent, position >= 0);
        }
        // F arrives exactly once, with no duplicate between the stored and live parts.
        assertEquals(1, count(sent, "\"aggregateIdentifier\":\"F\""));
        assertTrue(fromLastEventId.getContentAsString().startsWith("id:5\ndata:{\"aggregateIdentifier\":\"E\""));
        assertTrue(fromLastEventId.getContentAsString().contains("id:6\ndata:{\"aggregateIdentifier\":\"F\""));
    }

    @Test
    public void returnsTheEventsAndThePostedSnapshotOfAnAggregate() throws Exception {
        append("/v1/events", "A");
        append("/v1/events", "B");
        String events = stream(get("/v1/events").param("aggregateId", "A").requestAttr("Context", CONTEXT)).getContentAsString();
        // The aggregateId filter returns only A's single event.
        assertEquals(1, count(events, "data:"));
        assertTrue(events, events.startsWith("data:{\"aggregateIdentifier\":\"A\""));

        // Snapshots take their own tokens, so the first snapshot gets token 0.
        assertEquals("{\"firstToken\":0}", append("/v1/snapshots", "A"));

        String snapshots = stream(get("/v1/snapshots").param("aggregateId", "A").requestAttr("Context", CONTEXT)).getContentAsString();
        assertEquals(1, count(snapshots, "data:"));
        assertTrue(snapshots, snapshots.startsWith("data:{\"aggregateIdentifier\":\"A\",\"aggregateSequenceNumber\":0"));
        // B has events but no snapshot.
        assertEquals(0, count(stream(get("/v1/snapshots").param("aggregateId", "B").requestAttr("Context", CONTEXT))
                                      .getContentAsString(), "data:"));
    }

    @Test
    public void answersAStorageErrorWithTheStatusAndCodeOfItsErrorCode() throws Exception {
        // two events of aggregate A, both with sequence number 0
        MockHttpServletResponse response = mvc.perform(postEvents("/v1/events", "A", "A")).andReturn().getResponse();
        assertEquals(ErrorCode.INVALID_SEQUENCE.getHttpStatus().value(), response.getStatus());
        // the error-code header's name is hidden
        assertTrue(response.getHeaderNames().stream()
                           .anyMatch(name -> ErrorCode.INVALID_SEQUENCE.getCode().equals(response.getHeader(name))));

        // one batch holds the events of one aggregate only
        mvc.perform(postEvents("/v1/events", "B", "C")).andExpect(status().isBadRequest());
        assertEquals("{\"firstToken\":0}", append("/v1/events", "B"));
    }
}
