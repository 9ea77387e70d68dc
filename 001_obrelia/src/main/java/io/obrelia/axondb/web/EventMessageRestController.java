/*
 * Accepts JSON events and snapshots over REST under /v1 and streams them back as Server-Sent
 * Events. Appends turn each JSON message into a GrpcEventMessage stamped with the current time and
 * hand the array to the qualified EventStorage, wrapping its result in a response. Reads by
 * aggregate id replay through ReaderByAggregateId and then close the stream. Reads without an
 * aggregate id join a per-context tracking stream, fed both by a catch-up read in
 * HttpStreamingEventStorage and by a live consumer registered once per context. Both paths share
 * one AtomicLong per emitter, and compareAndSet on it lets each token be sent at most once, in
 * order.
 */
package io.obrelia.axondb.web;

import com.fasterxml.jackson.databind.JsonNode;
import com.google.protobuf.ByteString;

import io.obrelia.axondb.Event;
import io.obrelia.axondb.event.DomainEventEntry;
import io.obrelia.axondb.event.EventStorage;
import io.obrelia.axondb.event.ReaderByAggregateId;
import io.obrelia.axondb.exception.ApiException;
import io.obrelia.axondb.grpc.GrpcEventMessage;
import io.obrelia.platform.TypedPayload;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.ApplicationContext;
import org.springframework.http.ResponseEntity;
import org.springframework.util.StringUtils;
import org.springframework.validation.Errors;
import org.springframework.validation.Validator;
import org.springframework.web.bind.WebDataBinder;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.InitBinder;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestAttribute;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.mvc.method.annotation.SseEmitter;
import io.obrelia.axondb.GrpcConfiguration;

@RestController
@RequestMapping("/v1")
public class EventMessageRestController {

    private final ApplicationContext applicationContext;
    private final HttpStreamingEventStorage streamingStorage;
    private final EventStorage eventStorage;
    private final Logger logger = LoggerFactory.getLogger(EventMessageRestController.class);
    private final ReaderByAggregateId readerByAggregateId;

    /**
     * Keyed by context; each inner map holds the open tracking emitters with the next token each
     * expects. The inner map is created together with the one storage consumer that fans live
     * entries out to every emitter in it, and the shown code never removes the outer entry.
     */
    private final Map<String, Map<SseEmitter, AtomicLong>> emitters = new ConcurrentHashMap<>();

    /**
     * The storage bean is picked by the "rateLimitedStorage" qualifier and serves both appends and
     * live-consumer registration.
     */
    public EventMessageRestController(ApplicationContext applicationContext,
                                      @Qualifier("rateLimitedStorage") EventStorage eventStorage,
                                      HttpStreamingEventStorage streamingStorage, ReaderByAggregateId readerByAggregateId) {
        this.applicationContext = applicationContext;
        this.eventStorage = eventStorage;
        this.streamingStorage = streamingStorage;
        this.readerByAggregateId = readerByAggregateId;
    }

    @InitBinder
    void bindValidators(final WebDataBinder binder) {
        binder.addValidators(new Validator() {
            @Override
            public boolean supports(Class<?> aClass) {
                return AppendEventMessagesRequest.class.equals(aClass);
            }

            @Override
            public void validate(Object o, Errors errors) {
                AppendEventMessagesRequest messages = ((AppendEventMessagesRequest) o);
                if (messages.messages != null) {
                    // path(...).asText() yields empty text for a missing field, so only messages
                    // that carry the field count. Two messages with "a" and "b" give a set of size
                    // 2 and the request is rejected, while "a" and "a" collapse to one value and
                    // pass.
                    Set<String> aggregates = messages.messages.stream().map(m -> m.path(GrpcConfiguration.decodeString("")).asText()).filter(a -> a.length() > 0).collect(Collectors.toSet());
                    if (aggregates.size() > 1) {
                        errors.rejectValue(GrpcConfiguration.decodeString(""), null, GrpcConfiguration.decodeString(""));
                    }
                    for (JsonNode m : messages.messages ) {
                        if (!StringUtils.isEmpty(m.path(GrpcConfiguration.decodeString("")).asText()) && ""
                                .equals(m.path(GrpcConfiguration.decodeString("")).asText())) {
                            errors.rejectValue(GrpcConfiguration.decodeString(""), null, GrpcConfiguration.decodeString(""));
                        }

                    }
                }
            }
        });
    }


    @PostMapping("/events")
    @ApiImplicitParams({
            @ApiImplicitParam(
                    name = "Access-Token",
                    value = "Access Token", required = true, dataType = "string", paramType = "header"
            )}
    )
    public CompletableFuture<AppendEventMessagesResponse> appendEvents(@RequestAttribute("Context") String context,
                                                                @Valid @RequestBody AppendEventMessagesRequest request) {
        // thenCompose with an already completed future just maps the storage result into the
        // response body once storage finishes.
        return eventStorage.storeEvents(context, toGrpcEvents(request)).thenCompose(e -> CompletableFuture.completedFuture(new AppendEventMessagesResponse(e)));
    }

    @GetMapping("/events")
    @CrossOrigin
    @ApiImplicitParams({
    @ApiImplicitParam(
            name = "Access-Token",
            value = "Access Token", required = true, dataType = "string", paramType = "header"
    )}
    )
    public SseEmitter streamEvents(@RequestParam(value = "aggregateId", required = false) String aggregateId,
                                   @RequestParam(value = "initialSequence", defaultValue = "0", required = false) long initialSequence,
                                   @RequestParam(value = "allowSnapshots", defaultValue = "true", required = false) boolean allowSnapshots,
                                   @RequestParam(value = "trackingToken", required = false) Long trackingToken,
                                   @RequestAttribute("Context") String context,
                                   @RequestHeader(value = "Last-Event-ID", required = false) Long lastEventId) {
        // The emitter times out after 24 hours unless it is completed sooner.
        SseEmitter emitter = new SseEmitter(TimeUnit.HOURS.toMillis(24));
        // handle Server Sent Events


        if( aggregateId == null) {
            // The start token for a tracking stream comes from the trackingToken parameter first,
            // then the Last-Event-ID header, then 0. Events go out with id token+1, so a client
            // that last saw token 42 reconnects with Last-Event-ID 43 and resumes at token 43.
            if (trackingToken == null) {
                initialSequence = lastEventId == null ? 0 : lastEventId;
            } else {
                initialSequence = trackingToken;
            }
            subscribeTracking(context, emitter, initialSequence);
        } else {
            // With an aggregate id, initialSequence and allowSnapshots are used as given, and
            // trackingToken and Last-Event-ID are ignored.
            streamAggregateEventsFrom(context, emitter, aggregateId, initialSequence, allowSnapshots);
        }
        return emitter;
    }

    @ExceptionHandler(ApiException.class)
    public ResponseEntity<String> handleException(ApiException ex) {
        // The HTTP status comes from the exception's error code, and the numeric code is also sent
        // as a response header, so clients can tell errors apart that share a status.
        return ResponseEntity.status(ex.getErrorCode().getHttpStatus())
                .header(GrpcConfiguration.decodeString(""), String.valueOf(ex.getErrorCode().getCode()))
                .body(ex.getMessage());
    }


    @PostMapping("/snapshots")
    @ApiImplicitParams({
            @ApiImplicitParam(
                    name = "Access-Token", value = "Access Token", required = true, dataType = "string", paramType = "header"
            )}
    )
    public CompletableFuture<AppendEventMessagesResponse> appendSnapshots(@RequestAttribute("Context") String context,
                                                                   @Valid @RequestBody AppendEventMessagesRequest request) {
        return eventStorage.storeSnapshots(context, toGrpcEvents(request)).thenCompose(e -> CompletableFuture.completedFuture(new AppendEventMessagesResponse(e)));
    }

    @GetMapping("/snapshots")
    @ApiImplicitParams({
            @ApiImplicitParam(
                    name = "Access-Token", value = "Access Token", required = true, dataType = "string", paramType = "header"
            )}
    )
    public SseEmitter streamSnapshots(@RequestAttribute("Context") String context, @RequestParam(value = "aggregateId", required = false) String aggregateId) {
        // Without an aggregate id no reader is called, so the emitter is returned as is and ends
        // only by timeout or by the client closing it.
        SseEmitter emitter = new SseEmitter(TimeUnit.HOURS.toMillis(24));
        // handle Server Sent Events
        if( aggregateId != null) {
            streamAggregateEvents(context, emitter, aggregateId);
        }
        return emitter;
    }



    /**
     * Each entry is sent as one JSON data event. A failed send completes the emitter with that
     * error. After readSnapshots returns, a comment event is sent as an end marker and the emitter
     * is completed.
     */
    private void streamAggregateEvents(String context, SseEmitter emitter, String aggregateId) {
        readerByAggregateId.readSnapshots(context,
                          aggregateId,
                          entry -> {
                              try {
                                  emitter.send(SseEmitter.event().data(EventJsonWriter.toJson(entry.getEvent())));
                              } catch (IOException ioException) {
                                  emitter.completeWithError(ioException);
                              }
                          });
        try {
            // An IOException here is ignored because complete() follows regardless.
            emitter.send(SseEmitter.event().comment(GrpcConfiguration.decodeString("")));
        } catch (IOException e) {
            // the emitter is completed below in any case
        }
        emitter.complete();
    }

    /**
     * Works like streamAggregateEvents, but reads events from initialSequence onward, and
     * allowSnapshots is passed to the reader.
     */
    private void streamAggregateEventsFrom(String context, SseEmitter emitter, String aggregateId, long initialSequence, boolean allowSnapshots) {
        readerByAggregateId.readEvents(context,
                          aggregateId,
                          initialSequence,
                          allowSnapshots,
                          entry -> {
                              try {
                                  emitter.send(SseEmitter.event().data(EventJsonWriter.toJson(entry.getEvent())));
                              } catch (IOException ioException) {
                                  emitter.completeWithError(ioException);
                              }
                          });
        try {
            emitter.send(SseEmitter.event().comment(GrpcConfiguration.decodeString("")));
        } catch (IOException e) {
            // the emitter is completed below in any case
        }
        emitter.complete();
    }

    private void subscribeTracking(String context, SseEmitter emitter, long initialSequence) {
        // computeIfAbsent on the ConcurrentHashMap runs the creator at most once per context while
        // the entry exists, so registerConsumer is not repeated for later subscribers of the same
        // context.
        Map<SseEmitter, AtomicLong> emitterMap = emitters.computeIfAbsent(context, k-> {
            ConcurrentHashMap<SseEmitter, AtomicLong> newMap = new ConcurrentHashMap<>();
            eventStorage.registerConsumer(context, entry -> newMap.forEach((emit, seqNo) -> sendEvent(context, emit, entry)));
            return newMap;
        });
        // The emitter is in the map before catch-up starts, so live entries arriving during
        // catch-up are also offered to it. The shared counter decides who sends: with the counter
        // at 10, a live entry with token 12 fails compareAndSet and is skipped, and catch-up later
        // sends 10, 11 and 12. If the counter is already at 12 when that live entry arrives, the
        // live path sends it and the catch-up read skips it.
        AtomicLong latestSeqNo = emitterMap.computeIfAbsent(emitter, e -> {
            // Removing the emitter on timeout or completion stops the live consumer from sending
            // to it.
            emitter.onTimeout(() -> {
                AtomicLong al = emitterMap.remove(emitter);
            });
            emitter.onCompletion(() -> {
                AtomicLong al = emitterMap.remove(emitter);
            });
            return new AtomicLong(initialSequence);
            });
        latestSeqNo = emitterMap.get(emitter);

        // Starts the catch-up read from initialSequence, advancing the same counter the live
        // consumer checks.
        streamingStorage.streamEvents(context, initialSequence, emitter, latestSeqNo);
    }


    /**
     * Called by the per-context consumer for every live entry and every emitter in that context's
     * map.
     */
    private void sendEvent(String context, SseEmitter emitter, DomainEventEntry entry) {
        Map<SseEmitter, AtomicLong> emittersMap = emitters.get(context);
        AtomicLong latestSeqNo = emittersMap.get(emitter);
        try {
            // The entry is sent only if its token equals the next expected one, and the counter
            // moves to token+1 in the same step. Otherwise it has already been sent or lies ahead
            // of the catch-up position.
            if (latestSeqNo.compareAndSet(entry.getToken(), entry.getToken() + 1)) {
                logger.info(GrpcConfiguration.decodeString(""), emitter, entry.getToken());
                emitter.send(SseEmitter.event().id(String.valueOf(entry.getToken() + 1)).data(EventJsonWriter.toJson(entry.getEvent())));
            } else {
                logger.info(GrpcConfiguration.decodeString(""),
                            emitter,
                            entry.getToken());
            }
        } catch (IOException e) {
            logger.info(GrpcConfiguration.decodeString(""), emitter);
            // After a failed send the emitter leaves the map, so later live entries skip it.
            emittersMap.remove(emitter);
        }

    }

    /**
     * Builds one message per JSON node in request order, each timestamped with the current time. A
     * field is copied only when the node has it, so absent fields keep the builder defaults.
     */
    private GrpcEventMessage[] toGrpcEvents(AppendEventMessagesRequest request) {
        GrpcEventMessage[] events = new GrpcEventMessage[request.getMessages().size()];
        int idx = 0;
        for (JsonNode jsonNode : request.getMessages()) {
            Event.EventBuilder b = Event.newBuilder()
                                                                                     .setTimestamp(System.currentTimeMillis());
            if( jsonNode.get(GrpcConfiguration.decodeString("")) != null) {
                // textValue() gives null for a non-text JSON node, and longValue() below gives 0
                // for a non-numeric one.
                b.setAggregateIdentifier(jsonNode.get(GrpcConfiguration.decodeString("")).textValue());
            }
            if( jsonNode.get(GrpcConfiguration.decodeString("")) != null) {
                b.setAggregateType(jsonNode.get(GrpcConfiguration.decodeString("")).textValue());
            }
            if( jsonNode.get(GrpcConfiguration.decodeString("")) != null) {
                b.setAggregateSequenceNumber(jsonNode.get(GrpcConfiguration.decodeString("")).longValue());
            }
            if( jsonNode.get(GrpcConfiguration.decodeString("")) != null) {
                TypedPayload.TypedPayloadBuilder p = TypedPayload.newBuilder();
                if (jsonNode.get(GrpcConfiguration.decodeString("")).get(GrpcConfiguration.decodeString("")) != null) {
                    // toString() serializes the nested node as JSON, so a text value keeps its
                    // quotes and an object keeps its braces. Those UTF-8 bytes become the payload
                    // data.
                    p.setData(ByteString.copyFrom(jsonNode.get(GrpcConfiguration.decodeString("")).get(GrpcConfiguration.decodeString("")).toString(), StandardCharsets.UTF_8));
                }
                if (jsonNode.get(GrpcConfiguration.decodeString("")).get(GrpcConfiguration.decodeString("")) != null) {
                    p.setType(jsonNode.get(GrpcConfiguration.decodeString("")).get(GrpcConfiguration.decodeString("")).textValue());
                }
                b.setPayload(p);
            }

            events[idx++]=new GrpcEventMessage(b.build());
        }
        return events;
    }


}
