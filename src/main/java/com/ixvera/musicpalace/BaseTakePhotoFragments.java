/*
 * Abstract fragment base that adds the three image-picking result callbacks on top of
 * LazyBaseFragments and holds no picker logic of its own.
 */
package com.ixvera.musicpalace;

import androidx.databinding.ViewDataBinding;

import org.devio.takephoto.model.TResult;

/**
 * 选图页面的 Fragment 基类：懒加载基类加上选图结果回调。
 */
public abstract class BaseTakePhotoFragments<DB extends ViewDataBinding> extends LazyBaseFragments<DB> {

    public abstract void takeSuccess(TResult result);

    public abstract void takeFail(TResult result, String msg);

    public abstract void takeCancel();
}
