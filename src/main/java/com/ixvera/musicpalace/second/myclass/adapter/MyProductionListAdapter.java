/*
 * Binds each work item to one row of item_my_production_layout: the title, the creation time as
 * given, a type label, a publish-location line, three counters and a play or pause icon. A type of
 * 1 shows a vocal label, any other non-null type shows an instrument label, and a null type hides
 * the label. Callers mark the playing row through setPosSelect, but the setter does not notify, so
 * the icon changes only when rows are rebound. Clicks on the registered child views are reported
 * through the adapter's child click listener.
 */
package com.ixvera.musicpalace.second.myclass.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.resp.MyWorkBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 我的 我的作品 适配器
 */
public class MyProductionListAdapter extends BaseQuickAdapter<MyWorkBean, BaseViewHolder> {

    /**
     * -1, the starting value, means no row is marked as playing.
     */
    private int posSelect = -1;

    public MyProductionListAdapter() {
        super(R.layout.item_my_production_layout);
        // Clicks on these child views go to the adapter's child click listener instead of the row
        // click.
        addChildClickViewIds(R.id.right_menu_del ,R.id.ll_production_listen, R.id.ll_production_zan, R.id.ll_production_comment, R.id.ll_share, R.id.ll_play);
    }

    public int getPosSelect() {
        return posSelect;
    }

    public void setPosSelect(int posSelect) {
        this.posSelect = posSelect;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyWorkBean item) {
        helper.setText(R.id.tv_production_name,item.getTitle());
        helper.setText(R.id.tv_production_time, item.getCreate_time());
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
                    // A vocal type of 1 picks the first label, and any other non-null value, for
                    // example 2, picks the second.
                    tvType.setText(item.getVocal_music_type() == 1 ? "清唱" : "跟伴奏唱");
                }
            } else {
                // A non-empty instrument title is shown directly in the outer else, and the
                // numeric instrument type is checked only when the title is empty.
                if (TextUtils.isEmpty(item.getMusical_Instruments_title())) {
                    // This path is reached only with an empty title, so type 0 ends with the label
                    // hidden.
                    if (item.getMusical_Instruments_type() == 0){
                        if (TextUtils.isEmpty(item.getMusical_Instruments_title())) {
                            tvType.setVisibility(View.INVISIBLE);
                        } else {
                            tvType.setText("乐器种类：" + item.getMusical_Instruments_title());
                        }
                    }else {
                        tvType.setVisibility(View.VISIBLE);
                        // Types 1 to 3 map to fixed instrument names. Type 4 needs a title, which
                        // is empty on this path, so the label is hidden. Any other value matches
                        // no case, and the label keeps the text from the view's previous binding.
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
        // TextUtils.isEmpty treats null and "" alike, so either one hides the location line.
        if (TextUtils.isEmpty(item.getIp_address())) {
            tvAddress.setVisibility(View.INVISIBLE);
        } else {
            tvAddress.setVisibility(View.VISIBLE);
            tvAddress.setText("于" + item.getIp_address() + "发布");
        }

        // Prefixing "" turns each count into a String before it is set.
        helper.setText(R.id.ic_production_listen_num, "" + item.getClick());
        helper.setText(R.id.ic_production_zan_num, "" + item.getStar());
        helper.setText(R.id.ic_production_comment, "" + item.getComment());

        // The item's index in the adapter data is compared with posSelect, so a posSelect of 2
        // shows the pause icon only on the third row.
        int position = getItemPosition(item);
        if (posSelect == position) {
            helper.setImageResource(R.id.iv_play, R.mipmap.ic_dynamic_pause);
        } else {
            helper.setImageResource(R.id.iv_play, R.mipmap.ic_dynamic_play);
        }


    }
}
