/*
 * Lists yearly admission figures, one row per year with the year, planned count, minimum score and
 * ranking. The first row is drawn in a darker text colour than the rest. All rows share one view
 * type and the item_school_score layout, and each holder is bound by its position.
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

public class AspirationSchoolYearAdapter extends AFinalRecyclerViewAdapter<AspirationSchoolDescItem.MajorsBean.ConcernedDataBean>
{
	/**
	 * 头部部
	 */
	private final int TYPE_HEADER = 0;
	/**
	 * 普通部
	 */
	private final int TYPE_NORMAL = 1;


	public AspirationSchoolYearAdapter(Context context)
	{
		super(context);
	}

	@Override
	protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType)
	{
		return new AspirationSchoolYearViewHolder(m_Inflater.inflate(R.layout.item_school_score, parent, false));
	}


	@Override
	protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position)
	{
		((AspirationSchoolYearViewHolder) holder).setContent(position,getItem(position));
	}


	@Override
	public int getItemViewType(int position)
	{
		// Always TYPE_NORMAL, so a single holder type is created whatever the position.
		return TYPE_NORMAL;
	}

	public class AspirationSchoolYearViewHolder extends BaseRecyclerViewHolder
	{
		TextView tvYear;
		TextView tvNum;
		TextView tvMin;
		TextView tvRank;
		LinearLayout llytRootView;

		public AspirationSchoolYearViewHolder(View view)
		{
			super(view);
			tvYear = view.findViewById(R.id.tv_year);
			tvNum = view.findViewById(R.id.tv_num);
			tvMin = view.findViewById(R.id.tv_min);
			tvRank = view.findViewById(R.id.tv_rank);
			llytRootView = view.findViewById(R.id.llyt_root_view);
		}

		public void setContent(int position, AspirationSchoolDescItem.MajorsBean.ConcernedDataBean bean)
		{
			// Only position 0 gets the dark #333333 text, so row 0 is dark while rows 1 and 2 are
			// grey #999999. Both branches set all four colours, because a reused holder would
			// otherwise keep the colour of the row it last showed.
			if (position==0){
				tvYear.setTextColor(Color.parseColor("#333333"));
				tvNum.setTextColor(Color.parseColor("#333333"));
				tvMin.setTextColor(Color.parseColor("#333333"));
				tvRank.setTextColor(Color.parseColor("#333333"));
			}else{
				tvYear.setTextColor(Color.parseColor("#999999"));
				tvNum.setTextColor(Color.parseColor("#999999"));
				tvMin.setTextColor(Color.parseColor("#999999"));
				tvRank.setTextColor(Color.parseColor("#999999"));
			}
			// Unlike the fee rows, no unit or prefix is added; each getter's value is passed to
			// setText as it is.
			tvYear.setText(bean.getYear());
			tvNum.setText(bean.getPlanned_num());
			tvMin.setText(bean.getMin_score());
			tvRank.setText(bean.getRanking());

		}

	}

}
