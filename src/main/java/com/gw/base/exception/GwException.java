/*
 * Runtime exception that fills each {} in the message, left to right, with the String.valueOf text
 * of the next argument.
 */
package com.gw.base.exception;

/**
 * 运行时异常,消息中的每个 {} 依次替换为参数
 */
public class GwException extends RuntimeException {

    public GwException(String message, Object... args) {
        super(format(message, args));
    }

    private static String format(String message, Object... args) {
        StringBuilder sb = new StringBuilder(message);
        int at = 0;
        for (Object arg : args) {
            at = sb.indexOf("{}", at);
            if (at < 0) {
                break;
            }
            String value = String.valueOf(arg);
            sb.replace(at, at + 2, value);
            // Moving past the inserted text keeps a {} that comes from an argument from being
            // replaced. For example, ("{} {}", "{}", 7) gives "{} 7". Surplus arguments are
            // dropped at the break above.
            at += value.length();
        }
        return sb.toString();
    }
}
