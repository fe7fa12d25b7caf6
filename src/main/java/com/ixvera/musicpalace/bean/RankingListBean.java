/*
 * Pairs an int is_svip flag with a list of RankingScoringListBean rows; the list is returned as
 * stored and stays null until set.
 */
package com.ixvera.musicpalace.bean;

import java.util.List;

public class RankingListBean {

    private int is_svip;
    private List<RankingScoringListBean> list;

    public int getIs_svip() {
        return is_svip;
    }

    public void setIs_svip(int is_svip) {
        this.is_svip = is_svip;
    }

    public List<RankingScoringListBean> getList() {
        return list;
    }

    public void setList(List<RankingScoringListBean> list) {
        this.list = list;
    }

}
