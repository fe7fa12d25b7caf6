/*
 * Shows a list of school labels, each row a name and an image fetched from the label's URL. Every
 * position reports TYPE_NORMAL, so one holder type inflated from item_school_sign serves all rows.
 * Each bind passes that holder the item at the bound position.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.temp.AspirationSchoolDescItem;

public class AspirationSchoolSignAdapter extends AFinalRecyclerViewAdapter<AspirationSchoolDescItem.SchoolsLabelsBean>
{
	/**
	 * 头部部
	 */
	private final int TYPE_HEADER = 0;
	/**
	 * 普通部
	 */
	private final int TYPE_NORMAL = 1;


	public AspirationSchoolSignAdapter(Context context)
	{
		super(context);
	}

	@Override
	protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType)
	{
		return new AspirationSchoolListViewHolder(m_Inflater.inflate(R.layout.item_school_sign, parent, false));
	}


	@Override
	protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position)
	{
		((AspirationSchoolListViewHolder) holder).setContent(position,getItem(position));
	}


	@Override
	public int getItemViewType(int position)
	{
		// With a single view type, the viewType argument of onCreateCustomerViewHolder is always
		// TYPE_NORMAL.
		return TYPE_NORMAL;
	}

	public class AspirationSchoolListViewHolder extends BaseRecyclerViewHolder
	{
		TextView tvTitle;
		ImageView imIcon;
		LinearLayout llytRootView;

		public AspirationSchoolListViewHolder(View view)
		{
			super(view);
			tvTitle = view.findViewById(R.id.tv_title);
			imIcon = view.findViewById(R.id.iv_icon);
			llytRootView = view.findViewById(R.id.llyt_root_view);

		}

		public void setContent(int position, AspirationSchoolDescItem.SchoolsLabelsBean bean)
		{
			tvTitle.setText(bean.getName());
			// The image is loaded through ImageUtils.getPic, which also receives the holder's
			// context and the app logo resource.
			ImageUtils.getPic(bean.getImage_url(),imIcon,m_Context,R.mipmap.app_logo);
		}

	}

}
