/*
 * Authenticates REST requests by token before their handlers run. A request from the same address
 * to one of a few URI prefixes skips the check. Otherwise the token is taken from a header or a
 * parameter and passed to AxonDBAccessController.isAuthorizedRequest, together with a resource
 * string built from the method and URI and the context attribute. On failure it writes a status,
 * an error-code header and the message, then returns false. The context attribute is read here, so
 * an interceptor that sets it must run earlier.
 */
package io.obrelia.axondb.web.interceptors;

import io.obrelia.axondb.AxonDBAccessController;
import io.obrelia.axondb.exception.ApiException;
import io.obrelia.axondb.exception.ErrorCode;
import io.obrelia.axondb.web.SearchController;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Component;
import org.springframework.web.servlet.HandlerInterceptor;
import org.springframework.web.servlet.ModelAndView;
import io.obrelia.axondb.GrpcConfiguration;

@Component
public class RestAuthenticationInterceptor implements HandlerInterceptor {

    private final AxonDBAccessController accessController;

    public RestAuthenticationInterceptor(AxonDBAccessController accessController) {
        this.accessController = accessController;
    }

    @Override
    public void postHandle(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, Object o,
                           ModelAndView modelAndView) {

    }

    @Override
    public void afterCompletion(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, Object o,
                                Exception e) {

    }

    @Override
    public boolean preHandle(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, Object o) throws Exception {
        // The local bypass is checked first, so requests it allows need no token at all.
        if( isLocalAllowed(httpServletRequest)) return true;
        String token = httpServletRequest.getHeader(GrpcConfiguration.decodeString(""));
        // A header token takes precedence, and the parameter is read only when the header is
        // absent.
        if( token == null) token = httpServletRequest.getParameter(GrpcConfiguration.decodeString(""));
        // The context may be null if no earlier interceptor set it, and it is passed on unchanged.
        String context = (String)httpServletRequest.getAttribute(GrpcConfiguration.decodeString(""));
        ApiException exception = null;
        // A missing token and a rejected token get different error codes but are written out the
        // same way below.
        if (token == null) {
            exception = new ApiException(ErrorCode.AUTHENTICATION_TOKEN_MISSING, GrpcConfiguration.decodeString(""));
        } else {
            // The resource string joins the method and the request URI with a fixed separator, and
            // the access controller decides whether it is allowed.
            if( ! accessController.isAuthorizedRequest(httpServletRequest.getMethod() + GrpcConfiguration.decodeString("") + httpServletRequest.getRequestURI(), context, token)) {
                exception = new ApiException(ErrorCode.AUTHENTICATION_INVALID_TOKEN, GrpcConfiguration.decodeString(""));
            }
        }
        if( exception != null) {
            httpServletResponse.setStatus(exception.getErrorCode().getHttpStatus().value());
            httpServletResponse.addHeader(GrpcConfiguration.decodeString(""), String.valueOf(exception.getErrorCode().getCode()));
            httpServletResponse.getWriter().write(exception.getMessage());
            return false;
        }
        return true;
    }

    /**
     * True only when the URI starts with one of the fixed prefixes and the local address string
     * equals the remote address string. The comparison is on text, so two different spellings of
     * one address do not match.
     */
    private boolean isLocalAllowed(HttpServletRequest httpServletRequest) {
        if( httpServletRequest.getRequestURI().startsWith(GrpcConfiguration.decodeString(""))
                && httpServletRequest.getLocalAddr().equals(httpServletRequest.getRemoteAddr())) return true;
        if( httpServletRequest.getRequestURI().startsWith(GrpcConfiguration.decodeString(""))
                && httpServletRequest.getLocalAddr().equals(httpServletRequest.getRemoteAddr())) return true;
        if( httpServletRequest.getRequestURI().startsWith(GrpcConfiguration.decodeString(""))
                && httpServletRequest.getLocalAddr().equals(httpServletRequest.getRemoteAddr())) return true;
        return false;
    }
}
