/*
 * Base activity for screens that pick images. openGalleryMultiple opens the picker through
 * SelectImageTools and maps each picked item into a TImage. The resulting TResult goes to the
 * subclass's takeSuccess, and a cancelled pick calls takeCancel.
 */
package com.ixvera.musicpalace;

import androidx.databinding.ViewDataBinding;

import com.ixvera.commoncore.ui.base.BaseActivity;
import com.ixvera.picture.selectgvimage.SelectImageTools;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import java.util.ArrayList;

/**
 * 选图页面的 Activity 基类：openGalleryMultiple 从相册选图，结果回调 takeSuccess / takeCancel。
 */
public abstract class BaseTakePhotoActivity<DB extends ViewDataBinding> extends BaseActivity<DB> {

    public abstract void takeSuccess(TResult result);

    public abstract void takeFail(TResult result, String msg);

    public abstract void takeCancel();

    /**
     * 从相册选择最多 limit 张图片。
     */
    public void openGalleryMultiple(int limit) {
        // limit caps how many images the picker allows in one selection.
        SelectImageTools.openImageGallery(this, limit, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                ArrayList<TImage> images = new ArrayList<>();
                for (LocalMedia media : result) {
                    // Each item contributes its available path, marked FromType.OTHER, and the
                    // list keeps the picker's order.
                    images.add(TImage.of(media.getAvailablePath(), TImage.FromType.OTHER));
                }
                takeSuccess(TResult.of(images));
            }

            @Override
            public void onCancel() {
                takeCancel();
            }
        });
    }
}
