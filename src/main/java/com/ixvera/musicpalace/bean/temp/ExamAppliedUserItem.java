/*
 * Empty class with no fields or methods, so instances hold no state.
 */
package com.ixvera.musicpalace.bean.temp;

public class ExamAppliedUserItem {//已报名的考试用户
}
