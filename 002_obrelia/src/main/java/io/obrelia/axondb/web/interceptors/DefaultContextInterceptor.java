/*
 * An interceptor that sets the context attribute to one fixed value on every request and ignores
 * all headers and parameters. It never rejects a request, and its postHandle and afterCompletion
 * are empty.
 */
package io.obrelia.axondb.web.interceptors;

import io.obrelia.axondb.web.UserRestController;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Component;
import org.springframework.web.servlet.HandlerInterceptor;
import org.springframework.web.servlet.ModelAndView;
import io.obrelia.axondb.GrpcConfiguration;

@Component
public class DefaultContextInterceptor implements HandlerInterceptor {
    @Override
    public void postHandle(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, Object o,
                           ModelAndView modelAndView) {

    }

    @Override
    public void afterCompletion(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, Object o,
                                Exception e) {

    }

    public boolean preHandle(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, Object o) {
        // Sets the attribute unconditionally, replacing any value stored earlier under that name.
        httpServletRequest.setAttribute(GrpcConfiguration.decodeString(""), UserRestController.decodeString(""));
        return true;
    }
}
