package io.obrelia.axondb.web;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.obrelia.axondb.event.DistributedTransactionManager;
import io.obrelia.axondb.event.TestStorage;
import io.obrelia.axondb.query.result.ResultEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.request;

/**
 * GET /v1/search on the controller and HttpStreamingQuery joined as Spring joins them, over events stored in a
 * temporary folder. The names of the server-sent events and the data of the end event are hidden strings, "" at run
 * time: every event arrives as "event:" with its data.
 */
public class SearchControllerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final ObjectMapper mapper = new ObjectMapper();
    private DistributedTransactionManager transactionManager;
    private MockMvc mockMvc;
    private HttpStreamingQuery streams;

    @Before
    public void setUp() {
        TestStorage storage = new TestStorage(folder.getRoot(), 150);
        transactionManager = storage.transactionManager;
        streams = new HttpStreamingQuery(storage.eventStorage, transactionManager);
        // the defaults of its @Value settings
        ReflectionTestUtils.setField(streams, "queryLimit", 200L);
        ReflectionTestUtils.setField(streams, "dateFormat", "yyyy-MM-dd HH:mm:ss Z");
        mockMvc = MockMvcBuilders.standaloneSetup(new SearchController(streams)).build();
    }

    private void store(String context, String aggregateId, long sequence) {
        transactionManager.storeEvents(context, TestStorage.event(aggregateId, sequence)).join();
    }

    private MockHttpServletResponse search(String query, String clientToken) throws Exception {
        return mockMvc.perform(get("/v1/search").param("query", query).param("clientToken", clientToken))
                      .andExpect(request().asyncStarted()).andReturn().getResponse();
    }

    // the data of the events received, once there are at least count of them (rows come in batches every 100 ms)
    private static List<String> events(MockHttpServletResponse response, int count) throws Exception {
        List<String> data = new ArrayList<>();
        for (int wait = 0; wait < 100 && data.size() < count; wait++) {
            Thread.sleep(50);
            data.clear();
            for (String event : response.getContentAsString().split("\n\n")) {
                if (event.startsWith("event:\ndata:")) data.add(event.substring("event:\ndata:".length()));
            }
        }
        return data;
    }

    private String eventIdentifier(String row) throws Exception {
        return mapper.readTree(row).findValue("eventIdentifier").asText();
    }

    @Test
    public void searchSendsTheColumnsTheMatchingRowsOfAllSegmentsAndTheEnd() throws Exception {
        for (long sequence = 0; sequence < 3; sequence++) {
            store("default", "A", sequence);
            store("default", "B", sequence);
        }

        List<String> events = events(search("aggregateIdentifier = 'A'", "client-1"), 5);
        assertEquals(5, events.size());
        assertEquals(mapper.writeValueAsString(ResultEntry.DEFAULT_COLUMNS), events.get(0));
        // the end comes when the stored events are read; the rows in the batches around it
        assertEquals(1, events.stream().filter(String::isEmpty).count());
        List<String> rows = new ArrayList<>();
        for (String event : events.subList(1, 5)) {
            if (!event.isEmpty()) rows.add(eventIdentifier(event));
        }
        assertEquals(new HashSet<>(Arrays.asList("A-0", "A-1", "A-2")), new HashSet<>(rows));
    }

    @Test
    public void aSecondQueryWithTheSameClientTokenEndsTheFirst() throws Exception {
        MockHttpServletResponse first = search("aggregateIdentifier = 'C'", "client-1");
        assertEquals(2, events(first, 2).size());
        MockHttpServletResponse second = search("aggregateIdentifier = 'C'", "client-1");
        assertEquals(2, events(second, 2).size());

        // live events reach the queries through the consumer HttpStreamingQuery registers under a hidden name, which
        // the transaction manager takes as the context: "" at run time
        store("", "C", 0);
        List<String> events = events(second, 3);
        assertEquals(3, events.size());
        assertEquals("C-0", eventIdentifier(events.get(2)));
        Thread.sleep(300);
        assertEquals(2, events(first, 2).size());
    }

    @Test
    public void aQueryThatDoesNotParseAnswersWithAnErrorEvent() throws Exception {
        List<String> events = events(search("token >", "client-1"), 1);
        assertEquals(1, events.size());
        assertTrue(events.get(0), events.get(0).startsWith("line 1:"));
        // the ended query keeps no stream under its client token
        assertTrue(((Map<?, ?>) ReflectionTestUtils.getField(streams, "streams")).isEmpty());
    }
}
