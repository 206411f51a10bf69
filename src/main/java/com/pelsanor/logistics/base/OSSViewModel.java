/*
 * Uploads local images to Alibaba OSS and displays OSS images through short-lived signed URLs,
 * reporting results through LiveData. Both upload and display paths first refresh the app login
 * token, then fetch OSS STS credentials and store them in CoreManager before building an OSS
 * client. Uploads go getAliToken → initSdk → setUpload, one asynchronous put per image, and the
 * server callback body decides whether mImageData or mImageErrorData receives the result. Display
 * goes getAliTokenImage → initOSS → one of two setImage overloads, reusing the client cached in
 * CoreManager when there is one. Every upload task is kept so onCleared can cancel the ones still
 * running.
 */
package com.pelsanor.logistics.base;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.HttpMethod;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.GeneratePresignedUrlRequest;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.FutureTarget;
import com.facebook.FacebookSdk;
import com.pelsanor.logistics.MyApplication;
import com.pelsanor.logistics.R;
import com.pelsanor.logistics.app.CoreManager;
import com.pelsanor.logistics.bean.AliTokenBean;
import com.pelsanor.logistics.bean.InformationBean;
import com.pelsanor.logistics.bean.UploadImageBean;
import com.pelsanor.logistics.di.callback.BaseNetCallback;
import com.pelsanor.logistics.di.callback.NewBaseData;
import com.pelsanor.logistics.di.retrofit.ApiUrl;
import com.pelsanor.logistics.utils.BitmapUtils;
import com.pelsanor.logistics.utils.GlideUtils;
import com.pelsanor.logistics.utils.ToastUtils;
import com.pelsanor.logistics.utils.blankjUtil.FileUtils;
import com.pelsanor.logistics.utils.blankjUtil.GsonUtils;
import com.pelsanor.logistics.utils.blankjUtil.LogUtils;
import com.pelsanor.logistics.utils.blankjUtil.StringUtils;
import com.pelsanor.logistics.utils.blankjUtil.TimeUtils;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OSSViewModel extends BaseViewModel {

    /**
     * Holds the most recently started upload task; it is also added to mOSSAsyncTasks, so
     * onCleared reaches it through either field.
     */
    private OSSAsyncTask mOSSAsyncTask;

    /**
     * Every upload task started by setUpload, kept so onCleared can cancel all of them and not
     * only the last.
     */
    private final List<OSSAsyncTask> mOSSAsyncTasks = new ArrayList<>();

    private static long sLastKeyMillis;

    /**
     * Returns a millisecond value that is strictly greater than the previous one, shared across
     * all instances because the field is static and the method synchronized. With the clock at
     * 1000 on two calls, the results are 1000 then 1001; if the clock later reads 999, the result
     * is 1002.
     */
    private static synchronized long nextKeyMillis() {
        sLastKeyMillis = Math.max(TimeUtils.getNowMills(), sLastKeyMillis + 1);
        return sLastKeyMillis;
    }

    //上传成功的图片
    private MutableLiveData<InformationBean.ImageBean> mImageData = new MutableLiveData<>();

    public MutableLiveData<String> getImageErrorData() {
        return mImageErrorData;
    }

    /**
     * Uses postValue, which accepts calls from any thread, so the OSS upload callbacks can report
     * errors through it.
     */
    public void setImageErrorData(String error) {
        mImageErrorData.postValue(error);
    }

    //上传失败信息
    private MutableLiveData<String> mImageErrorData = new MutableLiveData<>();

    public MutableLiveData<InformationBean.ImageBean> getImageData() {
        return mImageData;
    }

    /**
     * Uses postValue so upload callbacks off the main thread can publish the uploaded image.
     */
    public void setImageData(InformationBean.ImageBean url) {
        mImageData.postValue(url);
    }

    /**
     * 获取阿里token
     *
     * @param uploadImages 图片
     * @param type         图片类型
     */
    public void getAliToken(List<UploadImageBean> uploadImages, int type) {


        // While the login token is being refreshed elsewhere, no request is made and the caller
        // gets a "try again later" message on the image error channel.
        if (MyApplication.isRefreshToken()) {
            mImageErrorData.setValue(StringUtils.getString(R.string.please_try_again_later));
            return;
        }
        // Refreshes the login token first and stores it whatever its code. Only a success code
        // leads on to the request for OSS credentials. Otherwise the chain fails with "login
        // expired" when setTokenGoLogin reports that, or with a generic loading error.
        addSubscribe(mRetrofitHelper.getToken().flatMap(tokenBean -> {
            if (tokenBean != null) {
                CoreManager.setToken(tokenBean, tokenBean.getCode());
            }
            if (tokenBean != null && tokenBean.getCode() == NewBaseData.CODE_SUCCESS) {
                return mRetrofitHelper.getAliToken();
            } else {
                if (setTokenGoLogin(tokenBean, tokenBean.getCode())) {
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                }
                return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
            }
        }).subscribeWith(new BaseNetCallback<AliTokenBean>() {
            @Override
            public void onSuccess(AliTokenBean data, int code) {
                //取到的token保存一份
                CoreManager.setAliToken(data.getAccessKeyId(), data.getAccessKeySecret(),
                        data.getSecurityToken(), data.getEndpoint(), data.getBucketName());
                // The credentials are cached in CoreManager first, so getAliTokenImage can later
                // reuse a client from there instead of fetching new credentials.
                initSdk(data.getAccessKeyId(), data.getAccessKeySecret(),
                        data.getSecurityToken(), data.getEndpoint(), data.getBucketName(), uploadImages, type);
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                // Token or credential failures go to the shared mErrorData, not to
                // mImageErrorData, so observers of upload errors alone will not see them.
                mErrorData.setValue(msg);
            }
        }));
    }

    /**
     * 初始化OSS并上传图片
     *
     * @param accessKeyId
     * @param accessKeySecret
     * @param securityToken
     * @param endpoint
     */
    public void initSdk(String accessKeyId, String accessKeySecret, String securityToken, String endpoint, String bucketName, List<UploadImageBean> uploadImages, int type) {

        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        ClientConfiguration configuration = new ClientConfiguration();
        configuration.setConnectionTimeout(15 * 1000); // 连接超时15秒
        configuration.setSocketTimeout(15 * 1000); // socket超时15秒
        configuration.setMaxConcurrentRequest(5); // 最大并发请求数5个
        configuration.setMaxErrorRetry(2); // 失败后最大重试次数2次
        // A new client is built on every call from the given endpoint and STS credentials; the
        // bucket name is not part of the client and is passed to each upload request instead.
        OSS oss = new OSSClient(FacebookSdk.getApplicationContext(), endpoint, credentialProvider, configuration);

        //开始上传文件
        for (UploadImageBean imageBean : uploadImages) {
            // On Android 10 and above the sandbox copy of the image is uploaded, and below that
            // the original path. Each image starts its own asynchronous upload, so results arrive
            // separately and possibly out of order, one LiveData post per image.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                setUpload(oss, bucketName, imageBean.getSandboxPath(), type);
            } else {
                setUpload(oss, bucketName, imageBean.getPath(), type);
            }
        }
    }

    /**
     * @param oss        oss实例
     * @param bucketName 上传到的bucket名称
     * @param path       要上传的本地文件路径
     * @param type       图片类型 0用户头像，1商品
     */
    public void setUpload(OSS oss, String bucketName, String path, int type) {
        String objectName = "";
        // The key is "<folder>/<userId>_<millis>.png". For example, user 42 with type 1 at millis
        // 1000 gives "goods_pic/42_1000.png". The millis value increases with every call, so
        // uploads started in the same millisecond still get distinct keys.
        long keyMillis = nextKeyMillis();
        if (type == 0) {
            objectName = "user_avatar/" + CoreManager.getUserId() + "_" + keyMillis + ".png";
        } else if (type == 1) {
            objectName = "goods_pic/" + CoreManager.getUserId() + "_" + keyMillis + ".png";
        } else if (type == 2) {
            objectName = "payment_voucher/" + CoreManager.getUserId() + "_" + keyMillis + ".png";
        } else if (type == 3) {
            objectName = "receive_goods_image/" + CoreManager.getUserId() + "_" + keyMillis + ".png";
        } else if (type == 4) {
            objectName = "signed_goods_image/" + CoreManager.getUserId() + "_" + keyMillis + ".png";
        } else if (type == 5) {
            objectName = "reject_goods_image/" + CoreManager.getUserId() + "_" + keyMillis + ".png";
        } else if (type == 7) {
            objectName = "transport_invoice_image/" + CoreManager.getUserId() + "_" + keyMillis + ".png";
        } else if (type == 12) {
            objectName = "payment_qr_code/" + CoreManager.getUserId() + "_" + keyMillis + ".png";
        } else {
            objectName = "";
        }


        // The request uploads the local file at path under objectName in the given bucket.
        PutObjectRequest put = new PutObjectRequest(bucketName, objectName, path);
        ObjectMetadata metadata = new ObjectMetadata();
        // The content type is sent as a generic binary, whatever the ".png" suffix says. The acl
        // header makes the object publicly readable, except payment vouchers (2) and payment QR
        // codes (12), which stay private and are shown through signed URLs.
        metadata.setContentType("application/octet-stream"); // 设置content-type
        metadata.setHeader("x-oss-object-acl", type == 2 || type == 12 ? "private" : "public-read");
        put.setMetadata(metadata);

        //设置上传回调参数
        put.setCallbackParam(new HashMap<String, String>() {{
            put("callbackUrl", ApiUrl.getInstance().getImageCallback());
            put("callbackBody", "bucket=${bucket}&object=${object}&etag=${etag}&size=${size}&mimeType=${mimeType}&userId=${x:userId}");
        }});

        put.setCallbackVars(new HashMap<String, String>() {{
            put("x:userId", CoreManager.getUserId()); //用户的ID
        }});

        // The request is built before this check, but no upload starts and only the generic
        // failure message is posted when there is no client.
        if (oss == null) {
            mImageErrorData.postValue(StringUtils.getString(R.string.upload_failed_please_try_again));
            return;
        }
        //异步上传
        mOSSAsyncTask = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {

                LogUtils.d("oss_debug", "onSuccess--->上传的路径" + path);
                LogUtils.d("oss_debug", request.getObjectKey());
                LogUtils.d("oss_debug", result.toString());
                LogUtils.d("oss_debug", request.getUploadFilePath());
                LogUtils.d("oss_debug", result.getETag());
                LogUtils.d("oss_debug", result.getRequestId());
                LogUtils.d("oss_debug", result.getServerCallbackReturnBody());//服务器返回

                // Success here only means the file reached OSS. The upload counts as done only
                // when the server callback body parses and carries the success code. The posted
                // InformationBean.ImageBean pairs the server's data with the local file path, so
                // observers can tell which of several uploads finished.
                String responseStr = result.getServerCallbackReturnBody();
                if (!TextUtils.isEmpty(responseStr)) {
                    ImageBean imageBean = GsonUtils.fromJson(responseStr, ImageBean.class);
                    if (imageBean != null) {
                        if (imageBean.getCode() == NewBaseData.CODE_SUCCESS) {
                            // 成功才走下一步
                            InformationBean.ImageBean informationBean = new InformationBean.ImageBean(imageBean.getData(), request.getUploadFilePath());
                            setImageData(informationBean);

                        } else {
                            // The server's own message is posted when it rejected the callback; an
                            // empty or unparseable body falls back to the generic failure text.
                            setImageErrorData(imageBean.getMessage());
                        }
                    } else {
                        mImageErrorData.postValue(StringUtils.getString(R.string.upload_failed_please_try_again));
                    }
                } else {
                    mImageErrorData.postValue(StringUtils.getString(R.string.upload_failed_please_try_again));
                }


            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                LogUtils.d("oss_debug", "onFailure" + (clientException != null ? clientException.getMessage() : ""));
                // The generic message is posted first and, for service errors, the raw OSS message
                // second. If both posts are pending before the main thread runs, LiveData delivers
                // only the latest, so observers usually see the raw message.
                mImageErrorData.postValue(StringUtils.getString(R.string.upload_failed_please_try_again));
                if (serviceException != null) {
                    setImageErrorData(serviceException.getRawMessage());
                    LogUtils.e("oss_debug",serviceException.getErrorCode());
                    LogUtils.e("oss_debug",serviceException.getRequestId());
                    LogUtils.e("oss_debug",serviceException.getHostId());
                    LogUtils.e("oss_debug",serviceException.getRawMessage());
                }
            }
        });
        // Tracked so onCleared can cancel it; the list is only emptied in onCleared.
        mOSSAsyncTasks.add(mOSSAsyncTask);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (mOSSAsyncTask != null) {
            mOSSAsyncTask.cancel();
        }
        for (OSSAsyncTask task : mOSSAsyncTasks) {
            task.cancel();
        }
        mOSSAsyncTasks.clear();
    }

    /**
     * Uses the OSS client built from credentials cached in CoreManager when there is one.
     * Otherwise it follows the same token-then-credentials chain as getAliToken, but calls
     * getAliToken2, caches the result, and builds a client with the same timeouts and retry limits
     * before loading the images. Unlike the upload path, a busy token refresh is reported with a
     * toast.
     */
    public void getAliTokenImage(Context requireContext, List<com.pelsanor.logistics.bean.ImageBean> imageBeans) {
        //取之前保存的token
        OSS oss = CoreManager.getAliToken();
        if (oss == null) {

            if (MyApplication.isRefreshToken()) {
                ToastUtils.showShort(StringUtils.getString(R.string.please_try_again_later));
                return;
            }
            addSubscribe(mRetrofitHelper.getToken().flatMap(tokenBean -> {
                if (tokenBean != null) {
                    CoreManager.setToken(tokenBean, tokenBean.getCode());
                }
                if (tokenBean != null && tokenBean.getCode() == NewBaseData.CODE_SUCCESS) {
                    return mRetrofitHelper.getAliToken2();
                } else {
                    if (setTokenGoLogin(tokenBean, tokenBean.getCode())) {
                        return Flowable.error(new ApiException(StringUtils.getString(R.string.login_has_expired)));
                    }
                    return Flowable.error(new ApiException(StringUtils.getString(R.string.data_loading_failed)));
                }
            }).subscribeWith(new BaseNetCallback<AliTokenBean>() {
                @Override
                public void onSuccess(AliTokenBean data, int code) {
                    //取到的token保存
                    CoreManager.setAliToken(data.getAccessKeyId(), data.getAccessKeySecret(),
                            data.getSecurityToken(), data.getEndpoint(), data.getBucketName());
                    //初始化
                    OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(data.getAccessKeyId(),
                            data.getAccessKeySecret(), data.getSecurityToken());
                    ClientConfiguration configuration = new ClientConfiguration();
                    configuration.setConnectionTimeout(15 * 1000); // 连接超时15秒
                    configuration.setSocketTimeout(15 * 1000); // socket超时15秒
                    configuration.setMaxConcurrentRequest(5); // 最大并发请求数5个
                    configuration.setMaxErrorRetry(2); // 失败后最大重试次数2次
                    OSS oss1 = new OSSClient(FacebookSdk.getApplicationContext(), data.getEndpoint(), credentialProvider, configuration);
                    initOSS(requireContext, imageBeans, oss1);
                }

                @Override
                public void onError(String msg, int code) {
                    super.onError(msg, code);
                    mErrorData.setValue(msg);
                }
            }));

        } else {
            initOSS(requireContext, imageBeans, oss);
        }

    }

    /**
     * For each image, signs a GET URL valid for 300 seconds for the object key that
     * BitmapUtils.getPath derives from the stored URL. With a resize of 50, the process parameter
     * becomes "image/resize,p_50", which asks OSS for the image scaled to 50 percent, and it is
     * shown straight from the network. Unresized images are cached to a local file first. One
     * catch surrounds the whole loop, so an exception on one image stops the remaining ones.
     */
    public void initOSS(Context requireContext, List<com.pelsanor.logistics.bean.ImageBean> imageBeans, OSS oss) {
        try {
            for (int i = 0; i < imageBeans.size(); i++) {
                if (imageBeans.get(i).getResize() > 0) {
                    GeneratePresignedUrlRequest request =
                            new GeneratePresignedUrlRequest(CoreManager.getBucketName(), BitmapUtils.getPath(imageBeans.get(i).getUrl()), 300, HttpMethod.GET);
                    //按比例缩放图片
                    request.setProcess("image/resize,p_" + imageBeans.get(i).getResize());

                    setImage(requireContext, oss.presignConstrainedObjectURL(request), imageBeans.get(i).getImageView(), imageBeans.get(i).getRedId());
                } else {
                    String url = oss.presignConstrainedObjectURL(CoreManager.getBucketName(), BitmapUtils.getPath(imageBeans.get(i).getUrl()), 300);
                    setImage(requireContext, url, imageBeans.get(i).getImageView(), imageBeans.get(i).getRedId(), BitmapUtils.getPath(imageBeans.get(i).getUrl()));
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //使用glide
    public void setImage(Context context, String image, ImageView imageView, int redId, String path) {

        //先拷贝缓存一份到文件夹
        addSubscribe(Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            // The cached copy is stored under the app's voice file directory at the object path.
            // The containment check rejects paths that resolve outside it, such as "../x.png";
            // such images are not loaded at all.
            File destFile = new File(MyApplication.getInstance().getVoiceFileDir(), path);
            try {
                File baseDir = new File(String.valueOf(MyApplication.getInstance().getVoiceFileDir()));
                if (!isInsideDir(baseDir, destFile)) {
                    emitter.onNext(false);
                    return;
                }
                // Downloads through Glide to its cache file and blocks on get(), which is
                // acceptable because this runs on the io scheduler. The copy's result decides
                // whether the local file is loaded.
                FutureTarget<File> futureTarget = Glide.with(context)
                        .asFile()
                        .load(image)
                        .submit();
                emitter.onNext(FileUtils.copy(futureTarget.get(), destFile));

            } catch (Exception e) {
                e.printStackTrace();
                emitter.onNext(false);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                // On false nothing is loaded, so the ImageView keeps whatever it showed before;
                // errors from the stream are ignored too.
                if (aBoolean) {
                    // 拷贝成功后加载本地文件
                    File file = new File(MyApplication.getInstance().getVoiceFileDir() + "/" + path);
                    GlideUtils.loadImage(context, file, imageView, redId);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        }));

    }

    /**
     * Compares canonical paths, so ".." segments and symbolic links are resolved before the check.
     * The trailing separator keeps a sibling such as "/files/voiceX/a.png" from matching the base
     * "/files/voice". A target equal to the base itself also returns false.
     */
    private static boolean isInsideDir(File baseDir, File target) throws IOException {
        String basePath = baseDir.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return targetPath.startsWith(prefix);
    }

    //使用glide
    public void setImage(Context context, String image, ImageView imageView, int redId) {
        try {
            Glide.with(context).load(image)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(redId)
                    .error(redId)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
