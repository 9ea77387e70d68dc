/*
 * Checks how the exception handler advice turns controller failures into HTTP responses. The
 * nested controller throws on two paths, and MockMvc runs it with the advice attached. An
 * ApiException must give its error code's status, its message as the body and the code in a
 * response header; an IllegalArgumentException must give 400.
 */
package io.obrelia.axondb;

import io.obrelia.axondb.exception.ApiException;
import io.obrelia.axondb.exception.ErrorCode;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

public class WebExceptionHandlerTest {

    @RestController
    static class FailingController {
        @GetMapping("/rate")
        public String rate() {
            // RATE_LIMIT_EXCEEDED is expected to map to 429 Too Many Requests, with "too fast" as
            // the body.
            throw new ApiException(ErrorCode.RATE_LIMIT_EXCEEDED, "too fast");
        }

        @GetMapping("/argument")
        public String argument() {
            throw new IllegalArgumentException("bad argument");
        }
    }

    /**
     * In standalone mode MockMvc uses only the advice given here, so the handler under test is the
     * one that answers.
     */
    private final MockMvc mockMvc = MockMvcBuilders.standaloneSetup(new FailingController())
                                                   .setControllerAdvice(new WebExceptionHandler())
                                                   .build();

    @Test
    public void errorsGiveTheirHttpStatusAndErrorCodeHeader() throws Exception {
        MockHttpServletResponse response = mockMvc.perform(get("/rate"))
                                                  .andExpect(status().isTooManyRequests())
                                                  .andExpect(content().string("too fast"))
                                                  .andReturn().getResponse();
        // the header's name is a hidden string; its value is the error code
        assertTrue(response.getHeaderNames().stream()
                           .anyMatch(name -> response.getHeaders(name).contains(ErrorCode.RATE_LIMIT_EXCEEDED.getCode())));

        // An exception outside the API exception type is mapped to 400 Bad Request.
        mockMvc.perform(get("/argument")).andExpect(status().isBadRequest());
    }
}
