/*
 * Declares the view fields of the achievement exam layout, plus static factories. The layout holds
 * two ShapeLinearLayout panels, an included title bar binding, a TextView and a WebView. Every
 * inflate overload ends in inflateInternal with R.layout.activity_achievement_exam. The bind
 * overloads go through ViewDataBinding.bind with that same id and cast the result. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(), and those that take an explicit
 * Object component are deprecated.
 */
package com.ixvera.musicpalace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvera.musicpalace.R;

public abstract class ActivityAchievementExamBinding extends ViewDataBinding {
    @NonNull
    public final com.hjq.shape.layout.ShapeLinearLayout cvMeScore;
    @NonNull
    public final com.hjq.shape.layout.ShapeLinearLayout cvRanking;
    @NonNull
    public final ViewTitlebarBinding titleBar1;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final WebView wvDetail;
    /**
     * The views arrive in alphabetical field order, not in slot order. The implementation reads
     * them from slots 3, 5, 1, 4 and 2, in that order.
     */
    protected ActivityAchievementExamBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.hjq.shape.layout.ShapeLinearLayout cvMeScore,
        com.hjq.shape.layout.ShapeLinearLayout cvRanking, ViewTitlebarBinding titleBar1,
        TextView tvDetail, WebView wvDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvMeScore = cvMeScore;
        this.cvRanking = cvRanking;
        this.titleBar1 = titleBar1;
        this.tvDetail = tvDetail;
        this.wvDetail = wvDetail;
    }
    @NonNull
    public static ActivityAchievementExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated root is added to the given parent. When it is
        // false, the parent only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAchievementExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAchievementExamBinding>inflateInternal(inflater, R.layout.activity_achievement_exam, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAchievementExamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAchievementExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view itself.
        return ViewDataBinding.<ActivityAchievementExamBinding>inflateInternal(inflater, R.layout.activity_achievement_exam, null, false, component);
    }
    public static ActivityAchievementExamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAchievementExamBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated against R.layout.activity_achievement_exam and
        // casts the result to this type.
        return (ActivityAchievementExamBinding)bind(component, view, R.layout.activity_achievement_exam);
    }
}
