/*
 * Fills an InformationAdapter.NewsViewHolder from one news row: a rounded image view, the title,
 * content and date text views, and the LinearLayout item_news that the adapter makes clickable.
 */
package obtedex.com.obtedex.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import obtedex.com.obtedex.R;
import obtedex.com.obtedex.widget.LKHRoundImageView;

/**
 * ButterKnife.bind looks this class up by the holder's binary name plus _ViewBinding.
 */
public  class InformationAdapter$NewsViewHolder_ViewBinding implements Unbinder{

  public InformationAdapter$NewsViewHolder_ViewBinding(InformationAdapter.NewsViewHolder target, View source) {
    // The image is required to be an LKHRoundImageView, so a row that uses a plain ImageView for
    // this id fails the type check at bind time.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", LKHRoundImageView.class);
    target.title = Utils.findRequiredViewAsType(source, obtedex.com.obtedex.R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, obtedex.com.obtedex.R.id.content, "field 'content'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    // Like every lookup here, this throws if item_news is absent, naming the field in the message.
    target.item_news = Utils.findRequiredViewAsType(source, R.id.item_news, "field 'item_news'", LinearLayout.class);
  }

 @Override
 public void unbind() {
 }
}
