/*
 * Builds and caches three Retrofit implementations of GZApiNormal, each on its own OkHttp client
 * with the same header interceptor, logging interceptor, hostname check, timeouts and RxJava2 call
 * adapter. They differ in base URL (Config.URL, Config.UPLOAD, Config.Basics), in which SslUtils
 * socket factory backs the TLS wrapper, and in whether Gson pretty-prints. Each getter builds its
 * client on the first call and returns the cached one afterwards, so a Context passed on a later
 * call plays no part. If building throws one of the two caught TLS setup exceptions, the field
 * stays null, null is returned and the next call tries again.
 */
package com.solvefen.gz.http;

import android.content.Context;

import com.solvefen.base.lib.converter.CustomGsonConverterFactory;
import com.solvefen.pelledor.http.Config;
import com.solvefen.pelledor.http.SSLHttpsUtils;
import com.pelledor.utils.SslUtils;
import com.pelledor.utils.TlsSocketFactory;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class GZRServices {
    /**
     * Cache for gz_upload_down; null until its first successful build.
     */
    private static GZApiNormal gz_request_upload_down;
    /**
     * request backs get() and request51 backs get51(); each is set once a build succeeds and then
     * reused.
     */
    private static GZApiNormal request, request51;

    // 每个请求的Header里加入openId和secret
    public static GZApiNormal get(final Context context) {
        if (request == null) {
            // Copies each outgoing request with the openId and secret headers added. addHeader
            // appends, so a request that already carries either header sends both values.
            Interceptor interceptor = new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    Request.Builder builder = chain.request().newBuilder().addHeader("openId", "YOUR_OPEN_ID").addHeader("secret", "YOUR_SECRET");
                    Response response = chain.proceed(builder.build());
                    return response;
                }
            };
            // Added after the header interceptor, so at BODY level the logged request already
            // includes openId and secret.
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            if (Config.isOpenLog) {
                logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            } else {
                logging.setLevel(HttpLoggingInterceptor.Level.NONE);
            }
            try {
                TlsSocketFactory tlsVersionFactory ;
                // Online builds use the client factory, an offline debug build uses the trust
                // factory, and anything else falls back to the client factory; for example
                // isOnline=true with isDebug=true still takes the first branch.
                if (Config.isOnline) {
                    tlsVersionFactory = new TlsSocketFactory(SslUtils.createClientSocketFactory(context));
                } else if (Config.isDebug){
                    tlsVersionFactory = new TlsSocketFactory(SslUtils.createTrustSocketFactory(context));
                } else {
                    tlsVersionFactory = new TlsSocketFactory(SslUtils.createClientSocketFactory(context));
                }

                // Hostname checks go to the platform default verifier, and a false result makes
                // OkHttp reject the connection.
                OkHttpClient okHttpClient = new OkHttpClient.Builder().hostnameVerifier(new HostnameVerifier() {

                    @Override
                    public boolean verify(String hostname, SSLSession session) {
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                    }
                }).sslSocketFactory(tlsVersionFactory, new SSLHttpsUtils.UnSafeTrustManager()).addInterceptor(interceptor).addInterceptor(logging)
                        .connectTimeout(15, TimeUnit.SECONDS).readTimeout(100, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS).retryOnConnectionFailure(true).build();
                // Retrofit asks converters in the order added, so String and primitive types are
                // handled as plain text by Scalars and every other type goes through Gson.
                // disableHtmlEscaping keeps characters such as < and & literal instead of writing
                // unicode escapes.
                request = new Retrofit.Builder().baseUrl(Config.URL).addConverterFactory(ScalarsConverterFactory.create())
                        .addConverterFactory(CustomGsonConverterFactory.create(new GsonBuilder() //配置gson
                                .setPrettyPrinting().disableHtmlEscaping().create()))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(okHttpClient).build().
                        create(GZApiNormal.class);
            } catch (NoSuchAlgorithmException e) {
                // On failure the stack trace is printed and request stays null, so this call
                // returns null and the next call repeats the whole build.
                e.printStackTrace();
            } catch (KeyManagementException e) {
                e.printStackTrace();
            }
        }


        return request;
    }


    /**
     * Same setup as get() but aimed at Config.UPLOAD, always using the image trust socket factory
     * whatever the Config flags say.
     */
    public static GZApiNormal gz_upload_down(final Context context) {
        if (gz_request_upload_down == null) {
            Interceptor interceptor = new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    Request.Builder builder = chain.request().newBuilder().addHeader("openId", "YOUR_OPEN_ID").addHeader("secret", "YOUR_SECRET");
                    Response response = chain.proceed(builder.build());
                    return response;
                }
            };
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            if (Config.isOpenLog) {

                logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            } else {
                logging.setLevel(HttpLoggingInterceptor.Level.NONE);
            }
            try {
                // The socket factory choice here ignores Config.isOnline and Config.isDebug.
                TlsSocketFactory tlsVersionFactory = new TlsSocketFactory(SslUtils.createImageTrustSocketFactory(context));

                OkHttpClient okHttpClient = new OkHttpClient.Builder().hostnameVerifier(new HostnameVerifier() {

                    @Override
                    public boolean verify(String hostname, SSLSession session) {
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                    }
                }).sslSocketFactory(tlsVersionFactory, new SSLHttpsUtils.UnSafeTrustManager()).addInterceptor(interceptor).addInterceptor(logging)
                        .connectTimeout(15, TimeUnit.SECONDS).readTimeout(100, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS).retryOnConnectionFailure(true).build();
                // Without setPrettyPrinting, Gson writes request bodies on one line with no added
                // whitespace.
                gz_request_upload_down = new Retrofit.Builder().baseUrl(Config.UPLOAD).addConverterFactory(ScalarsConverterFactory.create())
                        .addConverterFactory(CustomGsonConverterFactory.create(new GsonBuilder() //配置gson
                                .disableHtmlEscaping().create()))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(okHttpClient).build().
                                create(GZApiNormal.class);
            } catch (NoSuchAlgorithmException e) {
                // As in get(), a failure leaves gz_request_upload_down null, so null is returned.
                e.printStackTrace();
            } catch (KeyManagementException e) {
                e.printStackTrace();
            }
        }


        return gz_request_upload_down;
    }


    /**
     * Targets Config.Basics with the image trust socket factory like gz_upload_down, but keeps
     * pretty-printed Gson like get().
     */
    public static GZApiNormal get51(final Context context) {
        if (request51 == null) {
            Interceptor interceptor = new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    Request.Builder builder = chain.request().newBuilder().addHeader("openId", "YOUR_OPEN_ID").addHeader("secret", "YOUR_SECRET");
                    Response response = chain.proceed(builder.build());
                    return response;
                }
            };
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            if (Config.isOpenLog) {
                logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            } else {
                logging.setLevel(HttpLoggingInterceptor.Level.NONE);
            }
            try {
                TlsSocketFactory tlsVersionFactory = new TlsSocketFactory(SslUtils.createImageTrustSocketFactory(context));

                OkHttpClient okHttpClient = new OkHttpClient.Builder().hostnameVerifier(new HostnameVerifier() {

                    @Override
                    public boolean verify(String hostname, SSLSession session) {
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                    }
                }).sslSocketFactory(tlsVersionFactory, new SSLHttpsUtils.UnSafeTrustManager()).addInterceptor(interceptor).addInterceptor(logging)
                        .connectTimeout(15, TimeUnit.SECONDS).readTimeout(100, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS).retryOnConnectionFailure(true).build();
                // Pretty printing adds line breaks and indentation to JSON request bodies; the
                // parsed values are the same either way.
                request51 = new Retrofit.Builder().baseUrl(Config.Basics).addConverterFactory(ScalarsConverterFactory.create())
                        .addConverterFactory(CustomGsonConverterFactory.create(new GsonBuilder() //配置gson
                                .setPrettyPrinting().disableHtmlEscaping().create()))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(okHttpClient).build().
                        create(GZApiNormal.class);
            } catch (NoSuchAlgorithmException e) {
                // A failure here leaves request51 null, so callers get null until a later call
                // succeeds.
                e.printStackTrace();
            } catch (KeyManagementException e) {
                e.printStackTrace();
            }
        }


        return request51;
    }

}
