/*
 * Binds a list of contact items to selectable rows in a RecyclerView. Each row shows a name, an
 * avatar, a check box and an optional type badge read from the item's custom info bytes. A row tap
 * flips the check box and reports the new state to the select listener and the click listener. In
 * single-select mode the tap also clears the row picked before it. Finally, IDs in the
 * already-selected list are forced to checked and disabled at the end of every bind.
 */
package com.tencent.qcloud.tuikit.tuicontact.ui.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.BaseApplication;
import com.ixvera.commoncore.utils.JSONUtils;
import com.blankj.utilcode.util.LogUtils;
import com.hjq.shape.view.ShapeTextView;
import com.tencent.qcloud.tuicore.component.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tuicore.presenter.VipTypeBean;
import com.tencent.qcloud.tuikit.tuicontact.R;
import com.tencent.qcloud.tuikit.tuicontact.TUIContactService;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.presenter.ContactPresenter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ContactNewAdapter extends RecyclerView.Adapter<ContactNewAdapter.ViewHolder> {

    /**
     * Row positions index straight into this list. It may be null, which gives zero rows, and
     * setDataSource replaces it as a whole.
     */
    protected List<ContactItemBean> mData;
    private ContactListNewView.OnSelectChangedListener mOnSelectChangedListener;
    private ContactListNewView.OnItemClickListener mOnClickListener;
    private boolean isGroupList = false;
    private boolean isSingleSelectMode;
    private int dataSourceType = -1;
    /**
     * Starts at 0 and is updated after every tap on an enabled row. In single-select mode, the row
     * at this index is cleared when another row gets selected.
     */
    private int mPreSelectedPosition;
    /**
     * IDs that must show as checked and locked. Null means no row is locked.
     */
    private ArrayList<String> alreadySelectedList;
    private ContactPresenter presenter;
    private List<VipTypeBean> vipTypeBeans;

    public ContactNewAdapter(List<ContactItemBean> data) {
        mData = data;
        // Read once at construction; when the stored string is empty, vipTypeBeans stays null.
        String vipInfo = BaseApplication.mPreferenceProvider.getVipInfo();
        if (!TextUtils.isEmpty(vipInfo)) {
            vipTypeBeans = JSONUtils.jsonString2Beans(vipInfo, VipTypeBean.class);
        }
    }

    public void setPresenter(ContactPresenter presenter) {
        this.presenter = presenter;
    }

    public void setIsGroupList(boolean isGroupList) {
        this.isGroupList = isGroupList;
    }

    public void setAlreadySelectedList(ArrayList<String> ids) {
        this.alreadySelectedList = ids;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.contact_selecable_adapter_item_new, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ContactItemBean contactBean = mData.get(position);

        // Holders are reused, so visibility is reset here; otherwise a badge from an earlier item
        // could stay visible on this row.
        holder.content.setVisibility(View.VISIBLE);
        holder.tvType.setVisibility(View.GONE);
        // The name falls back from remark to nickname to ID. For example, an empty remark with
        // nickname "Ann" shows "Ann", and both empty shows the ID.
        if (!TextUtils.isEmpty(contactBean.getRemark())) {
            holder.tvName.setText(contactBean.getRemark());
        } else if (!TextUtils.isEmpty(contactBean.getNickName())) {
            holder.tvName.setText(contactBean.getNickName());
        } else {
            holder.tvName.setText(contactBean.getId());
        }

        // The check box is only made visible when a select listener is set; otherwise the layout's
        // default visibility stays.
        if (mOnSelectChangedListener != null) {
            holder.ccSelect.setVisibility(View.VISIBLE);
            holder.ccSelect.setChecked(contactBean.isSelected());
        }

        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Taps on a disabled item are ignored completely: no toggle, no callbacks, and
                // mPreSelectedPosition does not change.
                if(!contactBean.isEnable()){
                    return;
                }

                // The toggle comes first so that both callbacks and the bean see the new checked
                // state.
                holder.ccSelect.setChecked(!holder.ccSelect.isChecked());
                if (mOnSelectChangedListener != null) {
                    // getItem returns null if this position is now past the end of the list.
                    mOnSelectChangedListener.onSelectChanged(getItem(position), holder.ccSelect.isChecked());
                }
                contactBean.setSelected(holder.ccSelect.isChecked());
                if (mOnClickListener != null) {
                    mOnClickListener.onItemClick(position, contactBean);
                }
                // For example, with row 2 selected, selecting row 5 clears row 2's bean and
                // rebinds it. Unchecking row 5 leaves other rows as they are. The size check skips
                // a stale index after the list shrinks.
                if (isSingleSelectMode) {
                    if (position != mPreSelectedPosition && contactBean.isSelected()
                            && mPreSelectedPosition < mData.size()) {
                        mData.get(mPreSelectedPosition).setSelected(false);
                        notifyItemChanged(mPreSelectedPosition);
                    }
                }
                // Recorded in every mode, so a later switch to single-select starts from the last
                // tapped row.
                mPreSelectedPosition = position;
            }
        });

        // Items whose ID equals one of the three fixed resource strings (new_friend, group,
        // blacklist) skip avatar loading and badge logic.
        if (!TextUtils.equals(TUIContactService.getAppContext().getResources().getString(R.string.new_friend), contactBean.getId())
                && !TextUtils.equals(TUIContactService.getAppContext().getResources().getString(R.string.group), contactBean.getId())
                && !TextUtils.equals(TUIContactService.getAppContext().getResources().getString(R.string.blacklist), contactBean.getId())) {
            if (!isGroupList) {
                GlideEngine.loadUserIcon(holder.avatar, contactBean.getAvatarUrl());
            }


            // Each custom-info value is a byte array decoded with the platform default charset; a
            // missing key leaves its string empty.
            if (contactBean != null && contactBean.getCustomInfo() != null) {
                HashMap map = contactBean.getCustomInfo();
                LogUtils.e("返回 = " + map.toString());
                String area = "";
                if (map.containsKey("area")) {
                    area = new String((byte[]) map.get("area"));
                }
                String phone = "";
                if (map.containsKey("phone")) {
                    phone = new String((byte[]) map.get("phone"));
                }
                String login = "";
                if (map.containsKey("login")) {
                    login = new String((byte[]) map.get("login"));
                }
                String type = "";
                if (map.containsKey("type")) {
                    type = new String((byte[]) map.get("type"));
                }
                String vip = "";
                if (map.containsKey("vip")) {
                    vip = new String((byte[]) map.get("vip"));
                }
                //vip开通时间
                String vipstart = "";
                if (map.containsKey("vipstart")) {
                    vipstart = new String((byte[]) map.get("vipstart"));
                }
                // The badge appears only when the decoded type exactly matches this fixed label.
                if ("老师".equals(type)) {
                    holder.tvType.setVisibility(View.VISIBLE);

                } else {
                    holder.tvType.setVisibility(View.GONE);
                }
            }
        }

        // This runs last so that the locked state overrides the checked value set earlier in this
        // bind.
        setAlreadySelected(holder, contactBean);
    }

    /**
     * Listed IDs are forced checked and disabled. Other rows are re-enabled, because a recycled
     * holder may have been disabled by an earlier bind, and the check box's selected state is set
     * from the bean.
     */
    private void setAlreadySelected(ViewHolder holder, ContactItemBean bean) {
        if (alreadySelectedList != null && alreadySelectedList.contains(bean.getId())) {
            holder.ccSelect.setChecked(true);
            holder.itemView.setEnabled(false);
            holder.ccSelect.setEnabled(false);
        } else {
            holder.itemView.setEnabled(true);
            holder.ccSelect.setEnabled(true);
            holder.ccSelect.setSelected(bean.isSelected());
        }
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        // Cancels any pending Glide load and clears the image so the recycled row does not briefly
        // show an old avatar.
        if (holder != null) {
            GlideEngine.clear(holder.avatar);
            holder.avatar.setImageResource(0);
        }
        super.onViewRecycled(holder);
    }

    /**
     * Looks up its five child views once per inflated row, so binds do not repeat findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView avatar;
        ShapeTextView tvType;
        TextView tvName;
        CheckBox ccSelect;
        View content;

        public ViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_avatar);
            tvType = itemView.findViewById(R.id.stv_type);
            tvName = itemView.findViewById(R.id.tv_name);
            ccSelect = itemView.findViewById(R.id.contact_check_box);
            content = itemView.findViewById(R.id.selectable_contact_item);
        }
    }

    /**
     * Returns null instead of throwing when pos is at or past the list size.
     */
    private ContactItemBean getItem(int pos) {
        if (pos < mData.size()) {
            return mData.get(pos);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    public void setDataSource(List<ContactItemBean> beans) {
        mData = beans;
        notifyDataSetChanged();
    }

    public void setSingleSelectMode(boolean isSingleSelectMode) {
        this.isSingleSelectMode = isSingleSelectMode;
    }

    public void setOnSelectChangedListener(ContactListNewView.OnSelectChangedListener listener) {
        this.mOnSelectChangedListener = listener;
    }

    public void setOnItemClickListener(ContactListNewView.OnItemClickListener listener) {
        this.mOnClickListener = listener;
    }

    public void setDataSourceType(int type) {
        dataSourceType = type;
    }

}
