package com.ixvera.musicpalace.ui.interfaces;

import android.widget.EditText;
import android.widget.TextView;

import com.ixvera.musicpalace.bean.ScoringSystemListBean;
import com.ixvera.musicpalace.second.myclass.bean.ExamScoringBean;

/**
 * Both overloads take the same arguments apart from the bean type, so either kind of scoring entry
 * can be submitted through one listener.
 */
public interface OnSubmitScoreListener {
    void submitScotr(ScoringSystemListBean bean, EditText edit1, EditText edit2, TextView tv1, TextView tv2,
                     double allScore, String s, int examId);

    void submitScotr(ExamScoringBean bean, EditText edit1, EditText edit2, TextView tv1, TextView tv2, double allScore, String s, int examId);

}
