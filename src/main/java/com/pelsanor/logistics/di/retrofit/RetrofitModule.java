/*
 * Supplies the app's HTTP stack as singletons. A Retrofit builder and an OkHttpClient are combined
 * into one Retrofit instance. That instance creates the ApiConstants service, which RetrofitHelper
 * then wraps. Each provider takes the previous one's result as a parameter, so the graph builds
 * them in that order on first use.
 */
package com.pelsanor.logistics.di.retrofit;

import com.pelsanor.logistics.di.scope.AppUrl;
import com.pelsanor.logistics.utils.blankjUtil.LogUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class RetrofitModule {

    //超时
    private static final long DEFAULT_TIMEOUT_MILLIS = 30000L;

    @Singleton
    @Provides
    Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    @Singleton
    @Provides
    OkHttpClient provideOkHttpClient() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> LogUtils.dTag("OkHttp", message));
        // BODY level writes headers and full request and response bodies to the log under the
        // OkHttp tag.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Connect, read and write each get 30 seconds. OkHttp runs application interceptors in the
        // order they are added, so the logger sees the request after
        // CommonParametersInterceptorHead has changed it.
        return new OkHttpClient.Builder()
                .readTimeout(DEFAULT_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
                .writeTimeout(DEFAULT_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
                .connectTimeout(DEFAULT_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
                .addInterceptor(new CommonParametersInterceptorHead())
                .addInterceptor(loggingInterceptor)
                .build();
    }

    /**
     * The base URL is read when the graph first asks for Retrofit, not when the module is made.
     */
    @Singleton
    @Provides
    @AppUrl
    Retrofit provideAppRetrofit(Retrofit.Builder builder, OkHttpClient okHttpClient) {
        return builder.baseUrl(ApiUrl.getInstance().getBaseInfo())
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Singleton
    @Provides
    ApiConstants provideAppService(@AppUrl Retrofit retrofit) {
        return retrofit.create(ApiConstants.class);
    }

    @Singleton
    @Provides
    RetrofitHelper provideRetrofitHelper(ApiConstants apiConstants) {
        return new RetrofitHelper(apiConstants);
    }
}
