/* Stand-in for OkGo's logging interceptor (see com.lzy.okgo.OkGo): logs each call at the chosen detail. */
package com.lzy.okgo.interceptor;

import java.io.IOException;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HttpLoggingInterceptor implements Interceptor {
    public enum Level {NONE, BASIC, HEADERS, BODY}

    private final Logger logger;
    private Level printLevel = Level.NONE;
    private java.util.logging.Level colorLevel = java.util.logging.Level.INFO;

    public HttpLoggingInterceptor(String tag) {
        logger = Logger.getLogger(tag);
    }

    public void setPrintLevel(Level level) {
        printLevel = level;
    }

    public void setColorLevel(java.util.logging.Level level) {
        colorLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        if (printLevel != Level.NONE) {
            StringBuilder log = new StringBuilder(request.method() + " " + request.url() + " --> " + response.code());
            if (printLevel.compareTo(Level.HEADERS) >= 0) {
                log.append('\n').append(request.headers()).append(response.headers());
            }
            // At BODY this stub logs only the response body, up to 1 MiB, unlike OkGo's
            // interceptor, which also logs the request body.
            if (printLevel == Level.BODY) {
                log.append('\n').append(response.peekBody(1024 * 1024).string());
            }
            logger.log(colorLevel, log.toString());
        }
        return response;
    }
}
