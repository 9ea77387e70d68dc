/*
 * Configures Spring MVC for the web layer: a customised error body, two view-controller routes,
 * and request interceptors attached to decoded path patterns. Which interceptors run depends on
 * two settings that are read when the beans are built. Clustering adds a master/slave interceptor.
 * Enabled access control adds REST authentication to the MVC handlers and, through the mapping
 * customizer, to the actuator endpoint mapping. The access controller and cluster configuration
 * arrive through the constructor and are only read.
 */
package io.obrelia.axondb;

import io.obrelia.axondb.grpc.cluster.ClusterConfiguration;
import io.obrelia.axondb.web.LicenseInfo;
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

@Configuration
public class WebConfiguration extends WebMvcConfigurerAdapter {
    /**
     * Package-visible so that WebExceptionHandler logs through it too.
     */
    static final Logger logger = LoggerFactory.getLogger(WebConfiguration.class);
    private final AxonDBAccessController accessController;
    private final ClusterConfiguration clusterConfiguration;

    @Bean
    public ErrorAttributes errorAttributes() {
        // Anonymous subclass of the default error attributes; Spring uses this bean for its error
        // responses, so the changes below apply to every error body it builds.
        return new DefaultErrorAttributes() {

            @Override
            public Map<String, Object> getErrorAttributes(RequestAttributes requestAttributes, boolean includeStackTrace) {
                Map<String, Object> errorAttributes = super.getErrorAttributes(requestAttributes, includeStackTrace);
                // Copies the first field error's message in first, then strips two decoded keys
                // before the map is returned.
                putFieldErrorMessage(errorAttributes);
                errorAttributes.remove(GrpcConfiguration.decodeString(""));
                errorAttributes.remove(GrpcConfiguration.decodeString(""));
                return errorAttributes;
            }

            @SuppressWarnings("unchecked")
            private void putFieldErrorMessage(Map<String, Object> errorAttributes) {
                List<FieldError> fieldErrors = (List<FieldError>) errorAttributes.get(GrpcConfiguration.decodeString(""));
                // Only the first field error is reported, and a null or empty list leaves the map
                // untouched. For example, with three binding errors only the first one's default
                // message is stored.
                if (fieldErrors != null && !fieldErrors.isEmpty()) {
                    errorAttributes.put(GrpcConfiguration.decodeString(""), fieldErrors.get(0).getDefaultMessage());
                }
            }
        };
    }

    @Bean
    public EndpointHandlerMappingCustomizer mappingCustomizer() {
        // Decided once, when the bean is created. With access control on, actuator endpoint
        // handlers get the context interceptor and then REST authentication, in that order;
        // otherwise the customizer leaves the mapping unchanged.
        if( accessController.isAccessControlEnabled()) {
            return m -> m.setInterceptors(new DefaultContextInterceptor(),
                                          new RestAuthenticationInterceptor(accessController));
        } else {
            return m -> {};
        }
    }

    @Override
    public void addViewControllers(ViewControllerRegistry registry) {
        // Maps decoded URL paths straight to decoded view names, with no controller method.
        registry.addViewController(LicenseInfo.decodeString("")).setViewName(GrpcConfiguration.decodeString(""));
        registry.addViewController(LicenseInfo.decodeString("")).setViewName(GrpcConfiguration.decodeString(""));
    }
    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        // Interceptors run in the order they are registered, so the context interceptors come
        // before the master/slave check and authentication on any path they share.
        registry.addInterceptor(new ContextInterceptor())
                .addPathPatterns(LicenseInfo.decodeString(""),
                                 GrpcConfiguration.decodeString(""));
        registry.addInterceptor(new DefaultContextInterceptor()).addPathPatterns(LicenseInfo.decodeString(""),
                                                                                 GrpcConfiguration.decodeString(""),
                                                                                 LicenseInfo.decodeString(""),
                                                                                 GrpcConfiguration.decodeString(""),
                                                                                 LicenseInfo.decodeString(""),
                                                                                 GrpcConfiguration.decodeString(""),
                                                                                 LicenseInfo.decodeString(""),
                                                                                 GrpcConfiguration.decodeString(""),
                                                                                 LicenseInfo.decodeString(""));
        // Only clustered setups get the master/slave interceptor on its two decoded paths.
        if (clusterConfiguration.isClustered()) {
            registry.addInterceptor(new MasterSlaveInterceptor(clusterConfiguration)).addPathPatterns(GrpcConfiguration.decodeString(""),
                                                                                                      LicenseInfo.decodeString(""));
        }
        // With access control on, REST authentication covers two decoded paths, the same
        // interceptor the customizer adds to actuator endpoints.
        if (accessController.isAccessControlEnabled()) {
                registry.addInterceptor(new RestAuthenticationInterceptor(accessController))
                        .addPathPatterns(GrpcConfiguration.decodeString(""),
                                         LicenseInfo.decodeString(""));
        }
    }

    /**
     * Spring injects both collaborators, and this configuration only reads their flags.
     */
    public WebConfiguration(AxonDBAccessController accessController, ClusterConfiguration clusterConfiguration) {
        this.accessController = accessController;
        this.clusterConfiguration = clusterConfiguration;
    }
}
