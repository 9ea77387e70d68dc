/*
 * Converts between stored application and user records and the request messages sent for
 * access-control actions. toApplicationRequest and toApplication map applications in opposite
 * directions, role by role. A missing role context becomes a value from
 * GrpcConfiguration.decodeString, and a missing end date travels as 0. The two user builders
 * differ only in whether roles arrive as UserRole objects or as plain names. All methods are
 * static and keep no state.
 */
package io.obrelia.axondb.grpc.applications;

import io.obrelia.platform.application.jpa.Application;
import io.obrelia.platform.application.jpa.ApplicationRole;
import io.obrelia.axondb.grpc.internal.Action;
import io.obrelia.platform.proto.ApiToken;
import io.obrelia.axondb.grpc.internal.StreamInfo;
import io.obrelia.platform.proto.UserCredentials;
import io.obrelia.axondb.user.UserRole;

import java.util.Arrays;
import java.util.Date;
import java.util.Set;
import io.obrelia.axondb.GrpcConfiguration;

public class AccessControlRequests {

    /**
     * Description and hashed token are set only when non-null, so an absent value leaves that
     * message field at its default.
     */
    public static ApiToken toApplicationRequest(Application application, Action action) {
        ApiToken.ApiTokenBuilder builder = ApiToken.newBuilder().setName(application.getName()).setAction(action);

        if (application.getDescription() != null) {
            builder.setDescription(application.getDescription());
        }
        if (application.getHashedToken() != null) {
            builder.setHashedToken(application.getHashedToken());
        }

        // Each role becomes one StreamInfo in the same order. An end date of 1000 ms after the
        // epoch is sent as 1000, and a null end date is sent as 0.
        application.getRoles().forEach(role -> builder.addRoles(
                StreamInfo.newBuilder()
                        .setName(role.getRole())
                        .setContext(role.getContext() == null ? GrpcConfiguration.decodeString("") : role.getContext())
                        .setEndDate(role.getEndDate() != null ? role.getEndDate().getTime() : 0)
                        .build()));
        return builder.build();
    }

    /**
     * A null password or null role set is skipped rather than added. The request then carries only
     * the name, the action and whatever else was supplied.
     */
    public static UserCredentials toUserRequest(String username, String password, Set<UserRole> roles, Action action) {
        UserCredentials.Builder builder = UserCredentials.newBuilder().setName(username).setAction(action);
        if (password != null) {
            builder.setPassword(password);
        }
        if( roles != null ) {
            roles.forEach(role -> builder.addRoles(role.getRole()));
        }
        return builder.build();
    }

    public static UserCredentials toUserRequestFromNames(String username, String password, String[] roles, Action action) {
        UserCredentials.Builder builder = UserCredentials.newBuilder().setName(username).setAction(action);
        if (password != null) {
            builder.setPassword(password);
        }
        if( roles != null ) {
            Arrays.stream(roles).forEach(builder::addRoles);
        }
        return builder.build();
    }

    /**
     * Reverses toApplicationRequest in the same role order. An empty context is replaced by the
     * GrpcConfiguration.decodeString value, and any end date of 0 or below becomes null. A role
     * ending exactly at the epoch therefore comes back with no end date.
     */
    public static Application toApplication(ApiToken apiToken) {
        ApplicationRole[] roles = new ApplicationRole[apiToken.getRolesCount()];
        for( int i = 0 ; i < apiToken.getRolesCount(); i++) {
            StreamInfo roleProto = apiToken.getRoles(i);
            roles[i] = new ApplicationRole(roleProto.getName(),
                                          roleProto.getContext().isEmpty() ? GrpcConfiguration.decodeString("") : roleProto.getContext(),
                                          roleProto.getEndDate() > 0 ? new Date(roleProto.getEndDate()) : null);

        }
        return new Application(apiToken.getName(), apiToken.getDescription(), apiToken.getHashedToken(), roles);
    }

}
