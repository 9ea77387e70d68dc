/*
 * Puts a per-request context value into a request attribute for later interceptors and handlers.
 * The header is tried first, then a request parameter, then a fixed fallback, so the attribute is
 * set on every request and the chain always continues.
 */
package io.obrelia.axondb.web.interceptors;

import io.obrelia.axondb.CustomMetrics;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Component;
import org.springframework.web.servlet.HandlerInterceptor;
import org.springframework.web.servlet.ModelAndView;
import io.obrelia.axondb.GrpcConfiguration;

@Component
public class ContextInterceptor implements HandlerInterceptor {


   @Override
   public void afterCompletion(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, Object o, Exception e) {

   }

   @Override
   public void postHandle(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, Object o, ModelAndView modelAndView) {
   }

   @Override
   public boolean preHandle(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, Object o) {
      // Each lookup runs only when the one before it gave null, so a header value wins over a
      // parameter value.
      String context = httpServletRequest.getHeader(GrpcConfiguration.decodeString(""));
      if( context == null) context = httpServletRequest.getParameter(GrpcConfiguration.decodeString(""));
      if( context == null) context = GrpcConfiguration.decodeString("");
      httpServletRequest.setAttribute(GrpcConfiguration.decodeString(""), context);
      return true;
   }
}
