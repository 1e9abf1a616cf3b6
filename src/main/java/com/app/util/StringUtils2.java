package com.app.util;

public class StringUtils2 extends StringUtils {
}
