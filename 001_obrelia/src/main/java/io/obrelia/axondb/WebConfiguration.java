package io.obrelia.axondb;

import io.obrelia.axondb.event.ReaderByAggregateId;
import io.obrelia.axondb.grpc.cluster.ClusterConfiguration;
import io.obrelia.axondb.query.ErrorKeys;
import io.obrelia.axondb.web.AxonDBWebsocket;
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
    static final Logger logger = LoggerFactory.getLogger(WebConfiguration.class);
    private final AxonDBAccessController accessController;
    private final ClusterConfiguration clusterConfiguration;

    @Bean
    public ErrorAttributes errorAttributes() {
        return new DefaultErrorAttributes() {

            @Override
            public Map<String, Object> getErrorAttributes(RequestAttributes requestAttributes, boolean includeStackTrace) {
                Map<String, Object> errorAttributes = super.getErrorAttributes(requestAttributes, includeStackTrace);
                putFieldErrorMessage(errorAttributes);
                errorAttributes.remove(ReaderByAggregateId.decode(""));
                errorAttributes.remove(ErrorKeys.decode(""));
                return errorAttributes;
            }

            @SuppressWarnings("unchecked")
            private void putFieldErrorMessage(Map<String, Object> errorAttributes) {
                List<FieldError> fieldErrors = (List<FieldError>) errorAttributes.get(ReaderByAggregateId.decode(""));
                if (fieldErrors != null && !fieldErrors.isEmpty()) {
                    errorAttributes.put(ErrorKeys.decode(""), fieldErrors.get(0).getDefaultMessage());
                }
            }
        };
    }

    @Bean
    public EndpointHandlerMappingCustomizer mappingCustomizer() {
        if( accessController.isAccessControlEnabled()) {
            return m -> m.setInterceptors(new DefaultContextInterceptor(),
                                          new RestAuthenticationInterceptor(accessController));
        } else {
            return m -> {};
        }
    }

    @Override
    public void addViewControllers(ViewControllerRegistry registry) {
        registry.addViewController(LicenseInfo.decode("")).setViewName(AxonDBWebsocket.decode(""));
        registry.addViewController(LicenseInfo.decode("")).setViewName(AxonDBWebsocket.decode(""));
    }
    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        registry.addInterceptor(new ContextInterceptor())
                .addPathPatterns(LicenseInfo.decode(""),
                                 AxonDBWebsocket.decode(""));
        registry.addInterceptor(new DefaultContextInterceptor()).addPathPatterns(LicenseInfo.decode(""),
                                                                                 AxonDBWebsocket.decode(""),
                                                                                 LicenseInfo.decode(""),
                                                                                 AxonDBWebsocket.decode(""),
                                                                                 LicenseInfo.decode(""),
                                                                                 AxonDBWebsocket.decode(""),
                                                                                 LicenseInfo.decode(""),
                                                                                 AxonDBWebsocket.decode(""),
                                                                                 LicenseInfo.decode(""));
        if (clusterConfiguration.isClustered()) {
            registry.addInterceptor(new MasterSlaveInterceptor(clusterConfiguration)).addPathPatterns(AxonDBWebsocket.decode(""),
                                                                                                      LicenseInfo.decode(""));
        }
        if (accessController.isAccessControlEnabled()) {
                registry.addInterceptor(new RestAuthenticationInterceptor(accessController))
                        .addPathPatterns(AxonDBWebsocket.decode(""),
                                         LicenseInfo.decode(""));
        }
    }

    public WebConfiguration(AxonDBAccessController accessController, ClusterConfiguration clusterConfiguration) {
        this.accessController = accessController;
        this.clusterConfiguration = clusterConfiguration;
    }
}
