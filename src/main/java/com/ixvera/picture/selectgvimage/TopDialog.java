/*
 * A plain DialogFragment that inflates the pop_tips_image layout and lets the caller set the text
 * of its tv_content view.
 */
package com.ixvera.picture.selectgvimage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.ixvera.picture.R;

public class TopDialog extends DialogFragment {

    TextView textView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.pop_tips_image, container, false);
        textView=v.findViewById(R.id.tv_content);
        return v;
    }

    public static TopDialog newInstance() {
        return new TopDialog();
    }

    /**
     * textView is assigned only in onCreateView, so this must run after the view has been created;
     * otherwise textView is still null.
     */
    public void setContent(String content) {
        textView.setText(content);
    }

}
