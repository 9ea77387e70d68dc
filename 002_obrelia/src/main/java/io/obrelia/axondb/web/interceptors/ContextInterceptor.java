package io.obrelia.axondb.web.interceptors;

import io.obrelia.axondb.ContextAttributes;
import io.obrelia.axondb.HeaderNames;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Component;
import org.springframework.web.servlet.HandlerInterceptor;
import org.springframework.web.servlet.ModelAndView;

@Component
public class ContextInterceptor implements HandlerInterceptor {
    @Override
    public void postHandle(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, Object o,
                           ModelAndView modelAndView) {

    }

    public boolean preHandle(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, Object o) {
        String context = httpServletRequest.getHeader(HeaderNames.decodeString(""));
        if( context == null) {
            context = httpServletRequest.getParameter(ContextAttributes.decodeString(""));
        }
        if( context == null) context = HeaderNames.decodeString("");
        httpServletRequest.setAttribute(ContextAttributes.decodeString(""), context);
        return true;
    }

    @Override
    public void afterCompletion(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, Object o,
                                Exception e) {

    }
}
