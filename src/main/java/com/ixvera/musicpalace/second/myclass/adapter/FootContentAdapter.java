/*
 * Shows the history entries of one group as rows, each filled from the entry's attached document:
 * title, thumbnail, creation time and click count. FootTitleAdapter builds one of these adapters
 * per group row and hands it that group's entry list. A tap reads the entry's numeric type and
 * opens a matching detail screen. The screen gets the document title and the entry's did, and the
 * test paper screen also gets the document's cid. Entries without a document render blank and
 * ignore taps.
 */
package com.ixvera.musicpalace.second.myclass.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.musicpalace.R;
import com.ixvera.musicpalace.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.musicpalace.adapter.BaseRecyclerViewHolder;
import com.ixvera.musicpalace.second.myclass.bean.FootListBean;
import com.ixvera.musicpalace.ui.HomeCommonSenseDetailActivity;
import com.ixvera.musicpalace.ui.HomeTeachOnlineDetailActivity;
import com.ixvera.musicpalace.ui.TestPaperTitleActivity;
import com.ixvera.musicpalace.ui.TestPaperZhenTiActivity;
import com.ixvera.musicpalace.ui.TestSpecialDetailActivity;
import com.ixvera.musicpalace.ui.VideoDetailActivity;

/**
 * Rows are FootListBean.LishiBean items. Navigation starts inside the holder instead of being
 * passed to mOnItemClickListener.
 */
public class FootContentAdapter extends AFinalRecyclerViewAdapter<FootListBean.LishiBean> {


    public FootContentAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent so it gets layout parameters, but it is not attached,
        // because the RecyclerView attaches holder views itself.
        return new ContentViewHolder(m_Inflater.inflate(R.layout.item_foot_content, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((ContentViewHolder)holder).setContent(getItem(position),position);

    }
    protected class ContentViewHolder extends BaseRecyclerViewHolder {
        TextView tvWatchNum,tvName,tvTime;
        ImageView ivImg;
        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            ivImg=itemView.findViewById(R.id.iv_img);
            tvName=itemView.findViewById(R.id.tv_name);
            tvWatchNum=itemView.findViewById(R.id.tv_watch_num);
            tvTime=itemView.findViewById(R.id.tv_time);

        }

        /**
         * Fields are filled only when the entry has a document. Without one, this method clears
         * the texts and shows the placeholder image, and a tap does nothing.
         */
        private void setContent(FootListBean.LishiBean mBean,int position){
            // Concatenating with "" turns numbers into text, and a null title or time shows as the
            // word null.
            if (mBean.getDocument()!=null){
                tvName.setText(mBean.getDocument().getTitle()+"");
                ImageUtils.getPic(mBean.getDocument().getThumb(),ivImg,m_Context,R.mipmap.zhanwei);
                tvTime.setText(mBean.getCreate_time()+"");
                tvWatchNum.setText(mBean.getDocument().getClick()+"");
            }else {
                // Every field is reset here because holders are reused. Without this, a row with
                // no document would keep the previous entry's title, time, count and image.
                tvName.setText("");
                ivImg.setImageResource(R.mipmap.zhanwei);
                tvTime.setText("");
                tvWatchNum.setText("");
            }

            // A new listener is set on each bind and captures this bind's mBean, so a recycled row
            // always navigates for the entry it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                // Dispatch on getType(): 2 and 3 open the test paper screen with
                // FROM_SIGHT_SINGING, 4 with FROM_EAR_TRAINING and 5 with FROM_EAR_TRAINING_OTHER,
                // each passing cid, did, two zeros and null. 1 opens the video screen with
                // TYPE_OTHER and true, and 9, 8, 6 and 7 open their own screens with title and
                // did. Any other value, for example 0, matches no branch and the tap does nothing.
                @Override
                public void onClick(View v) {
                    // Checked again at tap time because every branch below reads getDocument() for
                    // the title. The early return keeps those calls from running on a missing
                    // document.
                    if (mBean.getDocument() == null) {
                        return;
                    }
                    //1=>视频；2=>听力；3=>细节；4=>考点+真题；6=>专项练习（内含引导页）；7=>真题试卷；8=>基础课程（内含引导页）；9常识问答
                    if (mBean.getType() == 2 || mBean.getType() == 3) {
                        //听力 细节
                        TestPaperTitleActivity.startWithData(m_Activity, TestPaperTitleActivity.FROM_SIGHT_SINGING, mBean.getDocument().getTitle(),
                                mBean.getDocument().getCid(), mBean.getDid(), 0, 0,
                                null);
                    }
                    else if (mBean.getType()==1){
                        //视频
                        VideoDetailActivity.startWithData(m_Activity,mBean.getDid(),VideoDetailActivity.TYPE_OTHER,mBean.getDocument().getTitle(),true);
                    }
                    else if (mBean.getType()==4){
                        //4=>考点+真题
                        TestPaperTitleActivity.startWithData(m_Activity, TestPaperTitleActivity.FROM_EAR_TRAINING, mBean.getDocument().getTitle(),mBean.getDocument().getCid(), mBean.getDid(), 0, 0,
                              null);
                    }
                    else if (mBean.getType()==5){
                        //5=> 听写
                        TestPaperTitleActivity.startWithData(m_Activity, TestPaperTitleActivity.FROM_EAR_TRAINING_OTHER, mBean.getDocument().getTitle(),mBean.getDocument().getCid(), mBean.getDid(), 0, 0,
                                null);

                    }
                    else if (mBean .getType()==9){
                        //常识问答
                        HomeCommonSenseDetailActivity.startWithData(m_Activity,mBean.getDocument().getTitle(),mBean.getDid());
                    }
                    else if (mBean .getType()==8){
                        //8基础
                        HomeTeachOnlineDetailActivity.startWithData(m_Context,mBean.getDocument().getTitle(),mBean.getDid());
                    }
                    else if (mBean .getType()==6){
                        //6专项
                        TestSpecialDetailActivity.startWithData(m_Context,mBean.getDocument().getTitle(),mBean.getDid());
                    }
                    else if (mBean .getType()==7){
                        //7真题
                        TestPaperZhenTiActivity.startWithData(m_Context,mBean.getDocument().getTitle(),mBean.getDid());
                    }
                }
            });

        }
    }
}
