/*
 * Accepts search requests under /v1/search and answers each one with a server-sent event stream.
 * The emitter is created here, and HttpStreamingQuery.streamQuery runs the query and fills it.
 */
package io.obrelia.axondb.web;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.mvc.method.annotation.SseEmitter;

@RestController
@CrossOrigin
@RequestMapping("/v1/search")
public class SearchController {

    /**
     * Emitter timeout in milliseconds; 300000 is five minutes. The field initialiser equals the
     * property default.
     */
    @Value("${obrelia.axondb.query.timeout:300000}")
    private long timeout = 300000;

    private final HttpStreamingQuery streams;

    private final Logger logger = LoggerFactory.getLogger(SearchController.class);

    public SearchController(HttpStreamingQuery streams) {
        this.streams = streams;
    }

    @GetMapping
    public SseEmitter search(@RequestParam(value="context", defaultValue="default") String context,
                             @RequestParam("query") String query,
                             @RequestParam("clientToken") String clientToken) {

        SseEmitter sseEmitter = new SseEmitter(timeout);
        // streamQuery runs asynchronously, so the emitter is returned at once and results are sent
        // to it afterwards.
        streams.streamQuery(context, query, clientToken, sseEmitter);
        return sseEmitter;
    }

}
