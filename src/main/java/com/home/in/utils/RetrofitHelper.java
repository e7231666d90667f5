/*
 * Wraps Retrofit so screens can build a call from api() and hand it to callApi, which checks
 * connectivity, enqueues the call and maps the outcome onto ConnectionCallBack. The constructor
 * builds an OkHttp client whose interceptor adds the stored user language to each request. It then
 * builds a Retrofit instance on Constants.URL with Gson conversion. Only HTTP 200 reaches
 * onSuccess; any other status and any transport failure reach onError. The two static helpers
 * build multipart pieces for upload requests.
 */
package com.home.in.utils;

import android.accounts.NetworkErrorException;
import android.app.Activity;
import android.content.Context;
import android.net.ParseException;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds one Retrofit client per instance and forwards each call's result to the listener passed with it.
 */
public class RetrofitHelper {
    /**
     * onError receives the HTTP status code, or -1 when no response arrived at all.
     */
    public interface ConnectionCallBack {
        void onSuccess(retrofit2.Response<ResponseBody> response);
        void onError(int code, String error);
    }

    private API gsonAPI;
    private ConnectionCallBack connectionCallBack;

    public RetrofitHelper(Context context) {

        // The interceptor creates a StoreUserData and reads USER_LANGUAGE on every request, so a
        // language saved later applies to the next call without rebuilding this client.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request original = chain.request();

                        // Request customization: add request headers
                        Request.Builder requestBuilder = original.newBuilder()
                                .header("Accept-Language", new StoreUserData(context).getString("USER_LANGUAGE"))
                                .method(original.method(), original.body());
                        Request request = requestBuilder.build();
                        return chain.proceed(request);
                    }
                })
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.URL)
                .client(client.newBuilder()
                        .connectTimeout(120000, TimeUnit.MILLISECONDS)
                        .readTimeout(120000, TimeUnit.MILLISECONDS)
                        .writeTimeout(120000, TimeUnit.MILLISECONDS)
                        .build())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        gsonAPI = retrofit.create(API.class);
    }

    public API api(){
        return gsonAPI;
    }

    /**
     * When the device is offline the call is never enqueued and the listener is never called; the
     * user only sees the progress dismissed and the internet alert.
     */
    public void callApi(Activity activity, Call<ResponseBody> call, ConnectionCallBack connectionListener){
        if (!Utils.isOnline(activity)){
            Utils.dismissProgress();
            Utils.internetAlert(activity);
            return;
        }
        // Each response goes to the listener passed with its own call.
        this.connectionCallBack = connectionListener;
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call,
                                   retrofit2.Response<ResponseBody> response) {
                // Only exactly 200 counts as success, so a 201 or 204 goes down the error branch.
                if (response.code() == 200) {
                    if(connectionListener!=null){
                        connectionListener.onSuccess(response);
                    }
                }
                else{
                    String error = null;
                    // A missing or unreadable error body is caught here, so the listener still
                    // gets onError with the same status code and the exception message in place of
                    // the body.
                    try {
                        error = response.errorBody().string();
                        Log.i("TAG", "onResponse: " + error);
                        if (connectionListener!=null)
                            connectionListener.onError(response.code(), error);
                    } catch (IOException|NullPointerException e) {
                        Log.i("TAG", "onResponse: "+call.request().url());
                        e.printStackTrace();
                        if (connectionListener!=null)
                            connectionListener.onError(response.code(), e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // The checks run in order and the first match wins; a Throwable that is not an
                // Exception, such as an Error, matches none and is passed on with a null message.
                String error = null;
                if (t instanceof NetworkErrorException) {
                    error = "Please check your internet connection";
                } else if (t instanceof ParseException) {
                    error = "Parsing error! Please try again after some time!!";
                } else if (t instanceof TimeoutException) {
                    error = "Connection TimeOut! Please check your internet connection.";
                } else if (t instanceof UnknownHostException) {
                    error = "Please check your internet connection and try later";
                }else if(t instanceof  Exception){
                    error = t.getMessage();
                }
                if (connectionListener!=null)
                    connectionListener.onError(-1, error);
            }
        });

    }

    /**
     * Wraps a plain string in a body typed multipart/form-data so it can be sent as a text part
     * next to file parts.
     */
    public static RequestBody createPartFromString(String descriptionString) {
        return RequestBody.create(MultipartBody.FORM, descriptionString);
    }

    public static MultipartBody.Part prepareFilePart(String partName, String fileUri) {
        MediaType MEDIA_TYPE = MediaType.parse("image/*");
        RequestBody requestFile =
                RequestBody.create(MEDIA_TYPE, new File(fileUri));

        // MultipartBody.Part is used to send also the actual file name
        return MultipartBody.Part.createFormData(partName, new File(fileUri).getName(), requestFile);

    }
}
