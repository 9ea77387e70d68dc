package io.obrelia.axondb.web.interceptors;

import io.obrelia.axondb.AxonDBAccessController;
import io.obrelia.axondb.context.jpa.Context;
import io.obrelia.axondb.exception.ApplicationException;
import io.obrelia.axondb.exception.ErrorCode;
import io.obrelia.axondb.web.SearchController;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Component;
import org.springframework.web.servlet.HandlerInterceptor;
import org.springframework.web.servlet.ModelAndView;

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
        if( isLocalAllowed(httpServletRequest)) return true;
        String token = httpServletRequest.getHeader(Context.decodeString(""));
        if( token == null) token = httpServletRequest.getParameter(SearchController.decodeString(""));
        String context = (String)httpServletRequest.getAttribute(Context.decodeString(""));
        ApplicationException exception = null;
        if (token == null) {
            exception = new ApplicationException(ErrorCode.AUTHENTICATION_TOKEN_MISSING, SearchController.decodeString(""));
        } else {
            if( ! accessController.isAuthorizedRequest(httpServletRequest.getMethod() + Context.decodeString("") + httpServletRequest.getRequestURI(), context, token)) {
                exception = new ApplicationException(ErrorCode.AUTHENTICATION_INVALID_TOKEN, SearchController.decodeString(""));
            }
        }
        if( exception != null) {
            httpServletResponse.setStatus(exception.getErrorCode().getHttpStatus().value());
            httpServletResponse.addHeader(Context.decodeString(""), String.valueOf(exception.getErrorCode().getCode()));
            httpServletResponse.getWriter().write(exception.getMessage());
            return false;
        }
        return true;
    }

    private boolean isLocalAllowed(HttpServletRequest httpServletRequest) {
        if( httpServletRequest.getRequestURI().startsWith(SearchController.decodeString(""))
                && httpServletRequest.getLocalAddr().equals(httpServletRequest.getRemoteAddr())) return true;
        if( httpServletRequest.getRequestURI().startsWith(Context.decodeString(""))
                && httpServletRequest.getLocalAddr().equals(httpServletRequest.getRemoteAddr())) return true;
        if( httpServletRequest.getRequestURI().startsWith(SearchController.decodeString(""))
                && httpServletRequest.getLocalAddr().equals(httpServletRequest.getRemoteAddr())) return true;
        return false;
    }
}
