/*
 * Builds and caches three Retrofit proxies of ApiNormal, one each for the JSON API, file upload
 * and file download bases from Config. Each getter creates its OkHttp client on the first call and
 * keeps the proxy in a static field, so later calls return the same instance and settings such as
 * Config.isOpenLog are read only once. The API client takes its socket factory from
 * SslUtils.createTrustSocketFactory, and the two file clients take theirs from
 * createImageTrustSocketFactory. If building the socket factory throws a checked security
 * exception, the trace is printed, the field stays null and the getter returns null, trying again
 * on its next call.
 */
package com.solvefen.pelledor.http;

import android.content.Context;

import com.solvefen.base.lib.converter.JsonConverterFactory;
import com.pelledor.utils.SslUtils;
import com.pelledor.utils.TlsSocketFactory;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RServices {

    /**
     * Lazily built proxies, null until their getter succeeds.
     */
    private static ApiNormal request ;
    private static ApiNormal request_upload_down ;
    private static ApiNormal request_down_file ;

    /**
     * 获取普通接口服务
     */
    public static ApiNormal get(final Context context) {
        // The context is used only to build the trust socket factory on this first call; later
        // calls ignore it.
        if (request == null) {
            Interceptor requestInterceptor = new Interceptor() {

                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    // Passes through a rebuilt copy of the request with nothing changed.
                    return chain.proceed(chain.request().newBuilder().build());
                }

            };

            // Connect timeout is 15 seconds, write timeout 15 * 4 = 60 seconds, and read timeout a
            // fixed 100 seconds.
            int timeout = 15;


            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            // BODY logs headers and full bodies of requests and responses; NONE logs nothing.
            if(Config.isOpenLog){
                loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            } else {
                loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
            }

            try {
                // This line is the source of the checked exceptions caught below; if it throws, no
                // client or proxy is built.
                TlsSocketFactory tlsSocketFactory = new TlsSocketFactory(SslUtils.createTrustSocketFactory(context));

                // Interceptors run in the order added, so the logger sees the request as the
                // pass-through interceptor forwards it.
                OkHttpClient okClient = new OkHttpClient.Builder()
                        .hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
                        .addInterceptor(requestInterceptor)
                        .addInterceptor(loggingInterceptor)
                        .connectTimeout(timeout, TimeUnit.SECONDS)
                        .readTimeout(100, TimeUnit.SECONDS)
                        .writeTimeout(timeout * 4, TimeUnit.SECONDS)
                        .retryOnConnectionFailure(true)
                        .sslSocketFactory(tlsSocketFactory, new SSLHttpsUtils.UnSafeTrustManager())
                        .build();


                // Retrofit requires the base URL to end with '/', which Config.URL does. Converter
                // factories are tried in order, so String and primitive types go through the
                // scalars converter before the JSON one. This Gson pretty-prints and leaves
                // characters such as < and > unescaped.
                Retrofit retrofit = new Retrofit.Builder().baseUrl(Config.URL)
                        .addConverterFactory(ScalarsConverterFactory.create())
                        .addConverterFactory(JsonConverterFactory.create(new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create()))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .client(okClient).build();
                // Assigned only after every step succeeds, so a failed attempt leaves the cache
                // empty.
                request = retrofit.create(ApiNormal.class);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (KeyManagementException e) {
                e.printStackTrace();
            }

        }
        return request;
    }

    /**
     * 获取上传下载服务
     */
    public static ApiNormal upload_down(final Context context) {
        // Same construction as get, but with the image trust factory, a non-pretty Gson and
        // Config.UPLOAD as the base.
        if (request_upload_down == null) {
            Interceptor requestInterceptor = new Interceptor() {

                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    return chain.proceed(chain.request().newBuilder().build());
                }

            };

            int timeout = 15;


            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            if(Config.isOpenLog){
                loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            } else {
                loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
            }

            try {
                TlsSocketFactory tlsSocketFactory = new TlsSocketFactory(SslUtils.createImageTrustSocketFactory(context));

                OkHttpClient okClient = new OkHttpClient.Builder()
                        .hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
                        .addInterceptor(requestInterceptor)
                        .addInterceptor(loggingInterceptor)
                        .connectTimeout(timeout, TimeUnit.SECONDS)
                        .readTimeout(100, TimeUnit.SECONDS)
                        .writeTimeout(timeout * 4, TimeUnit.SECONDS)
                        .retryOnConnectionFailure(true)
                        .sslSocketFactory(tlsSocketFactory, new SSLHttpsUtils.UnSafeTrustManager())
                        .build();


                Retrofit retrofit = new Retrofit.Builder().baseUrl(Config.UPLOAD)
                        .addConverterFactory(ScalarsConverterFactory.create())
                        .addConverterFactory(JsonConverterFactory.create(new GsonBuilder().disableHtmlEscaping().create()))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .client(okClient).build();
                request_upload_down = retrofit.create(ApiNormal.class);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (KeyManagementException e) {
                e.printStackTrace();
            }

        }
        return request_upload_down;
    }


    /**
     * 获取下载服务
     */
    public static ApiNormal downFile(final Context context) {
        // Identical to upload_down except for the base, Config.LoadImg, so relative paths resolve
        // under its files/ segment.
        if (request_down_file == null) {
            Interceptor requestInterceptor = new Interceptor() {

                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    return chain.proceed(chain.request().newBuilder().build());
                }

            };

            int timeout = 15;


            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            if(Config.isOpenLog){
                loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            } else {
                loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
            }

            try {
                TlsSocketFactory tlsSocketFactory = new TlsSocketFactory(SslUtils.createImageTrustSocketFactory(context));

                OkHttpClient okClient = new OkHttpClient.Builder()
                        .hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
                        .addInterceptor(requestInterceptor)
                        .addInterceptor(loggingInterceptor)
                        .connectTimeout(timeout, TimeUnit.SECONDS)
                        .readTimeout(100, TimeUnit.SECONDS)
                        .writeTimeout(timeout * 4, TimeUnit.SECONDS)
                        .retryOnConnectionFailure(true)
                        .sslSocketFactory(tlsSocketFactory, new SSLHttpsUtils.UnSafeTrustManager())
                        .build();


                Retrofit retrofit = new Retrofit.Builder().baseUrl(Config.LoadImg)
                        .addConverterFactory(ScalarsConverterFactory.create())
                        .addConverterFactory(JsonConverterFactory.create(new GsonBuilder().disableHtmlEscaping().create()))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .client(okClient).build();
                request_down_file = retrofit.create(ApiNormal.class);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (KeyManagementException e) {
                e.printStackTrace();
            }

        }
        return request_down_file;
    }



}
