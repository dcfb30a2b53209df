/*
 * Shows a list of TenderBean entries as item_tender rows in a RecyclerView, with one row per list
 * element. onCreateViewHolder inflates a row, and the holder's views are bound through
 * ButterKnife. onBindViewHolder then fills in text, qualification icons and click handlers from
 * tenders at that position. Taps on the confirm, call and chat views go to the single
 * TenderActionListener set with setListener. When the row is in its full mode, tapping the row
 * itself opens CompantyDetailActivity directly.
 */
package obtedex.com.obtedex.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;

import java.io.Serializable;
import java.util.List;

import app.image.ImageLoader;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.model.TenderBean;
import obtedex.com.obtedex.ui.activity.CompantyDetailActivity;

public class TenderListAdapter extends RecyclerView.Adapter {

    /**
     * The list is held by reference, not copied. getItemCount, every bind and every click read it
     * by index, so any change to it needs a matching notify call.
     */
    public List<TenderBean> tenders;
    public LayoutInflater inflater;

    /**
     * Used to build one ImageView for each qualified entry and to start CompantyDetailActivity
     * from a row tap.
     */
    public Context context;

    public TenderListAdapter(List<TenderBean> tenders, Context context) {
        this.tenders = tenders;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return tenders.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // A holder of any other type is left untouched, so only TenderViewHolder rows are filled.
        TenderViewHolder viewHolder = holder instanceof TenderViewHolder ? (TenderViewHolder) holder : null;
        if (viewHolder == null)
            return;
        ImageLoader.loadImage(viewHolder.imageView, tenders.get(position).getProfile());

            ((TenderViewHolder) holder).person.setText(tenders.get(position).getRealName());
            // tag may be null. It is only compared after the null check further down, where 1
            // shows the tag view and null or any other value hides it.
            Integer tag = tenders.get(position).getTag();
            // When displayConfirm is 0, only the sugss text is shown. Any other value shows money,
            // the confirm button, textView65, call and chat, hides sugss, and makes the whole row
            // open the detail screen.
            if(tenders.get(position).getDisplayConfirm()==0){
                ((TenderViewHolder) holder).money.setVisibility(View.GONE);
                ((TenderViewHolder) holder).confirmCooperation.setVisibility(View.GONE);
                ((TenderViewHolder) holder).textView65.setVisibility(View.GONE);
                ((TenderViewHolder) holder).sugss.setVisibility(View.VISIBLE);
                ((TenderViewHolder) holder).call_phone.setVisibility(View.GONE);
                ((TenderViewHolder) holder).chat.setVisibility(View.GONE);
                ((TenderViewHolder) holder).item.setOnClickListener(null);
            }else{
                ((TenderViewHolder) holder).money.setVisibility(View.VISIBLE);
                ((TenderViewHolder) holder).confirmCooperation.setVisibility(View.VISIBLE);
                ((TenderViewHolder) holder).textView65.setVisibility(View.VISIBLE);
                ((TenderViewHolder) holder).sugss.setVisibility(View.GONE);
                ((TenderViewHolder) holder).call_phone.setVisibility(View.VISIBLE);
                ((TenderViewHolder) holder).chat.setVisibility(View.VISIBLE);
                ((TenderViewHolder) holder).item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each click reads tenders at the position captured when the row was
                        // bound. Most values pass through String.valueOf, so a null object arrives
                        // at the detail screen as the text "null" rather than as a missing extra.
                        Intent intent = new Intent(context, CompantyDetailActivity.class);
                        intent.putExtra("type", "task");
                        intent.putExtra("name",tenders.get(position).getRealName());
                        intent.putExtra("phone",tenders.get(position).getPhone());
                        intent.putExtra("userId",String.valueOf(tenders.get(position).getId()));
                        intent.putExtra("goodRate",String.valueOf(tenders.get(position).getGoodRate()));
                        intent.putExtra("address",String.valueOf(tenders.get(position).getAddress()));
                        intent.putExtra("resourceCar",String.valueOf(tenders.get(position).getResourceCar()));
                        intent.putExtra("resourceMan",String.valueOf(tenders.get(position).getResourceMan()));
                        intent.putExtra("resourceOther",String.valueOf(tenders.get(position).getResourceOther()));
                        intent.putExtra("advancePay",String.valueOf(tenders.get(position).getAdvancePay()));
                        intent.putExtra("description",String.valueOf(tenders.get(position).getDescription()));
                        intent.putExtra("period",String.valueOf(tenders.get(position).getPeriod()));
                        intent.putExtra("period",String.valueOf(tenders.get(position).getPeriod()));
                        intent.putExtra("amount",String.valueOf(tenders.get(position).getAmount()));
                        // These values are cast to Serializable, so each non-null runtime type
                        // must implement it or the cast throws ClassCastException. A null value
                        // passes the cast unchanged.
                        intent.putExtra("list",((Serializable)tenders.get(position).getDetailList()));
                        intent.putExtra("listEvaluation",((Serializable)tenders.get(position).getLstTaskEvaluation()));
                        intent.putExtra("dealCount",((Serializable)tenders.get(position).getDealCount()));
                        intent.putExtra("resourceAllCar",((Serializable)tenders.get(position).getResourceAllCar()));
                        intent.putExtra("resourceAllMan",((Serializable)tenders.get(position).getResourceAllMan()));
                        context.startActivity(intent);
                    }
                });

            }
            ((TenderViewHolder) holder).tag.setVisibility(tag != null && tag == 1 ? View.VISIBLE : View.GONE);
        ((TenderViewHolder) holder).phone.setText("积分："+tenders.get(position).getPoint());
            ((TenderViewHolder) holder).price.setText(tenders.get(position).getAmount() + "元");
            ((TenderViewHolder) holder).goodRate.setText("好评率：" + tenders.get(position).getGoodRate() + "%");


        // Recycled rows keep the icons from their previous bind, so the strip is emptied before
        // new icons are added.
        viewHolder.mAuthQualifiedIcons.removeAllViews();
        // One 28 dp square LayoutParams object is shared by every icon. The 8 dp gap is right
        // padding inside each image, not a margin. For example, at 3x density the icon is 84 px
        // wide and includes 24 px of padding on its right side.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ConvertUtils.dp2px(28), ConvertUtils.dp2px(28));
        int hMargin = ConvertUtils.dp2px(8);
        // Only qualifications in state 2 get an icon
        for (TenderBean.QualificationListBean qualification : tenders.get(position).getQualificationList()) {
            // The enhanced for loop throws if getQualificationList returns null, while an empty
            // list simply leaves the strip empty.
            if (qualification.getQualificated() == 2) {
                ImageView imageView = new ImageView(context);
                ImageLoader.loadCircleImage(imageView, qualification.getIcon());
                imageView.setPadding(0, 0, hMargin, 0);
                viewHolder.mAuthQualifiedIcons.addView(imageView, layoutParams);
            }
        }

        ((TenderViewHolder) holder).confirmCooperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listener is called without a null check, so setListener must run before the
                // first tap. A stale position can reach it if the list changed without a rebind.
                listener.onAction(1,position);
            }
        });
        ((TenderViewHolder) holder).call_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAction(2,position);
            }
        });
        ((TenderViewHolder) holder).chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAction(3,position);
            }
        });
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_tender, parent, false);
        return new TenderViewHolder(view);
    }



    /**
     * Holds the row's views. ButterKnife.bind in the constructor fills every field from the
     * matching id in item_tender.
     */
    public class TenderViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout money;
        public TextView goodRate;

        public TextView tag;

        public ImageView imageView;
        public TextView person;
        public TextView phone;
        public TextView price;

        public TextView confirmCooperation;
        public LinearLayout call_phone;
        public LinearLayout chat;
        public ConstraintLayout item;

        public LinearLayout mAuthQualifiedIcons;

        public TextView sugss;
        public TextView textView65;
        public TenderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public TenderActionListener listener;

    /**
     * action is 1 for confirm cooperation, 2 for call and 3 for chat. position is the adapter
     * index of the row that was bound.
     */
    public interface TenderActionListener {
        void onAction(int action,int position);
    }

    /**
     * Replaces any earlier listener, because only one is held.
     */
    public void setListener(TenderActionListener listener) {
        this.listener = listener;
    }
}
