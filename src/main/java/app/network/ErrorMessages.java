/*
 * Maps error code 0 to one fixed message and every other code to another.
 */
package app.network;

public class ErrorMessages {
    public static String getErrorMessage(int errorCode) {
        return errorCode == 0 ? "系统错误,请重试!" : "加载失败,请稍后重试";
    }
}
