/*
 * Shows task detail lines, each as a single text made by joining a DetailList's start, content and
 * end parts. When a detail carries a choice, the choice is parsed as an integer and looked up in
 * PoleHeight for type 3 or PoleMaterial for type 4. The matching string resource is appended after
 * a slash. No click handling is attached.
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

import obtedex.com.obtedex.model.TaskDetailResponse;

public class DetailCheckAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<TaskDetailResponse.DetailList> details;
    public LayoutInflater inflater;
    public Context context;

    public DetailCheckAdapter( List<TaskDetailResponse.DetailList> details, Context context) {
        this.details = details;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View tender_test_list = inflater.inflate(R.layout.item_detail_check, parent, false);
        return  new TenderViewHolder(tender_test_list);

    }

    @Override
    public int getItemCount() {

        return details.size();

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        TenderViewHolder tenderViewHolder = null;
        if (holder instanceof TenderViewHolder) {

            tenderViewHolder = (TenderViewHolder) holder;
        }

        // A holder of any other type leaves the row unbound.
        if (tenderViewHolder == null) return;

        final TaskDetailResponse.DetailList detail = details.get(position);

        // A null or empty choice takes the plain branch; a non-empty choice must be an integer
        // string, or parseInt throws.
        if (!TextUtils.isEmpty(detail.getChoice())) {
            String selectTitle = "";
            int selectId = Integer.parseInt(detail.getChoice());
            // For example, type 3 with choice "2" looks up PoleHeight by value 2 and uses that
            // entry's string. Any other type, or a value with no match, leaves selectTitle empty.
            if (detail.getType() == 3) {
                PoleHeight poleHeight = PoleHeight.findPoleByValue(selectId);
                if (poleHeight != null) {
                    selectTitle = context.getString(poleHeight.getStringResId());
                }
            } else if (detail.getType() == 4) {
                PoleMaterial poleMaterial = PoleMaterial.findPoleByValue(selectId);
                if (poleMaterial != null) {
                    selectTitle = context.getString(poleMaterial.getStringResId());
                }
            }

            // With no title found, the text still ends in a bare "/"; a null part appears as the
            // text "null".
            tenderViewHolder.content.setText(detail.getContentStart() + detail.getContent() + detail.getContentEnd() + "/" + selectTitle);
        } else {
            tenderViewHolder.content.setText(detail.getContentStart() + detail.getContent() + detail.getContentEnd());
        }
    }

    public class TenderViewHolder extends RecyclerView.ViewHolder {

        public TextView content;

        public TenderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
