/*
 * OkHttp interceptor that acts on GET requests only. It rebuilds their headers with a fixed common
 * set plus a fresh random UUID under t, the device ID and the current user ID. Requests with any
 * other method pass through unchanged.
 */
package com.lorneza.mfzz.retrofit;

import com.lorneza.mfzz.constants.AppConsts;
import com.lorneza.mfzz.utils.DeviceID;

import java.io.IOException;
import java.util.UUID;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        try {
            //仅GET请求添加公共头
            if(request.method().equals("GET")){
                Request.Builder requestBuilder = request.newBuilder();
                Headers.Builder builder = request.headers().newBuilder();
                // add appends, so a header the request already has is sent twice rather than
                // replaced.
                builder.add("a", "1");
                builder.add("t", UUID.randomUUID().toString());
                builder.add("tr", "4");
                builder.add("did", DeviceID.get());
                builder.add("u", "" + AppConsts.userId);
                builder.add("vc", "100077");
                builder.add("vn", "1.0.77");
                builder.add("Content-Type", "application/x-protobuf");
                requestBuilder.headers(builder.build());
                return chain.proceed(requestBuilder.build());
            }
        }catch (IOException e){
            throw e;
        }catch (Exception e){
            e.printStackTrace();
        }
        // Reached for non-GET requests and after a non-I/O exception in the GET branch, sending
        // the request as it came in.
        return chain.proceed(request);
    }
}
