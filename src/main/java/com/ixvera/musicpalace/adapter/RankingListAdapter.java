/*
 * Binds RankingScoringListBean rows with rank, name, three part scores, a main and an extra
 * column, and a total, and reports row taps through the base adapter's item click listener.
 * is_view shows or hides a per-row image for all rows and refreshes them at once. music_type, set
 * through setmExamType, decides whether the extra column shows and where the total comes from. It
 * does not refresh, so it should be set before rows are bound. Item ids are plain positions.
 */
package com.ixvera.musicpalace.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.RankingScoringListBean;
import com.ixvera.musicpalace.ui.interfaces.OnSubmitScoreListener;
import com.ixvera.musicpalace.utils.ArithUtils;
import com.blankj.utilcode.util.LogUtils;

public class RankingListAdapter extends AFinalRecyclerViewAdapter<RankingScoringListBean> {

    private static final String TAG = "ShiChangXiaoKaoListAdap";
    /**
     * Only the value 1 shows the image; 0 and any other value hide it.
     */
    private int is_view;//是否显示选中X  1显示

    private OnSubmitScoreListener listener;
    /**
     * Defaults to 2, so rows use the non-1 branch until setmExamType(1) is called.
     */
    private int music_type = 2;//1声乐 2器乐

    public void setIs_view(int is_view) {
        this.is_view = is_view;
        // Rebinds every row so that rows already on screen pick up the new image visibility.
        notifyDataSetChanged();
    }

    public int getIs_view() {
        return is_view;
    }

    public void setmExamType(int mExamType) {
        // No notifyDataSetChanged here, so rows already bound keep their old layout until they are
        // bound again.
        music_type = mExamType;
    }

    public RankingListAdapter(Activity context, OnSubmitScoreListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new ShiChangXiaoKaoViewHolder(m_Inflater.inflate(R.layout.item_ranking_scoring, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((ShiChangXiaoKaoViewHolder) holder).setContent(position, getItem(position));
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when rows are inserted or removed before it.
        return position;
    }

    public class ShiChangXiaoKaoViewHolder extends BaseRecyclerViewHolder {

        TextView tvMingci;
        TextView tvName;
        TextView tvYueli;
        TextView tvLianer;
        TextView tvShichang;
        TextView tvZhushi;
        TextView tvAdd;
        TextView tvCount;

        ImageView iv;

        public ShiChangXiaoKaoViewHolder(View itemView) {
            super(itemView);
            tvMingci = itemView.findViewById(R.id.tv_mingci);
            tvName = itemView.findViewById(R.id.tv_name);
            tvYueli = itemView.findViewById(R.id.tv_yueli);
            tvLianer = itemView.findViewById(R.id.tv_lianer);
            tvShichang = itemView.findViewById(R.id.tv_shichang);
            tvZhushi = itemView.findViewById(R.id.tv_zhushi);
            tvAdd = itemView.findViewById(R.id.tv_add);
            tvCount = itemView.findViewById(R.id.tv_count);
            iv = itemView.findViewById(R.id.iv);

        }

        public void setContent(int position, RankingScoringListBean data) {
            if (is_view == 1) {
                iv.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the image's space in the row.
                iv.setVisibility(View.INVISIBLE);
            }
            tvMingci.setText(data.getRanking() + "");
            tvName.setText(data.getUser_name());
            tvYueli.setText(data.getYueli() + "");
            tvLianer.setText(data.getLianer() + "");
            tvShichang.setText(data.getShichang() + "");


            // major 1 puts shengyue in the main column and qiyue in the extra one; any other major
            // swaps them.
            if (data.getMajor() == 1) {
                tvZhushi.setText(data.getShengyue() + "");
                tvAdd.setText(data.getQiyue() + "");
                LogUtils.e("主项声乐 声乐 = " + data.getShengyue() + "  器乐 = " + data.getQiyue());

            } else {
                tvZhushi.setText(data.getQiyue() + "");
                tvAdd.setText(data.getShengyue() + "");
                LogUtils.e("主项器乐 器乐 = " + data.getQiyue() + "  声乐 = " + data.getShengyue());

            }
            // With music_type 1 the extra column shows and the total is getScore() passed through
            // ArithUtils.saveInt. Otherwise the extra column is removed and the row's own
            // music_type picks the total.
            if (music_type == 1) {//声乐
                tvAdd.setVisibility(View.VISIBLE);
                tvCount.setText(ArithUtils.saveInt(data.getScore()) + "");
            } else {
                tvAdd.setVisibility(View.GONE);
                //器乐和联弹切换
                if (data.getMusic_type() == 1) {
                    //联弹
                    tvCount.setText(data.getBoth_score() + "");
                    // This replaces the main column value chosen above with both_mian for rows
                    // whose music_type is 1. A row with major 1 therefore shows both_mian, not
                    // shengyue.
                    tvZhushi.setText(data.getBoth_mian());
                } else {
                    tvCount.setText(data.getScore() + "");
                }
            }


            // Reads the base adapter's mOnItemClickListener at tap time and passes the position
            // and row captured in this bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, data);
                    }
                }
            });
        }
    }
}
