package obtedex.com.obtedex.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import view.binding.ViewFinder;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.widget.LKHRoundImageView;

/**
 * ButterKnife.bind looks this class up by the holder's binary name plus _ViewBinding. title takes
 * its id from butterknife.R and content from com.zhuxu.citypicker.R, not the app's R, so the
 * layout must carry views under those ids.
 */
public  class InformationAdapter$NewsViewHolder_ViewBinding implements Unbinder{

  public InformationAdapter$NewsViewHolder_ViewBinding(InformationAdapter.NewsViewHolder target, View source) {
    target.img = ViewFinder.findRequiredViewAsType(source, R.id.img, "field 'img'", LKHRoundImageView.class);
    target.title = ViewFinder.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.content = ViewFinder.findRequiredViewAsType(source, com.zhuxu.citypicker.R.id.content, "field 'content'", TextView.class);
    target.date = ViewFinder.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.item_news = ViewFinder.findRequiredViewAsType(source, R.id.item_news, "field 'item_news'", LinearLayout.class);
  }

}
