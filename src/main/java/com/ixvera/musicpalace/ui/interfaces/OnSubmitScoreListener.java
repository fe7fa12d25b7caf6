/*
 * Callback for submitting a score and comment for one list row. Two overloads cover
 * ScoringSystemListBean and ExamScoringBean rows, and each receives the row's input and display
 * views plus its position together with the values.
 */
package com.ixvera.musicpalace.ui.interfaces;

import android.widget.EditText;
import android.widget.TextView;

import com.ixvera.musicpalace.bean.ScoringSystemListBean;
import com.ixvera.musicpalace.second.myclass.bean.ExamScoringBean;

public interface OnSubmitScoreListener {
    void submitScotr(ScoringSystemListBean bean, EditText edNum, EditText edComment, TextView tvActualNum, TextView tvSubmit,
                     double score, String comment, int position);

    void submitScotr(ExamScoringBean bean, EditText edNum, EditText edComment, TextView tvActualNum, TextView tvSubmit, double score, String comment, int position);

}
