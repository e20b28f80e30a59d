/*
 * Shares one default-configured Gson instance across callers.
 */
package com.lorneza.mfzz.utils;

import com.google.gson.Gson;

public class JsonUtils {
    protected static Gson gson = new Gson();
    public static Gson get(){
        return gson;
    }
}
