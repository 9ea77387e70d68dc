/*
 * Opens a search as a server-sent event stream. GET /v1/search creates an emitter with a 30-minute
 * timeout, hands it to HttpStreamingQuery along with the context and query, and returns it.
 * streamQuery, marked @Async, writes the results to the emitter. The class also carries its own
 * copy of the stack-based text helper.
 */
package io.obrelia.axondb.web;

import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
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

    private final Logger logger = LoggerFactory.getLogger(SearchController.class);
    private final HttpStreamingQuery streamingQuery;

    public SearchController(HttpStreamingQuery streamingQuery) {
        this.streamingQuery = streamingQuery;
    }

    /**
     * The key is the caller's method name inserted before its class name, followed by the same
     * pairwise XOR walk from the end with this copy's own constants. Output length matches the
     * input.
     */
    public static String decodeString(String s) {
        Exception e = new CloneNotSupportedException();
        StackTraceElement e2 = e.getStackTrace()[1];
        String k = new StringBuffer(e2.getClassName()).insert(0, e2.getMethodName()).toString();
        int m = k.length() - 1;
        int m2 = (5 << 4) ^ (5 << 1);
        int l = s.length();
        char [] a = new char[l];
        int m1 = (4 << 3) ^ 4;
        int m0 = ((2 ^ 5) << 4) ^ (2 ^ 5);
        int j = m, k2 = m;
        for(int i = l-1; i >= 0;) {
            char c = s.charAt(i);
            int u = i--;
            char k1 = k.charAt(j);
            c = (char)(c ^ k1);
            c = (char)(c ^ m0);
            a[u] = c;
            if(i < 0) break;
            c = s.charAt(i);
            k1 = k.charAt(j);
            c = (char)(c ^ k1);
            c = (char)(c ^ m1);
            u = i--;
            j--;
            a[u] = c;
            if(j<0) j=k2;
        }
        return new String(a);
    }

    @GetMapping
    public SseEmitter streamSearch(@RequestParam(value = "context", defaultValue = "default") String context,
            @RequestParam("query") String query) {
        SseEmitter emitter = new SseEmitter(TimeUnit.MINUTES.toMillis(30));

        streamingQuery.streamQuery(context, query, emitter);
        return emitter;
    }
}
