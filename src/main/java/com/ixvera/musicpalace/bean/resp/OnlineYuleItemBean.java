/*
 * Holds one item carrying an id, a title, a type code with its text, a subject number and URL, an
 * answer with its text, the user's answer with its text, a score, music_theory_id, number and an
 * is_correct flag. Getters and setters pass values through unchanged. Serializable lets an item be
 * written out whole, since every field is a primitive or a String.
 */
package com.ixvera.musicpalace.bean.resp;

import java.io.Serializable;

public class OnlineYuleItemBean implements Serializable{

    private int id;
    private String title;
    private int kt_type;
    private int subject;
    private String answer;
    /**
     * The score is kept as a String, so it must be parsed before any arithmetic or numeric sort.
     */
    private String score;
    private int music_theory_id;
    private int number;
    private String subject_url;
    private String answer_text;
    private String kt_type_text;
    /**
     * user_answer and user_answer_text sit beside answer and answer_text, but nothing here
     * compares them or derives is_correct from them, so that flag holds only what a caller stores.
     */
    private String user_answer;
    private String user_answer_text;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getKt_type() {
        return kt_type;
    }

    public void setKt_type(int kt_type) {
        this.kt_type = kt_type;
    }

    public int getSubject() {
        return subject;
    }

    public void setSubject(int subject) {
        this.subject = subject;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getMusic_theory_id() {
        return music_theory_id;
    }

    public void setMusic_theory_id(int music_theory_id) {
        this.music_theory_id = music_theory_id;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getSubject_url() {
        return subject_url;
    }

    public void setSubject_url(String subject_url) {
        this.subject_url = subject_url;
    }

    public String getAnswer_text() {
        return answer_text;
    }

    public void setAnswer_text(String answer_text) {
        this.answer_text = answer_text;
    }

    public String getKt_type_text() {
        return kt_type_text;
    }

    public void setKt_type_text(String kt_type_text) {
        this.kt_type_text = kt_type_text;
    }

    public String getUser_answer() {
        return user_answer;
    }

    public void setUser_answer(String user_answer) {
        this.user_answer = user_answer;
    }

    public String getUser_answer_text() {
        return user_answer_text;
    }

    public void setUser_answer_text(String user_answer_text) {
        this.user_answer_text = user_answer_text;
    }

    /**
     * Declared apart from the other fields but treated the same way. As an int it reads 0 when
     * unset, so a 0 does not show whether it was ever set.
     */
    private int is_correct;
    public int getIs_correct() {
        return is_correct;
    }

    public void setIs_correct(int is_correct) {
        this.is_correct = is_correct;
    }
}
