/*
 * Lists the detail lines of a tender, each as one text built from the line's start, content and
 * end strings. When a line has a choice, a label is added after a slash. Type 3 lines look the
 * choice up as a pole height and type 4 lines as a pole material, and the context turns the
 * matched string resource into text.
 */
package obtedex.com.obtedex.adapter;

import obtedex.com.obtedex.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.List;

import app.pole.PoleHeight;
import app.pole.PoleMaterial;

import obtedex.com.obtedex.model.TenderBean;

public class TenderBeanAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<TenderBean.DetailList> details;
    public LayoutInflater inflater;

    public TenderBeanAdapter(List<TenderBean.DetailList> details, Context context) {
        this.details = details;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // details must not be null, because size() is called on it directly.
        return this.details.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TenderViewHolder concreteHolder = holder instanceof TenderViewHolder ? (TenderViewHolder) holder : null;
        if (concreteHolder == null) {
            return;
        }

        TenderBean.DetailList detailModel = details.get(position);
        // Without a choice the text is start + content + end; with one, "/" and the label follow.
        // For example, start "A", content "B" and end "C" with a choice that finds no label give
        // "ABC/".
        if (!TextUtils.isEmpty(detailModel.getChoice())) {
            String pole = "";
            // A choice that is not a decimal integer throws NumberFormatException here.
            int choice = Integer.parseInt(detailModel.getChoice());

            // Only types 3 and 4 get a label. Any other type, or a choice that matches no entry,
            // leaves pole empty.
            if (detailModel.getType() == 3) {
                PoleHeight poleHeight = PoleHeight.findPoleByValue(choice);
                if (poleHeight != null) {
                    pole = context.getString(poleHeight.getStringResId());
                }
            } else if (detailModel.getType() == 4) {
                PoleMaterial poleMaterial = PoleMaterial.findPoleByValue(choice);
                if (poleMaterial != null) {
                    pole = context.getString(poleMaterial.getStringResId());
                }
            }
            ((TenderViewHolder) holder).content.setText(detailModel.getContentStart() + detailModel.getContent() + detailModel.getContentEnd() + "/" + pole);
        } else {
            ((TenderViewHolder) holder).content.setText(detailModel.getContentStart() + detailModel.getContent() + detailModel.getContentEnd());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // Every row uses item_detail_check whatever view type is passed.
        View view = this.inflater.inflate(R.layout.item_detail_check, viewGroup, false);
        return new TenderViewHolder(view);
    }

    public class TenderViewHolder extends RecyclerView.ViewHolder {

        public TextView content;

        public TenderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
