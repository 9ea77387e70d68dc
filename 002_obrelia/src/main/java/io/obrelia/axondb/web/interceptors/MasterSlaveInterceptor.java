/*
 * Blocks a request before its handler runs when the request has no context attribute, or when the
 * node is not master for that context according to ClusterController.isMaster. Requests that use
 * one exempt HTTP method skip the master check. Each rejection writes a status taken from the
 * error code, a header carrying the code, and the message body, then returns false so the handler
 * never runs. The context comes from a request attribute, so an interceptor that sets it must be
 * registered first.
 */
package io.obrelia.axondb.web.interceptors;

import io.obrelia.axondb.exception.ApiException;
import io.obrelia.axondb.exception.ErrorCode;
import io.obrelia.axondb.grpc.cluster.ClusterController;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Component;
import org.springframework.web.servlet.HandlerInterceptor;
import org.springframework.web.servlet.ModelAndView;
import io.obrelia.axondb.GrpcConfiguration;

@Component
public class MasterSlaveInterceptor implements HandlerInterceptor {

    private final ClusterController clusterController;

    public MasterSlaveInterceptor(ClusterController clusterController) {
        this.clusterController = clusterController;
    }

    @Override
    public void postHandle(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, Object o,
                           ModelAndView modelAndView) {

    }

    @Override
    public void afterCompletion(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, Object o,
                                Exception e) {

    }

    public boolean preHandle(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, Object o) throws Exception {
        // The attribute must be a String or null; any other type throws ClassCastException here.
        String context = (String) httpServletRequest.getAttribute(GrpcConfiguration.decodeString(""));
        if (context == null) {
            // A missing context is reported with the same NO_MASTER_FOR_CONTEXT code as a node
            // that is not master.
            ApiException exception = new ApiException(ErrorCode.NO_MASTER_FOR_CONTEXT, GrpcConfiguration.decodeString(""));
            httpServletResponse.setStatus(exception.getErrorCode().getHttpStatus().value());
            httpServletResponse.addHeader(GrpcConfiguration.decodeString(""), ErrorCode.NO_MASTER_FOR_CONTEXT.getCode());
            httpServletResponse.getWriter().write(exception.getMessage());
            return false;
        }
        // The method is compared with case-sensitive equals. Requests using the exempt method are
        // served even on a node that is not master, and any other method is rejected there.
        if( ! GrpcConfiguration.decodeString("").equals(httpServletRequest.getMethod()) && ! clusterController.isMaster(context)) {
            ApiException exception = new ApiException(ErrorCode.NO_MASTER_FOR_CONTEXT, GrpcConfiguration.decodeString(""));
            httpServletResponse.setStatus(exception.getErrorCode().getHttpStatus().value());
            httpServletResponse.addHeader(GrpcConfiguration.decodeString(""), ErrorCode.NO_MASTER_FOR_CONTEXT.getCode());
            httpServletResponse.getWriter().write(exception.getMessage());
            return false;
        }

        // Reached only after the context is present and either the method is exempt or this node
        // is master.
        return true;
    }
}
