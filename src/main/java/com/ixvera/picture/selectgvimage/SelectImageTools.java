/*
 * Wraps the PictureSelector library in static helpers that open the gallery or camera for images
 * or videos, and turns the chosen LocalMedia items into file paths. Every launcher except
 * openAllGallery installs the same permission interceptor. Its hasPermissions asks XXPermissions
 * whether all requested permissions are granted. Its requestPermission passes the list to
 * requestPermissions, which asks for one permission at a time through cycleReuqest. Before each
 * system prompt, showDialogTop puts an explanatory tip at the top of the screen and stores it in
 * the shared static topTipsDialog, so the next step or showDialog can dismiss it; a refusal leads
 * to showDialog, which offers the settings page or finishes the host activity.
 */
package com.ixvera.picture.selectgvimage;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.TopTipsDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;
import com.luck.picture.lib.interfaces.OnRequestPermissionListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

/**
 * All members are static, and topTipsDialog is the only state, shared by every caller.
 */
public class SelectImageTools {

    /**
     * Opens a gallery of all media types and returns the selection to the host as an activity
     * result under requestCode, not through a listener. It sets no permission interceptor and
     * shows no camera cell.
     */
    public static void openAllGallery(Context context, int maxSelectNum, int requestCode) {
        // A maxSelectNum of 1 gives single-select mode. Any other value, for example 9, gives
        // multi-select capped at 9, and setMinSelectNum(1) requires at least one item.
        int selectionMode = maxSelectNum == 1 ? SelectModeConfig.SINGLE : SelectModeConfig.MULTIPLE;
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofAll())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(maxSelectNum)
                .setMinSelectNum(1)
                .setSelectionMode(selectionMode)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isPreviewAudio(false)
                .isDisplayCamera(false)
                .forResult(requestCode);
    }




    //打开相册返回图片
    public static void openImageGallery(Context context, int maxSelectNum, OnResultCallbackListener<LocalMedia> onResultCallbackListener) {
        int selectionMode = maxSelectNum == 1 ? SelectModeConfig.SINGLE : SelectModeConfig.MULTIPLE;
        // Shows images only, puts a camera cell in the grid, and delivers the selection to
        // onResultCallbackListener.
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(maxSelectNum)
                .setMinSelectNum(1)
                .setSelectionMode(selectionMode)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isPreviewAudio(false)
                .isDisplayCamera(true)
                .setPermissionsInterceptListener(new OnPermissionsInterceptListener() {
                    // The library calls this when permissions are missing. The call listener
                    // receives onCall only after requestPermissions has walked the whole array
                    // with every permission granted.
                    @Override
                    public void requestPermission(Fragment fragment, String[] permissionArray, OnRequestPermissionListener call) {
                        Log.e("TAG", "requestPermission: "+permissionArray[0] );
                        requestPermissions(fragment, permissionArray, call);
                    }

                    // Returns true only when XXPermissions reports every entry of permissionArray
                    // as granted.
                    @Override
                    public boolean hasPermissions(Fragment fragment, String[] permissionArray) {
                        Log.e("TAG", "requestPermission: " );
                        return XXPermissions.isGranted(fragment.getContext(), permissionArray);
                    }
                })
                .forResult(onResultCallbackListener);
    }

    /**
     * Uses the same configuration as the Context overload, but builds the selector from a
     * Fragment, so the picker is launched from that fragment.
     */
    public static void openImageGallery(Fragment fragment, int maxSelectNum, OnResultCallbackListener<LocalMedia> onResultCallbackListener) {
        int selectionMode = maxSelectNum == 1 ? SelectModeConfig.SINGLE : SelectModeConfig.MULTIPLE;
        PictureSelector.create(fragment)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(maxSelectNum)
                .setMinSelectNum(1)
                .setSelectionMode(selectionMode)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isPreviewAudio(false)
                .isDisplayCamera(true)
                .setPermissionsInterceptListener(new OnPermissionsInterceptListener() {
                    @Override
                    public void requestPermission(Fragment fragment, String[] permissionArray, OnRequestPermissionListener call) {
                        Log.e("TAG", "requestPermission: "+permissionArray[0] );
                        requestPermissions(fragment, permissionArray, call);
                    }

                    @Override
                    public boolean hasPermissions(Fragment fragment, String[] permissionArray) {
                        Log.e("TAG", "requestPermission: " );
                        return XXPermissions.isGranted(fragment.getContext(), permissionArray);
                    }
                })
                .forResult(onResultCallbackListener);
    }

    //打开相册返回视频
    public static void openVideoGallery(Context context, OnResultCallbackListener<LocalMedia> onResultCallbackListener) {
        // Single-select video gallery without a camera cell. No max or min count is set, so the
        // library's own defaults apply.
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isPreviewAudio(false)
                .isDisplayCamera(false)
                .setPermissionsInterceptListener(new OnPermissionsInterceptListener() {
                    @Override
                    public void requestPermission(Fragment fragment, String[] permissionArray, OnRequestPermissionListener call) {
                        Log.e("TAG", "requestPermission: "+permissionArray[0] );
                        requestPermissions(fragment, permissionArray, call);
                    }

                    @Override
                    public boolean hasPermissions(Fragment fragment, String[] permissionArray) {
                        Log.e("TAG", "requestPermission: " );
                        return XXPermissions.isGranted(fragment.getContext(), permissionArray);
                    }
                })
                .forResult(onResultCallbackListener);

    }

    /**
     * Works like openImageGallery, but passes selectList to setSelectedData, so items picked
     * earlier show as already selected when the gallery opens.
     */
    public static void openImageAndSelectGallery(Context context,
                                                 int maxSelectNum, ArrayList<LocalMedia> selectList,
                                                 OnResultCallbackListener<LocalMedia> onResultCallbackListener) {
        int selectionMode = maxSelectNum == 1 ? SelectModeConfig.SINGLE : SelectModeConfig.MULTIPLE;
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(maxSelectNum)
                .setMinSelectNum(1)
                .setSelectionMode(selectionMode)
                .setSelectedData(selectList)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isPreviewAudio(false)
                .isDisplayCamera(true)
                .setPermissionsInterceptListener(new OnPermissionsInterceptListener() {
                    @Override
                    public void requestPermission(Fragment fragment, String[] permissionArray, OnRequestPermissionListener call) {
                        Log.e("TAG", "requestPermission: "+permissionArray[0] );
                        requestPermissions(fragment, permissionArray, call);
                    }

                    @Override
                    public boolean hasPermissions(Fragment fragment, String[] permissionArray) {
                        Log.e("TAG", "requestPermission: " );
                        return XXPermissions.isGranted(fragment.getContext(), permissionArray);
                    }
                })
                .forResult(onResultCallbackListener);
    }


    //打开相机
    public static void openCamera(Context context, OnResultCallbackListener<LocalMedia> onResultCallbackListener) {
        // Goes straight to the camera for a photo. No image engine or count limits are configured
        // here, only the shared permission interceptor.
        PictureSelector.create(context)
                .openCamera(SelectMimeType.ofImage())
                .setPermissionsInterceptListener(new OnPermissionsInterceptListener() {
                    @Override
                    public void requestPermission(Fragment fragment, String[] permissionArray, OnRequestPermissionListener call) {
                        Log.e("TAG", "requestPermission: "+permissionArray[0] );
                        requestPermissions(fragment, permissionArray, call);
                    }

                    @Override
                    public boolean hasPermissions(Fragment fragment, String[] permissionArray) {
                        Log.e("TAG", "requestPermission: " );
                        return XXPermissions.isGranted(fragment.getContext(), permissionArray);
                    }
                })
                .forResult(onResultCallbackListener);
    }

    //打开相机
    public static void openSelectCamera(Context context, ArrayList<LocalMedia> selectList, OnResultCallbackListener<LocalMedia> onResultCallbackListener) {
        // Same as openCamera, except that selectList is handed to the library as existing selected
        // data.
        PictureSelector.create(context)
                .openCamera(SelectMimeType.ofImage())
                .setSelectedData(selectList)
                .setPermissionsInterceptListener(new OnPermissionsInterceptListener() {
                    @Override
                    public void requestPermission(Fragment fragment, String[] permissionArray, OnRequestPermissionListener call) {
                        Log.e("TAG", "requestPermission: "+permissionArray[0] );
                        requestPermissions(fragment, permissionArray, call);
                    }

                    @Override
                    public boolean hasPermissions(Fragment fragment, String[] permissionArray) {
                        Log.e("TAG", "requestPermission: " );
                        return XXPermissions.isGranted(fragment.getContext(), permissionArray);
                    }
                })
                .forResult(onResultCallbackListener);
    }


    //打开相机录像
    public static void openVideo(Context context,
                                 OnResultCallbackListener<LocalMedia> onResultCallbackListener) {
        // Records a video with the camera, using the same permission interceptor as the other
        // launchers.
        PictureSelector.create(context)
                .openCamera(SelectMimeType.ofVideo())
                .setPermissionsInterceptListener(new OnPermissionsInterceptListener() {
                    @Override
                    public void requestPermission(Fragment fragment, String[] permissionArray, OnRequestPermissionListener call) {
                        Log.e("TAG", "requestPermission: "+permissionArray[0] );
                        requestPermissions(fragment, permissionArray, call);
                    }

                    @Override
                    public boolean hasPermissions(Fragment fragment, String[] permissionArray) {
                        Log.e("TAG", "requestPermission: " );
                        return XXPermissions.isGranted(fragment.getContext(), permissionArray);
                    }
                })
                .forResult(onResultCallbackListener);
    }

    /**
     * 解析选择结果，返回图片路径（优先压缩路径）
     */
    public static ArrayList<String> onImageResult(ArrayList<LocalMedia> result) {
        // When result is null or empty, the method returns this empty list and never returns null.
        ArrayList<String> imageResult = new ArrayList<>();
        if (result != null && !result.isEmpty()) {
            for (int i = 0; i < result.size(); i++) {
                LocalMedia media = result.get(i);
                // Path priority for each item: first the compressed file. On Android 10 and later,
                // next the sandbox copy, or the real path when no sandbox copy exists. On older
                // versions, getPath. For example, an uncompressed item on API 30 with an empty
                // sandbox path yields getRealPath().
                if (media.isCompressed()) {
                    imageResult.add(media.getCompressPath());
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // An empty or null sandbox path means no copy was made, so the real path is
                    // used instead.
                    if (TextUtils.isEmpty(media.getSandboxPath())) {
                        imageResult.add(media.getRealPath());
                    } else {
                        imageResult.add(media.getSandboxPath());
                    }
                } else {
                    // Before Android 10, getPath is used as-is.
                    imageResult.add(media.getPath());
                }
            }
        }
        return imageResult;
    }



    /**
     * 逐个请求权限，全部通过后回调
     */
    public static void requestPermissions(Fragment fragment,
                              String[] permissions, OnRequestPermissionListener callback) {
        // Starts the chain at index 0. callback fires only when the index reaches the end of the
        // array.
        cycleReuqest(fragment, permissions, 0, callback);
    }
    /**
     * The tip currently on screen. Because it is static, every chain shares it, and each step
     * dismisses the previous tip before showing another.
     */
    private static TopTipsDialog topTipsDialog;
    /**
     * One recursive step, where index is the next permission to ask for. Each grant calls this
     * again with index + 1.
     */
    public static void cycleReuqest(Fragment fragment,
                          String[] permissionArray, int index, OnRequestPermissionListener callback) {
        // Removes the previous step's tip, so at most one top tip is visible.
        if (topTipsDialog!=null)
            topTipsDialog.doDismiss();
        // Reaching the array length means every earlier permission was granted. An empty array
        // reaches this at once and reports success immediately.
        if (index == permissionArray.length) {
            callback.onCall(permissionArray, true);
        } else {
            // The tip is shown before the system prompt, so it stays on screen while the user
            // decides.
            showDialogTop(permissionArray[index],fragment);

            // Requests a single permission at a time. For example, [CAMERA, READ_MEDIA_IMAGES]
            // asks for CAMERA at index 0; on grant it recurses to index 1, then index 2 equals the
            // length and onCall(..., true) runs.
            XXPermissions.with(fragment).permission(permissionArray[index]).request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    // When all is false, the chain stops at this index and shows the settings
                    // dialog, and callback is not called.
                    if (all) {
                        cycleReuqest(fragment, permissionArray, index + 1, callback);
                    }else
                        showDialog(permissionArray[index],fragment);
                }
                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    Log.e("TAG", "onDenied: 123123" );
                    // A denial also stops the chain without calling callback and offers the
                    // settings dialog for the same permission.
                    showDialog(permissionArray[index],fragment);
                }
            });
        }
    }

    /**
     * Picks the message by exact permission name. Names that match none of the four checks keep
     * the default text.
     */
    public static void showDialog(String name, Fragment fragment) {
        if (topTipsDialog!=null)
            topTipsDialog.doDismiss();
        String message = "需要开启相册权限，以正常使用替换头像和发布视频等功能，是否去设置-应用-音乐殿堂开启相机权限开启";
        if (name.equals(Manifest.permission.CAMERA))
            message ="在设置-应用-音乐殿堂开启相机权限，用于扫一扫、选取相册照片替换头像，识别好友二维码添加好友等功能";
        if (name.equals(Manifest.permission.READ_MEDIA_IMAGES))
            message ="需要开启相册权限，以正常使用替换头像和发布视频等功能，是否去设置-应用-音乐殿堂开启相机权限开启";
        if (name.equals(Manifest.permission.READ_MEDIA_VIDEO))
            message ="需要开启相册权限，以正常使用替换头像和发布视频等功能，是否去设置-应用-音乐殿堂开启相机权限开启";
        if (name.equals(Manifest.permission.READ_EXTERNAL_STORAGE))
            message ="需要开启相册/存储权限，以正常使用替换头像和发布视频等功能，是否去设置-应用-音乐殿堂开启相机权限开启";

        // Casts the fragment's activity to AppCompatActivity, so the host activity must be one.
        MessageDialog.show((AppCompatActivity) fragment.getActivity(), "提示", message,
                "去设置","取消")
                .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        // Opens the system permission settings page for the permission that was
                        // refused.
                        XXPermissions.startPermissionActivity(fragment,name);
                        return false;
                    }
                }) .setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        // Cancel finishes the whole host activity, not just the picker.
                        fragment.getActivity().finish();
                        return false;
                    }
                });
    }
    /**
     * Builds the tip text for the permission being requested, shows it at the top of the activity,
     * and saves it in topTipsDialog so that cycleReuqest or showDialog can dismiss it later.
     */
    public static void showDialogTop(String name, Fragment fragment) {
        String message = "音乐殿堂获取相册权限\n在下方选择允许后，您可以使用选择相册，选择图片替换头像等功能。您还可以在其他场景中进行相册选取";
        if (name.equals(Manifest.permission.CAMERA))
              message = "音乐殿堂获取相机权限\n在下方选择允许后，您可以使用访问摄像头进行拍摄照片和视频。您还可以在其他场景中扫一扫、识别二维码等功能";
        if (name.equals(Manifest.permission.READ_MEDIA_IMAGES))
            message = "音乐殿堂获取相册权限\n在下方选择允许后，您可以使用选择相册，选择图片替换头像等功能。您还可以在其他场景中进行相册选取";
        if (name.equals(Manifest.permission.READ_MEDIA_VIDEO))
            message = "音乐殿堂获取相册权限\n在下方选择允许后，您可以使用选择相册，选择图片替换头像等功能。您还可以在其他场景中进行相册选取";
        if (name.equals(Manifest.permission.READ_EXTERNAL_STORAGE))
            message = "音乐殿堂获取相册权限\n在下方选择允许后，您可以使用选择相册，选择图片替换头像等功能。您还可以在其他场景中进行相册选取";
        topTipsDialog=TopTipsDialog.show((AppCompatActivity) fragment.getActivity(), message);
    }
}
