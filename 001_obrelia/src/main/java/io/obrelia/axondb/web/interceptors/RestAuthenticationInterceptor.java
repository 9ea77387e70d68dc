package io.obrelia.axondb.web.interceptors;

import io.obrelia.axondb.AccessKeys;
import io.obrelia.axondb.AxonDBAccessController;
import io.obrelia.axondb.grpc.JsonFieldNames;
import io.obrelia.axondb.w.ApiException;
import io.obrelia.axondb.w.ErrorCode;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Component;
import org.springframework.web.servlet.HandlerInterceptor;
import org.springframework.web.servlet.ModelAndView;

@Component
public class RestAuthenticationInterceptor implements HandlerInterceptor {

   private final AxonDBAccessController accessController;

   @Override
   public void afterCompletion(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, Object o, Exception e) {

   }

   @Override
   public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object o) throws Exception {
      if( isLocalRequest(request)) return true;

      String token = request.getHeader(AccessKeys.decodeString(""));
      if( token == null) token = request.getParameter(JsonFieldNames.decodeString(""));

      String context = (String)request.getAttribute(AccessKeys.decodeString(""));

      ApiException authenticationFailed = null;

      if( token == null) {
         authenticationFailed = new ApiException(ErrorCode.AUTHENTICATION_TOKEN_MISSING, JsonFieldNames.decodeString(""));
      } else {
         if(!accessController.isAuthorized(request.getMethod() + AccessKeys.decodeString("") + request.getRequestURI(), context, token)) {
            authenticationFailed = new ApiException(ErrorCode.AUTHENTICATION_INVALID_TOKEN, JsonFieldNames.decodeString(""));
         }
      }
      if(authenticationFailed != null) {

         response.setStatus(authenticationFailed.getErrorCode().getStatus().value());
         response.addHeader(AccessKeys.decodeString(""), String.valueOf(authenticationFailed.getErrorCode().getCode()));
         response.getWriter().write(authenticationFailed.getMessage());
         return false;
      }
      return true;
   }

   @Override
   public void postHandle(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, Object o, ModelAndView modelAndView) {
   }

   public RestAuthenticationInterceptor(AxonDBAccessController accessController) {
      this.accessController = accessController;
   }


   private boolean isLocalRequest(HttpServletRequest request) {
      if( request.getRequestURI().startsWith(JsonFieldNames.decodeString("")) &&
         request.getLocalAddr().equals(request.getRemoteAddr())) {
         return true;
      }
      if( request.getRequestURI().startsWith(AccessKeys.decodeString(""))
         && request.getLocalAddr().equals(request.getRemoteAddr())) {
         return true;
      }
      if( request.getRequestURI().startsWith(JsonFieldNames.decodeString("")) &&
         request.getLocalAddr().equals(request.getRemoteAddr())) {
         return true;
      }
      return false;
   }

}
