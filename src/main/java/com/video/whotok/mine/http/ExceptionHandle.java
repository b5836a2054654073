/*
 * Turns any failure from a network call into a ResponseThrowable that pairs an int code with a
 * short Chinese message for display or logging. handleException tests the throwable's type in a
 * fixed order: Retrofit HTTP status errors, then ServerException, then JSON parsing, connection,
 * SSL handshake and socket timeout failures, and finally an unknown-error fallback. Codes come
 * from the ERROR constants, except where an unlisted HTTP status or a ServerException supplies its
 * own. NetCheckerObserver passes each Exception it receives through this method and switches on
 * the resulting code.
 */
package com.video.whotok.mine.http;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import retrofit2.HttpException;

public class ExceptionHandle {
    /**
     * The HTTP statuses matched in the switch below; any status not listed here falls to the
     * default branch.
     */
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;
    private static final int METHOD_NOT_ALLOWED = 405;
    private static final int BAD_REQUEST = 400;
    private static final int HTTP_VERSION_NOT_SUPPORTED = 505;

    /**
     * Never returns null: each branch builds a new ResponseThrowable with the input as its cause
     * and returns it. The checks use instanceof, so a subclass lands in the first branch whose
     * type it extends.
     */
    public static ResponseThrowable handleException(Throwable e) {
        ResponseThrowable ex;
        if (e instanceof HttpException) {             //HTTP错误
            HttpException httpException = (HttpException) e;
            ex = new ResponseThrowable(e, ERROR.HTTP_ERROR);
            // Listed statuses keep the code HTTP_ERROR (1003) and get a message starting with the
            // status. For example, 404 gives code 1003 and "404,页面未找到错误".
            switch (httpException.code()) {
                case UNAUTHORIZED:
                    ex.message = "401,未经授权错误";
                    break;
                case FORBIDDEN:
                    ex.message = "403,禁止访问错误";
                    break;
                case NOT_FOUND:
                    ex.message = "404,页面未找到错误";
                    break;
                case BAD_REQUEST:
                    ex.message = "400,请求参数错误";
                    break;
                case REQUEST_TIMEOUT:
                    ex.message = "408,连接超时错误";
                    break;
                case INTERNAL_SERVER_ERROR:
                    ex.message = "500,服务器内部错误";
                    break;
                case BAD_GATEWAY:
                    ex.message = "502,服务器网关错误";
                    break;
                case SERVICE_UNAVAILABLE:
                    ex.message = "503,服务不可用错误";
                    break;
                case GATEWAY_TIMEOUT:
                    ex.message = "504,网关超时错误";
                    break;
                case METHOD_NOT_ALLOWED:
                    ex.message = "405,方法不被允许错误";
                    break;
                case HTTP_VERSION_NOT_SUPPORTED:
                    ex.message = "505,HTTP版本不支持错误";
                    break;
                default:
                    // An unlisted status replaces the code with the raw status. A 418 response
                    // yields code 418 rather than 1003, so a switch on ERROR constants will not
                    // match it.
                    ex.code = httpException.code();
                    ex.message = "网络错误";
                    break;
            }
            return ex;
        } else if (e instanceof ServerException) {    //业务上的错误
            ServerException resultException = (ServerException) e;
            // Business errors carry the server exception's own code and message instead of an
            // ERROR constant.
            ex = new ResponseThrowable(resultException, resultException.code);
            ex.message = resultException.message;
            return ex;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof MalformedJsonException) {
            ex = new ResponseThrowable(e, ERROR.PARSE_ERROR);
            ex.message = "Json解析错误";
            return ex;
        } else if (e instanceof ConnectException) {
            ex = new ResponseThrowable(e, ERROR.NETWORK_ERROR);
            ex.message = "连接失败";
            return ex;
        } else if (e instanceof SSLHandshakeException) {
            ex = new ResponseThrowable(e, ERROR.SSL_ERROR);
            ex.message = "证书验证失败";
            return ex;
        }else if (e instanceof SocketTimeoutException){
            ex = new ResponseThrowable(e, ERROR.SOCKET_TIME_OUT_ERROR);
            ex.message = "网络超时";
            return ex;
        } else {
            ex = new ResponseThrowable(e, ERROR.UNKNOWN);
            ex.message = "未知错误";
            return ex;
        }
    }

    /**
     * The values are compile-time constants, so they can serve as switch case labels, as
     * NetCheckerObserver uses them.
     */
    public class ERROR {
        public static final int HTTP_ERROR = 1003;
        public static final int SOCKET_TIME_OUT_ERROR = 1006;
        public static final int SSL_ERROR = 1005;
        /**
         * 未知错误
         */
        public static final int UNKNOWN = 1000;
        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = 1001;
        /**
         * 网络错误
         */
        public static final int NETWORK_ERROR = 1002;
    }

    /**
     * The public message field is separate from getMessage(). Because the constructor passes only
     * a cause, getMessage() returns the cause's toString(), not the text stored here.
     */
    public static class ResponseThrowable extends Exception {
        public int code;
        public String message;

        public ResponseThrowable(Throwable throwable, int code) {
            super(throwable);
            // message stays null here; handleException fills it after construction, so instances
            // built elsewhere carry no message.
            this.code = code;
        }
    }

    class ServerException extends RuntimeException {
        int code;
        String message;
    }
}
