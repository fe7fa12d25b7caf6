/*
 * Shows top-level comments, each with its author, time, text, an optional reply target and a
 * nested list of child replies drawn by AspiratuibSchoolCommentChildAdapter. A delete icon appears
 * only on comments whose author id matches the id stored in the app's preferences. A bottom bar
 * offers a more action, passed to the listener, and a trim action handled here that cuts the
 * loaded replies back to three. Taps, including taps on child replies, go to one
 * AspiratuibSchoolCommentListener, and child events carry both the parent and the child positions.
 */
package com.ixvera.musicpalace.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.musicpalace.MusicPalaceApplication;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.bean.temp.AspirationSchoolCommentItem;

import java.util.ArrayList;
import java.util.List;

public class AspiratuibSchoolCommentAdapter extends AFinalRecyclerViewAdapter<AspirationSchoolCommentItem>
{

	public AspiratuibSchoolCommentAdapter(Activity context)
	{
		super(context);
	}

	@Override
	protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType)
	{
		return new AspiratuibSchoolCommentViewHolder(m_Inflater.inflate(R.layout.item_school_evaluate, parent, false));
	}


	@Override
	protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position)
	{
		((AspiratuibSchoolCommentViewHolder) holder).setContent(getItem(position),position);
	}

	protected class AspiratuibSchoolCommentViewHolder extends BaseRecyclerViewHolder
	{
		CircleImageView ivHeader;
		TextView tvTime, tvName, tvContent, tvReplay,tvMore,tvLote,tvReplyBtn;
		RecyclerView recyclerView;
		LinearLayout llBottom;
		AspiratuibSchoolCommentChildAdapter adapter;
		ImageView ivDelete;

		public AspiratuibSchoolCommentViewHolder(View itemView)
		{
			super(itemView);
			ivHeader = itemView.findViewById(R.id.iv_header);
			tvTime = itemView.findViewById(R.id.tv_time);
			tvName = itemView.findViewById(R.id.tv_name);
			tvContent = itemView.findViewById(R.id.tv_content);
			tvReplay = itemView.findViewById(R.id.tv_reply);
			recyclerView = itemView.findViewById(R.id.recycler);
			llBottom = itemView.findViewById(R.id.ll_bottom);
			ivDelete = itemView.findViewById(R.id.iv_delete);
			tvMore = itemView.findViewById(R.id.tv_show);
			tvLote = itemView.findViewById(R.id.tv_lote);
			tvReplyBtn = itemView.findViewById(R.id.tv_reply_btn);
			// Each holder owns one child adapter for its replies, created here and refilled on
			// every bind.
			adapter = new AspiratuibSchoolCommentChildAdapter(m_Activity);
			recyclerView.setLayoutManager(new LinearLayoutManager(m_Activity));
			recyclerView.setAdapter(adapter);
		}

		private int color = Color.parseColor("#1A7EFF");

		private void setContent(AspirationSchoolCommentItem mBean, int position)
		{
			tvTime.setText(mBean.getCreate_time()+"");
			tvContent.setText(mBean.getContent());
			ImageUtils.getPic(mBean.getUser().getAvatar_url(), ivHeader, m_Activity,R.mipmap.app_logo);
			tvName.setText(mBean.getUser().getNickname()+"");
			adapter.refreshList(mBean.getChildren());

			// The stored user id is parsed as an integer on every bind and compared with the
			// comment author's id.
			int mId= Integer.valueOf(MusicPalaceApplication.mPreferenceProvider.getUId());
			if(mBean.getUser().getId()==mId){
				ivDelete.setVisibility(View.VISIBLE);
			}else{
				ivDelete.setVisibility(View.GONE);
			}

			// The bar shows only when the total reply count is above three and some replies are
			// loaded. With children_num 10: 3 loaded shows more and hides trim, 5 loaded shows
			// both, and 10 loaded hides more and shows trim. With children_num 3 the whole bar is
			// hidden.
			if (mBean.getChildren_num()>3&&!mBean.getChildren().isEmpty()){
				llBottom.setVisibility(View.VISIBLE);
				tvMore.setVisibility(View.VISIBLE);
				tvLote.setVisibility(View.VISIBLE);
				Log.e("TAG", "setContent: "+mBean.getChildren().size()+"----"+mBean.getChildren_num());
				// Once the loaded replies reach the total count there is nothing more to fetch, so
				// more is hidden.
				if (mBean.getChildren().size()>=mBean.getChildren_num()){
					tvMore.setVisibility(View.GONE);
				}
				// Trimming is offered only while more than three replies are loaded.
				if(mBean.getChildren().size()<=3){
					tvLote.setVisibility(View.GONE);
				}
			}else{
				llBottom.setVisibility(View.GONE);
			}

			// A comment with a target user shows a reply label with that user's nickname;
			// otherwise the label is hidden.
			if (mBean.getTo_user()!=null){
				tvReplay.setVisibility(View.VISIBLE);
				tvReplay.setText("回复:"+mBean.getTo_user().getNickname());
			}else{
				tvReplay.setVisibility(View.GONE);
			}

			tvReplyBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mListener!=null){
						mListener.onItemClicked(position,mBean);
					}
				}
			});
			ivDelete.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mListener!=null){
						mListener.onDeleteClicked(position,mBean);
					}
				}
			});

			tvMore.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mListener!=null){
						mListener.onMoreClicked(position,mBean);
					}
				}
			});

			tvLote.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Keeps at most the first three replies, so 10 loaded becomes 3 and 2 loaded
					// stays 2.
					List<AspirationSchoolCommentItem> list = new ArrayList<>();
					for (int i=0;i<3;i++){
						if (i<mBean.getChildren().size()){
							list.add(mBean.getChildren().get(i));
						}
					}
					// The trimmed list is written back into the bean, so later rebinds of this
					// comment also show only three. setContent then runs again to recompute the
					// bar, which for 3 of 10 shows more and hides trim.
					mBean.setChildren(list);
					adapter.refreshList(mBean.getChildren());
					setContent(mBean,position);
				}
			});

			// Child taps are wrapped so the listener also gets the parent comment and its
			// position, not only the child's.
			adapter.setListener(new AspiratuibSchoolCommentChildAdapter.AspiratuibSchoolCommentChildListener() {
				@Override
				public void onDeleteClicked(int childPosition, AspirationSchoolCommentItem childItem) {
					if (mListener!=null)
						mListener.onChildDeleteClicked(position,childPosition,mBean,childItem);
				}

				@Override
				public void onItemClicked(int childPosition, AspirationSchoolCommentItem childItem) {
					if (mListener!=null){
						mListener.onChildItemClicked(position,childPosition,mBean,childItem);
					}
				}
			});
		}
	}

	private AspiratuibSchoolCommentListener mListener;

	public void setListener(AspiratuibSchoolCommentListener mListener)
	{
		this.mListener = mListener;
	}

	public interface AspiratuibSchoolCommentListener
	{
		void onItemClicked(int position, AspirationSchoolCommentItem bean);
		/**
		 * parent and position identify the top-level comment, while bean and childPosition
		 * identify the reply within it.
		 */
		void onChildItemClicked(int position,int childPosition, AspirationSchoolCommentItem parent,AspirationSchoolCommentItem bean);
		void onChildDeleteClicked(int position,int childPosition, AspirationSchoolCommentItem parent,AspirationSchoolCommentItem bean);
		void onDeleteClicked(int position, AspirationSchoolCommentItem bean);
		void onMoreClicked(int position, AspirationSchoolCommentItem bean);
	}
}
