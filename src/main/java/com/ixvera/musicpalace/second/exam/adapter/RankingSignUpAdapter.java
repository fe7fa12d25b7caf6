/*
 * Binds ranking rows, one RankingScoringListBean per row, into item_ranking_sign_up views. The
 * adapter-level music_type, set through setmExamType and 2 by default, decides whether rows show
 * the tvAdd column and which score goes into tvCount. Each item's own major and music_type pick
 * which of its values fill tvZhushi and tvAdd. Taps are forwarded to the click listener inherited
 * from the base adapter.
 */
package com.ixvera.musicpalace.second.exam.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.musicpalace.adapter.BaseRecyclerViewHolder;
import com.ixvera.musicpalace.bean.RankingScoringListBean;
import com.ixvera.musicpalace.ui.interfaces.OnSubmitScoreListener;
import com.ixvera.musicpalace.utils.ArithUtils;
import com.blankj.utilcode.util.LogUtils;

public class RankingSignUpAdapter extends AFinalRecyclerViewAdapter<RankingScoringListBean> {

    private static final String TAG = "ShiChangXiaoKaoListAdap";

    private OnSubmitScoreListener listener;

    /**
     * Applies to every row; at its default of 2, rows hide tvAdd until setmExamType(1) is called.
     */
    private int music_type = 2;

    public RankingSignUpAdapter(Activity activity, OnSubmitScoreListener listener) {
        super(activity);
        this.listener = listener;
    }

    /**
     * Does not notify the adapter, so rows already on screen keep their old state until they are
     * bound again.
     */
    public void setmExamType(int music_type) {
        this.music_type = music_type;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new ShiChangXiaoKaoViewHolder(m_Inflater.inflate(R.layout.item_ranking_sign_up, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, final int position) {
        ((ShiChangXiaoKaoViewHolder) holder).setContent(position, getItem(position));
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes whenever rows before it are added or removed.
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

        public ShiChangXiaoKaoViewHolder(View view) {
            super(view);
            tvMingci = view.findViewById(R.id.tv_mingci);
            tvName = view.findViewById(R.id.tv_name);
            tvYueli = view.findViewById(R.id.tv_yueli);
            tvLianer = view.findViewById(R.id.tv_lianer);
            tvShichang = view.findViewById(R.id.tv_shichang);
            tvZhushi = view.findViewById(R.id.tv_zhushi);
            tvAdd = view.findViewById(R.id.tv_add);
            tvCount = view.findViewById(R.id.tv_count);
        }

        public void setContent(final int position, final RankingScoringListBean data) {
            // A non-empty ranking from the data wins; otherwise the number comes from the
            // position, e.g. position 0 shows 1.
            if (!StringUtils.isEmpty(data.getRanking())) {
                tvMingci.setText("" + data.getRanking());
            } else {
                tvMingci.setText("" + (position + 1));
            }
            tvName.setText(data.getUser_name());
            tvYueli.setText("" + data.getYueli());
            tvLianer.setText("" + data.getLianer());
            tvShichang.setText("" + data.getShichang());
            // major 1 puts shengyue in tvZhushi and qiyue in tvAdd; any other major swaps them.
            if (data.getMajor() == 1) {

                tvZhushi.setText("" + data.getShengyue());
                tvAdd.setText("" + data.getQiyue());
                LogUtils.e("主项声乐 声乐 = " + data.getShengyue() + "  器乐 = " + data.getQiyue());

            } else {
                tvZhushi.setText("" + data.getQiyue());
                tvAdd.setText("" + data.getShengyue());
                LogUtils.e("主项器乐 器乐 = " + data.getQiyue() + "  声乐 = " + data.getShengyue());

            }
            // With the adapter's music_type at 1, tvAdd stays visible and tvCount shows the raw
            // score.
            if (music_type == 1) {
                tvAdd.setVisibility(View.VISIBLE);
                tvCount.setText("" + data.getScore());
            } else {
                tvAdd.setVisibility(View.GONE);
                // An item music_type of 1 shows both_score and also overwrites tvZhushi, set above
                // from major, with both_mian; any other value passes the score through
                // ArithUtils.saveInt.
                if (data.getMusic_type() == 1) {
                    tvCount.setText("" + data.getBoth_score());
                    tvZhushi.setText("" + data.getBoth_mian());
                } else {
                    tvCount.setText("" + ArithUtils.saveInt(data.getScore()));
                }
            }
            // Replaced on each bind so the callback carries the current position and data; the
            // null check lets rows be tapped before any listener is set.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, position, data);
                    }
                }
            });
        }

    }

}
