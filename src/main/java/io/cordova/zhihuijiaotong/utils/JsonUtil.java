/*
 * Maps a JSON string onto an instance of the given class through fastjson's JSON.parseObject.
 */
package io.cordova.zhihuijiaotong.utils;

import com.alibaba.fastjson.JSON;

public class JsonUtil {
    public static <T> T parseJson(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }
}
