package com.ixvera.musicpalace.second.myclass.activity;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

/**
 * Gallery result handler for the add tile: a result replaces the activity's selection and redraws
 * its grid, and a cancel changes nothing.
 */
class PublicWorkResultListener implements OnResultCallbackListener<LocalMedia> {
    final PublicWorkActivity activity;

    PublicWorkResultListener(PublicWorkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onResult(ArrayList<LocalMedia> arraylist) {
        // Assigns the picker's list itself rather than copying it, so the activity and adapter
        // then share that list.
        activity.mSelectList = arraylist;
        activity.mAdapter.setList(activity.mSelectList);
        activity.mAdapter.notifyDataSetChanged();
    }
}
