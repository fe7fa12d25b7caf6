/*
 * Keeps a front-facing preview open while the screen is visible and its surface is valid. Both the
 * surface callbacks and onResume/onPause open and release the camera, and openCamera ignores
 * repeat calls. The start button takes a JPEG and writes it to face.jpg; on success it calls
 * onFaceChecked and closes, while on failure it restarts the preview so the user can retry.
 * onFaceChecked is the step a subclass overrides: it reads back the extras that start stored and
 * opens the next screen with them. mChecking blocks a second capture while one is pending.
 */
package com.ixvera.musicpalace.ui;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.TestDetailBean;
import com.ixvera.musicpalace.databinding.ActivityFaceRecBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 在线考试前的人脸识别：用前置摄像头预览，点“开始识别”拍下考生照片，
 * 拍到后进入在线考试（TestOnlineActivity），带上准考证页面给的全部信息。
 * 没有摄像头时无法识别，也就不能进入考试。
 */
public class FaceRecActivity extends BaseActivity<ActivityFaceRecBinding> implements View.OnClickListener {

    /**
     * Intent extra keys shared with the subclass, which writes and reads the same two keys.
     */
    public static String ID = "id";
    public static String SIGN_IN = "signId";

    /**
     * mCamera is non-null only while a camera is open; checkFace treats null as no camera.
     */
    private Camera mCamera;
    /**
     * Set when a capture starts and cleared in the picture callback, so repeated taps during a
     * capture are ignored.
     */
    private boolean mChecking;

    /**
     * Stores every argument as an extra and does nothing else with it; onFaceChecked reads them
     * back unchanged.
     */
    public static void start(Activity activity, String id, int signId, TestDetailBean bean, String name, String cardNum, String kemu, String title, String sign_unique_code) {
        Intent intent = new Intent(activity, FaceRecActivity.class);
        intent.putExtra(ID, id);
        intent.putExtra(SIGN_IN, signId);
        intent.putExtra("detail", bean);
        intent.putExtra("name", name);
        intent.putExtra("card_num", cardNum);
        intent.putExtra("kemu", kemu);
        intent.putExtra("title", title);
        intent.putExtra("sign_unique_code", sign_unique_code);
        activity.startActivity(intent);
    }

    @Override
    protected View getTitleBarView() {
        return mBinding.titleBar.rlytTitleBar;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_face_rec;
    }

    @Override
    protected void initViewsAndEvents() {
        mBinding.titleBar.tvTitle.setText("人脸识别");
        mBinding.titleBar.rlytBack.setOnClickListener(this);
        mBinding.tvSignup.setOnClickListener(this);
        // The surface may become ready after onResume. surfaceCreated opens the camera at that
        // point, and surfaceDestroyed frees it even if onPause has not run.
        mBinding.surfaceContainer.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                openCamera();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                releaseCamera();
            }
        });
    }

    @Override
    protected boolean needGradientColorStatus() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This may run before the surface is valid; openCamera then returns early and
        // surfaceCreated opens the camera later.
        openCamera();
    }

    @Override
    protected void onPause() {
        // The camera is released before super.onPause so other apps can use it while this screen
        // is hidden.
        releaseCamera();
        super.onPause();
    }

    /**
     * 打开前置摄像头（没有前置时用第一个），预览到圆形的 SurfaceView 上。
     */
    private void openCamera() {
        Surface surface = mBinding.surfaceContainer.getHolder().getSurface();
        // && binds tighter than ||: return if a camera is already open, or if the surface exists
        // but is not yet valid.
        if (mCamera != null || surface != null && !surface.isValid()) {
            return;
        }
        int count = Camera.getNumberOfCameras();
        // With no cameras at all, mCamera stays null, so the capture button only shows the
        // no-camera toast.
        if (count == 0) {
            return;
        }
        // Defaults to camera 0 and takes the first front-facing one it finds. For example, with a
        // back camera at 0 and a front camera at 1, it picks 1.
        int cameraId = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                cameraId = i;
                break;
            }
        }
        try {
            mCamera = Camera.open(cameraId);
            // A fixed 90-degree rotation for portrait display; it is not computed from the
            // device's rotation.
            mCamera.setDisplayOrientation(90);
            mCamera.setPreviewDisplay(mBinding.surfaceContainer.getHolder());
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            releaseCamera();
        }
    }

    private void releaseCamera() {
        if (mCamera != null) {
            // The preview is stopped before release, and nulling mCamera lets openCamera run
            // again.
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlyt_back:
                finish();
                break;
            case R.id.tv_signup:
                checkFace();
                break;
            default:
                break;
        }
    }

    private void checkFace() {
        if (mCamera == null) {
            toast("未检测到摄像头，无法进行人脸识别");
            return;
        }
        if (mChecking) {
            return;
        }
        mChecking = true;
        mBinding.tvSignup.setText("识别中…");
        // The third argument is the JPEG callback. The preview stops after takePicture, which is
        // why the failure path calls startPreview.
        mCamera.takePicture(null, null, (data, camera) -> {
            mChecking = false;
            // A null image or a failed save is treated the same way: the button label is restored
            // and the user can try again.
            if (data == null || !savePhoto(data)) {
                mBinding.tvSignup.setText("开始识别");
                toast("识别失败，请重试");
                camera.startPreview();
                return;
            }
            toast("人脸识别通过");
            // Runs before finish, while this activity's intent still holds the extras that the
            // next screen needs.
            onFaceChecked();
            finish();
        });
    }

    /**
     * 考生照片留在应用目录里（face.jpg）。
     */
    private boolean savePhoto(byte[] data) {
        // The file name is fixed and FileOutputStream truncates it, so each capture replaces the
        // previous photo.
        File file = new File(getExternalFilesDir(null), "face.jpg");
        // try-with-resources closes the stream on both success and failure.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 识别通过后进入的考试。
     */
    protected void onFaceChecked() {
        // Reads back the extras written by start; signId falls back to 0 if the extra is absent.
        Intent intent = getIntent();
        TestOnlineActivity.start(this, intent.getStringExtra(ID), intent.getIntExtra(SIGN_IN, 0),
                (TestDetailBean) intent.getSerializableExtra("detail"),
                intent.getStringExtra("name"), intent.getStringExtra("card_num"), intent.getStringExtra("kemu"),
                intent.getStringExtra("title"), intent.getStringExtra("sign_unique_code"));
    }
}
