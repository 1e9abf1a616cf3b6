/*
 * Static pass-through that forwards a tag and message to Logger.log unchanged.
 */
package app.logging;

import log.Logger;

public class LogUtils {

    public static void log(String tag, String msg) {
        Logger.log(tag, msg);
    }
}
