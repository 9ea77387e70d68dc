package io.obrelia.axondb.web.interceptors;

import io.obrelia.axondb.CustomMetrics;
import io.obrelia.axondb.grpc.JsonFieldNames;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Component;
import org.springframework.web.servlet.HandlerInterceptor;
import org.springframework.web.servlet.ModelAndView;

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
      String context = httpServletRequest.getHeader(CustomMetrics.decodeString(""));
      if( context == null) context = httpServletRequest.getParameter(JsonFieldNames.decodeString(""));
      if( context == null) context = CustomMetrics.decodeString("");
      httpServletRequest.setAttribute(JsonFieldNames.decodeString(""), context);
      return true;
   }
}
