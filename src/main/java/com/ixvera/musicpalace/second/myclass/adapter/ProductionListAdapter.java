/*
 * Binds each feed entry to a row of item_production_layout, showing its content text, a creation
 * time formatted from a seconds timestamp, a type label, a publish-location line, three counters,
 * a cover image and a play or pause icon. The type label follows the item's type and its vocal or
 * instrument fields. The row at posSelect shows the pause icon. setPosSelect only stores the
 * index, so rows change only when they are rebound.
 */
package com.ixvera.musicpalace.second.myclass.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.RecentNewsBean;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 动态
 */
public class ProductionListAdapter extends BaseQuickAdapter<RecentNewsBean, BaseViewHolder> {
    /**
     * -1, the starting value, means no row is marked as playing.
     */
    private int posSelect = -1;
    public ProductionListAdapter() {
        super(R.layout.item_production_layout);
        addChildClickViewIds(R.id.ll_production_listen, R.id.ll_production_zan, R.id.ll_production_comment, R.id.ll_share, R.id.ll_play);
    }

    public int getPosSelect() {
        return posSelect;
    }

    public void setPosSelect(int posSelect) {
        this.posSelect = posSelect;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecentNewsBean item) {
        helper.setText(R.id.tv_production_name, item.getContent());
        // Multiplying by the long 1000L turns seconds into milliseconds using long arithmetic. For
        // example, 1700000000 becomes 1700000000000, a value beyond the int range.
        helper.setText(R.id.tv_production_time, "" + TimeUtils.millis2String(item.getCreate_time()*1000L));

        TextView tvType = helper.getView(R.id.tv_production_type);
        // Visibility is set on each bind because a recycled row would otherwise keep the previous
        // item's state.
        if (item.getType() == null) {
            tvType.setVisibility(View.INVISIBLE);
        } else {
            tvType.setVisibility(View.VISIBLE);
            if (item.getType() == 1) {
                if (item.getVocal_music_type() == null) {
                    tvType.setVisibility(View.INVISIBLE);
                } else {
                    tvType.setVisibility(View.VISIBLE);
                    // A vocal type of 1 picks the first label, and any other non-null value picks
                    // the second.
                    tvType.setText(item.getVocal_music_type() == 1 ? "清唱" : "跟伴奏唱");
                }
            } else {
                // A non-empty instrument title is shown directly in the outer else, and the
                // numeric type is checked only when the title is empty.
                if (TextUtils.isEmpty(item.getMusical_Instruments_title())) {
                    // A null instrument type with an empty title ends with the label hidden. The
                    // null check also keeps the switch below from unboxing null.
                    if (item.getMusical_Instruments_type() == null){
                        if (TextUtils.isEmpty(item.getMusical_Instruments_title())) {
                            tvType.setVisibility(View.INVISIBLE);
                        } else {
                            tvType.setText("乐器种类：" + item.getMusical_Instruments_title());
                        }
                    }else {
                        tvType.setVisibility(View.VISIBLE);
                        // Types 1 to 3 map to fixed names. Type 4 needs a title, which is empty on
                        // this path, so the label is hidden. Any other value leaves the text from
                        // the view's previous binding.
                        switch (item.getMusical_Instruments_type()) {
                            case 1:
                                tvType.setText("乐器种类：钢琴");
                                break;
                            case 2:
                                tvType.setText("乐器种类：古筝");
                                break;
                            case 3:
                                tvType.setText("乐器种类：管弦");
                                break;
                            case 4:
                                if (TextUtils.isEmpty(item.getMusical_Instruments_title())) {
                                    tvType.setVisibility(View.INVISIBLE);
                                } else {
                                    tvType.setText("乐器种类：" + item.getMusical_Instruments_title());
                                }
                                break;
                        }
                    }
                } else {
                    tvType.setText("乐器种类：" + item.getMusical_Instruments_title());
                }
            }
        }
        TextView tvAddress = helper.getView(R.id.tv_production_address);
        if (TextUtils.isEmpty(item.getIp_address())) {
            tvAddress.setVisibility(View.INVISIBLE);
        } else {
            tvAddress.setVisibility(View.VISIBLE);
            tvAddress.setText("于" + item.getIp_address() + "发布");
        }

        helper.setText(R.id.ic_production_listen_num, "" + item.getClick());
        helper.setText(R.id.ic_production_zan_num, "" + item.getStar());
        helper.setText(R.id.ic_production_comment, "" + item.getComment());

        RoundedImageView rivImage = helper.getView(R.id.riv_production_image);
        // The cover URL loads into the rounded view with the app logo as its placeholder.
        ImageUtils.loadNetImage(getContext(), item.getImages(), R.mipmap.app_logo, rivImage);
        // The item's index in the data is compared with posSelect, so a posSelect of 0 marks only
        // the first row with the pause icon.
        int position = getItemPosition(item);
        if (posSelect == position) {
            helper.setImageResource(R.id.iv_play, R.mipmap.ic_dynamic_pause);
        } else {
            helper.setImageResource(R.id.iv_play, R.mipmap.ic_dynamic_play);
        }
    }


}
