/*
 * Fills a list of fee rows for majors, each showing a code, name, length of study and tuition on a
 * striped background. The base adapter supplies the inflater and the items. All rows report one
 * view type, so a single holder kind is inflated from item_school_price, and each bind passes that
 * holder its position and bean.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.temp.AspirationSchoolDescItem;

public class AspirationSchoolPriceAdapter extends AFinalRecyclerViewAdapter<AspirationSchoolDescItem.MajorsBean.MajorDataBean>
{
	/**
	 * 头部部
	 */
	private final int TYPE_HEADER = 0;
	/**
	 * 普通部
	 */
	private final int TYPE_NORMAL = 1;


	public AspirationSchoolPriceAdapter(Context context)
	{
		super(context);
	}

	@Override
	protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType)
	{
		return new AspirationSchoolPriceViewHolder(m_Inflater.inflate(R.layout.item_school_price, parent, false));
	}


	@Override
	protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position)
	{
		((AspirationSchoolPriceViewHolder) holder).setContent(position,getItem(position));
	}


	/**
	 * Every position reports TYPE_NORMAL, so onCreateCustomerViewHolder never has to tell row
	 * kinds apart here.
	 */
	@Override
	public int getItemViewType(int position)
	{
		return TYPE_NORMAL;
	}

	public class AspirationSchoolPriceViewHolder extends BaseRecyclerViewHolder
	{
		TextView tvTitle;
		TextView tvYear;
		TextView tvLevel;
		TextView tvPrice;
		LinearLayout llytRootView;

		public AspirationSchoolPriceViewHolder(View view)
		{
			super(view);
			tvTitle = view.findViewById(R.id.tv_title);
			tvYear = view.findViewById(R.id.tv_year);
			tvLevel = view.findViewById(R.id.tv_level);
			tvPrice = view.findViewById(R.id.tv_price);
			llytRootView = view.findViewById(R.id.srl_boot);

		}

		public void setContent(int position, AspirationSchoolDescItem.MajorsBean.MajorDataBean bean)
		{
			tvTitle.setText(bean.getCode());
			tvLevel.setText(bean.getName());
			// String concatenation turns the length-of-study value into text before it reaches
			// setText.
			tvYear.setText(""+bean.getEducational_system());
			// The tuition is followed by a per-academic-year unit suffix.
			tvPrice.setText(bean.getTuition()+"元/学年");

			// Even positions get white and odd ones the light tint, so 0 is white, 1 tinted and 2
			// white. Both colours are set on every bind because a recycled holder would otherwise
			// keep the previous row's colour.
			llytRootView.setBackgroundColor(Color.parseColor(position%2==0?"#ffffff":"#F5EFFB"));

		}

	}


}
