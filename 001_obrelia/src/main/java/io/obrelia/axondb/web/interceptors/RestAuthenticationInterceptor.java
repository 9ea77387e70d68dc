/*
 * Checks REST calls before they reach handlers. Requests to certain URI prefixes that come from
 * the server's own address skip the check. For all other requests, a token is read from a header
 * or parameter and passed to AxonDBAccessController.isAuthorized together with a method-plus-URI
 * key and the context attribute. A missing or rejected token ends the request with the error's
 * HTTP status, an error-code header and the message as the body.
 */
package io.obrelia.axondb.web.interceptors;

import io.obrelia.axondb.AxonDBAccessController;
import io.obrelia.axondb.w.ApiException;
import io.obrelia.axondb.w.ErrorCode;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Component;
import org.springframework.web.servlet.HandlerInterceptor;
import org.springframework.web.servlet.ModelAndView;
import io.obrelia.axondb.GrpcConfiguration;

@Component
public class RestAuthenticationInterceptor implements HandlerInterceptor {

   private final AxonDBAccessController accessController;

   @Override
   public void afterCompletion(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, Object o, Exception e) {

   }

   @Override
   public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object o) throws Exception {
      // The local bypass runs before the token lookup, so such requests need no token at all.
      if( isLocalRequest(request)) return true;

      String token = request.getHeader(GrpcConfiguration.decodeString(""));
      if( token == null) token = request.getParameter(GrpcConfiguration.decodeString(""));

      // This is null when no earlier interceptor set the attribute, and it is passed to
      // isAuthorized as it is.
      String context = (String)request.getAttribute(GrpcConfiguration.decodeString(""));

      ApiException authenticationFailed = null;

      if( token == null) {
         authenticationFailed = new ApiException(ErrorCode.AUTHENTICATION_TOKEN_MISSING, GrpcConfiguration.decodeString(""));
      } else {
         // The resource key is the HTTP method, then a separator string from decodeString, then
         // the request URI.
         if(!accessController.isAuthorized(request.getMethod() + GrpcConfiguration.decodeString("") + request.getRequestURI(), context, token)) {
            authenticationFailed = new ApiException(ErrorCode.AUTHENTICATION_INVALID_TOKEN, GrpcConfiguration.decodeString(""));
         }
      }
      // Only one failure is ever recorded, because a missing token means isAuthorized is never
      // called.
      if(authenticationFailed != null) {

         response.setStatus(authenticationFailed.getErrorCode().getStatus().value());
         response.addHeader(GrpcConfiguration.decodeString(""), String.valueOf(authenticationFailed.getErrorCode().getCode()));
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


   /**
    * Returns true when the URI starts with one of three prefixes and the local and remote address
    * strings are equal, that is, when the client connects from the server's own address.
    */
   private boolean isLocalRequest(HttpServletRequest request) {
      if( request.getRequestURI().startsWith(GrpcConfiguration.decodeString("")) &&
         request.getLocalAddr().equals(request.getRemoteAddr())) {
         return true;
      }
      if( request.getRequestURI().startsWith(GrpcConfiguration.decodeString(""))
         && request.getLocalAddr().equals(request.getRemoteAddr())) {
         return true;
      }
      if( request.getRequestURI().startsWith(GrpcConfiguration.decodeString("")) &&
         request.getLocalAddr().equals(request.getRemoteAddr())) {
         return true;
      }
      return false;
   }

}
