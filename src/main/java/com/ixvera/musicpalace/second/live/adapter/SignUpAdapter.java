/*
 * Shows SignUpBean lessons in a RecyclerView using item_sign_up rows and reports taps through the
 * base adapter's mOnItemClickListener. setContent fills in the title, lecturer, and start time
 * with duration for each row. It then sets the price label in stages: the delete icon depends on
 * isShowDelete, the text on the member flag and money, and live_status can override both. A row
 * tap reaches onItemClick unless live_status is 3, and a tap on the price text reaches
 * onItemLongClick.
 */
package com.ixvera.musicpalace.second.live.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.musicpalace.adapter.BaseRecyclerViewHolder;
import com.ixvera.musicpalace.second.live.bean.SignUpBean;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class SignUpAdapter extends AFinalRecyclerViewAdapter<SignUpBean> {

    /**
     * setShowDelete does not rebind anything itself, so rows show a new value only when they are
     * bound again.
     */
    private boolean isShowDelete = false;

    public SignUpAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        SignUpViewHolder mainViewHolder = new SignUpViewHolder(m_Inflater.inflate(R.layout.item_sign_up, parent, false));
        return mainViewHolder;
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        SignUpBean MainBean = getItem(position);
        ((SignUpViewHolder) holder).setContent(MainBean, position);
    }

    public void setShowDelete(boolean showDelete) {
        isShowDelete = showDelete;
    }

    protected class SignUpViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_teacher)
        TextView tvTeacher;
        @BindView(R.id.iv_gif)
        GifImageView ivGif;
        @BindView(R.id.iv_img)
        ImageView ivImg;

        public SignUpViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void setContent(final SignUpBean mBean, final int position) {
            // In delete mode the price text is enabled and shows the shanchu icon at its right
            // end. setBounds is needed because setCompoundDrawables draws the drawable at whatever
            // bounds it already has.
            if (isShowDelete) {
                tvPrice.setEnabled(true);
                Drawable drawable = m_Activity.getResources().getDrawable(R.mipmap.shanchu);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvPrice.setCompoundDrawables(null, null, drawable, null);
            } else {
                // This else branch matters because holders are recycled. Without it, a row bound
                // earlier in delete mode would keep the icon.
                tvPrice.setEnabled(false);
                tvPrice.setCompoundDrawables(null, null, null, null);
            }
            // Hidden on every bind so that, after recycling, only rows with live_status 1 show the
            // GIF.
            ivGif.setVisibility(View.GONE);
            tvName.setText("" + mBean.getTitle());
            tvTeacher.setText("讲师：" + mBean.getTeacher());
            tvTime.setText(mBean.getStart_time() + "  |  " + mBean.getClass_duration() + "分钟");

            // is_user 1 takes priority over the price. Otherwise money 0 gives the free label and
            // any other amount follows ¥; for example, money 50 shows ¥50.
            int isUser = mBean.getIs_user();
            if (1 == isUser) {
                tvPrice.setText("会员专享");
                tvPrice.setTextColor(m_Context.getResources().getColor(R.color.color_DA6239));
            } else {
                if (mBean.getMoney() == 0) {
                    tvPrice.setText("免费");
                    tvPrice.setTextColor(m_Context.getResources().getColor(R.color.color_DA6239));
                } else {
                    tvPrice.setText("¥" + mBean.getMoney());
                    tvPrice.setTextColor(m_Context.getResources().getColor(R.color.color_DA6239));
                }
            }

            ImageUtils.getPic(mBean.getImg(),ivImg,m_Context,R.mipmap.zhanwei);
            // live_status is applied after the price text and overrides it. Status 1 shows the
            // live label and the GIF, 3 shows the ended label in color_666666, and 0 or any other
            // value keeps the price text.
            if (mBean.getLive_status() == 0) {
            } else if (mBean.getLive_status() == 1) {
                tvPrice.setText("直播中");
                ivGif.setVisibility(View.VISIBLE);
                GifDrawable gifDrawable = (GifDrawable) ivGif.getDrawable();
                gifDrawable.setLoopCount(1000);
                tvPrice.setTextColor(m_Context.getResources().getColor(R.color.color_DA6239));
            } else if (mBean.getLive_status() == 3) {
                tvPrice.setText("已结束");
                tvPrice.setTextColor(m_Context.getResources().getColor(R.color.color_666666));
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only status 3 swallows the tap. Every other status, including values that
                    // binding ignores, reaches onItemClick with the bound position and bean.
                    if (mBean.getLive_status() == 0) {
                    } else if (mBean.getLive_status() == 1) {
                        tvPrice.setText("直播中");
                        tvPrice.setTextColor(m_Context.getResources().getColor(R.color.color_DA6239));
                    } else if (mBean.getLive_status() == 3) {
                        // finished lessons are not clickable
                        return;
                    }

                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, position, mBean);
                    }
                }
            });

            // Setting a listener makes the price text clickable, so it consumes taps before the
            // row handler sees them. Because it is disabled outside delete mode, onItemLongClick
            // fires only if isShowDelete was true at bind time.
            tvPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemLongClick(view, position, mBean);
                    }
                }
            });
        }
    }
}
