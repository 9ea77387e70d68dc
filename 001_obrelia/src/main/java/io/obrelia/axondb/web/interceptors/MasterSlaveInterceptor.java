/*
 * Turns away requests that this node cannot serve. preHandle reads the context attribute that an
 * earlier interceptor stored. It rejects the request when that attribute is absent, and for most
 * HTTP methods it asks ClusterConfiguration whether this node is master for the context. A
 * rejection writes the NOT_MASTER status, an error-code header and the message straight to the
 * response and returns false, so the handler never runs.
 */
package io.obrelia.axondb.web.interceptors;

import io.obrelia.axondb.grpc.cluster.ClusterConfiguration;
import io.obrelia.axondb.w.ApiException;
import io.obrelia.axondb.w.ErrorCode;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Component;
import org.springframework.web.servlet.HandlerInterceptor;
import org.springframework.web.servlet.ModelAndView;
import io.obrelia.axondb.GrpcConfiguration;

@Component
public class MasterSlaveInterceptor implements HandlerInterceptor {

   private final ClusterConfiguration clusterConfiguration;

   @Override
   public void afterCompletion(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, Object o, Exception e) {

   }

   @Override
   public void postHandle(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, Object o, ModelAndView modelAndView) {
   }

   public MasterSlaveInterceptor(ClusterConfiguration clusterConfiguration) {
      this.clusterConfiguration = clusterConfiguration;
   }

   @Override
   public boolean preHandle(HttpServletRequest request, HttpServletResponse httpServletResponse, Object o) throws Exception {
      // This relies on an interceptor that stores this attribute running earlier in the chain;
      // when none did, the request is refused just below.
      String context = (String)request.getAttribute(GrpcConfiguration.decodeString(""));
      if( context == null ) {
         ApiException apiException = new ApiException(ErrorCode.NOT_MASTER, GrpcConfiguration.decodeString(""));
         httpServletResponse.setStatus(apiException.getErrorCode().getStatus().value());
         httpServletResponse.addHeader(GrpcConfiguration.decodeString(""), ErrorCode.NOT_MASTER.getCode());
         httpServletResponse.getWriter().write(apiException.getMessage());
         return false;
      }

      // One HTTP method, matched as an exact string against getMethod, skips the master check;
      // every other method must reach the master for the context.
      if(!GrpcConfiguration.decodeString("").equals(request.getMethod()) &&  ! clusterConfiguration.isMaster(context) ) {
         String master = clusterConfiguration.getMaster(context);
         // The message names the context by default and switches to the known master when
         // getMaster returns non-null; a null master keeps the context-based text.
         String action = GrpcConfiguration.decodeString("") + context;
         if( master != null) action = GrpcConfiguration.decodeString("") + master;


         ApiException apiException = new ApiException(ErrorCode.NOT_MASTER, action);
         httpServletResponse.setStatus(apiException.getErrorCode().getStatus().value());
         httpServletResponse.addHeader(GrpcConfiguration.decodeString(""), ErrorCode.NOT_MASTER.getCode());
         httpServletResponse.getWriter().write(apiException.getMessage());
         return false;
      }
      return true;
   }
}
