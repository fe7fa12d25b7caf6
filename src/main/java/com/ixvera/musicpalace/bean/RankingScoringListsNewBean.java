/*
 * Holds a page of RankingScoringListBean rows with a total count and an is_view flag. Per the
 * field note, 1 hides and 2 shows the long summary text, so the default 0 matches neither value.
 */
package com.ixvera.musicpalace.bean;

import java.util.List;

public class RankingScoringListsNewBean {
    private int count;//总数量
    private int is_view;//1.不显示 2.显示 展示总结历长文
    private List<RankingScoringListBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getIs_view() {
        return is_view;
    }

    public void setIs_view(int is_view) {
        this.is_view = is_view;
    }

    public List<RankingScoringListBean> getList() {
        return list;
    }

    public void setList(List<RankingScoringListBean> list) {
        this.list = list;
    }

}
