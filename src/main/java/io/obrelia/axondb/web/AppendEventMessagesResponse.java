package io.obrelia.axondb.web;

/**
 * Answer of POST /v1/events and POST /v1/snapshots: the token of the first event appended.
 */
public class AppendEventMessagesResponse {
    /**
     * Boxed, so the value may be null.
     */
    private final Long firstToken;

    public AppendEventMessagesResponse(Long firstToken) {
        this.firstToken = firstToken;
    }

    public Long getFirstToken() {
        return firstToken;
    }
}
