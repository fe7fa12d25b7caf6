/*
 * Shows one card per major group, each holding a nested list of fee rows and a nested list of
 * yearly score rows, and reports taps back through a listener. The hidenMore mode given to the
 * constructor is passed to every holder and decides once, when the holder is created, which
 * sections are shown. Each holder builds its own AspirationSchoolPriceAdapter and
 * AspirationSchoolYearAdapter, and setContent only swaps their lists. Click handlers read
 * mListener at tap time, so a listener set after binding is still used.
 */
package com.ixvera.musicpalace.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.temp.AspirationSchoolDescItem;

public class AspirationSchoolScoreCateAdapter extends AFinalRecyclerViewAdapter<AspirationSchoolDescItem.MajorsBean>
{




	public AspirationSchoolScoreCateAdapter(Context context,int hidenMore)
	{
		super(context);
		this.hidenMore = hidenMore;
	}
	/**
	 * This display mode is read only when a holder is built. A value of 2 hides the more row, 3
	 * also hides the title row and the yearly list, and any other value shows all three.
	 */
	private int hidenMore;

	@Override
	protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType)
	{
		return new AspirationSchoolScoreCateViewHolder(m_Inflater.inflate(R.layout.item_school_score_cate,parent,false) ,hidenMore);
	}


	@Override
	protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position)
	{
		((AspirationSchoolScoreCateViewHolder) holder).setContent(position,getItem(position));
	}


	public class AspirationSchoolScoreCateViewHolder extends BaseRecyclerViewHolder
	{
		TextView tvTitle,tvMore,tvTest,tvTest1,tvZhuanzu,tvTip;
		RecyclerView rclPrice,rclYear;
		LinearLayout llytRootView,llMore,llTitle;
		AspirationSchoolPriceAdapter priceAdapter;
		AspirationSchoolYearAdapter yearAdapter;

		public AspirationSchoolScoreCateViewHolder(View view,int hidenMore)
		{
			super(view);
			tvTitle = view.findViewById(R.id.tv_title);
			tvMore = view.findViewById(R.id.tv_more);
			tvTest = view.findViewById(R.id.tv_open);
			tvTest1 = view.findViewById(R.id.tv_open_1);
			tvZhuanzu = view.findViewById(R.id.tv_zhuanzu);
			llMore = view.findViewById(R.id.ll_more);
			llTitle = view.findViewById(R.id.ll_title);
			tvTip = view.findViewById(R.id.tv_tips);

			rclPrice = view.findViewById(R.id.rcl_price);
			rclYear = view.findViewById(R.id.rcl_year);
			llytRootView = view.findViewById(R.id.llyt_root_view);
			// In mode 2 only llMore is touched, so llTitle and rclYear keep the visibility the
			// layout inflates them with.
			if (hidenMore == 2){
				llMore.setVisibility(View.GONE);
			}else if (hidenMore == 3){
				llMore.setVisibility(View.GONE);
				llTitle.setVisibility(View.GONE);
				rclYear.setVisibility(View.GONE);
			}else {
				llMore.setVisibility(View.VISIBLE);
				llTitle.setVisibility(View.VISIBLE);
				rclYear.setVisibility(View.VISIBLE);
			}
			// Nested lists are wired once per holder, and binding a different bean reuses these
			// adapters.
			priceAdapter = new AspirationSchoolPriceAdapter(m_Context);
			rclPrice.setLayoutManager(new LinearLayoutManager(m_Context));
			rclPrice.setAdapter(priceAdapter);

			yearAdapter = new AspirationSchoolYearAdapter(m_Context);
			rclYear.setLayoutManager(new LinearLayoutManager(m_Context));
			rclYear.setAdapter(yearAdapter);

		}

		public void setContent(int position,AspirationSchoolDescItem.MajorsBean data){

			// Listeners are set again on every bind, so they capture the current position and bean
			// rather than those of an earlier row that used this holder.
			llytRootView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mListener!=null){
						mListener.onItemClicked(position,data);
					}
				}
			});

			tvMore.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mListener!=null){
						mListener.onMoreClicked(position , data);
					}
				}
			});
			// The two test buttons share one callback and are told apart by the last argument: 1
			// for tv_open and 2 for tv_open_1.
			tvTest.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mListener!=null){
						mListener.onTestClicked(v, position ,data,1);
					}
				}
			});

			tvTest1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mListener!=null){
						mListener.onTestClicked(v, position ,data,2);
					}
				}
			});


			tvZhuanzu.setText(data.getGroup_school_name());
			tvTitle.setText(data.getMajor_name());
			priceAdapter.refreshList(data.getMajor_data());
			yearAdapter.refreshList(data.getConcerned_data());
			tvTip.setText(data.getTip());
			// An empty tip hides its view and a non-empty tip shows it again, which a recycled
			// holder needs after an earlier empty tip.
			if(data.getTip().isEmpty()){
				tvTip.setVisibility(View.GONE);
			}else{
				tvTip.setVisibility(View.VISIBLE);
			}
		}





	}


	private AspirationSchoolScoreCateListener mListener;

	public void setListener(AspirationSchoolScoreCateListener mListener)
	{
		this.mListener = mListener;
	}

	public interface AspirationSchoolScoreCateListener
	{
		void onItemClicked(int position, AspirationSchoolDescItem.MajorsBean bean);
		void onMoreClicked(int position , AspirationSchoolDescItem.MajorsBean bean);
		/**
		 * select is 1 or 2, depending on which of the two test buttons was tapped.
		 */
		void onTestClicked(View v , int position , AspirationSchoolDescItem.MajorsBean bean,int select);
	}
}
