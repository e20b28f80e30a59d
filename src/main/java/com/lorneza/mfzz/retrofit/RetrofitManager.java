/*
 * Holds one eagerly built ApiService and a static registry of RxJava disposables grouped by cancel
 * tag. The client puts HeaderInterceptor before the logging interceptor, so logged GET requests
 * already show the added headers. ApiObserver calls add from onSubscribe when it has a tag.
 * cancelAll disposes every entry for that tag and drops the tag.
 */
package com.lorneza.mfzz.retrofit;

import android.util.Log;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.protobuf.ProtoConverterFactory;

public class RetrofitManager {
   private ApiService mApiServiceDef;
   private static RetrofitManager instance = new RetrofitManager();
   /**
    * Null until the first add; cancelAll treats null as nothing to cancel.
    */
   private static HashMap<Object, List<Disposable>> map;
   /**
    * 12,000 ms base, giving connect 12 s, read 36 s and write 24 s.
    */
   private final long DEF_TIME_OUT = 12 * 1000;

   private RetrofitManager() {
      mApiServiceDef = createServiceDef();
   }

   public static RetrofitManager getInstance() {
      return instance;
   }

   private ApiService createServiceDef() {
      HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
      // Bodies are logged only when the OkHttp tag is loggable at DEBUG; otherwise logging is off.
      if (Log.isLoggable("OkHttp", Log.DEBUG)) {
         logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
      } else {
         logInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
      }

      HeaderInterceptor headerInterceptor = new HeaderInterceptor();

      // With retryOnConnectionFailure(false), a failed connection surfaces as an error instead of
      // being retried.
      OkHttpClient httpClient = new OkHttpClient.Builder()
              .connectTimeout(DEF_TIME_OUT, TimeUnit.MILLISECONDS)
              .readTimeout(3 * DEF_TIME_OUT, TimeUnit.MILLISECONDS)
              .writeTimeout(2 * DEF_TIME_OUT, TimeUnit.MILLISECONDS)
              .retryOnConnectionFailure(false)
              .addInterceptor(headerInterceptor)
              .addInterceptor(logInterceptor)
              .build();

      // The protobuf converter encodes request bodies and decodes replies; the RxJava2 adapter
      // lets ApiService methods return Observable.
      Retrofit defRetrofit = new Retrofit.Builder()
              // -Dmfzz.server=http://127.0.0.1:<port>/ points the app at another server.
              .baseUrl(System.getProperty("mfzz.server", "https://api.sample.example/"))
              .client(httpClient)
              .addConverterFactory(ProtoConverterFactory.create())
              .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
              .build();

      return defRetrofit.create(ApiService.class);
   }

   public ApiService api() {
      return mApiServiceDef;
   }


   /**
    * 将要取消的请求加入Map，以cancelTag为key
    * @param cancelTag 取消标识
    * @param d Disposable
    */
   public static void add(Object cancelTag, Disposable d) {
      if (cancelTag == null || d == null) {
         return;
      }

      if (map == null) {
         map = new HashMap<Object, List<Disposable>>();
      }

      // Keyed by the tag's equals and hashCode; adding the same Disposable twice stores it twice.
      List<Disposable> mList = map.get(cancelTag);
      if (mList == null) {
         mList = new ArrayList<Disposable>();
         map.put(cancelTag, mList);
      }
      mList.add(d);
   }

   public static void cancelAll(Object cancelTag) {
      if (map == null) {
         return;
      }

      List<Disposable> mList = map.get(cancelTag);
      if (mList != null) {
         for (Disposable d : mList) {
            if (!d.isDisposed()) {
               d.dispose();
            }
         }
         mList.clear();
         // The tag is removed, so a later add with the same tag starts a new list.
         map.remove(cancelTag);
      }
   }
}
