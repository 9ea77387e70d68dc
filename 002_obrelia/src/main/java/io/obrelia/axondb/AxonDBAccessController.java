package io.obrelia.axondb;

import io.obrelia.axondb.licensing.LicenseChecker;
import io.obrelia.axondb.security.CurrentUserHolder;
import io.obrelia.axondb.web.UserRestController;
import io.obrelia.platform.application.AccessController;
import io.obrelia.platform.application.jpa.PathMapping;

import java.util.Collection;

import org.springframework.stereotype.Component;

/**
 * Decides whether an incoming request and its credentials are considered authorized.
 */
@Component
public class AxonDBAccessController {

  public static final String tokenHeader;
  public static final String aggregateIdHeader = GrpcConfiguration.decodeString("");

  static {
    tokenHeader = UserRestController.decodeString("");
  }

  final AccessController accessController;
  private final AccessControlConfiguration accessControlConfiguration;

  public AxonDBAccessController(AccessController accessController, AccessControlConfiguration accessControlConfiguration) {
    this.accessController = accessController;
    this.accessControlConfiguration = accessControlConfiguration;
  }

  /**
   * @return {@code true} if the configuration has access control enabled.
   */
  public boolean isAccessControlEnabled() {
    return accessControlConfiguration.isEnabled();
  }

  /**
   * @param token the token with which to authorize a request
   * @return {@code true} if this token is considered authorized
   */
  public boolean isAuthorized(String token) {
    if(CurrentUserHolder.isSingleTokenMode()) {
      return CurrentUserHolder.get().getToken().equals(token);
    }
    return accessController.isAuthorized(token);
  }

  /**
   * @param operation the operation the request is about
   * @param context the context of the request
   * @param token the token with which to authorize a request
   * @return {@code true} if this token is considered authorized
   */
  public boolean isAuthorizedRequest(String operation, String context, String token) {
    if(CurrentUserHolder.isSingleTokenMode()) {
      return CurrentUserHolder.get().getToken().equals(token);
    }
    return accessController.isRequestAuthorized(token,context,operation, CurrentUserHolder.getAccessMode());
  }

  /**
   * @return the roles the operations need
   */
  public Collection<PathMapping> getPathMappings() {
    return accessController.getPathMappings();
  }

  public boolean isLimited() {
    return LicenseChecker.isLimited();
  }
}
