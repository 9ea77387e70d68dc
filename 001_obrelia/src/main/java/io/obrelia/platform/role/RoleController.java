/*
 * Looks up roles by type through the repository, returning those whose types include USER or
 * APPLICATION, and also holds a static string decoder keyed on its caller.
 */
package io.obrelia.platform.role;

import java.util.List;

import org.springframework.stereotype.Controller;

@Controller
public class RoleController {

    private final RoleRepository roleRepository;

    public List<Role> findUserRoles() {
        return roleRepository.findByTypesContains(Role.Type.USER);
    }

    public List<Role> findApplicationRoles() {
        return roleRepository.findByTypesContains(Role.Type.APPLICATION);
    }

    /**
     * Single constructor, so Spring supplies the repository through it.
     */
    public RoleController(RoleRepository roleRepository) {
        this.roleRepository = roleRepository;
    }

    // Key is derived from the calling method and class names
    public static String decodeString(String encoded) {
        CloneNotSupportedException e = new CloneNotSupportedException();
        // Index 0 is decodeString itself and index 1 is its caller, so results change if the call
        // moves to another method or class.
        StackTraceElement caller = e.getStackTrace()[1];
        String key = new StringBuffer( caller.getMethodName()).append(caller.getClassName()).toString();
        int keyEnd = key.length()-1;
        int length = encoded.length();
        char[] chars = new char[length];
        int secondMask = (2 ^ 5) << 4 ^ 1;
        int firstMask = 4 << 3 ^ 3;
        int keyIndex = keyEnd, index = length-1;
        // Walks backwards, two characters per key character, with the key also read backwards and
        // wrapping. For length 5, positions 4 and 3 use key[keyEnd], 2 and 1 use key[keyEnd-1],
        // and 0 uses key[keyEnd-2]. Empty input returns an empty string.
        while (index >= 0) {
            chars[index] = (char) (encoded.charAt(index) ^ key.charAt(keyIndex) ^ firstMask); --index;
            if (index < 0) break;
            chars[index] = (char) (encoded.charAt(index) ^ key.charAt(keyIndex) ^ secondMask); --index;

            --keyIndex;
            if (keyIndex < 0) keyIndex = keyEnd;
        }
        return new String(chars);
    }

}
