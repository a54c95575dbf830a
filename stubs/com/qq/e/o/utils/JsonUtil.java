// Stand-in for the HX SDK's JSON helper: hands on to fastjson.
package com.qq.e.o.utils;

import com.alibaba.fastjson.JSON;

public class JsonUtil {
    public static <T> T parseObject(String json, Class<T> type) {
        return JSON.parseObject(json, type);
    }
}
