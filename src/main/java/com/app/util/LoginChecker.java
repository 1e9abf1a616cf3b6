/*
 * Adds nothing; LoginUtils' static login checks are reachable under this name too.
 */
package com.app.util;

public class LoginChecker extends LoginUtils {
}
