/*
 * Picks, crops and uploads images for subclasses. selImg stores the target button id and crop
 * ratio, asks for storage and camera permission and shows MyRxDialogChooseImage; the gallery or
 * camera result arrives in onActivityResult, goes to UCrop, and the crop result becomes a File
 * passed to selOk with the stored id. The id and ratio live in fields, so a second selImg before
 * the first result comes back overwrites them. uploadImage sends a chosen file as a signed
 * multipart request.
 */
package com.callalia.yuandiyoupin.base.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.callalia.yuandiyoupin.R;
import com.callalia.yuandiyoupin.base.httpbean.BaseObjResult;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.customeview.MyRxDialogChooseImage;
import com.callalia.yuandiyoupin.http.server.Pubout;
import com.vondear.rxtool.RxAppTool;
import com.vondear.rxtool.RxDeviceTool;
import com.vondear.rxtool.RxPhotoTool;
import com.vondear.rxtool.RxTool;
import com.vondear.rxtool.view.RxToast;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 选择图片的基类
 */
public abstract class BaseImgActivity extends BaseActivity {
    /**
     * Stored by selImg and handed back to selOk when the crop result arrives.
     */
    private int imgBtnId;//按钮id
    /**
     * 0 and 0 means a free crop; any other pair locks the crop box to that ratio.
     */
    private int aspectX = 0, aspectY = 0;//裁剪比

    //选择图片成功的回调，按钮id用于多个按钮时区分操作
    protected abstract void selOk(int ImgBtnId, File imgFile);

    /**
     * @param v
     */
    protected void selImg(View v) {
        // A square 1:1 crop is the default.
        selImg(v, 1, 1);
    }

    /**
     * @param v
     */
    protected void selImg(View v, int aspectX, int aspectY) {
        // The view id becomes the key that selOk receives to tell buttons apart.
        selImg(v.getId(), aspectX, aspectY);
    }

    protected void selImg(int ImgBtnId) {
        selImg(ImgBtnId, 1, 1);
    }

    /**
     * 选择
     *
     * @param ImgBtnId 按钮id
     * @param aspectX  裁剪宽比
     * @param aspectY  裁剪高比
     */
    protected void selImg(int ImgBtnId, int aspectX, int aspectY) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        this.imgBtnId = ImgBtnId;
        requestPermiss();
    }

    /**
     * 验证读取的读写相册和相机权限
     */
    private void requestPermiss() {
        // Both permission groups must be granted for the chooser dialog to open; a denial only
        // shows a toast.
        AndPermission.with(mContext)
                .runtime()
                .permission(Permission.Group.STORAGE, Permission.Group.CAMERA)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // The cast holds because mContext is this activity.
                        MyRxDialogChooseImage rxDialogChooseImage = new MyRxDialogChooseImage((Activity) mContext);
                        rxDialogChooseImage.show();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        RxToast.showToast(R.string.stroge_camera_permiss_ask);
                    }
                })
                .start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RxPhotoTool.GET_IMAGE_FROM_PHONE://相册
                //相册选取回调成功
                if (resultCode == RESULT_OK && data != null) {
                    Uri uri = data.getData();
                    initUCrop(uri);
                }
                break;
            case RxPhotoTool.GET_IMAGE_BY_CAMERA://相机
                //相机拍摄回调成功
                if (resultCode == RESULT_OK) {
                    // The camera result carries its image through the static
                    // RxPhotoTool.imageUriFromCamera, not through data, so data is not checked
                    // here.
                    Uri imageUriFromCamera = RxPhotoTool.imageUriFromCamera;
                    initUCrop(imageUriFromCamera);
                }
                break;
            case UCrop.REQUEST_CROP://裁剪
                // A cancelled or failed crop skips selOk, and the caller gets no callback.
                if (resultCode == RESULT_OK && data != null) {
                    Uri resultUri = UCrop.getOutput(data);
                    selOk(imgBtnId, getImgFile(resultUri));
                }
                break;
        }
    }

    //获取文件路径
    private File getImgFile(Uri uri) {
        // RxPhotoTool resolves the crop output Uri to an absolute file path.
        return new File(RxPhotoTool.getImageAbsolutePath(this, uri));
    }

    //裁剪
    private void initUCrop(Uri uri) {
        // The output name is the current time to the second, in yyyyMMdd_HHmmss form, stored as a
        // .jpeg in the app cache dir; crops within the same second share one name.
        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        final long currentTimeMillis = System.currentTimeMillis();
        final String time = dateFormat.format(new Date(currentTimeMillis));
        final Uri cropImageUri = Uri.fromFile(new File(getCacheDir(), time + ".jpeg"));
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);// 设置裁剪图片可操作的手势
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.colorPrimary));
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.colorPrimaryDark));
        // Zoom is capped at 5x, the snap-to-bounds animation lasts 666 ms, and the crop grid is 3
        // by 3.
        options.setMaxScaleMultiplier(5);
        options.setImageToCropBoundsAnimDuration(666);
        options.setCropGridColumnCount(3);
        options.setCropGridRowCount(3);
        // Only the pair 0,0 leaves the ratio free; selImg(v) passes 1,1 and gets a square, while 0
        // and 5 would reach withAspectRatio. Output is capped at 1000 by 1000 pixels either way.
        if (aspectX == 0 && aspectY == 0)
            UCrop.of(uri, cropImageUri).withMaxResultSize(1000, 1000).withOptions(options).start(this);
        else
            UCrop.of(uri, cropImageUri).withAspectRatio(aspectX, aspectY).withMaxResultSize(1000, 1000).withOptions(options).start(this);
    }

    /**
     * Uploads the image under the form name, with the app fields and sign, on io; answers on the main thread.
     */
    protected Observable<BaseObjResult<String>> uploadImage(String name, File file) {
        // The first 10 digits of the 13-digit millisecond clock give whole seconds, e.g.
        // 1712345678901 becomes "1712345678".
        String timeStamp = String.valueOf(System.currentTimeMillis()).substring(0, 10);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        // The file goes under the form field named by name, and the same name is also sent as
        // handlename.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData(name, file.getName(), requestBody);
        MultipartBody.Part handlenamePart = MultipartBody.Part.createFormData("handlename", name);
        MultipartBody.Part user_idPart = MultipartBody.Part.createFormData("user_id", UserInfo.getInstance().getUserId());
        MultipartBody.Part apitypePart = MultipartBody.Part.createFormData("apitype", "app");
        MultipartBody.Part appnamePart = MultipartBody.Part.createFormData("appname", "demo");
        MultipartBody.Part apposPart = MultipartBody.Part.createFormData("appos", "android");
        MultipartBody.Part appphonePart = MultipartBody.Part.createFormData("appphone", RxDeviceTool.getBuildBrandModel());
        MultipartBody.Part appversionPart = MultipartBody.Part.createFormData("appversion", RxAppTool.getAppVersionName(RxTool.getContext()));
        MultipartBody.Part identifyPart = MultipartBody.Part.createFormData("identify", RxDeviceTool.getIMEI(RxTool.getContext()));
        MultipartBody.Part apptimePart = MultipartBody.Part.createFormData("apptime", timeStamp);
        // The sign is the MD5 of a fixed prefix plus the first 8 digits of the seconds stamp, e.g.
        // "1712345678" gives "17123456", so it stays the same for 100 seconds while apptime
        // carries all 10 digits.
        MultipartBody.Part appsignPart = MultipartBody.Part.createFormData("appsign", RxTool.Md5("<APP_SIGN_SECRET>" + timeStamp.substring(0, 8)));
        // The request is subscribed on the io scheduler and results come back on the main thread,
        // so subscribers can touch views directly.
        return Pubout.Builder.getServer().uploadImage(handlenamePart, filePart, user_idPart, apitypePart, appnamePart,
                apposPart, appphonePart, appversionPart, identifyPart, apptimePart, appsignPart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
