/*
 * Registers Spring MVC interceptors on path patterns at startup, adding the master/slave
 * interceptor only when the node is clustered and the REST authentication interceptor only when
 * access control is enabled. Both checks run once while the configuration is built, so later
 * changes to either setting do not alter the chain. It also puts the context and authentication
 * interceptors on the actuator endpoints, reshapes the error attributes returned for failed
 * requests, and maps two paths straight to views.
 */
package io.obrelia.axondb;

import io.obrelia.axondb.grpc.cluster.ClusterController;
import io.obrelia.axondb.web.SearchController;
import io.obrelia.axondb.web.interceptors.ContextInterceptor;
import io.obrelia.axondb.web.interceptors.DefaultContextInterceptor;
import io.obrelia.axondb.web.interceptors.MasterSlaveInterceptor;
import io.obrelia.axondb.web.interceptors.RestAuthenticationInterceptor;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.actuate.endpoint.mvc.EndpointHandlerMappingCustomizer;
import org.springframework.boot.autoconfigure.web.DefaultErrorAttributes;
import org.springframework.boot.autoconfigure.web.ErrorAttributes;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.validation.FieldError;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.ViewControllerRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurerAdapter;

/**
 * Configures the Web MVC Interceptors. Also handles special error messages.
 *
 */
@Configuration
public class WebConfiguration extends WebMvcConfigurerAdapter {
    static final Logger logger = LoggerFactory.getLogger(WebConfiguration.class);

    /**
     * Decides whether the authentication interceptors are installed and is handed to each
     * RestAuthenticationInterceptor it creates.
     */
    private final AxonDBAccessController accessController;
    /**
     * Decides whether MasterSlaveInterceptor is registered and is handed to that interceptor.
     */
    private final ClusterController clusterController;

    public WebConfiguration(AxonDBAccessController accessController,
                            ClusterController clusterController) {
        this.accessController = accessController;
        this.clusterController = clusterController;
    }

    /**
     * Spring runs the interceptors' preHandle methods in registration order, so for a path matched
     * by several of them the context interceptors run before the cluster and authentication
     * checks.
     */
    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        registry.addInterceptor(new ContextInterceptor()).addPathPatterns(GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""));
        registry.addInterceptor(new DefaultContextInterceptor()).addPathPatterns(GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""),GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""),GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""),GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""),GrpcConfiguration.decodeString(""));
        if (this.clusterController.isClustered()) {
            registry.addInterceptor(new MasterSlaveInterceptor(this.clusterController)).addPathPatterns(GrpcConfiguration.decodeString(""),GrpcConfiguration.decodeString(""),GrpcConfiguration.decodeString(""),GrpcConfiguration.decodeString(""),GrpcConfiguration.decodeString(""),GrpcConfiguration.decodeString(""));
        }

        if (accessController.isAccessControlEnabled()) {
            registry.addInterceptor(new RestAuthenticationInterceptor(accessController))
                    .addPathPatterns(GrpcConfiguration.decodeString(""),GrpcConfiguration.decodeString(""),GrpcConfiguration.decodeString(""),GrpcConfiguration.decodeString(""),GrpcConfiguration.decodeString(""),GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""), GrpcConfiguration.decodeString(""));
        }
    }

    /**
     * Customizes the actuator's endpoint handler mapping: with access control on it installs the
     * default context and REST authentication interceptors there, and with it off it returns a
     * customizer that changes nothing.
     */
    @Bean
    public EndpointHandlerMappingCustomizer mappingCustomizer() {
        if (accessController.isAccessControlEnabled()) {
            return m -> m.setInterceptors(new DefaultContextInterceptor(), new RestAuthenticationInterceptor(accessController));
        } else {
            return m -> {
            };
        }
    }

    /**
     * Replaces Boot's default error attributes with a subclass that post-processes the map built
     * by the superclass.
     */
    @Bean
    public ErrorAttributes errorAttributes() {
        return new DefaultErrorAttributes() {

            // Copies the default message of only the first field error into another attribute, so
            // a validation failure with three field errors reports one message; an absent or empty
            // error list leaves the map untouched.
            private void moveFieldErrorMessage(Map<String, Object> errorAttributes) {
                List<FieldError> errors;
                // The assignment inside the condition both reads and null-checks the list; the
                // unchecked cast expects the attribute to hold FieldError objects.
                if ((errors = (List<FieldError>) errorAttributes.get(GrpcConfiguration.decodeString(""))) != null && !errors.isEmpty()) {
                    errorAttributes.put(GrpcConfiguration.decodeString(""), errors.get(0).getDefaultMessage());
                }
            }

            @Override
            public Map<String, Object> getErrorAttributes(RequestAttributes requestAttributes, boolean includeStackTrace) {
                Map<String, Object> errorAttributes = super.getErrorAttributes(requestAttributes, includeStackTrace);
                // Runs before the two removals below, so it reads the map as the superclass built
                // it.
                moveFieldErrorMessage(errorAttributes);
                // Drops two attributes from every error response produced through this bean.
                errorAttributes.remove(GrpcConfiguration.decodeString(""));
                errorAttributes.remove(GrpcConfiguration.decodeString(""));
                return errorAttributes;
            }
        };
    }

       /**
        * Each registration maps a request path directly to a view name with no controller method
        * in between.
        */
       @Override
    public void addViewControllers(ViewControllerRegistry registry) {
        registry.addViewController(GrpcConfiguration.decodeString(""))
                .setViewName(GrpcConfiguration.decodeString(""));
        registry.addViewController(GrpcConfiguration.decodeString(""))
                .setViewName(GrpcConfiguration.decodeString(""));
    }
}
