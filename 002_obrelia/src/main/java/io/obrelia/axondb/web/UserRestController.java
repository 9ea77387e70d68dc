/*
 * HTTP endpoints under /v1/users to create, list and delete users, each delegating to
 * UserController. Bodies use UserJson. On output only the user name is filled, so the password
 * property is null in listings.
 */
package io.obrelia.axondb.web;

import io.obrelia.axondb.ApiDocumented;
import io.obrelia.axondb.exception.ApiException;
import io.obrelia.axondb.exception.ErrorCode;
import io.obrelia.axondb.user.User;
import io.obrelia.axondb.user.UserController;

import java.util.List;
import java.util.stream.Collectors;

import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@CrossOrigin
@RequestMapping("/v1/users")
public class UserRestController {

    private final Logger logger = LoggerFactory.getLogger(UserRestController.class);

    private final UserController userController;

    public UserRestController(UserController userController) {
        this.userController = userController;
    }

    @PostMapping
    public void createUser(@RequestBody @Valid UserJson user) {
        userController.saveUser(user.userName, user.password);
    }

    /**
     * Another copy of the text helper: class name then method name as the key, with this copy's
     * own pair of XOR constants.
     */
    public static String decodeString(String s) {
        Exception e = new CloneNotSupportedException();
        StackTraceElement e2 = e.getStackTrace()[1];
        String k = new StringBuffer(e2.getClassName()).append(e2.getMethodName()).toString();
        int m = k.length() - 1;
        int m2 = (1 << 3) ^ 2;
        int l = s.length();
        char [] a = new char[l];
        int m1 = (5 << 4) ^ (4 << 1);
        int m0 = ((3 ^ 5) << 4) ^ ((3 ^ 5) << 1);
        int j = m, k2 = m;
        for(int i = l-1; i >= 0;) {
            char c = s.charAt(i);
            int u = i--;
            char k1 = k.charAt(j);
            c = (char)(c ^ k1);
            c = (char)(c ^ m0);
            a[u] = c;
            if(i < 0) break;
            c = s.charAt(i);
            k1 = k.charAt(j);
            c = (char)(c ^ k1);
            c = (char)(c ^ m1);
            u = i--;
            j--;
            a[u] = c;
            if(j<0) j=k2;
        }
        return new String(a);
    }

    @GetMapping
    public List<UserJson> listUsers() {
        try {
            return userController.getUsers().stream().map(UserJson::new).collect(Collectors.toList());
        } catch (Exception ex) {
            logger.info(LicenseInfo.decodeString(""), ex.getMessage());
            throw new ApiException(ErrorCode.OTHER, ex.getMessage());
        }
    }

    @DeleteMapping(path = "{name}")
    public void deleteUser(@PathVariable("name") String name) {
        userController.deleteUser(name);
    }

    @ApiDocumented
    public static class UserJson {
        private String userName;
        private String password;

        public UserJson() {
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        /**
         * Copies only the user name, so a listed password is never filled in.
         */
        public UserJson(User user) {
            userName = user.getUserName();
        }

        public String getPassword() {
            return password;
        }

        public String getUserName() {
            return userName;
        }
    }
}
